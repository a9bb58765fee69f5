/*
 * Binds TablePlanDialog's card and list fields and wires three clickable views to its methods,
 * then undoes all of it in unbind. tv_all runs all(), and cl_root and cl_select_table_plan both
 * run close(View) with the tapped view. Each listener is a DebouncingOnClickListener, which
 * ignores a repeat click that arrives before the first one is handled, so a double tap does not
 * call the dialog twice. The view fields keep the clickable views so unbind can remove their
 * listeners; unbind works once and throws IllegalStateException if called again.
 */
package com.ixlelor.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class TablePlanDialog_ViewBinding implements Unbinder {
  private TablePlanDialog target;

  /**
   * Holds the tv_all view so unbind can clear its listener.
   */
  private View view7f0802f4;

  /**
   * Holds the cl_root view so unbind can clear its listener.
   */
  private View view7f080098;

  /**
   * Holds the cl_select_table_plan view so unbind can clear its listener.
   */
  private View view7f080099;

  @UiThread
  public TablePlanDialog_ViewBinding(final TablePlanDialog target, View source) {
    this.target = target;

    View view;
    target.cv_dialog_table_plan = Utils.findRequiredViewAsType(source, R.id.cv_dialog_table_plan, "field 'cv_dialog_table_plan'", CardView.class);
    target.rv_dialog_table_plan = Utils.findRequiredViewAsType(source, R.id.rv_dialog_table_plan, "field 'rv_dialog_table_plan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'all'");
    view7f0802f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_root, "method 'close'");
    view7f080098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_select_table_plan, "method 'close'");
    view7f080099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TablePlanDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_dialog_table_plan = null;
    target.rv_dialog_table_plan = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // dialog through the listeners, which capture target.
    view7f0802f4.setOnClickListener(null);
    view7f0802f4 = null;
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
    view7f080099.setOnClickListener(null);
    view7f080099 = null;
  }
}
