/*
 * Binds MainOrderDialog to its layout: the constructor fills the card and six check-image fields
 * from source and attaches debounced click listeners to eight views, two that call close and six
 * that call the option handlers. Each clicked view is stored in its own field so that unbind can
 * detach it. unbind clears target, then the seven view fields on the dialog, then each listener;
 * because target is nulled first, a second unbind throws.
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

public class MainOrderDialog_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is how a second unbind is detected.
     */
    private MainOrderDialog target;

    /**
     * Each field holds one clicked view only for unbind, and the constructor and unbind touch them
     * in the same order.
     */
    private View view1462;
    private View view1458;
    private View view1455;
    private View view1456;
    private View view1466;
    private View view1467;
    private View view1464;
    private View view1465;

    @UiThread
    public MainOrderDialog_ViewBinding(final MainOrderDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups fail during binding when source lacks the id or the view is not the
        // stated type, instead of leaving a null field.
        target.cv_dialog_order = Utils.findRequiredViewAsType(source, R.id.cv_dialog_order, "field 'cv_dialog_order'", CardView.class);
        target.iv_dialog_amount_asc = Utils.findRequiredViewAsType(source, R.id.iv_dialog_amount_asc, "field 'iv_dialog_amount_asc'", ImageView.class);
        target.iv_dialog_amount_desc = Utils.findRequiredViewAsType(source, R.id.iv_dialog_amount_desc, "field 'iv_dialog_amount_desc'", ImageView.class);
        target.iv_dialog_time_asc = Utils.findRequiredViewAsType(source, R.id.iv_dialog_time_asc, "field 'iv_dialog_time_asc'", ImageView.class);
        target.iv_dialog_time_desc = Utils.findRequiredViewAsType(source, R.id.iv_dialog_time_desc, "field 'iv_dialog_time_desc'", ImageView.class);
        target.iv_dialog_tableno_asc = Utils.findRequiredViewAsType(source, R.id.iv_dialog_tableno_asc, "field 'iv_dialog_tableno_asc'", ImageView.class);
        target.iv_dialog_tableno_desc = Utils.findRequiredViewAsType(source, R.id.iv_dialog_tableno_desc, "field 'iv_dialog_tableno_desc'", ImageView.class);
        // cl_root and tv_dialog_order each get their own listener, and both call close.
        view = Utils.findRequiredView(source, R.id.cl_root, "method 'close'");
        view1462 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
        // close once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_order, "method 'close'");
        view1458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close(v);
            }
        });
        // The six option rows map in order to clickAmountAsc through clickTableNoDesc: amount asc,
        // amount desc, time asc, time desc, table number asc, table number desc.
        view = Utils.findRequiredView(source, R.id.tv_dialog_amount_orderbyasc, "method 'clickAmountAsc'");
        view1455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAmountAsc(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_amount_orderbydesc, "method 'clickAmountDesc'");
        view1456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAmountDesc(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_time_asc, "method 'clickTimeAsc'");
        view1466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTimeAsc(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_time_desc, "method 'clickTimeDesc'");
        view1467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTimeDesc(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_tableno_asc, "method 'clickTableNoAsc'");
        view1464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTableNoAsc(v);
            }
        });
        // This is the last binding; a view missing from source aborts the constructor before any
        // later listener is set, so earlier listeners stay attached without a returned Unbinder.
        view = Utils.findRequiredView(source, R.id.tv_dialog_tableno_desc, "method 'clickTableNoDesc'");
        view1465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTableNoDesc(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so that the dialog's fields can still be cleared after this.target is
        // nulled.
        MainOrderDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The dialog's fields are nulled so that the dialog no longer keeps the unbound views
        // reachable.
        target.cv_dialog_order = null;
        target.iv_dialog_amount_asc = null;
        target.iv_dialog_amount_desc = null;
        target.iv_dialog_time_asc = null;
        target.iv_dialog_time_desc = null;
        target.iv_dialog_tableno_asc = null;
        target.iv_dialog_tableno_desc = null;

        // Each listener is removed before its field is dropped, so the views stop calling into the
        // dialog.
        view1462.setOnClickListener(null);
        view1462 = null;

        view1458.setOnClickListener(null);
        view1458 = null;

        view1455.setOnClickListener(null);
        view1455 = null;

        view1456.setOnClickListener(null);
        view1456 = null;

        view1466.setOnClickListener(null);
        view1466 = null;

        view1467.setOnClickListener(null);
        view1467 = null;

        view1464.setOnClickListener(null);
        view1464 = null;

        view1465.setOnClickListener(null);
        view1465 = null;
    }
}
