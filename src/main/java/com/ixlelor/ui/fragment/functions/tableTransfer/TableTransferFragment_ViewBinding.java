/*
 * Binds the table-transfer screen's views to a TableTransferFragment and routes four clickable
 * views to the fragment's methods. The constructor finds each view, stores it in the fragment's
 * fields, and keeps each clickable view in a field here. unbind uses those fields to detach the
 * listeners, clears the fragment's fields, and throws if called a second time.
 */
package com.ixlelor.ui.fragment.functions.tableTransfer;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class TableTransferFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the bindings as already released.
     */
    private TableTransferFragment target;

    /**
     * Transfer button, also exposed to the fragment as btnCancelOrder. It is kept so unbind can
     * remove its listener, and the three view fields that follow do the same for the back,
     * all-down and all-up views.
     */
    private View view7f080068;

    private View view7f08013e;

    private View view7f08013c;

    private View view7f08013d;

    public TableTransferFragment_ViewBinding(final TableTransferFragment target, View source) {
        this.target = target;

        View view;
        target.tvTableInfo = Utils.findRequiredViewAsType(source, R.id.tvTableInfo, "field 'tvTableInfo'",
                TextView.class);
        target.rvAddedProduct = Utils.findRequiredViewAsType(source, R.id.rvAddedProduct, "field 'rvAddedProduct'",
                RecyclerView.class);
        target.rvCancelProduct = Utils.findRequiredViewAsType(source, R.id.rvCancelProduct, "field 'rvCancelProduct'",
                RecyclerView.class);
        target.tvCanceledTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvCanceledTotalPrice, "field 'tvCanceledTotalPrice'",
                TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterTitle, "field 'tvCenterTitle'",
                TextView.class);
        target.tvBottomTitle = Utils.findRequiredViewAsType(source, R.id.tvBottomTitle, "field 'tvBottomTitle'",
                TextView.class);
        // btnCancelOrder is both a field and a click target. The view is found once without a
        // type, then castView checks that it is a Button before assigning it, and the untyped view
        // gets the listener.
        view = Utils.findRequiredView(source, R.id.btnCancelOrder, "field 'btnCancelOrder' and method 'onClickBtnCancelOrder'");
        target.btnCancelOrder = Utils.castView(view, R.id.btnCancelOrder, "field 'btnCancelOrder'",
                Button.class);
        view7f080068 = view;
        // After a click, debouncing ignores further clicks on any debounced view until the main
        // thread runs its next queued work, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnCancelOrder(p0);
            }
        });
        target.cbAskQuantitiy = Utils.findRequiredViewAsType(source, R.id.cbAskQuantitiy, "field 'cbAskQuantitiy'",
                CheckBox.class);
        // close takes no argument, so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'close'");
        view7f08013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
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
        TableTransferFragment target = this.target;
        // The check runs before anything is cleared, so a second unbind throws and leaves the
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
        target.btnCancelOrder = null;
        target.cbAskQuantitiy = null;

        // Each anonymous listener captures the fragment, so the listeners are removed before the
        // view references are dropped.
        view7f080068.setOnClickListener(null);
        view7f080068 = null;
        view7f08013e.setOnClickListener(null);
        view7f08013e = null;
        view7f08013c.setOnClickListener(null);
        view7f08013c = null;
        view7f08013d.setOnClickListener(null);
        view7f08013d = null;
    }
}
