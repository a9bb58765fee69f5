/*
 * Connects a CategoryProductAdapter.ViewHolder to the views of one inflated basket row. The
 * constructor looks up ten views in the source view by resource id and stores them in the holder's
 * fields, and unbind later sets those same fields back to null. The holder's own constructor
 * starts this through ButterKnife.bind, so the ids and view types used here must match both the
 * row layout and the holder's field declarations.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class CategoryProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryProductAdapter.ViewHolder target;

  /**
   * Each lookup is required: if an id is absent from source, or the view found has another type,
   * the lookup fails with an exception whose message uses the quoted field string.
   */
  public CategoryProductAdapter$ViewHolder_ViewBinding(CategoryProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.llProductPrice, "field 'llProductPrice'", LinearLayout.class);
    target.tvMenuProducts = Utils.findRequiredViewAsType(source, R.id.tvMenuProducts, "field 'tvMenuProducts'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
    target.tvItemNote = Utils.findRequiredViewAsType(source, R.id.tvItemNote, "field 'tvItemNote'", TextView.class);
    target.tvModifier = Utils.findRequiredViewAsType(source, R.id.tvModifier, "field 'tvModifier'", TextView.class);
    target.llItemName = Utils.findRequiredViewAsType(source, R.id.llItemName, "field 'llItemName'", LinearLayout.class);
    target.shapeBorder = Utils.findRequiredViewAsType(source, R.id.shape_border, "field 'shapeBorder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryProductAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // rather than clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCount = null;
    target.tv_item_name = null;
    target.tvProductPrice = null;
    target.llProductPrice = null;
    target.tvMenuProducts = null;
    target.tvUnitPrice = null;
    target.tvItemNote = null;
    target.tvModifier = null;
    target.llItemName = null;
    target.shapeBorder = null;
  }
}
