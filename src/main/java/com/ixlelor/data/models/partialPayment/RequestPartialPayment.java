/*
 * Builds the body of a partial-payment request: the table number as text plus a list of
 * PartialPayment entries, each filled in separately and attached through setPartialPayments.
 */
package com.ixlelor.data.models.partialPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestPartialPayment {

    @SerializedName("tableNo")
    @Expose
    private String tableNo;
    @SerializedName("partialPayments")
    @Expose
    private List<PartialPayment> partialPayments;

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public void setPartialPayments(List<PartialPayment> partialPayments) {
        this.partialPayments = partialPayments;
    }
}
