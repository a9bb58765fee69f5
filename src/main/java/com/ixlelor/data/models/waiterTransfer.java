/*
 * Carries a table number and a waiter id as strings, mapped by Gson under the keys tableNo and
 * waiterID.
 */
package com.ixlelor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class waiterTransfer implements Cloneable{
    @SerializedName("tableNo")
    @Expose
    private String tableNo;
    /**
     * waiterID is a string here while Table keeps waiterID as an Integer, so moving values between
     * them needs conversion.
     */
    @SerializedName("waiterID")
    @Expose
    private String waiterID;

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public String getWaiterID() {
        return waiterID;
    }

    public void setWaiterID(String waiterID) {
        this.waiterID = waiterID;
    }
}
