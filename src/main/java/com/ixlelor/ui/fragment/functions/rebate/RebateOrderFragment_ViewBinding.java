/*
 * Connects RebateOrderFragment's ButterKnife-annotated fields and click methods to the inflated
 * layout. The constructor, run by ButterKnife.bind, looks up each view by its id and attaches
 * debounced click listeners that call the fragment's handlers. The four clickable views are kept
 * so that unbind can detach their listeners, and unbind also nulls every bound field and the
 * target. Bindings can be cleared once, and a second unbind throws.
 */
package com.ixlelor.ui.fragment.functions.rebate;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class RebateOrderFragment_ViewBinding implements Unbinder {
  private RebateOrderFragment target;

  private View btnCancelOrderView;

  private View ivBackView;

  private View ivAllDownView;

  private View ivAllUpView;

  /**
   * The findRequired calls fail when a view with the given id is missing, so every id listed here
   * must exist in the layout passed as source.
   */
  @UiThread
  public RebateOrderFragment_ViewBinding(final RebateOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tvTableInfo = Utils.findRequiredViewAsType(source, R.id.tvTableInfo, "field 'tvTableInfo'", TextView.class);
    target.rvAddedProduct = Utils.findRequiredViewAsType(source, R.id.rvAddedProduct, "field 'rvAddedProduct'", RecyclerView.class);
    target.rvCancelProduct = Utils.findRequiredViewAsType(source, R.id.rvCancelProduct, "field 'rvCancelProduct'", RecyclerView.class);
    target.tvCanceledTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvCanceledTotalPrice, "field 'tvCanceledTotalPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterTitle, "field 'tvCenterTitle'", TextView.class);
    target.tvBottomTitle = Utils.findRequiredViewAsType(source, R.id.tvBottomTitle, "field 'tvBottomTitle'", TextView.class);
    // btnCancelOrder is both a bound field and a click target, so it is looked up once as a plain
    // View and then cast to Button.
    view = Utils.findRequiredView(source, R.id.btnCancelOrder, "field 'btnCancelOrder' and method 'onClickBtnCancelOrder'");
    target.btnCancelOrder = Utils.castView(view, R.id.btnCancelOrder, "field 'btnCancelOrder'", Button.class);
    btnCancelOrderView = view;
    // DebouncingOnClickListener ignores further clicks until its current click has been handled,
    // so a quick double tap reaches onClickBtnCancelOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtnCancelOrder(clicked);
      }
    });
    target.cbAskQuantitiy = Utils.findRequiredViewAsType(source, R.id.cbAskQuantitiy, "field 'cbAskQuantitiy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'close'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAllDown, "method 'onClickBIvAllDown'");
    ivAllDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBIvAllDown(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAllUp, "method 'onClickIvAllUpView'");
    ivAllUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickIvAllUpView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateOrderFragment target = this.target;
    // target is nulled just below, so a repeated unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTableInfo = null;
    target.rvAddedProduct = null;
    target.rvCancelProduct = null;
    target.tvCanceledTotalPrice = null;
    target.tvTitle = null;
    target.tvCenterTitle = null;
    target.tvBottomTitle = null;
    target.btnCancelOrder = null;
    target.cbAskQuantitiy = null;

    // Removing each listener drops the reference from the view back to the fragment through the
    // anonymous listener.
    btnCancelOrderView.setOnClickListener(null);
    btnCancelOrderView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAllDownView.setOnClickListener(null);
    ivAllDownView = null;
    ivAllUpView.setOnClickListener(null);
    ivAllUpView = null;
  }
}
