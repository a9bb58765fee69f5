/*
 * Maps one region from JSON to its numeric id and display name; either getter returns null when
 * its key is missing.
 */
package com.ixlelor.data.models.RestaurantConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TableRegion {

    @SerializedName("regionId")
    @Expose
    private Integer regionId;
    @SerializedName("regionName")
    @Expose
    private String regionName;

    public Integer getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }
}
