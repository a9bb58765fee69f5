/*
 * Finds the row's text view by id in the inflated row and stores it on the given holder, so the
 * holder can set its text. A later unbind drops that reference, and a second unbind throws because
 * the target is already null.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class SearchOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchOrderAdapter.ViewHolder target;

  public SearchOrderAdapter$ViewHolder_ViewBinding(SearchOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_item_dialog = Utils.findRequiredViewAsType(source, R.id.tv_item_dialog, "field 'tv_item_dialog'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_dialog = null;
  }
}
