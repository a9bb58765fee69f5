/*
 * Loads the products already added to a table and removes a chosen list of them from the table's
 * basket, reporting to a CancelOrderContract.View. getTableDetail parses the reply into
 * AddedProduct objects, passes them through UtilProduct.calculateAddedProduct2 and gives the
 * result to the view. removeFromBasket sends one removal request per product, in list order. A
 * one-element counter array is shared across its calls: each success advances it and starts the
 * next request, and the first failure stops the chain. After onDestroy nulls mView, reply
 * callbacks skip all view updates.
 */
package com.ixlelor.ui.fragment.functions.cancelOrder;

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

public class CancelOrderPresenter implements CancelOrderContract.Presenter {

    /**
     * Nulled in onDestroy; every callback checks it before touching the view.
     */
    private CancelOrderContract.View mView;

    public CancelOrderPresenter(CancelOrderContract.View view) {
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
    public void getTableDetail(Integer tableNo) {
        if (mView != null) {
            mView.showBaseProggres();
        }
        NetworkRequest.with(mView.getActivity()).getTableDetail(tableNo, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject response) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    // An "error" value of "0" means success and "1" carries a server message in
                    // errorText; a missing field or any other value falls through to the generic
                    // something_went_wrong text.
                    if (response.has("error") && response.get("error").getAsString().equals("0")) {
                        ResponseAddedProduct responseAddedProduct = new Gson().fromJson(response, ResponseAddedProduct.class);
                        List<AddedProduct> addedProductList = responseAddedProduct.getResponse().getAddedProducts();
                        addedProductList = UtilProduct.calculateAddedProduct2(addedProductList);
                        mView.setAddedTableProduct(addedProductList);

                    } else if (response.has("error") && response.get("error").getAsString().equals("1")) {
                        mView.onError(response.get("errorText").getAsString());
                    } else {
                        mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            // Transport failures pass the network layer's message straight to the view.
            @Override
            public void onError(String message) {
                if (mView != null) {
                    mView.onError(message);
                    mView.hideBaseProgress();
                }
            }
        });
    }

    /**
     * sayac[0] is the index of the next product to send, normally starting at 0. It is updated in
     * place so the recursive calls share it. If it is already at or past the list size, no request
     * is sent.
     */
    @Override
    public void removeFromBasket(List<AddedProduct> productList, Integer tableNo, int[] sayac) {
        if (mView != null) {
            mView.showBaseProggres();
        }

        if (sayac[0] < productList.size()) {
            // The stored quantity is divided by 1000 to get the amount the server receives, e.g.
            // 1500 becomes 1.5 and is sent as "1.5".
            double qty = productList.get(sayac[0]).getQuantity().intValue() / 1000.0d;
            double price = Double.valueOf(productList.get(sayac[0]).getPrice().intValue());

            JsonObject jsonObject = new JsonObject();
            // All three values are sent as strings, built by concatenating with "".
            jsonObject.addProperty("bookingId", productList.get(sayac[0]).getBookingId() + "");
            jsonObject.addProperty("quantity", qty + "");
            jsonObject.addProperty("tableNo", tableNo + "");

            removeToBasketOneItem(jsonObject, new AddToBasketResponse() {
                @Override
                public void onSuccess() {
                    if (mView != null) {
                        // The counter advances before the comparison, so with 3 products the third
                        // success makes sayac[0] equal 3 and ends the chain.
                        sayac[0]++;
                        if (sayac[0] == productList.size()) {
                            mView.hideBaseProgress();
                            mView.succesRemoveToBasket();
                        } else {
                            // Starts the next item, which shows progress again because
                            // removeToBasketOneItem hides it after every reply.
                            removeFromBasket(productList, tableNo, sayac);
                        }
                    }
                }

                // A failure leaves sayac[0] at the failed item's index, and later products are not
                // sent.
                @Override
                public void onError(String message) {
                    if (mView != null) {
                        mView.hideBaseProgress();
                        mView.onErrorCancelProduct(message);
                    }
                }
            });
        }
    }

    /**
     * Sends one removal body and turns the server reply into the success or error callback of the
     * given AddToBasketResponse. It uses the same "error" field rules as getTableDetail.
     */
    private void removeToBasketOneItem(JsonObject jsonObject, AddToBasketResponse response) {
        NetworkRequest.with(mView.getActivity()).removeFromBasket(jsonObject, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject result) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    if (result.has("error") && result.get("error").getAsString().equals("0")) {
                        response.onSuccess();
                    } else if (result.has("error") && result.get("error").getAsString().equals("1")) {
                        response.onError(result.get("errorText").getAsString());
                    } else {
                        response.onError(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onError(String message) {
                // Unlike the success path, this does not check mView, but the caller's onError
                // does.
                response.onError(message);
            }
        });
    }
}
