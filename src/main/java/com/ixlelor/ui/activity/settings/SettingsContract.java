/*
 * Declares both sides of the settings screen's presenter–view pairing: the presenter takes JSON
 * requests to check a licence, delete it and fetch income/printer data, and the view receives
 * their success and error callbacks.
 */
package com.ixlelor.ui.activity.settings;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.ixlelor.data.models.IncomeAndPrinterModel;

public interface SettingsContract {

    interface Presenter{
        void onDestroy();
        void getLicanceApi(JsonObject jsonObject);
        void getDeleteLicance(JsonObject jsonObject);
        void getIncomeAndPrinter(JsonObject jsonObject);
    }

    interface View{

        void onLisanceApi();

        void onDeleteLicenceApi();

        void onErrorDeleteLicanceApi(String error);

        void onErrorLicanceApi(String error);

        void onError(String error);

        void onIncomeAndPrinter(IncomeAndPrinterModel items);

        void onErrorgetIncomeAndPrinter(String error);

        /**
         * Gives the presenter the Activity behind the view.
         */
        Activity getActivity();
    }
}
