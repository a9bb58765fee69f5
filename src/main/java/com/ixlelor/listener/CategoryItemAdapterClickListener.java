/*
 * Single callback that receives the Product chosen from a category list.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.RestaurantConfig.Product;

public interface CategoryItemAdapterClickListener {

    void onClickCategoryItem(Product product);

}
