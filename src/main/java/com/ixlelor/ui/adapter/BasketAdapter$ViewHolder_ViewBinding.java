/*
 * Binds the eight TextView fields of a BasketAdapter.ViewHolder to the views with matching
 * resource ids, and clears them again on unbind. The constructor looks up each view inside the
 * given row view. Unbind works once: it nulls the stored target, so a second call throws.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class BasketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BasketAdapter.ViewHolder target;

  public BasketAdapter$ViewHolder_ViewBinding(BasketAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with this id that is a TextView, and fails otherwise; the quoted
    // field name appears in the error message.
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvMenuProducts = Utils.findRequiredViewAsType(source, R.id.tvMenuProducts, "field 'tvMenuProducts'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
    target.tvItemNote = Utils.findRequiredViewAsType(source, R.id.tvItemNote, "field 'tvItemNote'", TextView.class);
    target.tvModifier = Utils.findRequiredViewAsType(source, R.id.tvModifier, "field 'tvModifier'", TextView.class);
    target.tvSeatNumber = Utils.findRequiredViewAsType(source, R.id.tvSeatNumber, "field 'tvSeatNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCount = null;
    target.tv_item_name = null;
    target.tvProductPrice = null;
    target.tvMenuProducts = null;
    target.tvUnitPrice = null;
    target.tvItemNote = null;
    target.tvModifier = null;
    target.tvSeatNumber = null;
  }
}
