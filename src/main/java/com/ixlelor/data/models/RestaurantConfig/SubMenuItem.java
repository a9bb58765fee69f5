package com.ixlelor.data.models.RestaurantConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A menu option item. itemAddress ties it to a product's menuItemAddress; col2 is how many times it
 * can be picked.
 */
public class SubMenuItem {

    @SerializedName("itemId")
    @Expose
    private Integer itemId;
    @SerializedName("itemName")
    @Expose
    private String itemName;
    @SerializedName("itemPrice")
    @Expose
    private Double itemPrice;
    @SerializedName("itemAddress")
    @Expose
    private Integer itemAddress;
    @SerializedName("col2")
    @Expose
    private Integer col2;

    public Integer getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public Double getItemPrice() {
        return itemPrice;
    }

    public Integer getItemAddress() {
        return itemAddress;
    }

    public Integer getCol2() {
        return col2;
    }
}
