/*
 * Binds the single TextView of a BlokTransferAdapter.ViewHolder by resource id and nulls it on
 * unbind. A second unbind throws because the target is already cleared.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class BlokTransferAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlokTransferAdapter.ViewHolder target;

  public BlokTransferAdapter$ViewHolder_ViewBinding(BlokTransferAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails if the row has no TextView with this id.
    target.tvBlokTrasferItem = Utils.findRequiredViewAsType(source, R.id.tv_blok_trasfer_item, "field 'tvBlokTrasferItem'", TextView.class);
  }

  @Override
  public void unbind() {
    BlokTransferAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlokTrasferItem = null;
  }
}
