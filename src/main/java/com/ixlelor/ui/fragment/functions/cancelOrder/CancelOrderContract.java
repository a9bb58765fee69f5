/*
 * Pairs the cancel-order view callbacks with the presenter calls. The callbacks cover progress,
 * errors, loaded table products and a finished removal. The presenter calls load a table's
 * products, remove chosen ones from the basket and follow the screen's lifecycle.
 */
package com.ixlelor.ui.fragment.functions.cancelOrder;

import android.app.Activity;

import com.ixlelor.data.models.addedProduct.AddedProduct;

import java.util.List;

public interface CancelOrderContract {
    interface View {
        void onError(String error);

        Activity getActivity();

        void showBaseProggres();

        void hideBaseProgress();

        void setAddedTableProduct(List<AddedProduct> products);

        void onErrorCancelProduct(String errorMessage);

        void succesRemoveToBasket();
    }

    interface Presenter {
        void onDestroy();

        void onResume();

        void onPause();

        void getTableDetail(Integer tableID);

        void removeFromBasket(List<AddedProduct> mCanceledProducts,Integer table_id, int[] basketId);
    }
}
