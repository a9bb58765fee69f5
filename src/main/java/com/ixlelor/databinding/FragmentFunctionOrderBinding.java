/*
 * Gives typed access to the children of the fragment_function_order layout, so callers never look
 * up those ids themselves. An instance comes only from inflate or bind. inflate builds the view
 * tree from the layout resource, can add it to a parent, and hands the root to bind. bind looks up
 * every required child in a fixed order and builds the object only when all of them are found; the
 * first missing id stops the search with a NullPointerException naming that id. Every reference is
 * final and set once, so one instance stays tied to the one view tree it was bound to.
 */
package com.ixlelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelor.R;

public final class FragmentFunctionOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so a root of any
   * other class fails with ClassCastException, and only after every child lookup has already
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final CheckBox cbAskQuantitiy;

  @NonNull
  public final ImageView ivAllDown;

  @NonNull
  public final ImageView ivAllUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llNewCheckTotal;

  @NonNull
  public final LinearLayout llNewsProducts;

  @NonNull
  public final RecyclerView rvAddedProduct;

  @NonNull
  public final RecyclerView rvCancelProduct;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCanceledTotalPrice;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvSubTotalPrice;

  @NonNull
  public final TextView tvTableInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and it calls only after all twenty-one child lookups
   * succeed.
   */
  private FragmentFunctionOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelOrder, @NonNull CheckBox cbAskQuantitiy, @NonNull ImageView ivAllDown,
      @NonNull ImageView ivAllUp, @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llNewCheckTotal, @NonNull LinearLayout llNewsProducts,
      @NonNull RecyclerView rvAddedProduct, @NonNull RecyclerView rvCancelProduct,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView31,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvCanceledTotalPrice,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvSubTotalPrice,
      @NonNull TextView tvTableInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.cbAskQuantitiy = cbAskQuantitiy;
    this.ivAllDown = ivAllDown;
    this.ivAllUp = ivAllUp;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.llButtons = llButtons;
    this.llNewCheckTotal = llNewCheckTotal;
    this.llNewsProducts = llNewsProducts;
    this.rvAddedProduct = rvAddedProduct;
    this.rvCancelProduct = rvCancelProduct;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCanceledTotalPrice = tvCanceledTotalPrice;
    this.tvCenterTitle = tvCenterTitle;
    this.tvSubTotalPrice = tvSubTotalPrice;
    this.tvTableInfo = tvTableInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach step, the root gets no layout parameters from a parent, and
   * the caller must add the returned tree to a hierarchy itself.
   */
  @NonNull
  public static FragmentFunctionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is used only to build the
    // root's layout parameters, and bind receives the layout root rather than the parent that
    // inflate would return with true.
    View root = inflater.inflate(R.layout.fragment_function_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // Labelled block. A break jumps past the return straight to the throw with id still holding
    // the failed lookup, while reaching the return skips the throw entirely.
    missingId: {
      id = R.id.btnCancelOrder;
      // findChildViewById returns null when no view below rootView carries the id. Its result is
      // cast to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      Button btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.cbAskQuantitiy;
      CheckBox cbAskQuantitiy = ViewBindings.findChildViewById(rootView, id);
      if (cbAskQuantitiy == null) {
        break missingId;
      }

      id = R.id.ivAllDown;
      ImageView ivAllDown = ViewBindings.findChildViewById(rootView, id);
      if (ivAllDown == null) {
        break missingId;
      }

      id = R.id.ivAllUp;
      ImageView ivAllUp = ViewBindings.findChildViewById(rootView, id);
      if (ivAllUp == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llNewCheckTotal;
      LinearLayout llNewCheckTotal = ViewBindings.findChildViewById(rootView, id);
      if (llNewCheckTotal == null) {
        break missingId;
      }

      id = R.id.llNewsProducts;
      LinearLayout llNewsProducts = ViewBindings.findChildViewById(rootView, id);
      if (llNewsProducts == null) {
        break missingId;
      }

      id = R.id.rvAddedProduct;
      RecyclerView rvAddedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedProduct == null) {
        break missingId;
      }

      id = R.id.rvCancelProduct;
      RecyclerView rvCancelProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvCancelProduct == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvCanceledTotalPrice;
      TextView tvCanceledTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTotalPrice;
      TextView tvSubTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTableInfo;
      TextView tvTableInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTableInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned a view. Argument order must match the constructor's
      // parameter list, because many neighbouring parameters share a type and a swap would still
      // compile.
      return new FragmentFunctionOrderBinding((ConstraintLayout) rootView, btnCancelOrder,
          cbAskQuantitiy, ivAllDown, ivAllUp, ivBack, linearLayout4, linearLayout6, llButtons,
          llNewCheckTotal, llNewsProducts, rvAddedProduct, rvCancelProduct, textView28, textView29,
          textView31, tvBottomTitle, tvCanceledTotalPrice, tvCenterTitle, tvSubTotalPrice,
          tvTableInfo, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a name rather than a number. If both ivBack and tvTitle are absent, only ivBack is reported,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
