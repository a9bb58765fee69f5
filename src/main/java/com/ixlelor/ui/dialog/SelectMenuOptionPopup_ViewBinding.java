/*
 * Fills SelectMenuOptionPopup's list field and sends skip-button clicks to onClickSkip. unbind
 * clears both and can run only once.
 */
package com.ixlelor.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class SelectMenuOptionPopup_ViewBinding implements Unbinder {
  private SelectMenuOptionPopup target;

  /**
   * Keeps the skip button so unbind can remove its listener.
   */
  private View view7f0801fa;

  @UiThread
  public SelectMenuOptionPopup_ViewBinding(final SelectMenuOptionPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no RecyclerView with this id; onViewCreated sets its adapter right
    // after binding.
    target.rvSubMenuItem = Utils.findRequiredViewAsType(source, R.id.rvSubMenuItem, "field 'rvSubMenuItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.popup_skip, "method 'onClickSkip'");
    view7f0801fa = view;
    // Debounced, so clicks on skip that follow one another too quickly do not call onClickSkip
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMenuOptionPopup target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubMenuItem = null;

    view7f0801fa.setOnClickListener(null);
    view7f0801fa = null;
  }
}
