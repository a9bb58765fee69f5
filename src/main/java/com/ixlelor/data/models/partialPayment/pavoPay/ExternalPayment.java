/*
 * Gson-mapped payment entry with an amount and three integer codes under capitalized JSON keys;
 * the codes are only carried through, with no meaning fixed here.
 */
package com.ixlelor.data.models.partialPayment.pavoPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExternalPayment {

    @SerializedName("Amount")
    @Expose
    private Double amount;

    /**
     * Boxed Integer codes stay null when unset, so callers must check before unboxing them into an
     * int.
     */
    @SerializedName("Brand")
    @Expose
    private Integer brand;

    @SerializedName("Mediator")
    @Expose
    private Integer mediator;

    @SerializedName("Type")
    @Expose
    private Integer type;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(final Double amount) {
        this.amount = amount;
    }


    public Integer getBrand() {
        return brand;
    }

    public void setBrand(final Integer brand) {
        this.brand = brand;
    }

    public Integer getMediator() {
        return mediator;
    }

    public void setMediator(final Integer mediator) {
        this.mediator = mediator;
    }

    public Integer getType() {
        return type;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

}
