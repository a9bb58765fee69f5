/*
 * Maps one discount entry from JSON: a numeric id, a display name and its value as text.
 */
package com.ixlelor.data.models.RestaurantConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A configured discount. discountValue "0" means the user enters the value.
 */
public class Discount {

    @SerializedName("discountId")
    @Expose
    private Integer discountId;
    @SerializedName("discountName")
    @Expose
    private String discountName;
    /**
     * Kept as text, so callers must parse it themselves before doing any arithmetic with it.
     */
    @SerializedName("discountValue")
    @Expose
    private String discountValue;

    public Integer getDiscountId() {
        return discountId;
    }

    public String getDiscountName() {
        return discountName;
    }

    public String getDiscountValue() {
        return discountValue;
    }
}
