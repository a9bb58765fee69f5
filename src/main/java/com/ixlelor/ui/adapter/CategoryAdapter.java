/*
 * Shows menu categories in a horizontal RecyclerView, one row per MenuItem, each with its name on
 * a green gradient background. The row at position 0 is special when its name equals the string
 * resource tv_main_category_first_item. That row gets a red background, and a tap on it calls
 * onClickCEK instead of onClickCategory. The listener must be set through
 * setOnRecyclerViewItemClickListener before rows are tapped.
 */
package com.ixlelor.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.MenuItem;
import com.ixlelor.listener.CategoryAdapterClickListener;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private List<MenuItem> mData;
    private Activity mContext;
    private LinearLayoutManager mLayoutManager;
    private CategoryAdapterClickListener mListener;

    public CategoryAdapter(List<MenuItem> mData, Activity mContext) {
        this.mContext = mContext;
        this.mData = mData;
        // Horizontal and not reversed; it is installed on the RecyclerView when the adapter is
        // attached.
        mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        if (mData != null && mData.size() > 0)
            return mData.size();
        return 0;
    }

    public void setOnRecyclerViewItemClickListener(CategoryAdapterClickListener listener) {
        this.mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View row;
        @BindView(R.id.flBg)
        FrameLayout flBg;
        @BindView(R.id.tvCategoryNameUp)
        TextView tvCategoryNameUp;
        /**
         * Holds the category last bound to this holder.
         */
        private MenuItem mCategory;


        public ViewHolder(View itemView) {
            super(itemView);
            this.row = itemView;
            ButterKnife.bind(this, itemView);

        }

        public void bind(final MenuItem category, final int pozition) {
            mCategory = category;

            tvCategoryNameUp.setVisibility(View.VISIBLE);
            tvCategoryNameUp.setText(mCategory.getSWINADI());

            // Green unless the position is 0 and the name matches the first-item string. For
            // example, position 0 with another name is green, and a matching name at position 3 is
            // also green.
            if (pozition != 0 || !category.getSWINADI().equals(mContext.getResources().getString(R.string.tv_main_category_first_item))) {
                flBg.setBackgroundResource(R.drawable.shape_gradient_green);
            } else {
                flBg.setBackgroundResource(R.drawable.shape_gradient_red);
            }


            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same test as the background choice, so the red row is the one whose tap
                    // calls onClickCEK.
                    if (pozition != 0 || !category.getSWINADI().equals(mContext.getResources().getString(R.string.tv_main_category_first_item))) {
                        mListener.onClickCategory(category);
                    } else {
                        mListener.onClickCEK();
                    }
                }
            });
        }

    }
}
