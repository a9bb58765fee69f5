/*
 * Binds the text label and the check icon of a FunctionAdapter.ViewHolder to views looked up by id
 * in the row, and releases them on unbind. Each lookup must find a view of the expected class or
 * the constructor throws. unbind can run only once: a second call throws IllegalStateException
 * because the target is already cleared.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class FunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunctionAdapter.ViewHolder target;

  @UiThread
  public FunctionAdapter$ViewHolder_ViewBinding(FunctionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_item_dialog = Utils.findRequiredViewAsType(source, R.id.tv_item_dialog, "field 'tv_item_dialog'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.ivChecked, "field 'ivChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_dialog = null;
    target.ivChecked = null;
  }
}
