/*
 * Maps the signed-in user's settings as they arrive inside the login reply: identity (id, name,
 * surname), an access token, six permission flags held as strings and six integer limits. Only
 * getters exist, so nothing in this class changes the values once Gson has filled them.
 */
package com.ixlelor.data.models.userConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The permission flags (sipIptal, iade, discount, anotherTable, col30, col45) read "1" when allowed.
 * col5..col10 are three table-number ranges; all 0 means no limit.
 */
public class UserConfig {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userSurname")
    @Expose
    private String userSurname;
    /**
     * Kept as received; nothing in this class checks or refreshes the token.
     */
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    /**
     * The flags are strings, so a missing one is null; comparing with "1".equals(flag) gives false
     * there instead of throwing.
     */
    @SerializedName("sipIptal")
    @Expose
    private String sipIptal;
    @SerializedName("iade")
    @Expose
    private String iade;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("anotherTable")
    @Expose
    private String anotherTable;
    @SerializedName("col30")
    @Expose
    private String col30;
    @SerializedName("col45")
    @Expose
    private String col45;
    /**
     * Primitive ints, unlike the flags: a limit absent from the JSON reads as 0 rather than null,
     * so a missing range counts as no limit.
     */
    @SerializedName("col5")
    @Expose
    private int col5;
    @SerializedName("col6")
    @Expose
    private int col6;
    @SerializedName("col7")
    @Expose
    private int col7;
    @SerializedName("col8")
    @Expose
    private int col8;
    @SerializedName("col9")
    @Expose
    private int col9;
    @SerializedName("col10")
    @Expose
    private int col10;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSurname() {
        return userSurname;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getSipIptal() {
        return sipIptal;
    }

    public String getIade() {
        return iade;
    }

    public String getDiscount() {
        return discount;
    }

    public String getAnotherTable() {
        return anotherTable;
    }

    public String getCol30() {
        return col30;
    }

    public String getCol45() {
        return col45;
    }

    public int getCol5() {
        return col5;
    }

    public int getCol6() {
        return col6;
    }

    public int getCol7() {
        return col7;
    }

    public int getCol8() {
        return col8;
    }

    public int getCol9() {
        return col9;
    }

    public int getCol10() {
        return col10;
    }
}
