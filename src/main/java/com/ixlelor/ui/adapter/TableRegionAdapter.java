/*
 * Shows table regions as a vertical list, each row showing the region name in a fixed dark blue,
 * and reports the tapped region to a listener. The caller's list is read directly for the count
 * and for binding. The adapter installs its own vertical layout manager when it is attached to a
 * RecyclerView. setOnRecyclerViewItemClickListener must be called before any row is tapped,
 * because the click handler calls the listener with no null check.
 */
package com.ixlelor.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.TableRegion;
import com.ixlelor.listener.TableRegionClickListener;

import java.util.List;

public class TableRegionAdapter extends RecyclerView.Adapter<TableRegionAdapter.ViewHolder> {

    private final int RESOURCE_INTERVIEW_LIST = R.layout.item_dialog;

    private Activity mActivity;
    private List<TableRegion> mTableRegionList;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLayoutManager;
    private TableRegionClickListener mListener;


    public TableRegionAdapter(Activity activity, List<TableRegion> list) {
        this.mActivity = activity;
        // Held by reference, so changes the caller makes to this list appear once the adapter is
        // notified.
        this.mTableRegionList = list;
        this.mLayoutInflater = LayoutInflater.from(activity);

        // Built once here and installed in onAttachedToRecyclerView, so the host RecyclerView
        // needs no layout manager of its own.
        this.mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_dialog, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.onBind(mTableRegionList.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
    }


    @Override
    public int getItemCount() {
        return mTableRegionList.size();
    }


    /**
     * Inner, not static, so its click handler can reach the adapter's current mListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View row;
        @BindView(R.id.tv_item_dialog)
        TextView tv_item_dialog;

        public ViewHolder(View view) {
            super(view);
            this.row = view;
            ButterKnife.bind(this, view);
        }

        /**
         * The click listener is replaced on every bind, so a recycled row reports the region it
         * now shows rather than one it showed earlier.
         */
        public void onBind(final TableRegion tableRegion) {
            tv_item_dialog.setText(tableRegion.getRegionName());
            tv_item_dialog.setTextColor(Color.parseColor("#1F375A"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onClickRegion(tableRegion);
                }
            });
        }
    }

    /**
     * Stored once for all rows and read only when a row is tapped, so a listener set after binding
     * still takes effect.
     */
    public void setOnRecyclerViewItemClickListener(TableRegionClickListener listener) {
        mListener = listener;
    }

}
