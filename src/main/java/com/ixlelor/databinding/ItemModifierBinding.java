/*
 * Inflates or wraps the item_modifier layout and holds its LinearLayout root, a CardView, the flBg
 * FrameLayout and the tvModifierItem text view. Its structure matches ItemMainCategoryBinding
 * except for the text view id. Both inflate overloads end in bind, which throws with the first
 * missing id.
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

public final class ItemModifierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final TextView tvModifierItem;

  private ItemModifierBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flBg, @NonNull TextView tvModifierItem) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flBg = flBg;
    this.tvModifierItem = tvModifierItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; addView attaches the view and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifierBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cardView, flBg, tvModifierItem. If flBg and tvModifierItem are both absent, only
    // flBg is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // flBg and cardView are shared app-wide ids, but each lookup searches only under this
      // rootView.
      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.tvModifierItem;
      TextView tvModifierItem = ViewBindings.findChildViewById(rootView, id);
      if (tvModifierItem == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayout.
      return new ItemModifierBinding((LinearLayout) rootView, cardView, flBg, tvModifierItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
