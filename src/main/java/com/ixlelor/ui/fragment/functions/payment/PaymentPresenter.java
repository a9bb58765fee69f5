/*
 * Sends a partial payment request through NetworkRequest and maps the reply onto the view. The
 * request is logged as JSON before sending and the raw reply is logged on arrival. Progress is
 * shown first and hidden in both callbacks.
 */
package com.ixlelor.ui.fragment.functions.payment;

import android.util.Log;

import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.GsonBuilder;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;
import com.ixlelor.data.models.partialPayment.RequestPartialPayment;

public class PaymentPresenter implements PaymentContract.Presenter {

    /**
     * Set to null by onDestroy; each callback checks it before touching the view, so replies
     * arriving after that are ignored.
     */
    private PaymentContract.View mView;

    public PaymentPresenter(PaymentContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void sendPartialPayment(final RequestPartialPayment json) {

        if (mView != null)
            mView.showBaseProggres();
        Log.e("Alex",
                GsonBuilder.getInstance().getGson()
                        .toJson(json));
        NetworkRequest.with(mView.getActivity())
                .sendPartialPayment(json, new NetworkResponse() {

                    @Override
                    public void onSuccess(JsonObject object) {
                        Log.e("11Alex",object.toString());
                        if (mView != null) {
                            mView.hideBaseProgress();
                            // An "error" of "0" returns home; "1" also returns home and then shows
                            // "errorText"; a missing field or any other value stays on the screen
                            // and shows the generic something_went_wrong text.
                            if (object.has("error") && object.get("error").getAsString().equals("0")) {
                                mView.home();
                            } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                                mView.home();
                                mView.onError(object.get("errorText").getAsString());
                            } else {
                                mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (mView != null) {
                            // Here the error is shown before progress is hidden, the reverse of
                            // the order used in onSuccess.
                            mView.onError(message);
                            mView.hideBaseProgress();
                        }
                    }
                });
    }


}
