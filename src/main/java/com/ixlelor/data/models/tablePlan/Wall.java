/*
 * Maps one wall rectangle by its x and y position, width and height. All four are primitive ints,
 * so a key missing from the JSON reads as 0, not null.
 */
package com.ixlelor.data.models.tablePlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wall {

    @SerializedName("xCoordinate")
    @Expose
    private int xCoordinate;
    @SerializedName("yCoordinate")
    @Expose
    private int yCoordinate;
    @SerializedName("width")
    @Expose
    private int width;
    @SerializedName("height")
    @Expose
    private int height;

    public int getxCoordinate() {
        return xCoordinate;
    }

    public int getyCoordinate() {
        return yCoordinate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
