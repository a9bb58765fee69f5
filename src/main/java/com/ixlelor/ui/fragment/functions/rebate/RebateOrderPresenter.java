/*
 * Loads a table's products and sends rebate requests for the chosen products, passing each result
 * to the view. Every network reply is judged by its error field: "0" means success, "1" carries an
 * errorText message, and anything else gives a generic message. Rebates go out one request at a
 * time: rebateFromBasket sends the item at the shared counter through RebateToBasketOneItem and,
 * on success, advances the counter and calls itself for the next item, so the first failure stops
 * the rest. onDestroy clears the view, and the callbacks check it before touching the UI.
 */
package com.ixlelor.ui.fragment.functions.rebate;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.connection.AddToBasketResponse;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;
import com.ixlelor.data.models.addedProduct.AddedProduct;
import com.ixlelor.data.models.addedProduct.ResponseAddedProduct;
import com.ixlelor.utility.UtilProduct;

import java.util.List;

public class RebateOrderPresenter implements RebateOrderContract.Presenter {
    /**
     * Set in the constructor and cleared only by onDestroy; null means the screen is gone.
     */
    private RebateOrderContract.View mView;

    public RebateOrderPresenter(RebateOrderContract.View view) {
        mView = view;

    }



    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }


    @Override
    public void getTableDetail(Integer tableNo) {
        if (mView != null) mView.showBaseProggres();
        // The request takes the view's activity, so this must be called while the view is set.
        NetworkRequest.with(mView.getActivity())
                .getTableDetail(tableNo, new NetworkResponse() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (mView != null) {
                            mView.hideBaseProgress();
                            // A reply such as {"error":"0", ...} is parsed whole into
                            // ResponseAddedProduct, and its products go through
                            // UtilProduct.calculateAddedProduct2 before the view shows them.
                            if (response.has("error") && response.get("error").getAsString().equals("0")) {
                                ResponseAddedProduct responseAddedProduct = new Gson().fromJson(response, ResponseAddedProduct.class);
                                List<AddedProduct> listAddedProduct = UtilProduct.calculateAddedProduct2(responseAddedProduct.getResponse().getAddedProducts());
                                mView.setAddedTableProduct(listAddedProduct);
                            } else if (response.has("error") && response.get("error").getAsString().equals("1")) {
                                mView.onError(response.get("errorText").getAsString());
                            } else {
                                mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (mView != null) {
                            mView.onError(message);
                            mView.hideBaseProgress();
                        }
                    }
                });

    }

    @Override
    public void rebateFromBasket(List<AddedProduct> mCanceledProducts, Integer tableNo, int[] sayac) {

        if (mView != null) mView.showBaseProggres();

        // Once the counter reaches the list size nothing is sent; the fragment calls this only
        // with a non-empty list and a counter of 0.
        if (sayac[0] < mCanceledProducts.size()) {
            // The integer quantity is divided by 1000 before sending, so 2500 is sent as "2.5" and
            // 1000 as "1.0".
            double quantity = (mCanceledProducts.get(sayac[0]).getQuantity().intValue() / 1000.00D);
            double price = Double.valueOf(mCanceledProducts.get(sayac[0]).getPrice().intValue());
            JsonObject body = new JsonObject();
            // All three values are sent as strings, built by concatenating each value with "".
            body.addProperty("bookingId",mCanceledProducts.get(sayac[0]).getBookingId()+"");
            body.addProperty("quantity",quantity+"");
            body.addProperty("tableNo",tableNo+"");

            RebateToBasketOneItem(body, new AddToBasketResponse() {
                        @Override
                        public void onSuccess() {
                            if (mView != null) {
                                // Trace for three items: successes move the counter from 0 to 1 to
                                // 2 to 3. At 3 it equals the size, so progress is hidden and the
                                // view is told of success; before that, the method calls itself
                                // for the next item.
                                sayac[0] = sayac[0] + 1;
                                if (sayac[0] == mCanceledProducts.size()) {
                                    mView.hideBaseProgress();
                                    mView.succesRebateToBasket();
                                } else {
                                    rebateFromBasket(mCanceledProducts, tableNo, sayac);
                                }

                            }
                        }

                        @Override
                        public void onError(String message) {
                            if (mView != null) {
                                mView.hideBaseProgress();
                                // No retry and no further items are sent, and the counter stays at
                                // the index of the failed item.
                                mView.onErrorRebateToBasket(message);
                            }

                        }
                    }
            );

        }
    }

    /**
     * Sends one rebate request and turns its reply into a success or error call on responseCB;
     * progress is hidden on each reply and shown again by rebateFromBasket for the next item.
     */
    private void RebateToBasketOneItem(JsonObject body, AddToBasketResponse responseCB) {

        NetworkRequest.with(mView.getActivity())
                .rebateFromBasket(body, new NetworkResponse() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (mView != null) {
                            mView.hideBaseProgress();
                            if (response.has("error") && response.get("error").getAsString().equals("0")) {
                                responseCB.onSuccess();
                            } else if (response.has("error") && response.get("error").getAsString().equals("1")) {
                                responseCB.onError(response.get("errorText").getAsString());
                            } else {
                                responseCB.onError(mView.getActivity().getString(R.string.something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Transport errors go straight to the callback, whose handler in
                        // rebateFromBasket checks the view for null.
                        responseCB.onError(message);
                    }
                });
    }
}
