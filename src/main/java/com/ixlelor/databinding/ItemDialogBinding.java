/*
 * Inflates or wraps the item_dialog layout, holding its LinearLayout root and the tv_item_dialog
 * text view. It resolves the same id name as ItemDialog2Binding but inflates a different layout.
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

public final class ItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDialog;

  private ItemDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemDialog) {
    this.rootView = rootView;
    this.tvItemDialog = tvItemDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies layout params until addView runs; a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBinding bind(@NonNull View rootView) {
    // With a single lookup, any failure reports tv_item_dialog by its resource name.
    int id;
    missingId: {
      id = R.id.tv_item_dialog;
      TextView tvItemDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemDialogBinding((LinearLayout) rootView, tvItemDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
