/*
 * Wraps an inflated progress layout, a FrameLayout root holding an ImageView and a percentage
 * TextView, in typed fields. Both inflate overloads end in bind, which looks up each child by id
 * and fails when one is absent.
 */
package com.ixlelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProgres;

  @NonNull
  public final TextView tvPercentage;

  private ProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivProgres,
      @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.ivProgres = ivProgres;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards, so a null parent is
    // only acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sets id before each lookup, so on a break the exception names the first
    // child that was not found.
    missingId: {
      id = R.id.ivProgres;
      ImageView ivProgres = ViewBindings.findChildViewById(rootView, id);
      if (ivProgres == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ProgressBinding((FrameLayout) rootView, ivProgres, tvPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
