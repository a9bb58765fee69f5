/*
 * Builds one line of a transfer request: the booking id, the product id and the quantity, all as
 * strings. A setter left uncalled leaves its field null, which a default Gson omits from the
 * output.
 */
package com.ixlelor.data.models.tableTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Quantity is in units as text, e.g. "2.5".
 */
public class TransferProduct {

    @SerializedName("bookingId")
    @Expose
    private String bookingId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("quantity")
    @Expose
    private String quantity;

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
