/*
 * Inflates or wraps the item_dialog_2 layout and holds its LinearLayout root with the single
 * tv_item_dialog text view. Both inflate overloads delegate to bind, which throws when that view
 * is absent.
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

public final class ItemDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDialog;

  private ItemDialog2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvItemDialog) {
    this.rootView = rootView;
    this.tvItemDialog = tvItemDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets a parent give layout params
    // without attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialog2Binding bind(@NonNull View rootView) {
    // With only one lookup, a failure here always reports tv_item_dialog.
    int id;
    missingId: {
      id = R.id.tv_item_dialog;
      TextView tvItemDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDialog == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemDialog2Binding((LinearLayout) rootView, tvItemDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
