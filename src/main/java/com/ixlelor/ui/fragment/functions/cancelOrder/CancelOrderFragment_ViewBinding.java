/*
 * Connects a CancelOrderFragment to its inflated layout and undoes that connection later. The
 * constructor looks up each required view in the source view and stores it in the fragment's
 * field. It also attaches click listeners that call fragment methods for the cancel button, the
 * back view and the two "all" arrow views. The four view fields keep those clicked views so that
 * unbind can detach the listeners. unbind clears everything and can run only once, because it
 * nulls target first and throws IllegalStateException on a second call.
 */
package com.ixlelor.ui.fragment.functions.cancelOrder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class CancelOrderFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private CancelOrderFragment target;

    /**
     * Holds the btnCancelOrder view so unbind can remove its click listener.
     */
    private View view7f080068;

    private View view7f08013e;

    private View view7f08013c;

    private View view7f08013d;

    public CancelOrderFragment_ViewBinding(CancelOrderFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at bind time if the id is missing from the layout or has another type;
        // the quoted text names the member in that failure message.
        target.tvTableInfo = Utils.findRequiredViewAsType(source, R.id.tvTableInfo, "field 'tvTableInfo'", TextView.class);
        target.rvAddedProduct = Utils.findRequiredViewAsType(source, R.id.rvAddedProduct, "field 'rvAddedProduct'", RecyclerView.class);
        target.rvCancelProduct = Utils.findRequiredViewAsType(source, R.id.rvCancelProduct, "field 'rvCancelProduct'", RecyclerView.class);
        target.tvCanceledTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvCanceledTotalPrice, "field 'tvCanceledTotalPrice'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterTitle, "field 'tvCenterTitle'", TextView.class);
        target.tvBottomTitle = Utils.findRequiredViewAsType(source, R.id.tvBottomTitle, "field 'tvBottomTitle'", TextView.class);
        // btnCancelOrder is both a field and a click target, so it is found once as a plain View,
        // then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btnCancelOrder, "field 'btnCancelOrder' and method 'onClickBtnCancelOrder'");
        target.btnCancelOrder = Utils.castView(view, R.id.btnCancelOrder, "field 'btnCancelOrder'", Button.class);
        view7f080068 = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so a double
        // tap does not call onClickBtnCancelOrder twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnCancelOrder(p0);
            }
        });
        target.cbAskQuantitiy = Utils.findRequiredViewAsType(source, R.id.cbAskQuantitiy, "field 'cbAskQuantitiy'", CheckBox.class);
        // ivBack only has a click handler and no fragment field, so the view is kept only in
        // view7f08013e.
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
        // Reads target into a local before nulling the field, so the fragment's fields can still
        // be cleared below.
        CancelOrderFragment target = this.target;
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

        // The anonymous listeners capture the fragment, so clearing them stops the views from
        // keeping it reachable after unbind.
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
