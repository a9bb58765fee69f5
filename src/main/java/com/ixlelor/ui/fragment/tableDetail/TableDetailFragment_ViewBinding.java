/*
 * Connects a TableDetailFragment to views found under one root view. The constructor looks up each
 * view by id and stores it in the fragment's matching field. For nine of these views it also
 * attaches a click listener that forwards to a fragment method. unbind reverses this by nulling
 * the fragment's view fields and removing the listeners; a second call on the same binding throws.
 * The View fields held here exist only so unbind can reach the views whose listeners it must
 * clear.
 */
package com.ixlelor.ui.fragment.tableDetail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class TableDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private TableDetailFragment target;

  /**
   * Each View field below holds one view that got a click listener, kept so unbind can detach it;
   * views that only get a fragment field are not kept here.
   */
  private View view7f0802e0;

  private View view7f080241;

  private View view7f080067;

  private View view7f080072;

  private View view7f080070;

  private View view7f08006a;

  private View view7f08013e;

  private View view7f080186;

  private View view7f080310;

  /**
   * Binding is eager: a required view missing from source, or of the wrong type, makes the lookup
   * throw, so the layout must contain every id used below.
   */
  public TableDetailFragment_ViewBinding(final TableDetailFragment target, View source) {
    this.target = target;

    // view is reused for each view that needs both a field and a listener: found once as a plain
    // View, cast for the fragment field, then stored here for unbind.
    View view;
    target.etTableName = Utils.findRequiredViewAsType(source, R.id.etTableName, "field 'etTableName'", EditText.class);
    target.rvAddedProduct = Utils.findRequiredViewAsType(source, R.id.rvAddedProduct, "field 'rvAddedProduct'", RecyclerView.class);
    target.rvNewBasket = Utils.findRequiredViewAsType(source, R.id.rvNewBasket, "field 'rvNewBasket'", RecyclerView.class);
    target.tvSubTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvSubTotalPrice, "field 'tvSubTotalPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPeopleCount, "field 'tvPeopleCount' and method 'onClicktvPeopleCount'");
    target.tvPeopleCount = Utils.castView(view, R.id.tvPeopleCount, "field 'tvPeopleCount'", TextView.class);
    view7f0802e0 = view;
    // The anonymous listener captures target, so the fragment stays reachable from this view until
    // unbind removes the listener. DebouncingOnClickListener drops a click that arrives
    // immediately after another, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvPeopleCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.seatSelection, "field 'seatSelection' and method 'onClickseatSelection'");
    target.seatSelection = Utils.castView(view, R.id.seatSelection, "field 'seatSelection'", TextView.class);
    view7f080241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickseatSelection();
      }
    });
    target.seatTextView = Utils.findRequiredViewAsType(source, R.id.seatTextView, "field 'seatTextView'", TextView.class);
    target.tvActiveUser = Utils.findRequiredViewAsType(source, R.id.tvActiveUser, "field 'tvActiveUser'", TextView.class);
    target.tvTableOpeningTime = Utils.findRequiredViewAsType(source, R.id.tvTableOpeningTime, "field 'tvTableOpeningTime'", TextView.class);
    target.tvTableNoAndWriter = Utils.findRequiredViewAsType(source, R.id.tvTableNoAndWriter, "field 'tvTableNoAndWriter'", TextView.class);
    target.llNewsProducts = Utils.findRequiredViewAsType(source, R.id.llNewsProducts, "field 'llNewsProducts'", LinearLayout.class);
    target.llNewCheckTotal = Utils.findRequiredViewAsType(source, R.id.llNewCheckTotal, "field 'llNewCheckTotal'", LinearLayout.class);
    target.llOldProducts = Utils.findRequiredViewAsType(source, R.id.llOldProducts, "field 'llOldProducts'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClickBtnCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    view7f080067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTable, "field 'btnTable' and method 'onClickbtnTable'");
    target.btnTable = Utils.castView(view, R.id.btnTable, "field 'btnTable'", Button.class);
    view7f080072 = view;
    // Unlike the people-count, seat, cancel and back handlers, the handlers for btnTable,
    // btnPayment and btnCheck receive the clicked view as an argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbtnTable(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'onClickBtnPayment'");
    target.btnPayment = Utils.castView(view, R.id.btnPayment, "field 'btnPayment'", Button.class);
    view7f080070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnPayment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCheck, "field 'btnCheck' and method 'onClickbtnCheck'");
    target.btnCheck = Utils.castView(view, R.id.btnCheck, "field 'btnCheck'", Button.class);
    view7f08006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbtnCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClickivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f08013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickivBack();
      }
    });
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
    target.rvDiscounts = Utils.findRequiredViewAsType(source, R.id.rvDiscounts, "field 'rvDiscounts'", RecyclerView.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    // ll_functions and tv_menu_search get only a listener and no fragment field, so unbind has
    // nothing to null on the fragment for them but still detaches their listeners.
    view = Utils.findRequiredView(source, R.id.ll_functions, "method 'clickFunctions'");
    view7f080186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFunctions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_search, "method 'clickMenuSearch'");
    view7f080310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenuSearch(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the rest of the method keep
    // working on the fragment after this binding has dropped its own reference.
    TableDetailFragment target = this.target;
    // A second unbind finds target null and throws rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its bound views; fragment code must not use these fields
    // after unbind, or it will hit null.
    target.etTableName = null;
    target.rvAddedProduct = null;
    target.rvNewBasket = null;
    target.tvSubTotalPrice = null;
    target.tvTotalPrice = null;
    target.tvPeopleCount = null;
    target.seatSelection = null;
    target.seatTextView = null;
    target.tvActiveUser = null;
    target.tvTableOpeningTime = null;
    target.tvTableNoAndWriter = null;
    target.llNewsProducts = null;
    target.llNewCheckTotal = null;
    target.llOldProducts = null;
    target.btnCancel = null;
    target.btnTable = null;
    target.btnPayment = null;
    target.btnCheck = null;
    target.ivBack = null;
    target.llDiscount = null;
    target.rvDiscounts = null;
    target.rv_category = null;

    // Removing each listener breaks the link from the view back to the fragment held through the
    // captured target; each field is then nulled so this binding keeps no view either.
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f080241.setOnClickListener(null);
    view7f080241 = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f080072.setOnClickListener(null);
    view7f080072 = null;
    view7f080070.setOnClickListener(null);
    view7f080070 = null;
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f08013e.setOnClickListener(null);
    view7f08013e = null;
    view7f080186.setOnClickListener(null);
    view7f080186 = null;
    view7f080310.setOnClickListener(null);
    view7f080310 = null;
  }
}
