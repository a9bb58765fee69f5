/*
 * Defines the roles for sending a partial payment: the presenter reports progress, errors and a
 * return home through View, which also supplies the Activity used for the network call.
 */
package com.ixlelor.ui.fragment.functions.payment;

import android.app.Activity;

import com.ixlelor.data.models.partialPayment.RequestPartialPayment;

public interface PaymentContract {

    public interface View {
        public Activity getActivity();

        public void showBaseProggres();

        public void hideBaseProgress();

        public void succesSendPartialPayment();

        public void onError(String message);

        void home();
    }

    interface Presenter {
        void onDestroy();

        void onResume();

        void onPause();

        void sendPartialPayment(RequestPartialPayment json);
    }

}
