/*
 * Binds the category name TextView and the background FrameLayout of a CategoryAdapter.ViewHolder
 * by resource id, and nulls both on unbind.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolder target;

  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not of the expected type.
    target.tvCategoryNameUp = Utils.findRequiredViewAsType(source, R.id.tvCategoryNameUp, "field 'tvCategoryNameUp'", TextView.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.flBg, "field 'flBg'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryNameUp = null;
    target.flBg = null;
  }
}
