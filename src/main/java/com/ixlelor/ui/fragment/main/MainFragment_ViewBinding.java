/*
 * Butter Knife view binding for MainFragment: it looks up each required view in the fragment's
 * root view, stores typed references in the fragment's fields and attaches debouncing click
 * listeners that forward to the fragment's handler methods. The constructor must run once, after
 * the layout is inflated. unbind must run once when the view is torn down; it clears the fields
 * and listeners so the fragment keeps no references to the detached views.
 */
package com.ixlelor.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear the fragment's fields; nulling it marks the binding as already
     * released.
     */
    private MainFragment target;

    /**
     * These views keep a reference to each view that has a click listener, so unbind can detach
     * the listener even for views with no field in the fragment.
     */
    private View ivWriteMessageView;
    private View tvTablePlanView;
    private View tvBlockTransferView;
    private View llLogOutView;
    private View llFilterView;
    private View llOrderView;

    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and method in that error, so a layout missing one of these ids fails
        // right here.
        view = Utils.findRequiredView(source, R.id.ivWriteMessage, "field 'ivWriteMessage' and method 'clickIvWriteMessage'");
        target.ivWriteMessage = Utils.castView(view, R.id.ivWriteMessage, "field 'ivWriteMessage'", ImageView.class);
        ivWriteMessageView = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier click has been
        // released, which keeps a double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickIvWriteMessage(p0);
            }
        });

        target.pb_main = Utils.findRequiredViewAsType(source, R.id.pb_main, "field 'pb_main'", ProgressBar.class);

        view = Utils.findRequiredView(source, R.id.tv_table_plan, "field 'tv_table_plan' and method 'clickTablePlan'");
        target.tv_table_plan = Utils.castView(view, R.id.tv_table_plan, "field 'tv_table_plan'", TextView.class);
        tvTablePlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTablePlan(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvBlockTransfer, "field 'tvBlockTransfer' and method 'onClickBlockTransfer'");
        target.tvBlockTransfer = Utils.castView(view, R.id.tvBlockTransfer, "field 'tvBlockTransfer'", TextView.class);
        tvBlockTransferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBlockTransfer(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.llLogOut, "field 'llLogOut' and method 'onClickllLogOut'");
        target.llLogOut = Utils.castView(view, R.id.llLogOut, "field 'llLogOut'", LinearLayout.class);
        llLogOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickllLogOut(p0);
            }
        });

        target.rvTables = Utils.findRequiredViewAsType(source, R.id.rvTables, "field 'rvTables'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvActiveUser = Utils.findRequiredViewAsType(source, R.id.tvActiveUser, "field 'tvActiveUser'", TextView.class);
        // ll_filter and ll_order only get click handlers; the fragment has no field for them, so
        // only the local references below keep them.
        view = Utils.findRequiredView(source, R.id.ll_filter, "method 'clickFilter'");
        llFilterView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFilter(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_order, "method 'clickorder'");
        llOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickorder(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        // A second unbind call reaches this check because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWriteMessage = null;
        target.pb_main = null;
        target.tv_table_plan = null;
        target.tvBlockTransfer = null;
        target.llLogOut = null;
        target.rvTables = null;
        target.mSwipeRefreshLayout = null;
        target.tvActiveUser = null;

        // Listeners are removed before the references are dropped, so a view that outlives the
        // fragment can no longer call into it.
        ivWriteMessageView.setOnClickListener(null);
        ivWriteMessageView = null;
        tvTablePlanView.setOnClickListener(null);
        tvTablePlanView = null;
        tvBlockTransferView.setOnClickListener(null);
        tvBlockTransferView = null;
        llLogOutView.setOnClickListener(null);
        llLogOutView = null;
        llFilterView.setOnClickListener(null);
        llFilterView = null;
        llOrderView.setOnClickListener(null);
        llOrderView = null;
    }
}
