/*
 * Defines the two sides of the menu search dialog: the view receives filtered products or error
 * text, and the presenter filters products for a query string.
 */
package com.ixlelor.ui.dialog.searchMenu;

import android.app.Activity;

import com.ixlelor.data.models.RestaurantConfig.Product;

import java.util.List;

public interface SearchMenuContract {
    interface View {
         void onError(String message);
        void onMenuItemFilter(List<Product> productList);
        void onErrorMenuItemFilter(String message);
        Activity getActivity();
    }

    interface Presenter {
        void getMenuItemFilter(String value);
    }
}
