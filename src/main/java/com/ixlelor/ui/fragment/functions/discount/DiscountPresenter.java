/*
 * Sends a discount request built by the view and maps the server reply back to it. An "error"
 * value of "0" calls addDiscountSucces, and "1" shows the server's errorText. A missing field or
 * any other value shows the generic something_went_wrong text. Progress is shown before the
 * request and hidden when a reply or transport error arrives. Once onDestroy clears mView, replies
 * are dropped.
 */
package com.ixlelor.ui.fragment.functions.discount;

import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;

public class DiscountPresenter implements DiscountContract.Presenter {

    DiscountContract.View mView;

    public DiscountPresenter(DiscountContract.View view){
        mView = view;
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
    public void addDiscount(JsonObject jsonObject) {
        if(mView != null){
            mView.showBaseProggres();
        }
        // The body is sent as the fragment built it, with tableNo, discountId and discountValue as
        // strings.
        NetworkRequest.with(mView.getActivity()).addDiscount(jsonObject, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject object) {
                if(mView != null){
                    mView.hideBaseProgress();
                    if (object.has("error") && object.get("error").getAsString().equals("0")) {
                        mView.addDiscountSucces();
                    } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                        mView.onError(object.get("errorText").getAsString());
                    } else {
                        mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onError(String message) {
                if(mView != null){
                    mView.hideBaseProgress();
                    mView.onError(message);
                }
            }
        });

    }
}
