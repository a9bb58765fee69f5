/*
 * Connects the dialog's field and click handlers to views of its inflated layout. The constructor,
 * reached from ButterKnife.bind in onViewCreated, looks up etTableNo and installs debounced
 * listeners on btnOk and ivBack. It keeps those two views so unbind can detach them. unbind
 * reverses this once and clears every reference it set.
 */
package com.ixlelor.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;

public class OpenEnterTableNoForTransferProducts_ViewBinding implements Unbinder {
  private OpenEnterTableNoForTransferProducts target;

  private View view7f08006e;

  private View view7f08013e;

  @UiThread
  public OpenEnterTableNoForTransferProducts_ViewBinding(
      final OpenEnterTableNoForTransferProducts target, View source) {
    this.target = target;

    View view;
    target.etTableNo = Utils.findRequiredViewAsType(source, R.id.etTableNo, "field 'etTableNo'", TextInputEditText.class);
    // findRequiredView throws if the layout lacks the id, and the description string names the
    // member that needed it.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickBtnOk'");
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
    OpenEnterTableNoForTransferProducts target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTableNo = null;

    view7f08006e.setOnClickListener(null);
    view7f08006e = null;
    view7f08013e.setOnClickListener(null);
    view7f08013e = null;
  }
}
