/*
 * Maps a JSON body whose "tables" array becomes a list of Table objects; the list is null when the
 * key is absent.
 */
package com.ixlelor.data.models.Checks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlelor.data.models.RestaurantConfig.Table;

import java.util.List;

public class ResponseAllChecks {

    @SerializedName("tables")
    @Expose
    private List<Table> tables;

    public List<Table> getTables() {
        return tables;
    }
}
