/*
 * Represents one table on the floor plan. Gson maps layout data such as size, shape, coordinates
 * and colors, and status data such as status codes, dates, waiter and receipt total. The table
 * also carries its ordered AddedProduct list and discounts. Some fields have defaults, so a table
 * built here or read without those keys starts with a receipt of 0.0, an empty name and a guest
 * count of "0". isNewTable, renk, isTableOpened and kuver have no @SerializedName, so Gson reads
 * and writes them under their Java field names.
 */
package com.ixlelor.data.models.RestaurantConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlelor.data.models.addedProduct.AddedProduct;

import java.util.List;

public class Table {
    @SerializedName("tableID")
    @Expose
    private Integer tableID;

    public Integer getTableID() {
        return tableID;
    }

    public void setTableID(Integer tableID) {
        this.tableID = tableID;
    }

    /**
     * The receipt total is stored as given; nothing here sums productList or applies discounts.
     */
    @SerializedName("tableReceipt")
    @Expose
    private Double tableReceipt = 0.0;
    @SerializedName("tableName")
    @Expose
    private String tableName = "";
    /**
     * All dates, including start and last process dates and the time-out period, stay as raw
     * strings. No format is parsed or checked here.
     */
    @SerializedName("tableDate")
    @Expose
    private String tableDate;
    @SerializedName("tableStartDate")
    @Expose
    private String tableStartDate;
    @SerializedName("waiterName")
    @Expose
    private String waiterName;

    public Double getTableReceipt() {
        return tableReceipt;
    }

    public void setTableReceipt(Double tableReceipt) {
        this.tableReceipt = tableReceipt;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableDate() {
        return tableDate;
    }

    public void setTableDate(String tableDate) {
        this.tableDate = tableDate;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    public boolean isNewTable() {
        return isNewTable;
    }

    public void setNewTable(boolean newTable) {
        isNewTable = newTable;
    }

    public String getGuestCount() {
        return guestCount;
    }

    public void setGuestCount(String guestCount) {
        this.guestCount = guestCount;
    }

    /**
     * The guest count is a string defaulting to "0", so arithmetic on it needs parsing and may
     * fail on non-numeric input.
     */
    @SerializedName("guestCount")
    @Expose
    private String guestCount = "0";
    /**
     * The field is named isNewTable but is read through isNewTable() and set through
     * setNewTable(). It defaults to false.
     */
    @Expose
    private boolean isNewTable = false;

    @SerializedName("tableStatusCode")
    @Expose
    private Integer tableStatusCode;

    public Integer getTableStatusCode() {
        return tableStatusCode;
    }

    public void setTableStatusCode(Integer tableStatusCode) {
        this.tableStatusCode = tableStatusCode;
    }

    public String getTableStartDate() {
        return tableStartDate;
    }

    public void setTableStartDate(String tableStartDate) {
        this.tableStartDate = tableStartDate;
    }

    public String getLastProcessDate() {
        return lastProcessDate;
    }

    public void setLastProcessDate(String lastProcessDate) {
        this.lastProcessDate = lastProcessDate;
    }

    public String getTimeOutPeriod() {
        return timeOutPeriod;
    }

    public void setTimeOutPeriod(String timeOutPeriod) {
        this.timeOutPeriod = timeOutPeriod;
    }

    public Integer getTimeOutColor() {
        return timeOutColor;
    }

    public void setTimeOutColor(Integer timeOutColor) {
        this.timeOutColor = timeOutColor;
    }

    public Integer getTableStatus() {
        return tableStatus;
    }

    public void setTableStatus(Integer tableStatus) {
        this.tableStatus = tableStatus;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getIsCircle() {
        return isCircle;
    }

    public void setIsCircle(Integer isCircle) {
        this.isCircle = isCircle;
    }

    public Integer getyCoordinate() {
        return yCoordinate;
    }

    public void setyCoordinate(Integer yCoordinate) {
        this.yCoordinate = yCoordinate;
    }

    public Integer getxCoordinate() {
        return xCoordinate;
    }

    public void setxCoordinate(Integer xCoordinate) {
        this.xCoordinate = xCoordinate;
    }

    @SerializedName("lastProcessDate")
    @Expose
    private String lastProcessDate;
    @SerializedName("timeOutPeriod")
    @Expose
    private String timeOutPeriod;
    @SerializedName("timeOutColor")
    @Expose
    private Integer timeOutColor;
    @SerializedName("tableStatus")
    @Expose
    private Integer tableStatus;
    @SerializedName("width")
    @Expose
    private Integer width;
    /**
     * color and renk are separate fields with separate accessors. Setting one leaves the other
     * unchanged.
     */
    @SerializedName("color")
    @Expose
    private String color;

    @Expose
    private String renk;

    public String getRenk() {
        return renk;
    }

    /**
     * isTableOpened is an Integer, not a boolean, so null is possible when the key is absent.
     */
    @Expose
    private Integer isTableOpened;

    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("isCircle")
    @Expose
    private Integer isCircle;
    /**
     * Coordinates, width and height are boxed integers. A missing key leaves null, and unboxing it
     * throws.
     */
    @SerializedName("yCoordinate")
    @Expose
    private Integer yCoordinate;
    @SerializedName("xCoordinate")
    @Expose
    private Integer xCoordinate;

    public Integer getIsTableOpened() {
        return isTableOpened;
    }

    public void setIsTableOpened(Integer isTableOpened) {
        this.isTableOpened = isTableOpened;
    }

    public void setRenk(String renk) {
        this.renk = renk;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @SerializedName("waiterID")
    @Expose
    private Integer waiterID;

    public Integer getWaiterID() {
        return waiterID;
    }

    public void setWaiterID(Integer waiterID) {
        this.waiterID = waiterID;
    }

    public Product getKuver() {
        return kuver;
    }

    /**
     * kuver holds a single Product set by client code. It starts null.
     */
    @Expose
    private Product kuver;

    public void setKuver(Product kuver) {
        this.kuver = kuver;
    }
    /**
     * The ordered items use the AddedProduct model, not Product. A missing key leaves null.
     */
    @SerializedName("productList")
    @Expose
    private List<AddedProduct> productList;

    public List<AddedProduct> getProductList() {
        return productList;
    }

    public void setProductList(List<AddedProduct> productList) {
        this.productList = productList;
    }
    public List<com.ixlelor.data.models.addedProduct.Discount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<com.ixlelor.data.models.addedProduct.Discount> discounts) {
        this.discounts = discounts;
    }
    /**
     * The fully qualified type keeps this list on the addedProduct Discount rather than the
     * same-package Discount that RestaurantConfig uses.
     */
    @SerializedName("discounts")
    @Expose
    private List<com.ixlelor.data.models.addedProduct.Discount> discounts;
}
