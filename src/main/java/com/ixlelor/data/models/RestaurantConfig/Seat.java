/*
 * Maps the seat settings of the configuration to two integer values, mandatory and configuration.
 */
package com.ixlelor.data.models.RestaurantConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Seat {

    /**
     * The JSON keys are all lower case, unlike the camel-case fields, so renaming a field needs no
     * key change, but renaming a key does.
     */
    @SerializedName("seatmandatory")
    @Expose
    private Integer seatMandatory;
    @SerializedName("seatconfiguration")
    @Expose
    private Integer seatConfiguration;

    public Integer getSeatMandatory() {
        return seatMandatory;
    }

    public void setSeatMandatory(Integer seatMandatory) {
        this.seatMandatory = seatMandatory;
    }

    public Integer getSeatConfiguration() {
        return seatConfiguration;
    }

    public void setSeatConfiguration(Integer seatConfiguration) {
        this.seatConfiguration = seatConfiguration;
    }

}
