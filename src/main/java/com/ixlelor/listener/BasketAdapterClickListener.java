/*
 * Callbacks that receive a product with a count, one also taking a removePrice flag.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.RestaurantConfig.Product;

public interface BasketAdapterClickListener {

    void onSetProductCount(Product product, int count, boolean removePrice);
    void onsetProductPrice(Product product, int count);


}
