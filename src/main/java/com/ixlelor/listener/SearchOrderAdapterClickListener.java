/*
 * Callbacks that receive a Product when it is added to or removed from a search order.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.RestaurantConfig.Product;

public interface SearchOrderAdapterClickListener {

    void onClickAddSearchOrder(Product product);
    void onClickRemoveSearchOrder(Product product);

}
