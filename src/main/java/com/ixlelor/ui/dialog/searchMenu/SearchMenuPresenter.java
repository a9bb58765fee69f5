/*
 * Searches the restaurant configuration held by LocalDataManager for matching products and passes
 * the matches, sorted by name, to the view. The walk goes from menu item to department to product
 * list and runs on the calling thread; the view hears nothing when no product matches.
 */
package com.ixlelor.ui.dialog.searchMenu;

import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.Department;
import com.ixlelor.data.models.RestaurantConfig.MenuItem;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.data.models.RestaurantConfig.RestaurantConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SearchMenuPresenter implements SearchMenuContract.Presenter {

    private final SearchMenuContract.View mView;

    public SearchMenuPresenter(SearchMenuContract.View view) {
        mView = view;
    }

    @Override
    public void getMenuItemFilter(String value) {
        List<Product> tableProductList = new ArrayList<>();
        RestaurantConfig rest_config = LocalDataManager.getInstance().getmRestoranConfig();
        for (int i = 0; i < rest_config.getMenuItems().size(); i++) {
            MenuItem item = rest_config.getMenuItems().get(i);
            for (int j = 0; j < item.getDepartments().size(); j++) {
                Department pluAlsataA = item.getDepartments().get(j);
                for (int k = 0; k < pluAlsataA.getPLUS().size(); k++) {
                    Product alianlar = pluAlsataA.getPLUS().get(k);
                    // A product matches when its lower-cased name contains the lower-cased query
                    // or its id text equals the query exactly; for example "cola" matches "Coca
                    // Cola", and "12" matches id 12 but not 120.
                    if (alianlar.getProductName().toLowerCase().startsWith(value.toLowerCase())
                            || alianlar.getProductName().toLowerCase().endsWith(value.toLowerCase())
                            || alianlar.getProductName().toLowerCase().contains(value.toLowerCase())
                            || alianlar.getProductId().toString().equals(value)
                    ) {
                        tableProductList.add(alianlar);
                    }
                }
            }
        }

        // An empty result is not reported, so the view keeps whatever list it already shows.
        if (tableProductList.size() > 0) {
            mView.onMenuItemFilter(shortByProductNameAsc(tableProductList));
        }
    }

    /**
     * Sorts the given list in place and returns it; String.compareTo is case-sensitive, so
     * uppercase letters sort before lowercase ones.
     */
    private List<Product> shortByProductNameAsc(List<Product> callinglist) {
        Collections.sort(callinglist, new Comparator<Product>() {
            public int compare(Product o1, Product o2) {
                return o1.getProductName().compareTo(o2.getProductName());
            }
        });
        return callinglist;
    }
}
