/*
 * Shows sub menu items in a vertical list with name and price, and tells a callback each time a
 * row click counts. Clicks go into one adapter-wide counter that is checked against the clicked
 * item's col2 limit after a short delay. The callback must be set before any row is clicked.
 */
package com.ixlelor.ui.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.SubMenuItem;
import com.ixlelor.utility.UtilProduct;

import java.util.List;

public class SelectSubMenuItemAdapter extends RecyclerView.Adapter<SelectSubMenuItemAdapter.ViewHolder> {


    private final int RESOURCE_INTERVIEW_LIST = R.layout.item_product_sub_menu;
    private Activity mActivity;
    private List<SubMenuItem> mOrderList;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLayoutManager;
    private CallBack mCallBack;
    /**
     * One count shared by every row of this adapter, not kept per item. Nothing in this class
     * lowers or resets it, so only a new adapter starts again from 0.
     */
    private Integer colCountClicker=0;

    public SelectSubMenuItemAdapter(Activity activity, List<SubMenuItem> mOrderList) {
        this.mActivity = activity;
        this.mOrderList = mOrderList;
        this.mLayoutInflater = LayoutInflater.from(activity);
        this.mLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(RESOURCE_INTERVIEW_LIST, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectSubMenuItemAdapter.ViewHolder holder, int position) {
        holder.onBind(mOrderList.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        View row;

        public ViewHolder(View itemView) {
            super(itemView);
            row = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void onBind(final SubMenuItem orderItem) {

            tvName.setText(orderItem.getItemName());
            // The price is rounded to two decimal places and placed into the price_text format
            // string.
            tvPrice.setText(mActivity.getString(R.string.price_text, "" + UtilProduct.round(orderItem.getItemPrice(), 2)));

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Counts clicks up to the item's limit (col2) and reports each one after a short delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The check runs when the delayed task fires, on the looper of the
                            // clicking thread, so each queued click tests the count as it stands
                            // at that moment. Example with col2 = 2: the first two clicks report 1
                            // and 2, and every later click on this item, or on any other item
                            // whose col2 is at most 2, reports nothing.
                            if (colCountClicker < orderItem.getCol2()) {
                                colCountClicker++;
                                mCallBack.onClickSubMenuItem(orderItem,colCountClicker);
                            }

                        }
                    },250);

                }
            });
        }
    }

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface CallBack {
        /**
         * Receives the clicked item and the shared count after it was raised, which runs from 1 up
         * to that item's col2.
         */
        void onClickSubMenuItem(SubMenuItem orderItem,Integer colCountClicker);
    }
}
