/*
 * Contract between the table detail screen and its presenter. The View methods are callbacks the
 * presenter uses to deliver table data, progress state and the result of each operation, and the
 * Presenter methods are the operations the screen can request.
 */
package com.ixlelor.ui.fragment.tableDetail;

import android.app.Activity;

import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.addedProduct.AddedProduct;
import com.ixlelor.data.models.addedProduct.TableInfo;

import java.util.List;

public interface TableDetailContract {
    /**
     * Callbacks come in success and failure pairs, such as succesAddToBasket with failAddToBasket
     * or onErrorAddToBasket, while onError and showMessage carry general text. getActivity gives
     * the presenter a context for resources and requests.
     */
    interface View {

        Activity getActivity();

        void setTableDetail(TableInfo tableInfo);

        void setTableInfo(TableInfo tableInfo);

        void setAddedTableProduct(List<AddedProduct> tableProductList);

        void onErrorCancelProduct(String err);

        void onErrorTableDetail(String err);

        void showMessage(String err);

        void hideBaseProgress();

        void showBaseProggres();

        void onError(String err);

        void succesAddToBasket();

        void succesUpdateTableName(String tableName);

        void succesPayBill(String checkNo);

        void succesTransactionCancellation();

        void succesUpdateGuestCount(int customerCount, int personCount);

        void succesRemoveToBasket();

        void onErrorAddToBasket(String err);

        void failAddToBasket(String err);
    }

    /**
     * onDestroy is the last call the screen makes, and the other operations are requested by the
     * screen through these methods.
     */
    interface Presenter {
        void getTableDetail(Integer tid);

        void addToBasket(List<Product> prodList, Integer tableNo, boolean isSplitCheck, int personCount);

        void updateTableName(String tableNo, String newTableName);

        void updateTableblok(String tablo, String tableNumber);

        void payBill(Table table);

        void transactionCancellation(List<Product> products, Integer transactionId);

        void updateGuestCount(String tableNo, int oldGuestCount, int newGuestCount);

        void removeFromBasket(List<AddedProduct> prodList, Integer tableNo, int[] counter);

        void onResume();

        void onPause();

        void onDestroy();
    }
}
