/*
 * Builds a cancellation request: the table number as an Integer, the ProductTransactionCancel
 * lines, the waiter's id and a language code. Unlike the split and transfer requests, the table
 * number here is numeric, so it is written without quotes.
 */
package com.ixlelor.data.models.transactionCancellation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestTransactionCancellation {

    @SerializedName("tableNo")
    @Expose
    private Integer tableNo;
    @SerializedName("products")
    @Expose
    private List<ProductTransactionCancel> products;
    @SerializedName("waiterID")
    @Expose
    private String waiterID;
    @SerializedName("lang")
    @Expose
    private String lang;

    public void setTableNo(Integer tableNo) {
        this.tableNo = tableNo;
    }

    public void setProducts(List<ProductTransactionCancel> products) {
        this.products = products;
    }

    public void setWaiterID(String waiterID) {
        this.waiterID = waiterID;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
