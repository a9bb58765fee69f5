/*
 * Declares the split-table screen's two sides: a presenter that loads a table's products and posts
 * a split payment, and the view it reports results and progress back to.
 */
package com.ixlelor.ui.fragment.functions.splitTable;

import android.app.Activity;

import com.ixlelor.data.models.addedProduct.AddedProduct;

import java.util.List;

public  interface SplitTableContract {
    interface Presenter {
        void getTableDetail(Integer mId);

        /**
         * The fragment passes paymentId as the chosen payment type's numeric id turned into a
         * string.
         */
        void splitTable(List<AddedProduct> addedProducts,Integer id,String paymentId);

        void onDestroy();

        void onResume();

        void onPause();

    }

    interface View {
        void onError(String message);

        void showBaseProggres();

        void hideBaseProgress();

        void setAddedTableProduct(List<AddedProduct> addedProducts);

        void succesSplitTable();




        Activity getActivity();
    }
}
