/*
 * Binds ModifierItemListPopup to its layout: the constructor fills the RecyclerView and title
 * fields from source and sends debounced ivBack clicks to onClickIvBack, keeping that view in
 * view1431 for unbind. unbind clears target first, so a second call throws, then nulls the two
 * fields and removes the ivBack listener.
 */
package com.ixlelor.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class ModifierItemListPopup_ViewBinding implements Unbinder {
    private ModifierItemListPopup target;

    private View view1431;

    @UiThread
    public ModifierItemListPopup_ViewBinding(final ModifierItemListPopup target, View source) {
        this.target = target;

        View view;
        // Required lookups abort binding if source lacks rvModifierList or tvTitle, or if either
        // view is not of the stated type.
        target.rvModifierItem = Utils.findRequiredViewAsType(source, R.id.rvModifierList, "field 'rvModifierItem'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickIvBack'");
        view1431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickIvBack(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifierItemListPopup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvModifierItem = null;
        target.tvTitle = null;

        view1431.setOnClickListener(null);
        view1431 = null;
    }
}
