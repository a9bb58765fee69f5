/*
 * Builds one line of a cancellation request. The count is a Double, so fractional amounts such as
 * 1.5 fit, while the id is an Integer and the price is text.
 */
package com.ixlelor.data.models.transactionCancellation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductTransactionCancel {

    @SerializedName("itemCount")
    @Expose
    private Double itemCount;
    @SerializedName("itemId")
    @Expose
    private Integer itemId;
    @SerializedName("price")
    @Expose
    private String price;

    public void setItemCount(Double itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
