/*
 * Lists waiters in a vertical RecyclerView and marks the selected one by text colour. A row tap
 * reports the waiter through the CallBack and records its position as selected. It then redraws
 * every row, so only the selected position keeps the highlight colour and the rest turn black. The
 * selection starts at position 0, and a CallBack must be set before the first tap.
 */
package com.ixlelor.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.Waiter;
import com.ixlelor.ui.dialog.BlokTarnsfer.BlokTransferData;

import java.util.List;

public class BlokTransferAdapter extends RecyclerView.Adapter<BlokTransferAdapter.ViewHolder> {
    private final int RESOURCE_Table_Blok = R.layout.item_block_transfer_item;
    private List<Waiter> mData;

    private Activity mActivity;
    private View mItemView;
    private LinearLayoutManager mLayoutManager;
    private LayoutInflater mInflater;
    /**
     * Starts at 0, so the first waiter is highlighted before any tap.
     */
    private Integer mSelectedPosition = 0;

    private CallBack mCallBack;
    private BlokTransferData blokTransferData;

    public BlokTransferAdapter(Activity mActivity, List<Waiter> waiters) {
        this.mActivity = mActivity;
        this.mInflater = LayoutInflater.from(mActivity);
        this.mData = waiters;
        mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.mInflater.inflate(this.RESOURCE_Table_Blok, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBind(mData.get(position), position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    public void setBlokTransferData(BlokTransferData blokTransferData) {
        this.blokTransferData = blokTransferData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }



    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_blok_trasfer_item)
        TextView tvBlokTrasferItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // mItemView is an adapter field, so it holds the view of the most recently created
            // holder, not the view of any particular row.
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        void onBind(final Waiter waiter, final int position) {

            tvBlokTrasferItem.setText(waiter.getWaiterName());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.onClickWaiter(waiter);
                    // Uses the position captured at bind time. notifyDataSetChanged rebinds all
                    // rows, so the previously selected row goes back to black.
                    mSelectedPosition = position;
                    notifyDataSetChanged();
                    tvBlokTrasferItem.setTextColor(mActivity.getResources().getColor(R.color.tableOverTime));
                }
            });

            // The colour is set on every bind because holders are recycled. Without the else
            // branch, a reused row could keep the highlight.
            if (mSelectedPosition == position) {
                tvBlokTrasferItem.setTextColor(mActivity.getResources().getColor(R.color.tableOverTime));
            } else {
                tvBlokTrasferItem.setTextColor(mActivity.getResources().getColor(R.color.black));
            }


        }
    }


    /**
     * Implemented by the owner to receive the waiter that was tapped.
     */
    public interface CallBack {
        void onClickWaiter(Waiter waiter);
    }

}
