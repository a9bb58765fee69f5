/*
 * Describes one sale line as a Gson-mapped object whose JSON keys start with a capital letter, as
 * the SerializedName annotations set, while the Java fields keep lower-case names. It carries the
 * item name, unit and tax group codes, quantity and three price amounts as boxed values, so any
 * key left unset stays null and, with a default Gson, is left out of the output.
 */
package com.ixlelor.data.models.partialPayment.pavoPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddedSaleItem {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("IsGeneric")
    @Expose
    private Boolean isGeneric;
    @SerializedName("UnitCode")
    @Expose
    private String unitCode;
    @SerializedName("TaxGroupCode")
    @Expose
    private String taxGroupCode;
    /**
     * Quantity is a Double, so fractional amounts such as 0.5 are allowed; nothing here checks it
     * against the price fields.
     */
    @SerializedName("ItemQuantity")
    @Expose
    private Double itemQuantity;
    @SerializedName("UnitPriceAmount")
    @Expose
    private Double unitPriceAmount;
    @SerializedName("GrossPriceAmount")
    @Expose
    private Double grossPriceAmount;
    @SerializedName("TotalPriceAmount")
    @Expose
    private Double totalPriceAmount;
    @SerializedName("ReservedText")
    @Expose
    private String reservedText;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getIsGeneric and getGeneric both return the same isGeneric field, and both setters write it,
     * so a value set through one pair is read back through the other.
     */
    public Boolean getIsGeneric() {
        return isGeneric;
    }

    public void setIsGeneric(Boolean isGeneric) {
        this.isGeneric = isGeneric;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getTaxGroupCode() {
        return taxGroupCode;
    }

    public void setTaxGroupCode(String taxGroupCode) {
        this.taxGroupCode = taxGroupCode;
    }

    public Double getItemQuantity() {
        return itemQuantity;
    }

    public void setItemQuantity(Double itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public Double getUnitPriceAmount() {
        return unitPriceAmount;
    }

    public void setUnitPriceAmount(Double unitPriceAmount) {
        this.unitPriceAmount = unitPriceAmount;
    }

    public Double getGrossPriceAmount() {
        return grossPriceAmount;
    }

    public void setGrossPriceAmount(Double grossPriceAmount) {
        this.grossPriceAmount = grossPriceAmount;
    }

    public Double getTotalPriceAmount() {
        return totalPriceAmount;
    }

    public void setTotalPriceAmount(Double totalPriceAmount) {
        this.totalPriceAmount = totalPriceAmount;
    }

    public Boolean getGeneric() {
        return isGeneric;
    }

    public void setGeneric(Boolean generic) {
        isGeneric = generic;
    }

    public String getReservedText() {
        return reservedText;
    }

    public void setReservedText(String reservedText) {
        this.reservedText = reservedText;
    }
}
