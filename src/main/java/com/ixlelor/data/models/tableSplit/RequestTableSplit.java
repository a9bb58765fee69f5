/*
 * Builds a table-split request: a payment id and a table number, both as text, plus the
 * SplitProduct lines naming each booking and the quantity split off. It has setters only.
 */
package com.ixlelor.data.models.tableSplit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestTableSplit {

    @SerializedName("paymentId")
    @Expose
    private String paymentId;
    @SerializedName("tableNo")
    @Expose
    private String tableNo;
    @SerializedName("splitProducts")
    @Expose
    private List<SplitProduct> splitProducts;

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public void setSplitProducts(List<SplitProduct> splitProducts) {
        this.splitProducts = splitProducts;
    }
}
