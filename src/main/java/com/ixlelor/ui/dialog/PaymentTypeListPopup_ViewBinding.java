/*
 * Connects a PaymentTypeListPopup to its view. It fills the title and list fields and forwards
 * back-arrow clicks, with the clicked view, to onClickIvBack. unbind undoes each step and may run
 * only once.
 */
package com.ixlelor.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class PaymentTypeListPopup_ViewBinding implements Unbinder {
  private PaymentTypeListPopup target;

  /**
   * Held so unbind can remove the back arrow's listener and release the view.
   */
  private View view7f08013e;

  @UiThread
  public PaymentTypeListPopup_ViewBinding(final PaymentTypeListPopup target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the layout lacks the id or the view has another type, so the layout
    // must provide both tvTitle and rvPaymentType.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvPaymentType = Utils.findRequiredViewAsType(source, R.id.rvPaymentType, "field 'rvPaymentType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickIvBack'");
    view7f08013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounced listener passes the clicked view through, so onClickIvBack receives the
        // back arrow itself.
        target.onClickIvBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentTypeListPopup target = this.target;
    // A second call finds target already null and throws, rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvPaymentType = null;

    view7f08013e.setOnClickListener(null);
    view7f08013e = null;
  }
}
