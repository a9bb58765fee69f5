/*
 * Binds CategoryItemFragment's four view fields by id from the inflated source view. It also wires
 * the back icon to clickBack and the functions row to clickFunctions through
 * DebouncingOnClickListener. unbind reverses all of this.
 */
package com.ixlelor.ui.fragment.category.categoryItems;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class CategoryItemFragment_ViewBinding implements Unbinder {
  private CategoryItemFragment target;

  private View view7f080149;

  private View view7f080186;

  public CategoryItemFragment_ViewBinding(final CategoryItemFragment target, View source) {
    this.target = target;

    // One local is reused for both clickable views; each is also kept in its own field so unbind
    // can detach its listener.
    View view;
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_modifier = Utils.findRequiredViewAsType(source, R.id.rv_modifier, "field 'rv_modifier'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvMaincategory = Utils.findRequiredViewAsType(source, R.id.rvMaincategory, "field 'rvMaincategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view7f080149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_functions, "method 'clickFunctions'");
    view7f080186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickFunctions(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryItemFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.rv_modifier = null;
    target.tvTitle = null;
    target.rvMaincategory = null;

    // Detaching the listeners drops the views' references to the fragment through the anonymous
    // listeners.
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f080186.setOnClickListener(null);
    view7f080186 = null;
  }
}
