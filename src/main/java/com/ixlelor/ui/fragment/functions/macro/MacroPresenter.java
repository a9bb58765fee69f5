/*
 * Sends a macro request through NetworkRequest and turns the reply into calls on the view.
 * Progress is shown before the request goes out and is hidden in both the success and the error
 * callback.
 */
package com.ixlelor.ui.fragment.functions.macro;

import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;

public class MacroPresenter implements MacroContract.Presenter {

    MacroContract.View mView;

    public MacroPresenter(MacroContract.View mView) {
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
    public void addMacro(JsonObject json) {

        if (mView != null)
            mView.showBaseProggres();
        NetworkRequest.with(mView.getActivity())
                .addMacro(json, new NetworkResponse() {

                    @Override
                    public void onSuccess(JsonObject object) {
                        if (mView != null) {
                            mView.hideBaseProgress();
                            // The reply's "error" field decides the outcome: "0" passes "response"
                            // to addMacroSucces, "1" shows "errorText", and a missing field or any
                            // other value shows the generic something_went_wrong text.
                            if (object.has("error") && object.get("error").getAsString().equals("0")) {

                                String message = object.get("response").getAsString();
                                mView.addMacroSucces(message);

                            } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                                mView.onError(object.get("errorText").getAsString());
                            } else {
                                mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Guarded because onDestroy may have cleared the view while the request
                        // was in flight, and then the reply is ignored.
                        if (mView != null) {
                            mView.hideBaseProgress();
                            mView.onError(message);
                        }
                    }
                });
    }
}
