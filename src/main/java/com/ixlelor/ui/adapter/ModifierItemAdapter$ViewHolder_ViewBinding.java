/*
 * Looks up the modifier row's text and background views through ButterKnife and stores them in the
 * holder, then clears both on unbind so the holder no longer holds the row's views.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class ModifierItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModifierItemAdapter.ViewHolder target;

  public ModifierItemAdapter$ViewHolder_ViewBinding(ModifierItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvModifierItem = Utils.findRequiredViewAsType(source, R.id.tvModifierItem, "field 'tvModifierItem'", TextView.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.flBg, "field 'flBg'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ModifierItemAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModifierItem = null;
    target.flBg = null;
  }
}
