/*
 * Fills SettingIncomeDialog's list and card fields and sends root-layout clicks to close. unbind
 * clears these and can run only once.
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

public class SettingIncomeDialog_ViewBinding implements Unbinder {
  private SettingIncomeDialog target;

  /**
   * Keeps the root layout so unbind can remove its click listener.
   */
  private View view7f080098;

  @UiThread
  public SettingIncomeDialog_ViewBinding(final SettingIncomeDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or the view has another type, so the layout must
    // have rv_income and cv_dialog_income.
    target.rv_income = Utils.findRequiredViewAsType(source, R.id.rv_income, "field 'rv_income'", RecyclerView.class);
    target.cv_dialog_income = Utils.findRequiredViewAsType(source, R.id.cv_dialog_income, "field 'cv_dialog_income'", CardView.class);
    view = Utils.findRequiredView(source, R.id.cl_root, "method 'close'");
    view7f080098 = view;
    // The debounced listener ignores a click that follows another too quickly, so close is not run
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingIncomeDialog target = this.target;
    // Once target is null, a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_income = null;
    target.cv_dialog_income = null;

    view7f080098.setOnClickListener(null);
    view7f080098 = null;
  }
}
