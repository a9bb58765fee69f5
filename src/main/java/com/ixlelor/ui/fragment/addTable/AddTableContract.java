/*
 * Declares the two sides of the open-table screen: the View shows progress, errors and the opened
 * or already-open table, and the Presenter takes the waiter, access token, table number and guest
 * count and answers through the View.
 */
package com.ixlelor.ui.fragment.addTable;

import android.app.Activity;

import com.ixlelor.data.models.RestaurantConfig.Table;

public interface AddTableContract {

    interface View {
        void showBaseProggres();
        void hideBaseProgress();
        void onErrorOpenTable(String errorMessage);
        void onError(String errorMessage);
        void onOpenTable(Table newTable);
        void openTableDetailPage(Table table);
        void setNewTableDetail( Table table);
        Activity getActivity();
    }

    interface Presenter {

        void onDestroy();

        void onResume();

        void onPause();

        void openTable(Integer waiterID, String waiterName, String accessToken, String tableNo, String personCount);
    }
}
