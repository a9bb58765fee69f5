/*
 * Inflates or wraps the item_new_basket layout and holds its ConstraintLayout root with five text
 * views: count, name, price, tvMenuProducts and tvUnitPrice. Both inflate overloads pass the
 * inflated root to bind. bind resolves the five children in a fixed order and calls the private
 * constructor only when all of them are found, so the public fields are never null on a built
 * instance. A missing child ends in a NullPointerException naming its id.
 */
package com.ixlelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.R;

public final class ItemNewBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvMenuProducts;

  @NonNull
  public final TextView tvUnitPrice;

  private ItemNewBasketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice,
      @NonNull TextView tvMenuProducts, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvMenuProducts = tvMenuProducts;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params until
    // addView runs. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_new_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBasketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Five lookups run in sequence; if tv_item_price and tvUnitPrice are both missing, the error
    // names tv_item_price because the first break leaves the block.
    missingId: {
      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvMenuProducts;
      TextView tvMenuProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuProducts == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type passed to bind throws
      // ClassCastException.
      return new ItemNewBasketBinding((ConstraintLayout) rootView, tvItemCount, tvItemName,
          tvItemPrice, tvMenuProducts, tvUnitPrice);
    }
    // id still holds the value assigned just before the failed lookup, which is reported as its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
