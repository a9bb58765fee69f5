/*
 * Holds a JSON object mapped by Gson, each field tied to the key named in its SerializedName
 * annotation, with plain getters and setters and no logic of its own.
 */
package com.ixlelor.data.models.lisance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LisanceDetail {

    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed Double, so it stays null when the key is missing from the JSON rather than defaulting
     * to zero.
     */
    @SerializedName("maxPavo")
    @Expose
    private Double maxPavo;
    @SerializedName("pavoNot")
    @Expose
    private String pavoNot;
    /**
     * Kept as a String rather than a boolean, so callers compare the text themselves; a missing
     * key leaves it null.
     */
    @SerializedName("isTerminalGiveSlip")
    @Expose
    private String isTerminalGiveSlip;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Double getMaxPavo() {
        return maxPavo;
    }

    public void setMaxPavo(Double maxPavo) {
        this.maxPavo = maxPavo;
    }

    public String getPavoNot() {
        return pavoNot;
    }

    public void setPavoNot(String pavoNot) {
        this.pavoNot = pavoNot;
    }

    public String getIsTerminalGiveSlip() {
        return isTerminalGiveSlip;
    }

    public void setIsTerminalGiveSlip(String isTerminalGiveSlip) {
        this.isTerminalGiveSlip = isTerminalGiveSlip;
    }

}
