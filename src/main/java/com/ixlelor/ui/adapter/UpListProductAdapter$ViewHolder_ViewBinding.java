/*
 * Binds the eight TextViews of an UpListProductAdapter row holder from an inflated basket row and
 * clears them on unbind. Each lookup in the constructor throws if its id is missing or the view is
 * not a TextView. unbind nulls target first, so a second unbind throws an IllegalStateException;
 * after that it drops each view reference.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class UpListProductAdapter$ViewHolder_ViewBinding implements Unbinder {
	private UpListProductAdapter.ViewHolder target;

	public UpListProductAdapter$ViewHolder_ViewBinding(UpListProductAdapter.ViewHolder target, View source) {
		this.target = target;

		// Lookups run in field order, and the first missing id stops the constructor before the
		// later fields are set.
		target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
		target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
		target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
		target.tvMenuProducts = Utils.findRequiredViewAsType(source, R.id.tvMenuProducts, "field 'tvMenuProducts'", TextView.class);
		target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
		target.tvItemNote = Utils.findRequiredViewAsType(source, R.id.tvItemNote, "field 'tvItemNote'", TextView.class);
		target.tvModifier = Utils.findRequiredViewAsType(source, R.id.tvModifier, "field 'tvModifier'", TextView.class);
		target.tvSeatNumber = Utils.findRequiredViewAsType(source, R.id.tvSeatNumber, "field 'tvSeatNumber'", TextView.class);
	}

	@Override
	public void unbind() {
		UpListProductAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvItemCount = null;
		target.tv_item_name = null;
		target.tvProductPrice = null;
		target.tvMenuProducts = null;
		target.tvUnitPrice = null;
		target.tvItemNote = null;
		target.tvModifier = null;
		target.tvSeatNumber = null;
	}
}
