/*
 * Connects the payment type row's name TextView to its holder through ButterKnife, failing with an
 * exception when the inflated layout lacks that id, and clears the field again on unbind.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class PaymentTypeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentTypeItemAdapter.ViewHolder target;

  public PaymentTypeItemAdapter$ViewHolder_ViewBinding(PaymentTypeItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPaymentTypeName = Utils.findRequiredViewAsType(source, R.id.tvPaymentTypeName, "field 'tvPaymentTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentTypeItemAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentTypeName = null;
  }
}
