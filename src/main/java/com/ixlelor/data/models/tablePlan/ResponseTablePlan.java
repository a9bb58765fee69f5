/*
 * Maps a table-plan reply: a "response" object with a list of Wall rectangles and a list of Table
 * shapes under "tableShapes". Walls and tables come back as separate lists, each null when absent.
 */
package com.ixlelor.data.models.tablePlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlelor.data.models.RestaurantConfig.Table;

import java.util.List;

public class ResponseTablePlan {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public static class Response {
        @SerializedName("walls")
        @Expose
        private List<Wall> walls;
        @SerializedName("tableShapes")
        @Expose
        private List<Table> tableShapes;

        public List<Wall> getWalls() {
            return walls;
        }

        public List<Table> getTableShapes() {
            return tableShapes;
        }
    }
}
