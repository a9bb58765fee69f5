/*
 * Represents a product in a menu or order. Gson maps the configuration fields it reads: name, id,
 * price, type, menu flags and addresses. Alongside them it keeps per-order state with no
 * @SerializedName, such as count, option price, selection, chosen sub menu items, modifier and
 * notes. Those state fields are serialized under their Java field names. clone makes shallow
 * copies for reuse, and compareTo orders products by name.
 */
package com.ixlelor.data.models.RestaurantConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.List;

public class Product implements Cloneable,Comparable{

    @SerializedName("isChangeablePrice")
    @Expose
    private  Integer isChangeablePrice;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productId")
    @Expose
    private Integer productId;

    public Integer getcol2() {
        return col2;
    }

    @SerializedName("col2")
    @Expose
    private Integer col2 ;

    @SerializedName("col58")
    @Expose
    private Integer col58;

    public Integer getCol58() {
        return col58;
    }

    @SerializedName("seatId")
    @Expose
    private Integer seatId;
    /**
     * The price is a boxed Double, so a missing key leaves null.
     */
    @SerializedName("productPrice")
    @Expose
    private Double productPrice;

    public Double getMenuOptionPrice() {
        return menuOptionPrice;
    }

    public void setMenuOptionPrice(Double menuOptionPrice) {
        this.menuOptionPrice = menuOptionPrice;
    }

    public Double getProductCount() {
        return productCount;
    }

    @Expose
    private Double productCount;
    /**
     * Initializers run in textual order, and this chained assignment also sets productCount. After
     * construction both fields are 0.0 even though productCount has no initializer of its own.
     */
    @Expose
    private Double menuOptionPrice = productCount = 0.0;
    @Expose
    private boolean isSelected=false;
    /**
     * The option lists are filled by client code, not by the named JSON keys. They start as null
     * until set.
     */
    @Expose
    private List<MenuOpsion> mMenuOpsion;

    public List<SubMenuItem> getmSelectedSubMenuItem() {
        return mSelectedSubMenuItem;
    }

    public void setmSelectedSubMenuItem(List<SubMenuItem> mSelectedSubMenuItem) {
        this.mSelectedSubMenuItem = mSelectedSubMenuItem;
    }

    @Expose
    private List<SubMenuItem> mSelectedSubMenuItem;
    public List<MenuOpsion> getmMenuOpsion() {
        return mMenuOpsion;
    }

    public void setmMenuOpsion(List<MenuOpsion> mMenuOpsion) {
        this.mMenuOpsion = mMenuOpsion;
    }

    public void setProductCount(Double productCount) {
        this.productCount = productCount;
    }
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Integer getIsChangeablePrice() {
        return isChangeablePrice;
    }

    public void setIsChangeablePrice(Integer isChangeablePrice) {
        this.isChangeablePrice = isChangeablePrice;
    }


    @SerializedName("productType")
    @Expose
    private String productType;
    @SerializedName("isMenu")
    @Expose
    private String isMenu;
    @SerializedName("menuItemAddress")
    @Expose
    private List<Integer> menuItemAddress;
    /**
     * Only one modifier is held per product. Setting another replaces the previous one.
     */
    @Expose
    private ModifierItem mModifierItem ;
    /**
     * Notes start as an empty string, so a product built here, or read from JSON without the key,
     * has non-null notes.
     */
    @Expose
    private String itemNotes="";

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductId() {
        return productId;
    }
    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getSeatId() {
        return seatId;
    }

    /**
     * Takes a primitive int while the field is an Integer, so passing a null Integer throws
     * NullPointerException on unboxing.
     */
    public void setSeatId(int seatId) { this.seatId = seatId; }

    public Double getProductPrice() {
        return productPrice;
    }
    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public String getIsMenu() {
        return isMenu;
    }

    public void setIsMenu(String isMenu) {
        this.isMenu = isMenu;
    }

    public List<Integer> getMenuItemAddress() {
        return menuItemAddress;
    }

    public void setMenuItemAddress(List<Integer> menuItemAddress) {
        this.menuItemAddress = menuItemAddress;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getItemNotes() {
        return itemNotes;
    }

    public void setItemNotes(String itemNotes) {
        this.itemNotes = itemNotes;
    }

    public ModifierItem getmModifierItem() {
        return mModifierItem;
    }

    public void setmModifierItem(ModifierItem mModifierItem) {
        this.mModifierItem = mModifierItem;
    }

    /**
     * Object.clone copies field references, so a clone shares its option, sub menu item and
     * address lists and its modifier with the original. Changing one of those lists shows in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Only productName is compared, so two products with the same name but different ids or prices
     * compare as 0. A sorted set keeps just one of them.
     */
    @Override
    public int compareTo(Object o) {
        // Other objects are treated as equal; unnamed products sort first
        if (!(o instanceof Product)) {
            return 0;
        }
        // Ordering is case-sensitive by character code, so "Zebra" sorts before "apple".
        return Comparator.nullsFirst(Comparator.<String>naturalOrder()).compare(productName, ((Product) o).getProductName());
    }
}
