/*
 * Describes one top-level menu entry as Gson reads it: a name, a number, an image string, col2,
 * its departments and a PLUS list of integers. It only stores values. RestaurantConfig holds these
 * under menuItems, and each Department in turn carries Product objects.
 */
package com.ixlelor.data.models.RestaurantConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuItem {

    @SerializedName("col2")
    @Expose
    private Integer col2;
    @SerializedName("SWIN_ADI")
    @Expose
    private String sWINADI;
    /**
     * Nested Department objects come from the same JSON document. An absent departments key leaves
     * null, not an empty list.
     */
    @SerializedName("departments")
    @Expose
    private List<Department> departments = null;
    @SerializedName("PLUS_NUMBER")
    @Expose
    private Integer pLUSNUMBER;
    /**
     * Unlike Department, this PLUS is a list of integers, so the same JSON key must carry numbers
     * at this level.
     */
    @SerializedName("PLUS")
    @Expose
    private List<Integer> pLUS = null;

    public Integer getCol2() {
        return col2;
    }

    public void setCol2(Integer col2) {
        this.col2 = col2;
    }

    public String getSWINADI() {
        return sWINADI;
    }

    public void setSWINADI(String sWINADI) {
        this.sWINADI = sWINADI;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public void setDepartments(List<Department> departments) {
        this.departments = departments;
    }

    public Integer getPLUSNUMBER() {
        return pLUSNUMBER;
    }

    public void setPLUSNUMBER(Integer pLUSNUMBER) {
        this.pLUSNUMBER = pLUSNUMBER;
    }

    public List<Integer> getPLUS() {
        return pLUS;
    }

    public void setPLUS(List<Integer> pLUS) {
        this.pLUS = pLUS;
    }

    /**
     * Lower-case-prefixed duplicates of the accessors above. Both names read and write the same
     * fields.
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

    public List<Integer> getpLUS() {
        return pLUS;
    }

    public void setpLUS(List<Integer> pLUS) {
        this.pLUS = pLUS;
    }


    /**
     * The image value is kept as a raw string; nothing here loads or checks it.
     */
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
