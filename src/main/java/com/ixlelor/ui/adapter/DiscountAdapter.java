/*
 * Lists applied discounts for reading only, one item_row_discount row per Discount, each showing
 * its percentage and its amount in TL. The list given to the constructor is used as it is, a null
 * list counts as empty, and rows have no click handling. The adapter sets its own vertical
 * LinearLayoutManager on the RecyclerView it is attached to.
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
import com.ixlelor.data.models.addedProduct.Discount;

import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.ViewHolder> {

    private List<Discount> mData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLayoutManager;
    private boolean isBlue;
    private int ITEM_TYPE_WHITE = R.layout.item_row_discount;

    public DiscountAdapter(Activity activity, List<Discount> discounts) {
        mData = discounts;
        mContext = activity;
        isBlue = false;
        mLayoutInflater = LayoutInflater.from(activity);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(ITEM_TYPE_WHITE, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows, so onBindViewHolder is not reached with a null list.
        if (mData == null || mData.size() <= 0) {
            return 0;
        }
        return mData.size();
    }

    /**
     * Installs the one LinearLayoutManager built in the constructor; it can belong to only one
     * RecyclerView at a time.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private Discount mDiscountItem;

        View row;

        @BindView(R.id.tvPercentage)
        TextView tvPercentage;
        @BindView(R.id.tvAmount)
        TextView tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            this.row = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(Discount DiscountItem, int position) {
            this.mDiscountItem = DiscountItem;
            // The amount is shown as its string form followed by " TL". The percentage is shown as
            // a positive double after "% ", so -10 and 10 both read "% 10.0"; getGetPercentage
            // must not return null.
            String amount  = DiscountItem.getGetAmount() + " TL";
            String pairce=   "% "+Math.abs(DiscountItem.getGetPercentage().doubleValue());

            tvPercentage.setText(pairce);
            tvAmount.setText(amount);

        }
    }
}
