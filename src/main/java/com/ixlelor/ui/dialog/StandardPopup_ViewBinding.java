/*
 * Connects a StandardPopup to its layout: the constructor fills the title and message TextViews
 * and sends clicks on btnOk to ok(). unbind clears these references and removes the listener, and
 * a second unbind throws.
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

public class StandardPopup_ViewBinding implements Unbinder {
  private StandardPopup target;

  /**
   * Held so that unbind can detach the OK button's click listener.
   */
  private View view7f08006e;

  @UiThread
  public StandardPopup_ViewBinding(final StandardPopup target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'ok'");
    view7f08006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.tv_title = null;
    target.tv_msg = null;

    view7f08006e.setOnClickListener(null);
    view7f08006e = null;
  }
}
