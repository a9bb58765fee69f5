/*
 * Lists payment types vertically and reports a tapped entry and its position to a listener. The
 * isBlue flag given to the constructor picks which of two row layouts every row is inflated from,
 * so one adapter instance uses a single style. onBindViewHolder hands each entry to
 * ViewHolder.bind, which sets the name and a click handler. onAttachedToRecyclerView installs the
 * adapter's own vertical layout manager.
 */
package com.ixlelor.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.PaymentType;
import com.ixlelor.listener.PaymentTypeAdapterClickListener;

import java.util.List;

public class PaymentTypeItemAdapter extends RecyclerView.Adapter<PaymentTypeItemAdapter.ViewHolder> {

    private List<PaymentType> mData;
    private Context mContext;
    private PaymentTypeAdapterClickListener mListener;
    private int ITEM_TYPE_WHITE = R.layout.item_payment_type;
    private int ITEM_TYPE_BLUE = R.layout.item_payment_type_blue;
    private boolean isBlue;
    private LinearLayoutManager mLayoutManager;
    private LayoutInflater mLayoutInflater;


    public PaymentTypeItemAdapter(Activity activity, List<PaymentType> data, boolean isBlue) {
        this.mData = data;
        this.mContext = activity;
        this.isBlue = isBlue;
        mLayoutInflater = LayoutInflater.from(activity);
        mLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
    }


    @Override
    public PaymentTypeItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The choice is fixed for the adapter's life, because isBlue is set only in the
        // constructor. viewType is not used, so both layouts must contain tvPaymentTypeName for
        // the binding to succeed.
        if (isBlue) {
            return new PaymentTypeItemAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(ITEM_TYPE_BLUE, parent, false));
        } else
            return new PaymentTypeItemAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(ITEM_TYPE_WHITE, parent, false));
    }

    @Override
    public void onBindViewHolder(PaymentTypeItemAdapter.ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);

    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list, so a null list shows nothing instead of failing.
        return (mData != null && mData.size() > 0) ? mData.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View row;

        @BindView(R.id.tvPaymentTypeName)
        TextView tvPaymentTypeName;

        private PaymentType mPaymentTypeItem;

        public ViewHolder(View v) {
            super(v);
            row = v;
            ButterKnife.bind(this, v);
        }

        public void bind(final PaymentType PaymentTypeItem, final int pozition) {
            this.mPaymentTypeItem = PaymentTypeItem;
            tvPaymentTypeName.setText(PaymentTypeItem.getPaymentTypeName());

            // Each bind replaces the previous handler, so a recycled row reports the entry and
            // position it was last bound to.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onClickPaymentTypetItem(PaymentTypeItem, pozition);
                }
            });
        }
    }

    /**
     * Must be called before any row is tapped, since the click handler calls the listener without
     * a null check.
     */
    public void setOnRecyclerViewItemClickListener(PaymentTypeAdapterClickListener mListener) {
        this.mListener = mListener;
    }


}
