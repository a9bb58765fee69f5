/*
 * Attaches PaymentDivideCountPopup to its layout. The constructor sets etDivideNumber and btnOk,
 * and gives btnOk and ivBack debounced listeners that call onClickBtnOk and onClickivBack. The two
 * clicked views are remembered so unbind can remove their listeners before clearing the dialog's
 * fields.
 */
package com.ixlelor.ui.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;

public class PaymentDivideCountPopup_ViewBinding implements Unbinder {
  private PaymentDivideCountPopup target;

  private View view7f08006e;

  private View view7f08013e;

  @UiThread
  public PaymentDivideCountPopup_ViewBinding(final PaymentDivideCountPopup target, View source) {
    this.target = target;

    View view;
    target.etDivideNumber = Utils.findRequiredViewAsType(source, R.id.etDivideNumber, "field 'etDivideNumber'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onClickBtnOk'");
    // The same btnOk view serves both as the dialog's btnOk field and as the click source;
    // castView checks that it is a Button.
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    view7f08006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickivBack'");
    view7f08013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDivideCountPopup target = this.target;
    // Throws on a second call, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDivideNumber = null;
    target.btnOk = null;

    view7f08006e.setOnClickListener(null);
    view7f08006e = null;
    view7f08013e.setOnClickListener(null);
    view7f08013e = null;
  }
}
