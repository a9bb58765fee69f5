/*
 * Single callback that receives the FunctionItem chosen from a list.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.RestaurantConfig.FunctionItem;

public interface FuctionAdapterClickListener {

    void onClickFunction(FunctionItem function);


}
