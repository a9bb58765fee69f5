/*
 * Declares the table-transfer screen's two roles. The presenter loads a table's products and moves
 * chosen products to another table. It reports back through the view's progress, error,
 * product-list and success methods.
 */
package com.ixlelor.ui.fragment.functions.tableTransfer;

import android.app.Activity;

import com.ixlelor.data.models.addedProduct.AddedProduct;

import java.util.List;

public interface TableTransferContract {
    interface View {
        void showMessage(String message);

        void onError(String error);

        void showBaseProggres();

        void hideBaseProgress();

        void setAddedTableProduct(List<AddedProduct> addedTableProduct);

        void succesTableTransfer();

        Activity getActivity();

    }

    interface Presenter {
        void onResume();

        void onPause();

        void onDestroy();

        void getTableDetail(Integer tableId);

        /**
         * tableNo is the source table's id, and otherTableNo is the destination number as text.
         */
        void tableTransfer(List<AddedProduct> addedProductList, Integer tableNo, String otherTableNo);
    }
}
