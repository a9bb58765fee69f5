/*
 * Defines the two sides of the rebate screen: the presenter loads a table's ordered products and
 * sends the chosen ones back one at a time, and it reports progress, results and errors through
 * the view's callbacks.
 */
package com.ixlelor.ui.fragment.functions.rebate;

import android.app.Activity;

import com.ixlelor.data.models.addedProduct.AddedProduct;

import java.util.List;

public interface RebateOrderContract {
    interface View {

        void onError(String message);

        void showBaseProggres();

        void hideBaseProgress();

        void setAddedTableProduct(List<AddedProduct> mAddedProducts);

        void succesRebateToBasket();

        void failRebateToBasket(String errorTxt);

        void onErrorRebateToBasket(String message);

        Activity getActivity();
    }

    interface Presenter {

        void onDestroy();

        void getTableDetail(Integer tableNo);

        /**
         * sayac is a one-element counter holding the index of the next item to send, and callers
         * start it at {0}.
         */
        void rebateFromBasket(List<AddedProduct> mCanceledProducts, Integer tableNo, int[] sayac);

        void onPause();

        void onResume();
    }
}
