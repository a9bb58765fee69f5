/*
 * Looks up the image view and the two name text views of a department tile by resource id and
 * stores them in a DepartmentAdapter.ViewHolder. A lookup fails with an exception naming the field
 * if the view is missing or has another type, and unbind sets all three fields back to null.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class DepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentAdapter.ViewHolder target;

  public DepartmentAdapter$ViewHolder_ViewBinding(DepartmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_category = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'iv_category'", ImageView.class);
    target.tvCategoryNameDown = Utils.findRequiredViewAsType(source, R.id.tvCategoryNameDown, "field 'tvCategoryNameDown'", TextView.class);
    target.tvCategoryNameUp = Utils.findRequiredViewAsType(source, R.id.tvCategoryNameUp, "field 'tvCategoryNameUp'", TextView.class);
  }

  @Override
  public void unbind() {
    DepartmentAdapter.ViewHolder target = this.target;
    // Because the target is cleared first, a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_category = null;
    target.tvCategoryNameDown = null;
    target.tvCategoryNameUp = null;
  }
}
