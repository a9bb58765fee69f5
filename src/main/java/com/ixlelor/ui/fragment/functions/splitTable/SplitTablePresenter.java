/*
 * Loads a table's ordered products from the server and sends a split-payment request for selected
 * products, then reports the outcome to the view. Each call shows the view's progress indicator
 * and sends a request through NetworkRequest. The callback hides the progress and branches on the
 * response's "error" field: "0" means success, "1" carries a message in "errorText", and any other
 * value gives a generic message. Callbacks check mView first because onDestroy sets it to null,
 * and responses that arrive after that are ignored.
 */
package com.ixlelor.ui.fragment.functions.splitTable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;
import com.ixlelor.data.models.addedProduct.AddedProduct;
import com.ixlelor.data.models.addedProduct.ResponseAddedProduct;
import com.ixlelor.data.models.tableSplit.RequestTableSplit;
import com.ixlelor.data.models.tableSplit.SplitProduct;
import com.ixlelor.utility.UtilProduct;

import java.util.ArrayList;
import java.util.List;

public class SplitTablePresenter implements SplitTableContract.Presenter {

    /**
     * Set in the constructor and cleared by onDestroy. The network callbacks read it only after a
     * null check.
     */
    private SplitTableContract.View mView;

    public SplitTablePresenter(SplitTableContract.View view) {
        mView = view;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void getTableDetail(Integer tableId) {
        if (mView != null)
            mView.showBaseProggres();
        NetworkRequest.with(mView.getActivity()).getTableDetail(tableId, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject object) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    if (object.has("error") && object.get("error").getAsString().equals("0")) {
                        ResponseAddedProduct responseAddedProduct = new Gson().fromJson(object,
                                ResponseAddedProduct.class);
                        // The parsed product list goes through UtilProduct.calculateAddedProduct2,
                        // so the view receives that method's result rather than the raw list from
                        // the response.
                        List<AddedProduct> addedProducts = UtilProduct.calculateAddedProduct2(responseAddedProduct.getResponse().getAddedProducts());
                        mView.setAddedTableProduct(addedProducts);
                    } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                        mView.onError(object.get("errorText").getAsString());
                    } else {
                        mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (mView != null) {
                    mView.onError(error);
                    mView.hideBaseProgress();
                }
            }
        });
    }

    @Override
    public void splitTable(List<AddedProduct> addedProducts, Integer tableNo, String paymentId) {
        // The request carries the payment id, the table number as a string, and one entry per
        // product. Each entry holds the product's booking id and quantity, also as strings.
        RequestTableSplit requestTableSplit = new RequestTableSplit();

        requestTableSplit.setPaymentId(paymentId);
        requestTableSplit.setTableNo("" + tableNo);

        List<SplitProduct> splitProductList = new ArrayList<>();
        for (int i = 0; i < addedProducts.size(); i++) {
            SplitProduct splitProduct = new SplitProduct();
            // intValue drops any fraction, and dividing by 1000.0 gives the quantity that is sent.
            // A stored 2500 is sent as "2.5", and 1000 is sent as "1.0".
            double quantity = addedProducts.get(i).getQuantity().intValue() / 1000.0;
            splitProduct.setBookingId("" + addedProducts.get(i).getBookingId());
            splitProduct.setQuantity("" + quantity);
            splitProductList.add(splitProduct);
        }
        requestTableSplit.setSplitProducts(splitProductList);

        if (mView != null)
            mView.showBaseProggres();
        NetworkRequest.with(mView.getActivity()).splitTable(requestTableSplit,
                new NetworkResponse() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        if (mView != null) {
                            mView.hideBaseProgress();
                            if (object.has("error") && object.get("error").getAsString().equals("0")) {
                                // On success only succesSplitTable is called. Any refreshing or
                                // closing of the screen happens in the view.
                                mView.succesSplitTable();
                            } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                                mView.onError(object.get("errorText").getAsString());
                            } else {
                                mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (mView != null) {
                            mView.hideBaseProgress();
                            mView.onError(error);
                        }
                    }
                });
    }
}
