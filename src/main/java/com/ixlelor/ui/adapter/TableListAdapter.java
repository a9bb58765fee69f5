/*
 * Draws tables in a three-column grid. The first cell is reserved as an add-table item, and every
 * other cell shows one table's number, amount, waiter, name, start time and guest count. Each
 * table cell starts transparent and takes its background colour from a lookup run off the main
 * thread; the holder keeps that lookup so a rebind can drop it. Clicks go to a callback, which
 * must be set before any cell is clicked: the first cell asks to add a table, and the others open
 * the clicked table.
 */
package com.ixlelor.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.utility.UtilFunction;
import com.ixlelor.utility.UtilProduct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TableListAdapter extends RecyclerView.Adapter<TableListAdapter.TableViewHolder> {

    private final int RESOURCE_Table_LIST = R.layout.item_table;
    public int sayac = 1;
    private Activity mActivity;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private List<Table> mTable;
    private CallBack mCallBack;
    private String mCategoryColor;

    public TableListAdapter(Activity activity, List<Table> mTable) {
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(mActivity);
        // Three cells per row; the adapter installs this grid on the RecyclerView when it is
        // attached.
        this.mLayoutManager = new GridLayoutManager(mActivity, 3);
        this.mTable = mTable;
    }


    @Override
    public TableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(RESOURCE_Table_LIST, parent, false);
        return new TableViewHolder(itemView);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onBindViewHolder(TableViewHolder holder, int position) {
        // The position goes to the holder as well, because position 0 gets the add-table layout,
        // and whatever Table sits at index 0 of the list is not drawn.
        holder.onBind(mTable.get(position), position);
    }

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public int getItemCount() {
        return mTable.size();
    }

    public class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item_first)
        ConstraintLayout cl_item_first;
        @BindView(R.id.ll_first_side)
        LinearLayout ll_first_side;
        @BindView(R.id.ll_side)
        LinearLayout ll_side;
        @BindView(R.id.cv_item)
        CardView cv_item;
        @BindView(R.id.cv_waiter)
        CardView cv_waiter;
        @BindView(R.id.tv_table_no)
        TextView tv_table_no;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.tv_waither)
        TextView tv_waither;
        @BindView(R.id.tv_table_name)
        TextView tv_table_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_person_count)
        TextView tv_person_count;
        @BindView(R.id.cv_waiter_color)
        CardView cv_waiter_color;
        private View mItemView;
        // The colour lookup of the table this holder shows now.
        private Disposable mColorLookup;

        public TableViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        void onBind(final Table mTable, final int position) {
            // A lookup still running for the table this holder showed before would paint its colour
            // over the new one.
            if (mColorLookup != null) mColorLookup.dispose();

            // The first cell is the "add table" item
            if (position == 0) {

                cl_item_first.setVisibility(View.VISIBLE);
                cv_item.setVisibility(View.GONE);
                ll_first_side.setVisibility(View.VISIBLE);
                ll_side.setVisibility(View.GONE);

            } else {
                cl_item_first.setVisibility(View.GONE);
                cv_item.setVisibility(View.VISIBLE);
                ll_first_side.setVisibility(View.GONE);
                ll_side.setVisibility(View.VISIBLE);


                // Number and guest count are joined to an empty string to turn them into text; the
                // amount is rounded to two places and placed into the price_text format.
                tv_table_no.setText("" + mTable.getTableID());
                tv_amount.setText(mItemView.getResources().getString(R.string.price_text, "" + UtilProduct.round(mTable.getTableReceipt(), 2)));
                tv_waither.setText(mTable.getWaiterName());
                tv_table_name.setText(mTable.getTableName());
                tv_time.setText(UtilFunction.getTableStartHour2(mTable.getTableStartDate()));
                tv_person_count.setText("" + mTable.getGuestCount());

                tv_time.setSelected(true);

                // Fully transparent placeholder (alpha 00), set before the lookup so a recycled
                // cell does not keep the previous table's colour while it waits.
                cv_item.setCardBackgroundColor(Color.parseColor("#00555555"));
                ll_side.setBackgroundColor(Color.parseColor("#00555555"));

                // The colour is fetched on the io scheduler and applied on the main thread; the
                // Disposable is kept so the next onBind of this holder can cancel it.
                mColorLookup = UtilFunction.getColor(mTable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(color -> {

                    try {
                        // The value gets a # prefix and must be in a form parseColor accepts, such
                        // as six or eight hex digits; anything else throws and is caught below.
                        cv_item.setCardBackgroundColor(Color.parseColor("#" + color));
                        ll_side.setBackgroundColor(Color.parseColor("#" + color));
                    } catch (Exception e) {
                        // Invalid color value: keep the transparent default
                    }

                });

            }

            // position and mTable are captured at bind time, so the click reports the table that
            // was drawn in this cell.
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilFunction.doubleClickFalse(v);
                    if (position == 0) {
                        mCallBack.onClickAddTable();
                    } else {
                        mCallBack.onClickTableDetail(mTable);
                    }
                }
            });
            // Logs at error level on every bind, once per drawn cell.
            Log.e("TIME-> ", "MY FUNCTİON->CALL getAllChecks->Draw");

        }
    }

    /**
     * onClickAddTable serves cell 0 only; onClickTableDetail receives the Table held in the list
     * at the clicked position.
     */
    public interface CallBack {
        void onClickAddTable();

        void onClickTableDetail(Table table);
    }

}
