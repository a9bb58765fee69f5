/*
 * Binds the one TextView of a TableRegionAdapter row holder from an inflated row and clears it
 * again. The constructor throws if tv_item_dialog is missing or is not a TextView.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class TableRegionAdapter$ViewHolder_ViewBinding implements Unbinder {
	private TableRegionAdapter.ViewHolder target;

	public TableRegionAdapter$ViewHolder_ViewBinding(TableRegionAdapter.ViewHolder target, View source) {
		this.target = target;

		target.tv_item_dialog = Utils.findRequiredViewAsType(source, R.id.tv_item_dialog, "field 'tv_item_dialog'", TextView.class);
	}

	@Override
	public void unbind() {
		TableRegionAdapter.ViewHolder target = this.target;
		// target is nulled on the first unbind, so a second call fails here instead of silently
		// doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_item_dialog = null;
	}
}
