/*
 * Single callback that receives a chosen ModifierItem together with an int count.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.RestaurantConfig.ModifierItem;

public interface ModifierItemAdapterClickListener {

    void onClickModifierItemItem(ModifierItem modifierItem, int count);

}
