/*
 * Fetches a table plan for the view and turns the server's JSON answer into view calls.
 * getTablePlan sends the request through NetworkRequest. A result whose error field reads "0" is
 * parsed whole into a ResponseTablePlan, any other result becomes an error text, and transport
 * failures go to onError. onDestroy drops the view reference, after which the callbacks do
 * nothing.
 */
package com.ixlelor.ui.fragment.tablePlan;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;
import com.ixlelor.data.models.tablePlan.ResponseTablePlan;

public class TablePlanPresenter implements TablePlanContract.Presenter {

    /**
     * Null after onDestroy; each network callback checks it before use.
     */
    private TablePlanContract.View mView;

    public TablePlanPresenter(TablePlanContract.View view) {
        mView = view;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void getTablePlan(JsonObject jsonObject) {
        // The request needs the view's activity, so getTablePlan has to be called before onDestroy
        // clears mView.
        NetworkRequest.with(mView.getActivity()).
                getTablePlan(jsonObject,
                        new NetworkResponse() {
                            @Override
                            public void onSuccess(JsonObject result) {
                                if (mView != null) {
                                    // Success needs an error key whose value reads as "0". For
                                    // example, {"error":"0",...} is parsed, while
                                    // {"error":"1","errorText":"..."} passes its errorText on.
                                    if (result.has("error") && result.get("error").getAsString().equals("0")) {
                                        Gson gson = new Gson();
                                        // Gson maps the whole result onto ResponseTablePlan; the
                                        // view reads the walls and table shapes through
                                        // getResponse.
                                        ResponseTablePlan responseTablePlan = gson.fromJson(result, ResponseTablePlan.class);
                                        mView.onGetTablePlan(responseTablePlan);
                                    }else {
                                        // Without an "errorText" the generic message is passed, so
                                        // the view still hides its spinner.
                                        if (result.has("errorText")) {
                                            mView.onErrorTablePlan(result.get("errorText").getAsString());
                                        } else {
                                            mView.onErrorTablePlan(mView.getActivity().getString(R.string.something_went_wrong));
                                        }

                                    }
                                }
                            }

                            @Override
                            public void onError(String error) {
                                if (mView != null) {
                                    // Transport errors go to onError, which shows an alert, not to
                                    // onErrorTablePlan.
                                    mView.onError(error);
                                }
                            }
                        });
    }

}
