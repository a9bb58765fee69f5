package com.ixlelor.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;

public class SetTableNamePopup_ViewBinding implements Unbinder {
  private SetTableNamePopup target;

  private View view7f08006e;

  private View view7f08013e;

  @UiThread
  public SetTableNamePopup_ViewBinding(final SetTableNamePopup target, View source) {
    this.target = target;

    View view;
    target.edt_table_name = Utils.findRequiredViewAsType(source, R.id.edt_table_name, "field 'edt_table_name'", TextInputEditText.class);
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
    SetTableNamePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_table_name = null;

    view7f08006e.setOnClickListener(null);
    view7f08006e = null;
    view7f08013e.setOnClickListener(null);
    view7f08013e = null;
  }
}
