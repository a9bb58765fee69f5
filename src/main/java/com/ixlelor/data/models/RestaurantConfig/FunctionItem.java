package com.ixlelor.data.models.RestaurantConfig;

/**
 * One entry of a functions menu; a passive entry is shown greyed and ignores taps.
 */
public class FunctionItem {

    private String functionName;
    private String functionId;
    private boolean isPassive;

    public FunctionItem(String functionName, String functionId, boolean isPassive) {
        this.functionName = functionName;
        this.functionId = functionId;
        this.isPassive = isPassive;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionId() {
        return functionId;
    }

    public boolean isPassive() {
        return isPassive;
    }
}
