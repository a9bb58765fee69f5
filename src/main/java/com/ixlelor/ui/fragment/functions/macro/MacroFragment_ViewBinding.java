/*
 * Connects MacroFragment's fields to views found in the given root view and routes taps on the
 * back icon to clickBack. unbind reverses this once, clearing the fields and the listener, and
 * throws if it is called a second time.
 */
package com.ixlelor.ui.fragment.functions.macro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class MacroFragment_ViewBinding implements Unbinder {
  private MacroFragment target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view7f080149;

  public MacroFragment_ViewBinding(final MacroFragment target, View source) {
    this.target = target;

    View view;
    target.rvMakro = Utils.findRequiredViewAsType(source, R.id.rvMakro, "field 'rvMakro'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view7f080149 = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a fast double tap
    // does not call clickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    MacroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMakro = null;
    target.tvTitle = null;

    view7f080149.setOnClickListener(null);
    view7f080149 = null;
  }
}
