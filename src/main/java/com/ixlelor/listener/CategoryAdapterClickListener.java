/*
 * Callbacks for choosing a menu category, plus an argument-less onClickCEK action.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.RestaurantConfig.MenuItem;

public interface CategoryAdapterClickListener {

    void onClickCategory(MenuItem menuItem);
    void onClickCEK();

}
