/*
 * Connects PaymentFragment's views and click handlers to the views found in the given root view.
 * The constructor looks up ten fields, one of which, tvRemainingPrice, is also clickable, and
 * attaches click listeners to five views. unbind clears the fields and listeners and may run only
 * once.
 */
package com.ixlelor.ui.fragment.functions.payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class PaymentFragment_ViewBinding implements Unbinder {
  private PaymentFragment target;

  /**
   * These five fields keep the views that got click listeners, so unbind can remove each listener.
   */
  private View view7f0802e7;

  private View view7f080149;

  private View view7f080140;

  private View view7f080079;

  private View view7f08006c;

  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops or retypes one of these views fails here when the screen
    // is bound.
    target.rvPaymentType = Utils.findRequiredViewAsType(source, R.id.rvPaymentType, "field 'rvPaymentType'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSelectedPaymentType = Utils.findRequiredViewAsType(source, R.id.tvSelectedPaymentType, "field 'tvSelectedPaymentType'", TextView.class);
    // tvRemainingPrice is both a field and a click target, so the view is found once, cast for the
    // field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvRemainingPrice, "field 'tvRemainingPrice' and method 'onClickTvRemainingPrice'");
    target.tvRemainingPrice = Utils.castView(view, R.id.tvRemainingPrice, "field 'tvRemainingPrice'", TextView.class);
    view7f0802e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTvRemainingPrice();
      }
    });
    target.tvTotolPrice = Utils.findRequiredViewAsType(source, R.id.tvTotolPrice, "field 'tvTotolPrice'", TextView.class);
    target.etPartialPayment = Utils.findRequiredViewAsType(source, R.id.etPartialPayment, "field 'etPartialPayment'", EditText.class);
    target.llPartialContent = Utils.findRequiredViewAsType(source, R.id.llPartialContent, "field 'llPartialContent'", LinearLayout.class);
    target.cbAskPartial = Utils.findRequiredViewAsType(source, R.id.cbAskPartial, "field 'cbAskPartial'", CheckBox.class);
    target.cbAskDivideEvenly = Utils.findRequiredViewAsType(source, R.id.cbAskDivideEvenly, "field 'cbAskDivideEvenly'", CheckBox.class);
    target.tvTitleAmount = Utils.findRequiredViewAsType(source, R.id.tvTitleAmount, "field 'tvTitleAmount'", TextView.class);
    // The back icon, the delete-all icon and the two buttons are looked up only as click targets
    // and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view7f080149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteAllPaymentType, "method 'onClickIvDeleteAllPaymentType'");
    view7f080140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvDeleteAllPaymentType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_partial_payment, "method 'btnPartialPayment'");
    view7f080079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPartialPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGetPayment, "method 'onClickBtnGetPayment'");
    view7f08006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only this handler receives the tapped view; the other handlers take no argument.
        target.onClickBtnGetPayment(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to the destroyed view hierarchy.
    target.rvPaymentType = null;
    target.tvTitle = null;
    target.tvSelectedPaymentType = null;
    target.tvRemainingPrice = null;
    target.tvTotolPrice = null;
    target.etPartialPayment = null;
    target.llPartialContent = null;
    target.cbAskPartial = null;
    target.cbAskDivideEvenly = null;
    target.tvTitleAmount = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which keep the fragment as their target.
    view7f0802e7.setOnClickListener(null);
    view7f0802e7 = null;
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f080140.setOnClickListener(null);
    view7f080140 = null;
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
    view7f08006c.setOnClickListener(null);
    view7f08006c = null;
  }
}
