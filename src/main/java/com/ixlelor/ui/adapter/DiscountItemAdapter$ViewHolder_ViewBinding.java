/*
 * Binds the discount name text view of a DiscountItemAdapter.ViewHolder by resource id, failing
 * with an exception naming the field if the view is missing or not a TextView. unbind clears the
 * field and throws on a second call.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class DiscountItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscountItemAdapter.ViewHolder target;

  public DiscountItemAdapter$ViewHolder_ViewBinding(DiscountItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDisCountName = Utils.findRequiredViewAsType(source, R.id.tvDisCountName, "field 'tvDisCountName'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscountItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDisCountName = null;
  }
}
