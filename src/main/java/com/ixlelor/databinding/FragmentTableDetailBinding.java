/*
 * Inflates the fragment_table_detail layout and holds typed references to its root
 * ConstraintLayout and 36 of its child views: buttons, an edit field, images, containers, lists
 * and text views. Both inflate overloads end in bind. bind finds each required child by id, stops
 * at the first one that is absent and throws, and otherwise passes every view to the private
 * constructor. The fields are final and set once, so the object always points at the same view
 * instances it was built with.
 */
package com.ixlelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentTableDetailBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts the view it was given to
   * ConstraintLayout and stores that same object here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null by construction: bind refuses to build the object if any
   * lookup returned null, so callers need no null checks.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final Button btnTable;

  @NonNull
  public final EditText etTableName;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Field names are camel-case forms of the layout ids. This one comes from R.id.ll_dark_question,
   * so searching the layout for the field name will not find it.
   */
  @NonNull
  public final LinearLayout llDarkQuestion;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llFunctions;

  @NonNull
  public final LinearLayout llNewCheckTotal;

  @NonNull
  public final LinearLayout llNewsProducts;

  @NonNull
  public final LinearLayout llOldProducts;

  /**
   * The four RecyclerView fields are only located here. No adapter or layout manager is set in
   * this class, so callers must attach both before any items can show.
   */
  @NonNull
  public final RecyclerView rvAddedProduct;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvDiscounts;

  @NonNull
  public final RecyclerView rvNewBasket;

  @NonNull
  public final TextView seatSelection;

  @NonNull
  public final TextView seatTextView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvActiveUser;

  @NonNull
  public final TextView tvMenuSearch;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSubTotalPrice;

  @NonNull
  public final TextView tvTableNoAndWriter;

  @NonNull
  public final TextView tvTableOpeningTime;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Called only from bind, after every lookup has succeeded; it just stores each argument. Many
   * parameters share a type, such as thirteen TextViews and eleven LinearLayouts, so swapping two
   * arguments in bind would still compile but bind the wrong views.
   */
  private FragmentTableDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCheck, @NonNull Button btnPayment, @NonNull Button btnTable,
      @NonNull EditText etTableName, @NonNull ImageView imageView18, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llDarkQuestion, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llFunctions,
      @NonNull LinearLayout llNewCheckTotal, @NonNull LinearLayout llNewsProducts,
      @NonNull LinearLayout llOldProducts, @NonNull RecyclerView rvAddedProduct,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvDiscounts,
      @NonNull RecyclerView rvNewBasket, @NonNull TextView seatSelection,
      @NonNull TextView seatTextView, @NonNull TextView textView20, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull TextView textView31, @NonNull TextView tvActiveUser,
      @NonNull TextView tvMenuSearch, @NonNull TextView tvPeopleCount,
      @NonNull TextView tvSelectCategory, @NonNull TextView tvSubTotalPrice,
      @NonNull TextView tvTableNoAndWriter, @NonNull TextView tvTableOpeningTime,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCheck = btnCheck;
    this.btnPayment = btnPayment;
    this.btnTable = btnTable;
    this.etTableName = etTableName;
    this.imageView18 = imageView18;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.llButtons = llButtons;
    this.llDarkQuestion = llDarkQuestion;
    this.llDetail = llDetail;
    this.llDiscount = llDiscount;
    this.llFunctions = llFunctions;
    this.llNewCheckTotal = llNewCheckTotal;
    this.llNewsProducts = llNewsProducts;
    this.llOldProducts = llOldProducts;
    this.rvAddedProduct = rvAddedProduct;
    this.rvCategory = rvCategory;
    this.rvDiscounts = rvDiscounts;
    this.rvNewBasket = rvNewBasket;
    this.seatSelection = seatSelection;
    this.seatTextView = seatTextView;
    this.textView20 = textView20;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.tvActiveUser = tvActiveUser;
    this.tvMenuSearch = tvMenuSearch;
    this.tvPeopleCount = tvPeopleCount;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSubTotalPrice = tvSubTotalPrice;
    this.tvTableNoAndWriter = tvTableNoAndWriter;
    this.tvTableOpeningTime = tvTableOpeningTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the view that was passed to bind, the top of the inflated tree that callers place in
   * the screen hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentTableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentTableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params. Attaching is
    // left to the explicit addView below, so bind always receives the layout's own root rather
    // than the parent, which is what inflate would return with attachToRoot true.
    View root = inflater.inflate(R.layout.fragment_table_detail, parent, false);
    // Attaching happens before bind, so even if bind then throws, the inflated view has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a view that is already inflated from this layout. rootView must be a
   * ConstraintLayout, or the cast at construction fails with ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  public static FragmentTableDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out and is reported below.
    int id;
    // Each step writes id before searching, so when a break leaves this block, id still names the
    // view that was not found. Example: if btnCancel and btnCheck are found but btnPayment is not,
    // the block is left with id equal to R.id.btnPayment, and none of the later lookups run.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btnTable;
      Button btnTable = ViewBindings.findChildViewById(rootView, id);
      if (btnTable == null) {
        break missingId;
      }

      id = R.id.etTableName;
      EditText etTableName = ViewBindings.findChildViewById(rootView, id);
      if (etTableName == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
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

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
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

      // Layout ids are mixed in style. Underscored ones such as ll_dark_question map to camel-case
      // variables and fields, so the id and the field differ in spelling.
      id = R.id.ll_dark_question;
      LinearLayout llDarkQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llDarkQuestion == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_functions;
      LinearLayout llFunctions = ViewBindings.findChildViewById(rootView, id);
      if (llFunctions == null) {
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

      id = R.id.llOldProducts;
      LinearLayout llOldProducts = ViewBindings.findChildViewById(rootView, id);
      if (llOldProducts == null) {
        break missingId;
      }

      id = R.id.rvAddedProduct;
      RecyclerView rvAddedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedProduct == null) {
        break missingId;
      }

      // rv_category, like ll_functions above, is underscored in the layout while the variable and
      // field use rvCategory.
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvDiscounts;
      RecyclerView rvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscounts == null) {
        break missingId;
      }

      id = R.id.rvNewBasket;
      RecyclerView rvNewBasket = ViewBindings.findChildViewById(rootView, id);
      if (rvNewBasket == null) {
        break missingId;
      }

      id = R.id.seatSelection;
      TextView seatSelection = ViewBindings.findChildViewById(rootView, id);
      if (seatSelection == null) {
        break missingId;
      }

      id = R.id.seatTextView;
      TextView seatTextView = ViewBindings.findChildViewById(rootView, id);
      if (seatTextView == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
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

      id = R.id.tvActiveUser;
      TextView tvActiveUser = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveUser == null) {
        break missingId;
      }

      // tv_menu_search and tv_select_category below are underscored ids too; renaming either in
      // the layout requires changing these lookups to match.
      id = R.id.tv_menu_search;
      TextView tvMenuSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSearch == null) {
        break missingId;
      }

      id = R.id.tvPeopleCount;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      id = R.id.tvSubTotalPrice;
      TextView tvSubTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTableNoAndWriter;
      TextView tvTableNoAndWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNoAndWriter == null) {
        break missingId;
      }

      id = R.id.tvTableOpeningTime;
      TextView tvTableOpeningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTableOpeningTime == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null views, so every field of the new object
      // is set. The argument order must follow the constructor's parameter list exactly.
      return new FragmentTableDetailBinding((ConstraintLayout) rootView, btnCancel, btnCheck,
          btnPayment, btnTable, etTableName, imageView18, ivBack, linearLayout4, linearLayout5,
          linearLayout6, llButtons, llDarkQuestion, llDetail, llDiscount, llFunctions,
          llNewCheckTotal, llNewsProducts, llOldProducts, rvAddedProduct, rvCategory, rvDiscounts,
          rvNewBasket, seatSelection, seatTextView, textView20, textView28, textView29, textView31,
          tvActiveUser, tvMenuSearch, tvPeopleCount, tvSelectCategory, tvSubTotalPrice,
          tvTableNoAndWriter, tvTableOpeningTime, tvTotalPrice);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // the example above, the message ends in id/btnPayment, not in a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends here in an exception whose message
    // carries the missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
