/*
 * Single callback that receives a chosen Makro together with an int count.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.RestaurantConfig.Makro;

public interface MakrotemAdapterClickListener {

    void onClickMakroItem(Makro makro,int count);

}
