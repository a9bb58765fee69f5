/*
 * Fills the Makro row holder's text field from an inflated row view through ButterKnife, and
 * clears it again on unbind so the holder no longer keeps the view.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class MakroItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MakroItemAdapter.ViewHolder target;

  public MakroItemAdapter$ViewHolder_ViewBinding(MakroItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMakroName = Utils.findRequiredViewAsType(source, R.id.tvMakroName, "field 'tvMakroName'", TextView.class);
  }

  @Override
  public void unbind() {
    MakroItemAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMakroName = null;
  }
}
