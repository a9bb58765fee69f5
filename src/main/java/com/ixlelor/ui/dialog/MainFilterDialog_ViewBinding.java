/*
 * Connects MainFilterDialog to its layout: the constructor fills the dialog's card and two
 * check-image fields from source and gives four views debounced click listeners, two forwarding to
 * close and one each to clickMyCheck and clickAllCheck. The clicked views are held in fields only
 * so that unbind can remove their listeners. unbind nulls target first, then the dialog's view
 * fields and the listeners, so calling it twice throws IllegalStateException.
 */
package com.ixlelor.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class MainFilterDialog_ViewBinding implements Unbinder {
    private MainFilterDialog target;

    /**
     * There is one field per view given a listener; each holds its view only so that unbind can
     * reach it.
     */
    private View view1458;
    private View view1456;
    private View view1462;
    private View view1457;

    @UiThread
    public MainFilterDialog_ViewBinding(final MainFilterDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups throw during binding if source lacks the id or the view is not the
        // named type, so after binding the dialog never sees these fields null.
        target.cv_dialog = Utils.findRequiredViewAsType(source, R.id.cv_dialog_filter, "field 'cv_dialog'", CardView.class);
        target.iv_dialog_my_check = Utils.findRequiredViewAsType(source, R.id.iv_dialog_my_check, "field 'iv_dialog_my_check'", ImageView.class);
        target.iv_dialog_all_check = Utils.findRequiredViewAsType(source, R.id.iv_dialog_all_check, "field 'iv_dialog_all_check'", ImageView.class);
        // cl_root and tv_dialog_filter both route to close, each through its own listener.
        view = Utils.findRequiredView(source, R.id.cl_root, "method 'close'");
        view1458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_filter, "method 'close'");
        view1456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close(v);
            }
        });
        // The listener passes the clicked view, which clickMyCheck ignores, reporting a fixed
        // label instead.
        view = Utils.findRequiredView(source, R.id.tv_dialog_my_check, "method 'clickMyCheck'");
        view1462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMyCheck(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_all_check, "method 'clickAllCheck'");
        view1457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAllCheck(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFilterDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cv_dialog = null;
        target.iv_dialog_my_check = null;
        target.iv_dialog_all_check = null;

        view1458.setOnClickListener(null);
        view1458 = null;

        view1456.setOnClickListener(null);
        view1456 = null;

        view1462.setOnClickListener(null);
        view1462 = null;

        view1457.setOnClickListener(null);
        view1457 = null;
    }
}
