/*
 * Binds the printer row's TextView into its holder through ButterKnife and releases it on unbind,
 * after which this binding cannot be used again.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class PrinterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrinterAdapter.ViewHolder target;

  public PrinterAdapter$ViewHolder_ViewBinding(PrinterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_item_dialog = Utils.findRequiredViewAsType(source, R.id.tv_item_dialog, "field 'tv_item_dialog'", TextView.class);
  }

  @Override
  public void unbind() {
    PrinterAdapter.ViewHolder target = this.target;
    // Once the target is cleared, another unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_dialog = null;
  }
}
