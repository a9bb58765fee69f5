/*
 * Holds the whole restaurant configuration that Gson reads from one JSON document. That covers the
 * seat rules, waiters, menu items, sub menu items, modifiers, table regions, colors, discounts,
 * payment types, makros and cover products. It stores values and runs no logic. Nested types such
 * as MenuItem, Department and Product are filled from the same document in one pass. Any key
 * absent from the JSON leaves its list null, not empty, so callers must check before iterating.
 */
package com.ixlelor.data.models.RestaurantConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RestaurantConfig {

    @SerializedName("seat")
    @Expose
    private Seat seat;
    @SerializedName("subMenuItems")
    @Expose
    private List<SubMenuItem> subMenuItems = null;
    @SerializedName("waiters")
    @Expose
    private List<Waiter> waiters = null;
    @SerializedName("menuItems")
    @Expose
    private List<MenuItem> menuItems = null;
    /**
     * maxDevice is a string, so any numeric limit must be parsed by the caller.
     */
    @SerializedName("maxDevice")
    @Expose
    private String maxDevice;
    /**
     * Elements typed as Object come out of Gson as generic values: maps for JSON objects, lists
     * for arrays, Double for numbers and String for text. Callers must cast them.
     */
    @SerializedName("functionItems")
    @Expose
    private List<Object> functionItems = null;
    @SerializedName("tableRegions")
    @Expose
    private List<TableRegion> tableRegions = null;
    @SerializedName("coverItems")
    @Expose
    private List<Object> coverItems = null;
    @SerializedName("modifierItems")
    @Expose
    private List<ModifierItem> modifierItems = null;
    /**
     * allColors has no null initializer, but Gson still leaves null when AllColors is missing.
     */
    @SerializedName("AllColors")
    @Expose
    private List<Color> allColors;
    /**
     * This Discount is the type in this package, not the addedProduct Discount that Table uses.
     */
    @SerializedName("AllDiscounts")
    @Expose
    private List<Discount> discounts = null;
    @SerializedName("paymentTypes")
    @Expose
    private List<PaymentType> paymentTypes = null;
    @SerializedName("makrolar")
    @Expose
    private List<Makro> makrolar;
    /**
     * The JSON key is kuverItem, in the singular, while the field and accessors use kuverItems.
     */
    @SerializedName("kuverItem")
    @Expose
    private List<Product> kuverItems;

    public Seat getSeat() {
        return seat;
    }

    public void setSeat(Seat seat) {
        this.seat = seat;
    }

    public List<SubMenuItem> getSubMenuItems() {
        return subMenuItems;
    }

    public void setSubMenuItems(List<SubMenuItem> subMenuItems) {
        this.subMenuItems = subMenuItems;
    }

    public List<Waiter> getWaiters() {
        return waiters;
    }

    public void setWaiters(List<Waiter> waiters) {
        this.waiters = waiters;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public String getMaxDevice() {
        return maxDevice;
    }

    public void setMaxDevice(String maxDevice) {
        this.maxDevice = maxDevice;
    }

    public List<Object> getFunctionItems() {
        return functionItems;
    }

    public void setFunctionItems(List<Object> functionItems) {
        this.functionItems = functionItems;
    }

    public List<TableRegion> getTableRegions() {
        return tableRegions;
    }

    public void setTableRegions(List<TableRegion> tableRegions) {
        this.tableRegions = tableRegions;
    }

    public List<Object> getCoverItems() {
        return coverItems;
    }

    public void setCoverItems(List<Object> coverItems) {
        this.coverItems = coverItems;
    }

    public List<ModifierItem> getModifierItems() {
        return modifierItems;
    }

    public void setModifierItems(List<ModifierItem> modifierItems) {
        this.modifierItems = modifierItems;
    }

    public List<Color> getAllColors() {  return allColors; }

    public void setAllColors(List<Color> allColors) { this.allColors = allColors; }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    public List<PaymentType> getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(List<PaymentType> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public List<Makro> getMakrolar() {
        return makrolar;
    }

    public void setMakrolar(List<Makro> makrolar) {
        this.makrolar = makrolar;
    }

    public List<Product> getKuverItems() {
        return kuverItems;
    }

    public void setKuverItems(List<Product> kuverItems) {
        this.kuverItems = kuverItems;
    }
}
