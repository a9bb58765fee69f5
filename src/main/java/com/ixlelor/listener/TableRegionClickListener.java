/*
 * Single callback that receives the TableRegion chosen by the user.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.RestaurantConfig.TableRegion;

public interface TableRegionClickListener {

    void onClickRegion(TableRegion tableRegion);

}
