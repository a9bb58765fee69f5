/*
 * Defines the two sides of the waiter transfer screen. The View shows progress, errors and success
 * and supplies the Activity used for requests. The Presenter sends one or several tables to a
 * waiter and follows the screen's lifecycle.
 */
package com.ixlelor.ui.dialog.BlokTarnsfer;

import android.app.Activity;

import com.ixlelor.data.models.RestaurantConfig.Table;

import java.util.List;

public interface BlokTransferContract {

    interface View {
        void onError(String message);
        void hideBaseProgress();
        void showBaseProggres();
        void successBlockTransfer();
        Activity getActivity();
    }

    interface Presenter {
        void waiterBlok(String tableID, String waiterID);
        void waiterBlockMultiple(List<Table> tables, String waiterID);
        void onDestroy();
        void onResume();
        void onPause();
    }
}
