/*
 * Connects the popup's three annotated fields to views in the inflated layout and clears them
 * again. The constructor looks up each view by its ID, and findRequiredViewAsType fails when a
 * view is missing or has another type. unbind can run once; a second call throws
 * IllegalStateException because target was already set to null.
 */
package com.ixlelor.ui.dialog.BlokTarnsfer;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class BlokTransferPopup_ViewBinding implements Unbinder {
  private BlokTransferPopup target;

  @UiThread
  public BlokTransferPopup_ViewBinding(BlokTransferPopup target, View source) {
    this.target = target;

    target.garsonName = Utils.findRequiredViewAsType(source, R.id.garson_name, "field 'garsonName'", RecyclerView.class);
    target.btnYess = Utils.findRequiredViewAsType(source, R.id.btn_yess, "field 'btnYess'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlokTransferPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind is caught by the check
    // above.
    this.target = null;

    target.garsonName = null;
    target.btnYess = null;
    target.btnCancel = null;
  }
}
