/*
 * Wires a LanguageDialog to its layout: the constructor looks up required views in source, stores
 * the LinearLayout in the dialog's field and gives three views debounced click listeners,
 * forwarding cl_root to hide and the two rows to onClicktr and onClicken. Each clicked view is
 * also kept in a field so that unbind can strip its listener later. unbind clears target first, so
 * any second call throws IllegalStateException.
 */
package com.ixlelor.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class LanguageDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what marks the bindings as
     * already cleared.
     */
    private LanguageDialog target;

    private View view1458;
    private View view1464;
    private View view1472;

    @UiThread
    public LanguageDialog_ViewBinding(final LanguageDialog target, View source) {
        this.target = target;

        View view;
        target.ll_dialog_language = Utils.findRequiredViewAsType(source, R.id.ll_dialog_language, "field 'll_dialog_language'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_root, "method 'hide'");
        view1458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hide();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dialog_tr, "method 'onClicktr'");
        view1464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicktr();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dialog_en, "method 'onClicken'");
        view1472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicken();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LanguageDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views so that a repeated unbind fails at the check above.
        this.target = null;

        target.ll_dialog_language = null;

        view1458.setOnClickListener(null);
        view1458 = null;

        view1464.setOnClickListener(null);
        view1464 = null;

        view1472.setOnClickListener(null);
        view1472 = null;
    }
}
