/*
 * Maps the login reply: a "loginDetail" object holding the table list, the signed-in user's
 * UserConfig and the RestaurantConfig. Callers go from getLoginDetail into the three getters; each
 * part is null when its key is missing from the JSON.
 */
package com.ixlelor.data.models.sendRequest.getResponseLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlelor.data.models.RestaurantConfig.RestaurantConfig;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.userConfig.UserConfig;

import java.util.List;

public class ResponseLogin {

    @SerializedName("loginDetail")
    @Expose
    private LoginDetail loginDetail;

    public LoginDetail getLoginDetail() {
        return loginDetail;
    }

    /**
     * Groups the three parts so they arrive together from one login reply.
     */
    public static class LoginDetail {
        @SerializedName("tables")
        @Expose
        private List<Table> tables;
        @SerializedName("userConfig")
        @Expose
        private UserConfig userConfig;
        @SerializedName("restaurantConfig")
        @Expose
        private RestaurantConfig restaurantConfig;

        public List<Table> getTables() {
            return tables;
        }

        public UserConfig getUserConfig() {
            return userConfig;
        }

        public RestaurantConfig getRestaurantConfig() {
            return restaurantConfig;
        }
    }
}
