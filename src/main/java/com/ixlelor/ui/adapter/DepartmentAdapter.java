package com.ixlelor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.Department;
import com.ixlelor.listener.DepartmentAdapterClickListener;

import java.util.List;

/**
 * Shows one tile per department, with an image when one is set.
 */
public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder> {

    private List<Department> mData;
    private Context mContext;
    private DepartmentAdapterClickListener mListener;

    public DepartmentAdapter(List<Department> data) {
        mData = data;
    }

    @Override
    public DepartmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here for Glide in bind. Binding always follows creation, so it
        // is set by then.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DepartmentAdapter.ViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (mData == null || mData.size() <= 0) {
            return 0;
        }
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Department mCategory;
        @BindView(R.id.iv_category)
        ImageView iv_category;

        @BindView(R.id.tvCategoryNameUp)
        TextView tvCategoryNameUp;

        @BindView(R.id.tvCategoryNameDown)
        TextView tvCategoryNameDown;

        View row;

        public ViewHolder(View itemView) {
            super(itemView);
            this.row = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(Department category) {
            this.mCategory = category;
            // With no image, the name goes in the upper text view and no image is loaded.
            // Otherwise the name goes in the lower view and the image is loaded with Glide. Both
            // views' visibility and the image are set each time because rows are recycled.
            if (category.getsWIN_IMAGE() == null) {
                tvCategoryNameUp.setVisibility(View.VISIBLE);
                tvCategoryNameDown.setVisibility(View.GONE);

                tvCategoryNameUp.setText(mCategory.getSWINADI());
                // A recycled tile may still show (or still be loading) the previous department's
                // image. The application's request manager clears it wherever it was started and
                // adds no helper fragment to the activity.
                Glide.with(mContext.getApplicationContext()).clear(iv_category);
            } else {
                tvCategoryNameDown.setVisibility(View.VISIBLE);
                tvCategoryNameUp.setVisibility(View.GONE);

                tvCategoryNameDown.setText(mCategory.getSWINADI());
                Glide.with(mContext).load(mCategory.getsWIN_IMAGE()).into(iv_category);

            }

            // mListener must be set before a tile is tapped. It is used without a null check.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onClickDepartmentItem(category);
                }
            });
        }
    }

    public void setOnRecyclerViewItemClickListener(DepartmentAdapterClickListener mFloorAdapterClickListener) {
        this.mListener = mFloorAdapterClickListener;
    }
}
