/*
 * Inflates or wraps the item_category_image layout, whose root is a ConstraintLayout, and holds a
 * CardView, an ImageView and two TextViews from it. The inflate overloads funnel into bind, which
 * resolves the four children in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws a NullPointerException that names the missing id.
 */
package com.ixlelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.R;

public final class ItemCategoryImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategoryNameDown;

  @NonNull
  public final TextView tvCategoryNameUp;

  private ItemCategoryImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivCategory,
      @NonNull TextView tvCategoryNameDown, @NonNull TextView tvCategoryNameUp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCategory = ivCategory;
    this.tvCategoryNameDown = tvCategoryNameDown;
    this.tvCategoryNameUp = tvCategoryNameUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only provides layout params; attaching happens
    // by the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order of lookups decides which id is reported. If iv_category and tvCategoryNameUp are
    // both absent, only iv_category appears in the message, because the first break leaves the
    // block.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryNameDown;
      TextView tvCategoryNameDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameDown == null) {
        break missingId;
      }

      id = R.id.tvCategoryNameUp;
      TextView tvCategoryNameUp = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameUp == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new ItemCategoryImageBinding((ConstraintLayout) rootView, cardView, ivCategory,
          tvCategoryNameDown, tvCategoryNameUp);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
