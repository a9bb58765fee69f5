/*
 * Inflates or wraps the item_category_sub_item layout and exposes its LinearLayout root with the
 * tv_cat_item_name and tv_cat_item_price text views. Callers go through inflate or bind; the
 * constructor is private, so every instance has passed bind's non-null checks.
 */
package com.ixlelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.R;

public final class ItemCategorySubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCatItemName;

  @NonNull
  public final TextView tvCatItemPrice;

  private ItemCategorySubItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCatItemName, @NonNull TextView tvCatItemPrice) {
    this.rootView = rootView;
    this.tvCatItemName = tvCatItemName;
    this.tvCatItemPrice = tvCatItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so a non-null parent lends its layout
    // params either way. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_category_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySubItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Name is looked up before price, so if both are missing the message names tv_cat_item_name.
    missingId: {
      id = R.id.tv_cat_item_name;
      TextView tvCatItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatItemName == null) {
        break missingId;
      }

      id = R.id.tv_cat_item_price;
      TextView tvCatItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCatItemPrice == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a root of another type.
      return new ItemCategorySubItemBinding((LinearLayout) rootView, tvCatItemName,
          tvCatItemPrice);
    }
    // The resource name is in package:type/entry form and is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
