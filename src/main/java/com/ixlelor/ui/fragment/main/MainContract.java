/*
 * Contract between the main table screen and its presenter. The view receives filtered or sorted
 * table lists and error messages and exposes its Activity. The presenter loads the user's checks
 * or all checks, sorts a given list and follows lifecycle calls.
 */
package com.ixlelor.ui.fragment.main;

import android.app.Activity;

import com.ixlelor.data.models.RestaurantConfig.Table;

import java.util.List;

public interface MainContract {


    interface View {
        void onError(String message);

        void onErrorTableFilter(String message);

        void onTableFilter(List<Table> tableList);

        void onErrorTableSort(String message);

        void onTableSort(List<Table> tableList);

        Activity getActivity();

        void setEnableViews(boolean isEnableState);
    }

    interface Presenter {

        void onDestroy();

        void onResume();

        void onPause();

        void getMyChecks(String waiterId);

        void getAllChecks();

        void getTableSort(String defSorted, List<Table> tableList);
    }
}
