/*
 * Shows income centers from an IncomeAndPrinterModel response as a vertical list of names and
 * reports the tapped one to an IncomeAdapterClickListener. Each bind sets the label and a click
 * listener that holds that row's IncomeCenter. The listener field is read at click time, so it may
 * be set after binding but must be set before any tap, because it is called without a null check.
 * The adapter installs its own vertical LinearLayoutManager when attached.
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
import com.ixlelor.data.models.IncomeAndPrinterModel;
import com.ixlelor.listener.IncomeAdapterClickListener;

import java.util.List;

public class IncomeCenterAdapter extends RecyclerView.Adapter<IncomeCenterAdapter.ViewHolder> {

    private final int RESOURCE_INTERVIEW_LIST = R.layout.item_dialog;
    /**
     * Kept as the list object the caller passed. Changes made to it elsewhere appear only after
     * the adapter is notified.
     */
    private List<IncomeAndPrinterModel.Response.IncomeCenter> mIncomeList;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLayoutManager;
    private Activity mActivity;
    private IncomeAdapterClickListener mListener;

    public IncomeCenterAdapter(Activity activity,
                               List<IncomeAndPrinterModel.Response.IncomeCenter> incomeList) {

        this.mActivity = activity;
        this.mIncomeList = incomeList;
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
        holder.onBind(mIncomeList.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Handing the RecyclerView this adapter's layout manager means the caller does not set
        // one.
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public int getItemCount() {
        return mIncomeList.size();
    }

    public void setOnRecyclerViewItemClickListener(IncomeAdapterClickListener listener) {
        this.mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_dialog)
        TextView tv_item_dialog;

        View row;

        public ViewHolder(View view) {
            super(view);
            this.row = view;
            ButterKnife.bind(this, row);
        }

        public void onBind(final IncomeAndPrinterModel.Response.IncomeCenter incomeItem) {
            tv_item_dialog.setText(incomeItem.getIncomeName());

            // A new listener is created on each bind, so a recycled row reports its current income
            // center rather than an earlier one.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onClickIncomeList(incomeItem);
                }
            });
        }
    }

}
