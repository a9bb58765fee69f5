/*
 * Runs the settings screen's three server calls (license lookup, income-and-printer lookup and
 * license deletion) through NetworkRequest bound to the view's activity, and turns each JSON reply
 * into one callback on the view. A reply counts as success only when its "error" field has the
 * string value "0". Other replies become error callbacks carrying the server's errorText or a
 * fallback message. The view reference is the only shared state: onDestroy clears it, and every
 * response callback checks it first, so replies that arrive after the screen is gone are dropped
 * or only logged.
 */
package com.ixlelor.ui.activity.settings;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;
import com.ixlelor.data.models.IncomeAndPrinterModel;
import com.ixlelor.data.models.lisance.ResponseLisanceDetail;

public class SettingsPresenter implements SettingsContract.Presenter {
    /**
     * Set by the constructor and nulled by onDestroy; callbacks read it when the reply arrives,
     * not when the request was made, so a reply after onDestroy finds null.
     */
    private SettingsContract.View mView;

    SettingsPresenter(SettingsContract.View view) {
        this.mView = view;
    }


    @Override
    public void getLicanceApi(JsonObject body) {
        NetworkRequest.with(mView.getActivity())
                .getLisansApi(body, new NetworkResponse() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (mView != null) {
                            // Success needs both the key and the exact string "0"; a missing key,
                            // "1" or any other value goes to the error branch. On success the
                            // whole reply is mapped to ResponseLisanceDetail and its detail is
                            // stored in LocalDataManager before onLisanceApi fires.
                            if (response.has("error") && response.get("error").getAsString().equals("0")) {
                                ResponseLisanceDetail lisanceDetail = new Gson().fromJson(response, ResponseLisanceDetail.class);
                                LocalDataManager.getInstance().setLisanceDetail(lisanceDetail.getLisanceDetail());
                                mView.onLisanceApi();
                            } else {
                                // Falls back to a fixed text when the reply has no errorText; for
                                // example, {"error":"2"} yields "Unknown Error.".
                                if (response.has("errorText")) {
                                    String error = response.get("errorText").getAsString();
                                    mView.onErrorLicanceApi(error);
                                } else {
                                    mView.onErrorLicanceApi("Unknown Error.");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Transport failures reach the same view callback as server-side errors,
                        // whereas the other two calls here report them through onError.
                        if (mView != null)
                            mView.onErrorLicanceApi(error);
                        else
                            Log.e("ERROR-SETT", "HATAAAAAAA");

                    }
                });
    }

    @Override
    public void getIncomeAndPrinter(JsonObject body) {
        NetworkRequest.with(mView.getActivity())
                .getIncomeAndPrinter(body, new NetworkResponse() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (mView != null) {
                            // There are three outcomes: "0" maps the reply to
                            // IncomeAndPrinterModel for the view, "1" passes the server's
                            // errorText, and anything else shows the something_went_wrong string
                            // resource, for example {"error":"5"} or a reply with no error key.
                            if (response.has("error") && response.get("error").getAsString().equals("0")) {

                                IncomeAndPrinterModel incomeAndPrinterModel = new Gson().fromJson(response, IncomeAndPrinterModel.class);


                                mView.onIncomeAndPrinter(incomeAndPrinterModel);
                            } else if (response.has("error") && response.get("error").getAsString().equals("1")) {
                                mView.onErrorgetIncomeAndPrinter(response.get("errorText").getAsString());
                            } else {
                                mView.onErrorgetIncomeAndPrinter(mView.getActivity().getString(R.string.something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (mView != null)
                            mView.onError(error);
                        else
                            Log.e("ERROR-SETT", "HATAAAAAAA");

                    }
                });
    }

    @Override
    public void getDeleteLicance(JsonObject body) {
        NetworkRequest.with(mView.getActivity())
                .getDeleteLicenceApi(body, new NetworkResponse() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (mView != null) {
                            if (response.has("error") && response.get("error").getAsString().equals("0")) {

                                mView.onDeleteLicenceApi();
                            } else {
                                // Any error value other than "0" lands here and reads errorText
                                // from the reply; getAsJsonObject on a JsonObject returns that
                                // same object.
                                JsonObject object = response.getAsJsonObject();
                                String errorText = object.get("errorText").getAsString();
                                mView.onErrorDeleteLicanceApi(errorText);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {

                        if (mView != null)
                            mView.onError(error);
                        else
                            Log.e("ERROR-SETT", "HATAAAAAAA");
                    }
                });
    }


    @Override
    public void onDestroy() {
        // After this, pending replies see a null view and are ignored or logged instead of calling
        // into the destroyed screen.
        mView = null;
    }
}
