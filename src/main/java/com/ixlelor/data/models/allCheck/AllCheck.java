/*
 * Holds a list of Table objects under the JSON key "tableList", which its getter and setter read
 * and replace; it adds no other logic.
 */
package com.ixlelor.data.models.allCheck;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlelor.data.models.RestaurantConfig.Table;

import java.util.List;

public class AllCheck {

    @SerializedName("tableList")
    @Expose
    private List<Table> tableList;

    public List<Table> getTableList() {
        return tableList;
    }

    public void setTableList(List<Table> tableList) {
        this.tableList = tableList;
    }
}
