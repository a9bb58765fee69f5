/*
 * Maps one makro entry from the configuration JSON to an integer id and a name, read and written
 * through plain accessors.
 */
package com.ixlelor.data.models.RestaurantConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Both fields are boxed, so a key missing from the JSON leaves null rather than 0.
 */
public class Makro {

    @SerializedName("makroId")
    @Expose
    private Integer makroId;

    @SerializedName("makroName")
    @Expose
    private String makroName;

    public Integer getMakroId() {
        return makroId;
    }

    public void setMakroId(Integer makroId) {
        this.makroId = makroId;
    }

    public String getMakroName() {
        return makroName;
    }

    public void setMakroName(String makroName) {
        this.makroName = makroName;
    }
}
