/*
 * Presenter that loads the products booked on a table and sends a request moving chosen products
 * to another table, reporting results to its view. Both calls show the view's progress indicator,
 * start an asynchronous NetworkRequest and, in the callback, hide progress and branch on the
 * response's error field. A value of 0 is success, 1 carries a server message in errorText, and
 * anything else, including a missing field, shows a generic message. onDestroy clears the view
 * reference, and all four callbacks test it for null so that responses arriving later are ignored.
 */
package com.ixlelor.ui.fragment.functions.tableTransfer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;
import com.ixlelor.data.models.addedProduct.AddedProduct;
import com.ixlelor.data.models.addedProduct.ResponseAddedProduct;
import com.ixlelor.data.models.tableTransfer.RequestTableTransfer;
import com.ixlelor.data.models.tableTransfer.TransferProduct;
import com.ixlelor.utility.UtilProduct;

import java.util.ArrayList;
import java.util.List;

public class TableTransferPresenter implements TableTransferContract.Presenter {
    private TableTransferContract.View mView;

    public TableTransferPresenter(TableTransferContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onDestroy() {
        // Cleared so that callbacks arriving after the screen is gone take no action.
        mView = null;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void getTableDetail(Integer id) {
        if (mView != null) {
            mView.showBaseProggres();
        }
        // The request runs asynchronously, and its outcome comes back through the NetworkResponse
        // callbacks below.
        NetworkRequest.with(mView.getActivity()).getTableDetail(id, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject object) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    if (object.has("error") && object.get("error").getAsString().equals("0")) {
                        // Parses the whole response into ResponseAddedProduct and passes its added
                        // products through UtilProduct.calculateAddedProduct2; the view shows the
                        // returned list.
                        List<AddedProduct> arrang = UtilProduct.calculateAddedProduct2(new Gson().fromJson(object, ResponseAddedProduct.class).getResponse().getAddedProducts());
                        mView.setAddedTableProduct(arrang);
                    } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                        mView.onError(object.get("errorText").getAsString());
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
    public void tableTransfer(List<AddedProduct> list, Integer tableId, String newTableNo) {
        // Builds the transfer request from the source table id and destination number as strings,
        // plus one TransferProduct per list entry carrying booking id, product id and quantity.
        RequestTableTransfer model = new RequestTableTransfer();
        model.setTransferTableNo(newTableNo);
        model.setTableNo(tableId + "");
        List<TransferProduct> transferProducts = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TransferProduct transferProduct = new TransferProduct();
            // Quantity is taken as an int and divided by 1000, so 1500 is sent as "1.5" and 1000
            // as "1.0".
            double quantity = list.get(i).getQuantity().intValue() / 1000.0;
            transferProduct.setBookingId(list.get(i).getBookingId() + "");
            transferProduct.setProductId(list.get(i).getId() + "");
            transferProduct.setQuantity(quantity + "");
            transferProducts.add(transferProduct);
        }
        model.setTransferProducts(transferProducts);
        if (mView != null) {
            mView.showBaseProggres();
        }
        NetworkRequest.with(mView.getActivity()).tableTransfer(model, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject object) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    if (object.has("error") && object.get("error").getAsString().equals("0")) {
                        // Success only notifies the view; no refreshed table data comes with it.
                        mView.succesTableTransfer();
                    } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                        mView.onError(object.get("errorText").getAsString());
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
}
