/*
 * Connects the popup to its layout: the constructor stores the query field and result list in the
 * popup's fields and attaches click handlers that forward back, search, OK and root taps to the
 * popup's methods. Each clicked view is kept in a field so unbind can detach its listener and drop
 * references; unbind works once, and a second call throws.
 */
package com.ixlelor.ui.dialog.searchMenu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;

public class SearchMenuPopup_ViewBinding implements Unbinder {
    private SearchMenuPopup target;

    /**
     * Views carrying click handlers, held only so unbind can clear them.
     */
    private View view7f08013e;

    private View view7f080071;

    private View view7f08006e;

    private View view7f080098;

    public SearchMenuPopup_ViewBinding(final SearchMenuPopup target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field or method when the id is
        // missing or the view has the wrong type.
        target.tied_order_name = Utils.findRequiredViewAsType(source, R.id.tied_order_name, "field 'tied_order_name'", TextInputEditText.class);
        target.rv_search_order = Utils.findRequiredViewAsType(source, R.id.rv_search_order, "field 'rv_search_order'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        view7f08013e = view;
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSearch, "method 'btnSearch'");
        view7f080071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSearch(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOk, "method 'ok'");
        view7f08006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ok(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_root, "method 'close'");
        view7f080098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchMenuPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled first so a repeated unbind hits the check above.
        this.target = null;

        target.tied_order_name = null;
        target.rv_search_order = null;

        // Listeners are removed so these views stop referencing the popup.
        view7f08013e.setOnClickListener(null);
        view7f08013e = null;
        view7f080071.setOnClickListener(null);
        view7f080071 = null;
        view7f08006e.setOnClickListener(null);
        view7f08006e = null;
        view7f080098.setOnClickListener(null);
        view7f080098 = null;
    }
}
