package com.ixlelor.ui.activity.splash;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.ixlelor.data.models.RestaurantConfig.RestaurantConfig;

public interface SplashContract {
    interface View {
        void onError(String message); // Genel hatalarda çalışır
        void isLoginSuccess(); // Login başarılı ise çalışır
        void isLoginFail(String error); // Login başarısız ise çalışır
        void onLisanceApi(); // License api başarılı ise çalışır
        void onErrorLicanceApi(String error); // License API başarısız ise çalışır
        void onRestaurandConfig(RestaurantConfig restaurantConfig); // Restoran config başarılı ise çalışır
        void onErrorRestaurandConfig(String error); // Restoran config başarısız ise çalışır

        Activity getActivity();
    }

    interface Presenter {
        void getLicanceApi(JsonObject body);
        void userLogin(String userId, String password);
        void restaurandConfig(JsonObject body);
    }
}
