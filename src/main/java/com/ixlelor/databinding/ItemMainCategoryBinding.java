/*
 * Inflates or wraps the item_main_category layout and holds its LinearLayout root, a CardView, the
 * flBg FrameLayout and the tvCategoryNameUp text view. Both inflate overloads lead to bind, which
 * finds the three children in order and throws a NullPointerException with the first missing id.
 */
package com.ixlelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.R;

public final class ItemMainCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final TextView tvCategoryNameUp;

  private ItemMainCategoryBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flBg, @NonNull TextView tvCategoryNameUp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flBg = flBg;
    this.tvCategoryNameUp = tvCategoryNameUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies layout params; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCategoryBinding bind(@NonNull View rootView) {
    // The first failed lookup in the order cardView, flBg, tvCategoryNameUp is the one reported.
    int id;
    missingId: {
      // R.id.cardView is a single app-wide id that ItemCategoryImageBinding also looks up. The
      // search is limited to rootView, so only this layout's card matches.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.tvCategoryNameUp;
      TextView tvCategoryNameUp = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameUp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMainCategoryBinding((LinearLayout) rootView, cardView, flBg, tvCategoryNameUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
