/*
 * Shows a vertical list of Makro entries, one text row each, and reports taps to a listener. The
 * RecyclerView calls onCreateViewHolder to inflate item_makro rows, then onBindViewHolder, which
 * hands the entry and its position to ViewHolder.bind. bind sets the name and a click handler that
 * calls the listener set through setOnRecyclerViewItemClickListener. The adapter also installs its
 * own layout manager when it is attached.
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
import com.ixlelor.data.models.RestaurantConfig.Makro;
import com.ixlelor.listener.MakrotemAdapterClickListener;

import java.util.List;

public class MakroItemAdapter extends RecyclerView.Adapter<MakroItemAdapter.ViewHolder> {

    private List<Makro> mData;
    private Context mContext;
    private MakrotemAdapterClickListener mListener;
    private LinearLayoutManager mLayoutManager;
    private LayoutInflater mLayoutInflater;


    public MakroItemAdapter(Activity activity, List<Makro> data) {
        this.mData = data;
        this.mContext = activity;
        mLayoutInflater = LayoutInflater.from(activity);
        // Built once here and set on the RecyclerView in onAttachedToRecyclerView. A LayoutManager
        // can belong to only one RecyclerView, so attach this adapter to one list at a time.
        mLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
    }

    @Override
    public MakroItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MakroItemAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_makro, parent, false));
    }

    @Override
    public void onBindViewHolder(MakroItemAdapter.ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so bind is never reached with a null
        // list.
        return (mData != null && mData.size() > 0) ? mData.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View row;

        @BindView(R.id.tvMakroName)
        TextView tvMakroName;

        private Makro mMakroItem;

        public ViewHolder(View v) {
            super(v);
            row = v;
            ButterKnife.bind(this, v);
        }

        public void bind(final Makro MakroItem, final int pozition) {
            this.mMakroItem = MakroItem;
            tvMakroName.setText(MakroItem.getMakroName());

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind time. mListener must be set before
                    // the first tap.
                    mListener.onClickMakroItem(MakroItem, pozition);
                }
            });
        }
    }

    public void setOnRecyclerViewItemClickListener(MakrotemAdapterClickListener mListener) {
        this.mListener = mListener;
    }
}
