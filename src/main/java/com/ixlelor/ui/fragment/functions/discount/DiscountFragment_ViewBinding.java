/*
 * Connects a DiscountFragment to its layout by filling the rvDiscount and tvTitle fields. It sends
 * clicks on the iv_back view to clickBack through a debouncing listener. That view is kept in
 * view7f080149 so that unbind can remove its listener, which would otherwise keep the fragment
 * reachable. unbind nulls the fields, and because it first nulls target, a second call throws
 * IllegalStateException.
 */
package com.ixlelor.ui.fragment.functions.discount;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class DiscountFragment_ViewBinding implements Unbinder {

    private DiscountFragment target;

    private View view7f080149;

    public DiscountFragment_ViewBinding(DiscountFragment target, View source) {
        this.target = target;

        View view;
        target.rvDiscount = Utils.findRequiredViewAsType(source, R.id.rvDiscount, "field 'rvDiscount'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // iv_back has no fragment field, only a click handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        view7f080149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
        DiscountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDiscount = null;
        target.tvTitle = null;

        view7f080149.setOnClickListener(null);
        view7f080149 = null;
    }
}
