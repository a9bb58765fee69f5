/*
 * Wires an InputPopup to its inflated view. It finds the text field by the subclass's field id and
 * sends OK and back-arrow clicks to the target's methods, which subclasses may override. unbind
 * reverses all of this once and refuses a second call.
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

public class InputPopup_ViewBinding implements Unbinder {
  private InputPopup target;

  /**
   * Kept so unbind can detach the OK button's listener; the next field does the same for the back
   * arrow.
   */
  private View view7f08006e;

  private View view7f08013e;

  @UiThread
  public InputPopup_ViewBinding(final InputPopup target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view is not a TextInputEditText. Every
    // InputPopup layout must therefore contain the field, the OK button and the back arrow.
    target.mInput = Utils.findRequiredViewAsType(source, target.mFieldId, "field 'mInput'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickBtnOk'");
    view7f08006e = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // does not run onClickBtnOk twice.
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
    InputPopup target = this.target;
    // A second unbind finds target already null and throws, instead of touching views that have
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;

    view7f08006e.setOnClickListener(null);
    view7f08006e = null;
    view7f08013e.setOnClickListener(null);
    view7f08013e = null;
  }
}
