/*
 * Wires the eight TextView fields of a DownListProductAdapter.ViewHolder to views found by id in
 * the row, and clears them again on unbind. The constructor looks up each id under the source view
 * and checks the view's class, throwing if a view is absent or of another type. unbind nulls the
 * target reference first and then every field, so a second unbind throws rather than doing
 * nothing.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class DownListProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DownListProductAdapter.ViewHolder target;

  @UiThread
  public DownListProductAdapter$ViewHolder_ViewBinding(DownListProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another class makes the constructor
    // throw, with the quoted field name in the message.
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
  @CallSuper
  public void unbind() {
    DownListProductAdapter.ViewHolder target = this.target;
    // The reference is cleared on the first unbind, so any later call fails here.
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
