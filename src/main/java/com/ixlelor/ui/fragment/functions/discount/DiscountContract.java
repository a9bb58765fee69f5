/*
 * Defines the view and presenter roles for applying a discount to a table: the presenter sends the
 * request, and the view shows progress, errors and success.
 */
package com.ixlelor.ui.fragment.functions.discount;

import android.app.Activity;

import com.google.gson.JsonObject;

public interface DiscountContract {

    interface View {

        Activity getActivity();

        void showBaseProggres();

        void hideBaseProgress();

        void onError(String error);

        void addDiscountSucces();
    }

    interface Presenter {

        void onDestroy();

        void onResume();

        void onPause();

        void addDiscount(JsonObject jsonObject);
    }
}
