/*
 * Shows the printers from an IncomeAndPrinterModel response in a vertical list, one name per row,
 * and passes a tapped printer to the click listener. onCreateViewHolder inflates item_dialog with
 * the inflater made in the constructor. onBindViewHolder hands the printer at that position to
 * ViewHolder.onBind, and onAttachedToRecyclerView installs the adapter's own layout manager.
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
import com.ixlelor.listener.PrinterAdapterClickListener;

import java.util.List;

public class PrinterAdapter extends RecyclerView.Adapter<PrinterAdapter.ViewHolder> {

    private final int RESOURCE_INTERVIEW_LIST = R.layout.item_dialog;
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<IncomeAndPrinterModel.Response.Printer> mPrinterList;
    private LinearLayoutManager mLayoutManager;
    private PrinterAdapterClickListener mListener;

    public PrinterAdapter(Activity context, List<IncomeAndPrinterModel.Response.Printer> data) {
        this.mActivity = context;
        this.mPrinterList = data;
        mLayoutInflater = LayoutInflater.from(mActivity);
        // One LayoutManager instance is kept and set on attach. It can serve only one
        // RecyclerView, so attach this adapter to one list at a time.
        mLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
    }

    @Override
    public PrinterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(RESOURCE_INTERVIEW_LIST, parent, false);
        return new PrinterAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PrinterAdapter.ViewHolder holder, int position) {
        holder.onBind(mPrinterList.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public int getItemCount() {
        // Reads size() directly, so the list passed to the constructor must not be null. An empty
        // list gives no rows.
        return mPrinterList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_dialog)
        TextView tv_item_dialog;

        View row;

        public ViewHolder(View v) {
            super(v);
            row = v;
            ButterKnife.bind(this, v);
        }

        public void onBind(final IncomeAndPrinterModel.Response.Printer printerItem) {
            tv_item_dialog.setText(printerItem.getPrinterName());

            // Each bind puts in a new handler that captures the current printer, so a recycled row
            // reports the item it now shows.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The printer is handed to onClickPrinterList. The listener must be set before
                    // the first tap.
                    mListener.onClickPrinterList(printerItem);
                }
            });

        }
    }

    /**
     * Replaces any earlier listener. Rows already bound use the new one, because the handler reads
     * mListener at tap time.
     */
    public void setOnRecyclerViewItemClickListener(PrinterAdapterClickListener mListener) {
        this.mListener = mListener;
    }
}
