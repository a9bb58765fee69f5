/*
 * Finds the name and price text views by id in the inflated row and stores them on the given
 * holder. unbind sets both back to null, and a second unbind throws because the target is already
 * cleared.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class SelectSubMenuItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectSubMenuItemAdapter.ViewHolder target;

  public SelectSubMenuItemAdapter$ViewHolder_ViewBinding(SelectSubMenuItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSubMenuItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
  }
}
