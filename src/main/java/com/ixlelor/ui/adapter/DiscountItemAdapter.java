/*
 * Lists available discounts by name, one item_discount row per Discount, and reports a tapped row
 * to a DiscounttemAdapterClickListener. Each row's click handler reads mListener when tapped, so
 * the listener must be set through setOnRecyclerViewItemClickListener before the list is tapped. A
 * null list counts as empty, and the adapter installs its own vertical LinearLayoutManager when it
 * is attached.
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
import com.ixlelor.data.models.RestaurantConfig.Discount;
import com.ixlelor.listener.DiscounttemAdapterClickListener;

import java.util.List;

public class DiscountItemAdapter extends RecyclerView.Adapter<DiscountItemAdapter.ViewHolder> {

    /**
     * These are RestaurantConfig.Discount objects, a different type from the addedProduct Discount
     * that DiscountAdapter shows.
     */
    private List<Discount> mData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLayoutManager;
    private DiscounttemAdapterClickListener mListener;

    public DiscountItemAdapter(Activity activity, List<Discount> discounts) {
        mData = discounts;
        mContext = activity;
        mLayoutInflater = LayoutInflater.from(mContext);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports 0 rows, so no row is bound and no click can reach the
        // listener.
        if (mData == null || mData.size() <= 0) {
            return 0;
        }
        return mData.size();
    }

    /**
     * Installs the layout manager made in the constructor, so this adapter can serve only one
     * RecyclerView at a time.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);

    }

    public void setOnRecyclerViewItemClickListener(DiscounttemAdapterClickListener mDiscounttemAdapterClickListener) {
        this.mListener = mDiscounttemAdapterClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Discount mDiscountItem;

        View row;

        @BindView(R.id.tvDisCountName)
        TextView tvDisCountName;

        public ViewHolder(View itemView) {
            super(itemView);
            this.row = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(Discount DiscountItem, int pozition) {
            this.mDiscountItem = DiscountItem;
            tvDisCountName.setText(DiscountItem.getDiscountName());

            // The whole row is clickable. The listener gets the discount and the position captured
            // at this bind, which stays the same until the row is bound again.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onClickDiscountItem(DiscountItem, pozition);

                }
            });
        }
    }

}
