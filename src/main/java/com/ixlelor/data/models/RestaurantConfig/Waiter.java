/*
 * Holds one waiter's record as Gson reads it from JSON or writes it to JSON: an Integer id, a
 * surname, a name and a color string, each under a key equal to its field name. The class has only
 * getters and setters, with no checks and no defaults.
 */
package com.ixlelor.data.models.RestaurantConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Waiter {

    /**
     * The id is an Integer rather than an int, so an absent key leaves it null, and unboxing that
     * null throws.
     */
    @SerializedName("waiterID")
    @Expose
    private Integer waiterID;
    @SerializedName("waiterSurname")
    @Expose
    private String waiterSurname;
    @SerializedName("waiterName")
    @Expose
    private String waiterName;
    @SerializedName("waiterColor")
    @Expose
    private String waiterColor;

    public Integer getWaiterID() {
        return waiterID;
    }

    public void setWaiterID(Integer waiterID) {
        this.waiterID = waiterID;
    }


    public String getWaiterSurname() {
        return waiterSurname;
    }

    public void setWaiterSurname(String waiterSurname) {
        this.waiterSurname = waiterSurname;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    public String getWaiterColor() {
        return waiterColor;
    }

    public void setWaiterColor(String waiterColor) {
        this.waiterColor = waiterColor;
    }

}
