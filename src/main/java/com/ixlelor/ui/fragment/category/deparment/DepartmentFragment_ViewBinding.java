/*
 * Connects a DepartmentFragment to its inflated layout for ButterKnife. The constructor finds the
 * two RecyclerViews and the title view by id, assigns them to the fragment's fields, and routes
 * debounced clicks on iv_back to clickBack. unbind reverses this by nulling those fields and
 * removing the click listener.
 */
package com.ixlelor.ui.fragment.category.deparment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class DepartmentFragment_ViewBinding implements Unbinder {
  private DepartmentFragment target;

  private View view7f080149;

  @UiThread
  public DepartmentFragment_ViewBinding(final DepartmentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if an id is missing or its view has another type, and names the
    // field in its message.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvMaincategory = Utils.findRequiredViewAsType(source, R.id.rvMaincategory, "field 'rvMaincategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view7f080149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentFragment target = this.target;
    // A second unbind finds target already null and throws, so nothing is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.tvTitle = null;
    target.rvMaincategory = null;

    view7f080149.setOnClickListener(null);
    view7f080149 = null;
  }
}
