/*
 * Connects a TablePlanFragment to its inflated layout. The constructor looks up the spinner, frame
 * and zoom layout by id and attaches click handlers to the back button and the region selector.
 * unbind clears all of these again.
 */
package com.ixlelor.ui.fragment.tablePlan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;
import com.otaliastudios.zoom.ZoomLayout;

public class TablePlanFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private TablePlanFragment target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View view7f0a00b1;

  private View view7f0a0142;

  public TablePlanFragment_ViewBinding(final TablePlanFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the field name in the
    // message.
    target.pb_main = Utils.findRequiredViewAsType(source, R.id.pb_main2, "field 'pb_main'", ProgressBar.class);
    target.flTablePlan = Utils.findRequiredViewAsType(source, R.id.flTablePlan, "field 'flTablePlan'", FrameLayout.class);
    target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoomLayout, "field 'zoomLayout'", ZoomLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view7f0a00b1 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap does
    // not trigger the back action or the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_table_plan, "method 'clickTablePlan'");
    view7f0a0142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickTablePlan(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TablePlanFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_main = null;
    target.flTablePlan = null;
    target.zoomLayout = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
    view7f0a0142.setOnClickListener(null);
    view7f0a0142 = null;
  }
}
