/*
 * Builds one line of a split request, naming a booking by its id and the quantity taken, both sent
 * as strings set through the two setters.
 */
package com.ixlelor.data.models.tableSplit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Quantity is in units as text, e.g. "2.5".
 */
public class SplitProduct {

    @SerializedName("bookingId")
    @Expose
    private String bookingId;
    @SerializedName("quantity")
    @Expose
    private String quantity;

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
