/*
 * Sends block-transfer requests for a table and a waiter through NetworkRequest and turns each
 * JSON reply into View calls. Both public paths show progress first. A reply whose "error" field
 * is "0" counts as success, "1" shows the reply's errorText, and anything else shows a generic
 * string resource. Several tables are sent one request at a time, each next request starting from
 * the previous success callback. mView is the only shared state: onDestroy sets it to null, and
 * every callback checks it before touching the screen.
 */
package com.ixlelor.ui.dialog.BlokTarnsfer;

import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.connection.IBlockTransfer;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;
import com.ixlelor.data.models.RestaurantConfig.Table;

import java.util.List;

public class BlokTransferPresenter implements BlokTransferContract.Presenter {
    /**
     * Null after onDestroy; the callbacks check it so that late replies are dropped.
     */
    private BlokTransferContract.View mView;

    public BlokTransferPresenter(BlokTransferContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void waiterBlok(String tableID, String waiterID) {
        if (mView != null) {
            mView.showBaseProggres();
        }
        // Requires an attached view, because getActivity is read from mView here.
        NetworkRequest.with(mView.getActivity()).getBlok(tableID, waiterID, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject res) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    // For {"error":"1","errorText":"..."} the server's text is shown; a reply with
                    // no "error" key, or another value such as "2", falls through to the generic
                    // message.
                    if (res.has("error") && res.get("error").getAsString().equals("0")) {
                        mView.successBlockTransfer();
                    } else if (res.has("error") && res.get("error").getAsString().equals("1")) {
                        mView.onError(res.get("errorText").getAsString());
                    } else {
                        mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    mView.onError(message);
                }
            }
        });
    }

    @Override
    public void waiterBlockMultiple(List<Table> tables, String waiterID) {
        if (mView != null) {
            mView.showBaseProggres();
        }
        // Starts at index 0. Success is reported once every table has been transferred. The first
        // failure stops the chain and is shown; the tables before it stay transferred.
        singleWaiterBlock(0, tables, waiterID,
                new IBlockTransfer() {
                    // Reached only when singleWaiterBlock passes the last index, so progress is
                    // shown once for the whole chain and hidden here; an empty list gets here at
                    // once without any request.
                    @Override
                    public void successBlockTransfer() {
                        if (mView != null) {
                            mView.hideBaseProgress();
                            mView.successBlockTransfer();
                        }
                    }
                });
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

    // Masaları sırayla tek tek aktarır; ilk hatada durur ve hatayı gösterir
    private void singleWaiterBlock(int sira, List<Table> tables, String waiterID, IBlockTransfer iBlockTransfer) {
        // With 3 tables, the calls for sira 0, 1 and 2 each send a request, and the call with 3
        // reports success.
        if (sira >= tables.size()) {
            iBlockTransfer.successBlockTransfer();
        } else {
            String tableID = tables.get(sira).getTableID().toString();
            // A one-element array lets the anonymous callback increment it; each call has its own
            // array starting at sira, so a success at sira 1 moves on to 2.
            int sayac[] = {sira};
            NetworkRequest.with(mView.getActivity()).getBlok(tableID, waiterID, new NetworkResponse() {
                @Override
                public void onSuccess(JsonObject res) {
                    if (mView != null) {
                        // Only an "error" value of "0" moves on; a refusal is shown as in waiterBlok.
                        if (res.has("error") && res.get("error").getAsString().equals("0")) {
                            sayac[0]++;
                            // The next request is sent only from this success callback, so the
                            // tables are transferred strictly in list order.
                            singleWaiterBlock(sayac[0], tables, waiterID, iBlockTransfer);
                        } else {
                            // Progress is hidden here because the chain ends; the success path
                            // leaves it shown for the next table.
                            mView.hideBaseProgress();
                            if (res.has("error") && res.get("error").getAsString().equals("1")) {
                                mView.onError(res.get("errorText").getAsString());
                            } else {
                                mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                            }
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    if (mView != null) {
                        mView.hideBaseProgress();
                        mView.onError(message);
                    }
                }
            });
        }
    }

}
