/*
 * Binds the popup's title and message TextViews and connects btn_yes to yes() and btn_no to
 * close() through DebouncingOnClickListener. The required lookups fail when a view is absent or
 * has another type. unbind clears the fields and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.ixlelor.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class YesNoPopup_ViewBinding implements Unbinder {
  private YesNoPopup target;

  /**
   * The btn_yes view, kept so unbind can remove its listener.
   */
  private View view7f08007b;

  /**
   * The btn_no view, kept so unbind can remove its listener.
   */
  private View view7f080078;

  @UiThread
  public YesNoPopup_ViewBinding(final YesNoPopup target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'yes'");
    view7f08007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'close'");
    view7f080078 = view;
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
    YesNoPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_msg = null;

    // The listeners capture the popup, so removing them cuts the buttons' link to it.
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
    view7f080078.setOnClickListener(null);
    view7f080078 = null;
  }
}
