/*
 * Inflates or wraps the item_discount layout and holds its LinearLayout root with the
 * tvDisCountName text view. The two inflate overloads go through bind, which throws when that view
 * cannot be found.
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

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDisCountName;

  private ItemDiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDisCountName) {
    this.rootView = rootView;
    this.tvDisCountName = tvDisCountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the parent only sets layout params; the addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    // There is only one lookup, so a failure always reports tvDisCountName.
    int id;
    missingId: {
      id = R.id.tvDisCountName;
      TextView tvDisCountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisCountName == null) {
        break missingId;
      }

      // A root passed to bind that is not a LinearLayout throws ClassCastException.
      return new ItemDiscountBinding((LinearLayout) rootView, tvDisCountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
