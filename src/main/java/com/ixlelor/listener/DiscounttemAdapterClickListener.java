/*
 * Single callback that receives a chosen Discount together with an int price.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.RestaurantConfig.Discount;

public interface DiscounttemAdapterClickListener {

    void onClickDiscountItem(Discount discount,int discountPrice);

}
