/*
 * Binds the item_basket layout, exposing its root ConstraintLayout and eleven children, eight of
 * them TextViews, for code that sets their contents. Calls flow from either inflate overload into
 * bind. bind resolves each child by id and throws with the resource name of the first one missing.
 * Only when every child is found does it build the holder, whose fields are final.
 */
package com.ixlelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.R;

public final class ItemBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llItemName;

  @NonNull
  public final LinearLayout llProductPrice;

  /**
   * A LinearLayout found by the id shape_border. The field name is the camel-case form of that id.
   */
  @NonNull
  public final LinearLayout shapeBorder;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNote;

  @NonNull
  public final TextView tvMenuProducts;

  @NonNull
  public final TextView tvModifier;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSeatNumber;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Called only by bind, after every lookup has succeeded. Eight parameters are TextViews, so the
   * argument order in bind is what ties each field to the right view.
   */
  private ItemBasketBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llItemName,
      @NonNull LinearLayout llProductPrice, @NonNull LinearLayout shapeBorder,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemName, @NonNull TextView tvItemNote,
      @NonNull TextView tvMenuProducts, @NonNull TextView tvModifier,
      @NonNull TextView tvProductPrice, @NonNull TextView tvSeatNumber,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.llItemName = llItemName;
    this.llProductPrice = llProductPrice;
    this.shapeBorder = shapeBorder;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemNote = tvItemNote;
    this.tvMenuProducts = tvMenuProducts;
    this.tvModifier = tvModifier;
    this.tvProductPrice = tvProductPrice;
    this.tvSeatNumber = tvSeatNumber;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Returns the root view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the item's own root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out and is reported below.
    int id;
    // Lookups run in field order, and id is set before each one. If tvItemNote is missing, the
    // first five lookups succeed, the block exits with id equal to R.id.tvItemNote, and the
    // message names that view.
    missingId: {
      id = R.id.llItemName;
      LinearLayout llItemName = ViewBindings.findChildViewById(rootView, id);
      if (llItemName == null) {
        break missingId;
      }

      id = R.id.llProductPrice;
      LinearLayout llProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (llProductPrice == null) {
        break missingId;
      }

      id = R.id.shape_border;
      LinearLayout shapeBorder = ViewBindings.findChildViewById(rootView, id);
      if (shapeBorder == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      // The id tv_item_name is underscored in the layout, unlike its neighbours; the variable uses
      // the camel-case name.
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemNote;
      TextView tvItemNote = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNote == null) {
        break missingId;
      }

      id = R.id.tvMenuProducts;
      TextView tvMenuProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuProducts == null) {
        break missingId;
      }

      id = R.id.tvModifier;
      TextView tvModifier = ViewBindings.findChildViewById(rootView, id);
      if (tvModifier == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvSeatNumber;
      TextView tvSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNumber == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only if all eleven lookups found a view. The cast requires the item's root to be a
      // ConstraintLayout.
      return new ItemBasketBinding((ConstraintLayout) rootView, llItemName, llProductPrice,
          shapeBorder, tvItemCount, tvItemName, tvItemNote, tvMenuProducts, tvModifier,
          tvProductPrice, tvSeatNumber, tvUnitPrice);
    }
    // Turns the id into a readable resource name, so the exception shows which layout id is absent
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
