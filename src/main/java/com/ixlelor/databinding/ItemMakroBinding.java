/*
 * Inflates or wraps the item_makro layout and exposes its LinearLayout root with the tvMakroName
 * text view. The inflate overloads delegate to bind, which throws if that view cannot be found.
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

public final class ItemMakroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMakroName;

  private ItemMakroBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMakroName) {
    this.rootView = rootView;
    this.tvMakroName = tvMakroName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets a parent provide layout params alone. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_makro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakroBinding bind(@NonNull View rootView) {
    // With one lookup, any failure names tvMakroName.
    int id;
    missingId: {
      id = R.id.tvMakroName;
      TextView tvMakroName = ViewBindings.findChildViewById(rootView, id);
      if (tvMakroName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemMakroBinding((LinearLayout) rootView, tvMakroName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
