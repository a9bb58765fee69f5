/*
 * Describes one department in the menu configuration as Gson reads it from JSON: a name, a number,
 * an image string, an integer col2 and its Product entries under the PLUS key. It only stores
 * values.
 */
package com.ixlelor.data.models.RestaurantConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Department {

    /**
     * col2 has a getter but no setter, so only deserialization fills it.
     */
    @SerializedName("col2")
    @Expose
    private Integer col2;
    public Integer getcol2() {
        return col2;
    }

    @SerializedName("SWIN_ADI")
    @Expose
    private String sWINADI;
    @SerializedName("PLUS_NUMBER")
    @Expose
    private Integer pLUSNUMBER;

    public String getSWINADI() {
        return sWINADI;
    }

    public void setSWINADI(String sWINADI) {
        this.sWINADI = sWINADI;
    }

    public Integer getPLUSNUMBER() {
        return pLUSNUMBER;
    }

    public void setPLUSNUMBER(Integer pLUSNUMBER) {
        this.pLUSNUMBER = pLUSNUMBER;
    }

    /**
     * Here PLUS holds full Product objects, whereas MenuItem maps the same key to a list of
     * integers. An absent key leaves it null.
     */
    @SerializedName("PLUS")
    @Expose
    private List<Product> pLUSES = null;

    public List<Product> getPLUS() {
        return pLUSES;
    }

    public void setPLUS(List<Product> pLUSES) {
        this.pLUSES = pLUSES;
    }
    /**
     * These accessors use the same fields as the capitalised pairs above, so a value set through
     * one name is read through the other.
     */
    public String getsWINADI() {
        return sWINADI;
    }
    public void setsWINADI(String sWINADI) {
        this.sWINADI = sWINADI;
    }

    public Integer getpLUSNUMBER() {
        return pLUSNUMBER;
    }

    public void setpLUSNUMBER(Integer pLUSNUMBER) {
        this.pLUSNUMBER = pLUSNUMBER;
    }

    public List<Product> getpLUSES() {
        return pLUSES;
    }

    public void setpLUSES(List<Product> pLUSES) {
        this.pLUSES = pLUSES;
    }
    @SerializedName("SWIN_IMAGE")
    @Expose
    private String sWIN_IMAGE;

    public String getsWIN_IMAGE() {
        return sWIN_IMAGE;
    }

    public void setsWIN_IMAGE(String sWIN_IMAGE) {
        this.sWIN_IMAGE = sWIN_IMAGE;
    }

}
