/*
 * Binds the single label of an IncomeCenterAdapter.ViewHolder to the view with id tv_item_dialog,
 * throwing if that view is missing or is not a TextView. unbind clears the target and the field,
 * and a second call throws IllegalStateException.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class IncomeCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeCenterAdapter.ViewHolder target;

  @UiThread
  public IncomeCenterAdapter$ViewHolder_ViewBinding(IncomeCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_item_dialog = Utils.findRequiredViewAsType(source, R.id.tv_item_dialog, "field 'tv_item_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeCenterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_dialog = null;
  }
}
