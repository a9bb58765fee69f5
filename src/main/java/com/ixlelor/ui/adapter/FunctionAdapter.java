/*
 * Lists FunctionItem entries vertically, shows passive ones in grey, and marks with a check icon
 * those whose id appears in a separately supplied selection. The selection is matched by function
 * id during each bind, so setSelectedFunctionItem redraws every row. Taps on active rows go to the
 * FuctionAdapterClickListener given through setOnRecyclerViewItemClickListener, while passive rows
 * ignore taps. The adapter sets its own LinearLayoutManager on the RecyclerView it joins.
 */
package com.ixlelor.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.FunctionItem;
import com.ixlelor.listener.FuctionAdapterClickListener;

import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.ViewHolder> {

    private final int RESOURCE_INTERVIEW_LIST = R.layout.item_dialog_function;
    private List<FunctionItem> mFunctionList;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLayoutManager;
    private Activity mActivity;
    /**
     * Null until setSelectedFunctionItem is called. While it is null, no row shows the check icon.
     */
    private List<FunctionItem> mSelectedFunctionItems;
    private FuctionAdapterClickListener mListener;

    public FunctionAdapter(Activity activity, List<FunctionItem> functionItems) {

        this.mActivity = activity;
        this.mFunctionList = functionItems;
        this.mLayoutInflater = LayoutInflater.from(activity);
        this.mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mLayoutInflater.inflate(RESOURCE_INTERVIEW_LIST, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBind(mFunctionList.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public int getItemCount() {
        return mFunctionList.size();
    }

    public void setOnRecyclerViewItemClickListener(FuctionAdapterClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Keeps the given list reference and rebinds all rows, because each row's checked state
     * depends on it.
     */
    public void setSelectedFunctionItem(List<FunctionItem> selectedFunctionItem) {
        this.mSelectedFunctionItems = selectedFunctionItem;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_dialog)
        TextView tv_item_dialog;

        @BindView(R.id.ivChecked)
        ImageView ivChecked;

        View row;

        public ViewHolder(View view) {
            super(view);
            this.row = view;
            ButterKnife.bind(this, row);
        }

        public void onBind(final FunctionItem functionItem) {

            // Passive items are drawn dark grey and active ones navy blue. Whether a tap is
            // accepted is decided separately in the click listener.
            if (functionItem.isPassive()) {
                tv_item_dialog.setTextColor(mActivity.getResources().getColor(R.color.dark_grey));
            } else {
                tv_item_dialog.setTextColor(mActivity.getResources().getColor(R.color.navyBlue));
            }

            // Each row scans the whole selection, comparing ids with equals. For example, a
            // selection with ids 3 and 7 checks only the rows whose id is 3 or 7, and duplicate
            // ids in the selection just set the flag again.
            if (mSelectedFunctionItems != null) {
                boolean isSelected = false;
                for (int i = 0; i < mSelectedFunctionItems.size(); i++) {
                    if (mSelectedFunctionItems.get(i).getFunctionId().equals(functionItem.getFunctionId())) {
                        isSelected = true;
                    }
                }

                if (isSelected) {
                    ivChecked.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the icon's space, so the text does not shift between checked
                    // and unchecked rows.
                    ivChecked.setVisibility(View.INVISIBLE);
                }
            } else {
                ivChecked.setVisibility(View.INVISIBLE);
            }

            tv_item_dialog.setText(functionItem.getFunctionName());

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mListener is called without a null check, so it must be set before an active
                    // row can be tapped.
                    if (!functionItem.isPassive()) {
                        mListener.onClickFunction(functionItem);
                    }
                }
            });
        }
    }

}
