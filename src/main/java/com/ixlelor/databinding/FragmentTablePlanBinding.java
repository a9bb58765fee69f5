/*
 * Inflates the fragment_table_plan layout and keeps typed references to nine of its children,
 * among them a ZoomLayout from the otaliastudios zoom library and a ProgressBar. Either inflate
 * overload leads to bind. bind looks each child up by id, throws on the first one missing, and
 * otherwise hands them all to the private constructor.
 */
package com.ixlelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.R;
import com.otaliastudios.zoom.ZoomLayout;

public final class FragmentTablePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTablePlan;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite its name, this field is a ConstraintLayout. The lookup in bind assigns it to that
   * type, so changing that view's type in the layout without changing this field makes bind fail.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout llTablePlan;

  @NonNull
  public final ProgressBar pbMain2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvTitle2;

  /**
   * ZoomLayout comes from an external library. Like the other views, it is only located here; no
   * zoom settings are applied.
   */
  @NonNull
  public final ZoomLayout zoomLayout;

  private FragmentTablePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTablePlan, @NonNull ImageView imageView14, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout linearLayout3, @NonNull LinearLayout llTablePlan,
      @NonNull ProgressBar pbMain2, @NonNull TextView textView10, @NonNull TextView tvTitle2,
      @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.flTablePlan = flTablePlan;
    this.imageView14 = imageView14;
    this.ivBack = ivBack;
    this.linearLayout3 = linearLayout3;
    this.llTablePlan = llTablePlan;
    this.pbMain2 = pbMain2;
    this.textView10 = textView10;
    this.tvTitle2 = tvTitle2;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTablePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTablePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. A given parent only
    // provides layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_table_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTablePlanBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out and is reported below.
    int id;
    // id is updated before every lookup so the code after this block can report the exact view
    // that is missing. For example, if only pb_main2 is absent, the five earlier lookups pass and
    // the block is left with id equal to R.id.pb_main2.
    missingId: {
      id = R.id.flTablePlan;
      FrameLayout flTablePlan = ViewBindings.findChildViewById(rootView, id);
      if (flTablePlan == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      // This layout names the back button iv_back, unlike ivBack in the table detail layout; each
      // binding uses its own layout's ids.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_table_plan;
      LinearLayout llTablePlan = ViewBindings.findChildViewById(rootView, id);
      if (llTablePlan == null) {
        break missingId;
      }

      id = R.id.pb_main2;
      ProgressBar pbMain2 = ViewBindings.findChildViewById(rootView, id);
      if (pbMain2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new FragmentTablePlanBinding((ConstraintLayout) rootView, flTablePlan, imageView14,
          ivBack, linearLayout3, llTablePlan, pbMain2, textView10, tvTitle2, zoomLayout);
    }
    // Converts the numeric id to its resource name for the exception message; bind never returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
