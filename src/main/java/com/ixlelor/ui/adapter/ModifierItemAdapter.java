/*
 * Shows modifier items as a horizontal strip of tiles and colours each tile by comparing it with
 * the modifier id stored in LocalDataManager and with a choice set on the adapter.
 * onBindViewHolder passes each item to ViewHolder.bind, which sets the name, the enabled state and
 * a blue or green background, then installs a click handler. Taps reach the listener only while
 * the stored selected id equals the empty string, so whether a tile responds depends on shared
 * state outside the adapter.
 */
package com.ixlelor.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.ModifierItem;
import com.ixlelor.listener.ModifierItemAdapterClickListener;

import java.util.List;

public class ModifierItemAdapter<T> extends RecyclerView.Adapter<ModifierItemAdapter.ViewHolder> {

    private List<ModifierItem> mData;
    private Context mContext;
    private ModifierItemAdapterClickListener mListener;
    private int ITEM_TYPE_WHITE = R.layout.item_modifier;
    private boolean isBlue;
    private LinearLayoutManager mLayoutManager;
    private LayoutInflater mLayoutInflater;
    /**
     * Set through setSelectedModifierItem and compared by id in bind. While it is null, this path
     * highlights no tile.
     */
    private ModifierItem mSelectedModifierItem;

    public ModifierItemAdapter(Activity activity, List<ModifierItem> data) {
        this.mData = data;
        this.mContext = activity;
        this.isBlue = false;
        mLayoutInflater = LayoutInflater.from(activity);
        mLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
    }


    @Override
    public ModifierItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModifierItemAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(ITEM_TYPE_WHITE, parent, false));
    }

    @Override
    public void onBindViewHolder(ModifierItemAdapter.ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return (mData != null && mData.size() > 0) ? mData.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View row;
        @BindView(R.id.tvModifierItem)
        TextView tvModifierItem;
        @BindView(R.id.flBg)
        FrameLayout flBg;
        private ModifierItem mModifierItemItem;
        public ViewHolder(View v) {
            super(v);
            row = v;
            ButterKnife.bind(this, v);
        }

        public void bind(final ModifierItem ModifierItemItem, final int pozition) {
            this.mModifierItemItem = ModifierItemItem;
            tvModifierItem.setText(ModifierItemItem.getModifierName());
            // Only the branch below disables a row, so a recycled row is enabled again first.
            row.setEnabled(true);

            // Ids are compared as strings, so a modifier id of 7 matches a stored id of "7". A
            // tile that matches the stored id turns blue when its workStat is 2. Otherwise it
            // turns green and is disabled, and a disabled row does not pass taps to its click
            // listener.
            if (LocalDataManager.getInstance().getSelectedModifierId().equals(ModifierItemItem.getModifierId().toString())){
                if(mModifierItemItem.getworkStat() == 2){
                    row.isClickable();
                    flBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gradient_blue));
                }else {
                    row.setEnabled(false);
                    flBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gradient_green));
                }

            }else {
                // For the other tiles, blue marks the one whose id matches the adapter's own
                // selection. Every other tile is set back to green, which recycled rows need.
                if ((mSelectedModifierItem != null) && (mSelectedModifierItem.getModifierId().toString().equals(mModifierItemItem.getModifierId().toString())))
                    flBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gradient_blue));
                else
                    flBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gradient_green));
            }


            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // equals is called on the stored id, so getSelectedModifierId must return a
                    // non-null value when a tile is tapped.
                    if (LocalDataManager.getInstance().getSelectedModifierId().equals(""))
                        mListener.onClickModifierItemItem(ModifierItemItem, pozition);
                }
            });
        }
    }

    public void setOnRecyclerViewItemClickListener(ModifierItemAdapterClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * This changes only what later binds draw. Rows already on screen keep their colours until the
     * caller triggers a rebind, for example with notifyDataSetChanged.
     */
    public void setSelectedModifierItem(ModifierItem selectedModifierItem){
        this.mSelectedModifierItem = selectedModifierItem;
    }


}
