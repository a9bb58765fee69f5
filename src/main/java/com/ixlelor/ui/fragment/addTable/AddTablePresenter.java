/*
 * Sends the open-table request and turns the server's reply into calls on the View. The reply's
 * error field picks the outcome: "0" builds the new Table from the values the request was sent
 * with, and "1" shows the server's errorText. "2" parses the already-open table from the response
 * field, and any other value shows a generic error. onDestroy clears the View and each callback
 * checks it, so a reply after the screen is gone does nothing.
 */
package com.ixlelor.ui.fragment.addTable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;
import com.ixlelor.data.models.RestaurantConfig.Table;

public class AddTablePresenter implements AddTableContract.Presenter {
    private AddTableContract.View mView;

    public AddTablePresenter(AddTableContract.View a_view) {
        this.mView = a_view;
    }

    @Override
    public void onDestroy() {
        this.mView = null;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }


    @Override
    public void openTable(Integer waiterID, String waiterName, String accessToken, String tableNo, String personCount) {
        // waiterID is sent as a JSON number, while tableNo and personCount are sent as the strings
        // the fragment passed in.
        JsonObject mJObject = new JsonObject();
        {
            mJObject.addProperty("waiterID", waiterID);
            mJObject.addProperty("accessToken", accessToken);
            mJObject.addProperty("tableNo", tableNo);
            mJObject.addProperty("personCount", personCount);
        }

        if (this.mView != null) {
            this.mView.showBaseProggres();
        }

        NetworkRequest.with(this.mView.getActivity()).openTable(mJObject, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject a_response) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    if (a_response.has("error") && a_response.get("error").getAsString().equals("0")) {
                        Table mtable = new Table();
                        // The table ID comes from the number that was sent, not from the reply,
                        // and the table is flagged as new.
                        mtable.setTableID(Integer.parseInt(tableNo));
                        mtable.setWaiterName(waiterName);
                        mtable.setGuestCount(personCount);
                        mtable.setNewTable(true);
                        mView.onOpenTable(mtable);
                    }  else if (a_response.has("error") && a_response.get("error").getAsString().equals("1")) {
                        mView.onError(a_response.get("errorText").getAsString());

                    } else if (a_response.has("error") && a_response.get("error").getAsString().equals("2")) {
                        // The table is already open; show its details instead
                        Gson gson = new Gson();
                        Table table = gson.fromJson(a_response.get("response"), Table.class);
                        mView.openTableDetailPage(table);
                    }
                    else {
                        mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onError(String a_throwable) {
                // A transport failure passes its message to onError, then stops the progress
                // indicator.
                if (mView != null) {
                    mView.onError(a_throwable);
                    mView.hideBaseProgress();
                }
            }
        });
    }
}
