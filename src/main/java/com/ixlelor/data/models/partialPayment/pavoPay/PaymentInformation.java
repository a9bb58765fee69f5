/*
 * Gson-mapped pair of an amount and an integer mediator code under the keys Amount and Mediator,
 * both boxed so either may be null when absent or unset.
 */
package com.ixlelor.data.models.partialPayment.pavoPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInformation {

    @SerializedName("Amount")
    @Expose
    private Double amount;

    @SerializedName("Mediator")
    @Expose
    private Integer mediator;

    public Integer getMediator() {
        return mediator;
    }

    public void setMediator(final Integer mediator) {
        this.mediator = mediator;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(final Double amount) {
        this.amount = amount;
    }

}
