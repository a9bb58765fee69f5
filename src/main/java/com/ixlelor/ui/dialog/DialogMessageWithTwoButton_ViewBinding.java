/*
 * Connects DialogMessageWithTwoButton's layout to its fields and click methods. The constructor
 * looks up the title, message and two buttons, failing at once if an id is missing or has the
 * wrong type, and attaches the yes, no and cancel listeners. unbind reverses all of this and may
 * run only once.
 */
package com.ixlelor.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class DialogMessageWithTwoButton_ViewBinding implements Unbinder {
  private DialogMessageWithTwoButton target;

  /**
   * Views kept only so unbind can remove the listeners attached to them.
   */
  private View view7f080079;

  private View view7f080077;

  private View view7f08013e;

  @UiThread
  public DialogMessageWithTwoButton_ViewBinding(final DialogMessageWithTwoButton target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'yes'");
    target.btnYes = Utils.castView(view, R.id.btnYes, "field 'btnYes'", Button.class);
    view7f080079 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap does not fire two callbacks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNo, "field 'btnNo' and method 'no'");
    target.btnNo = Utils.castView(view, R.id.btnNo, "field 'btnNo'", Button.class);
    view7f080077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no();
      }
    });
    // The close icon is not stored in a dialog field; it is looked up only to attach cancel.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'cancel'");
    view7f08013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMessageWithTwoButton target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.btnYes = null;
    target.btnNo = null;

    // Detaching the listeners means the views no longer hold the dialog through the captured
    // target.
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
    view7f080077.setOnClickListener(null);
    view7f080077 = null;
    view7f08013e.setOnClickListener(null);
    view7f08013e = null;
  }
}
