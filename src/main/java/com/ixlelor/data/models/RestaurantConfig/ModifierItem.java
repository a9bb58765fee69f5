/*
 * Maps one modifier entry from the configuration JSON to a name, an id and an integer workStat.
 */
package com.ixlelor.data.models.RestaurantConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModifierItem {

    @SerializedName("modifierName")
    @Expose
    private String modifierName;
    @SerializedName("modifierId")
    @Expose
    private Integer modifierId;
    /**
     * workStat has a getter but no setter, so only deserialization fills it; a missing key reads
     * as null.
     */
    @SerializedName("workStat")
    @Expose
    private Integer workStat;
    public String getModifierName() {
        return modifierName;
    }
    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }
    public Integer getModifierId() {
        return modifierId;
    }
    public Integer getworkStat() {
        return workStat;
    }
    public void setModifierId(Integer modifierId) {
        this.modifierId = modifierId;
    }

}
