/*
 * Binds the split-table screen's views to a SplitTableFragment and routes six clickable views to
 * the fragment's handler methods. The constructor finds each required view in the inflated source
 * view and stores it in the fragment's fields. It also keeps every clickable view in a field here.
 * unbind later uses those fields to detach the click listeners and clears the fragment's view
 * fields, so it must follow the constructor and may run only once.
 */
package com.ixlelor.ui.fragment.functions.splitTable;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class SplitTableFragment_ViewBinding implements Unbinder {
    /**
     * Receives the bound views and clicks. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private SplitTableFragment target;

    /**
     * Back view, kept only so unbind can remove its click listener. The next five view fields
     * serve the same purpose for the cash, credit-card, other, all-down and all-up views, in that
     * order.
     */
    private View view7f08013e;

    private View view7f080069;

    private View view7f08006b;

    private View view7f08006f;

    private View view7f08013c;

    private View view7f08013d;

    public SplitTableFragment_ViewBinding(final SplitTableFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view
        // has another type. The layout and the fragment's fields must therefore stay in step.
        target.tvTableInfo = Utils.findRequiredViewAsType(source, R.id.tvTableInfo, "field 'tvTableInfo'", TextView.class);
        target.rvAddedProduct = Utils.findRequiredViewAsType(source, R.id.rvAddedProduct, "field 'rvAddedProduct'", RecyclerView.class);
        target.rvCancelProduct = Utils.findRequiredViewAsType(source, R.id.rvCancelProduct, "field 'rvCancelProduct'", RecyclerView.class);
        target.tvCanceledTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvCanceledTotalPrice, "field 'tvCanceledTotalPrice'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterTitle, "field 'tvCenterTitle'", TextView.class);
        target.tvBottomTitle = Utils.findRequiredViewAsType(source, R.id.tvBottomTitle, "field 'tvBottomTitle'", TextView.class);
        target.cbAskQuantitiy = Utils.findRequiredViewAsType(source, R.id.cbAskQuantitiy, "field 'cbAskQuantitiy'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'close'");
        view7f08013e = view;
        // After a click, DebouncingOnClickListener ignores further clicks on any debounced view
        // until the main thread runs its next queued work, so a quick double tap calls close once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        // Unlike close, the payment handlers and the move-all handlers receive the clicked view.
        view = Utils.findRequiredView(source, R.id.btnCash, "method 'onClickBtnCash'");
        view7f080069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnCash(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCreditCard, "method 'onClickBtnCreditCard'");
        view7f08006b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnCreditCard(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOther, "method 'onClickbBtnOther'");
        view7f08006f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickbBtnOther(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAllDown, "method 'onClickBIvAllDown'");
        view7f08013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBIvAllDown(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAllUp, "method 'onClickIvAllUpView'");
        view7f08013d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIvAllUpView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SplitTableFragment target = this.target;
        // The check runs before anything is cleared, so a second unbind throws here and leaves the
        // fragment untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTableInfo = null;
        target.rvAddedProduct = null;
        target.rvCancelProduct = null;
        target.tvCanceledTotalPrice = null;
        target.tvTitle = null;
        target.tvCenterTitle = null;
        target.tvBottomTitle = null;
        target.cbAskQuantitiy = null;

        // Each anonymous listener captures the fragment, so the listeners are removed before the
        // view references are dropped.
        view7f08013e.setOnClickListener(null);
        view7f08013e = null;
        view7f080069.setOnClickListener(null);
        view7f080069 = null;
        view7f08006b.setOnClickListener(null);
        view7f08006b = null;
        view7f08006f.setOnClickListener(null);
        view7f08006f = null;
        view7f08013c.setOnClickListener(null);
        view7f08013c = null;
        view7f08013d.setOnClickListener(null);
        view7f08013d = null;
    }
}
