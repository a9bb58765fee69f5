/*
 * Defines the table-plan screen's two sides: the presenter takes a JSON request and lifecycle
 * calls, and the view receives the parsed plan or error text.
 */
package com.ixlelor.ui.fragment.tablePlan;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.ixlelor.data.models.tablePlan.ResponseTablePlan;

public interface TablePlanContract {

    interface Presenter{
        void getTablePlan(JsonObject jsonObject);
        void onDestroy();
        void onPause();
        void onResume();
    }

    interface View{

        void onGetTablePlan(ResponseTablePlan responseTablePlan);

        void onError(String message);

        void onErrorTablePlan(String errorText);

        Activity getActivity();
    }
}
