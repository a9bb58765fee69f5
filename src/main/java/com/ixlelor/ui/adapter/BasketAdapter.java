/*
 * Shows the basket's products in a vertical RecyclerView list, one row per Product from the list
 * given to the constructor. Each row shows quantity, name, unit price with the selected sub-menu
 * item prices added, line total, and an optional note, modifier, seat and sub-menu names. Taps on
 * the quantity, name or price go to a BasketAdapterClickListener along with the row position. That
 * listener must be set through setOnRecyclerViewItemClickListener before any tap, because the
 * click handlers call it without a null check.
 */
package com.ixlelor.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.data.models.RestaurantConfig.SubMenuItem;
import com.ixlelor.listener.BasketAdapterClickListener;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.dialog.OpenEnterPricePopup;
import com.ixlelor.utility.UtilProduct;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.ViewHolder> {
    private final int RESOURCE_INTERVIEW_LIST = R.layout.item_basket;
    private LayoutInflater mLayoutInflater;
    /**
     * Only the reference is stored, so getItemCount and binding read the caller's list directly.
     */
    private List<Product> tableModelList;
    /**
     * Created once in the constructor and installed on the RecyclerView when the adapter is
     * attached.
     */
    private LinearLayoutManager mLayoutManager;
    private BasketAdapterClickListener mListener;
    private Activity mActivity;
    private int layoutRes;


    public BasketAdapter(Activity activity, List<Product> tableModelList) {
        this.mActivity = activity;
        this.tableModelList = tableModelList;
        mLayoutInflater = LayoutInflater.from(activity);
        mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(RESOURCE_INTERVIEW_LIST, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.onBind(tableModelList.get(position), position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Replaces any layout manager already set on the RecyclerView with this adapter's vertical
        // one.
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public int getItemCount() {
        return tableModelList.size();
    }


    /**
     * Opens the price-entry dialog for a product. A valid new price goes to the listener with the
     * row position, and an invalid one is shown as a short toast with the dialog's message. The
     * cast requires the constructor's activity to be a BaseActivity.
     */
    private void showOpenEnterPricePopup(final Product product, final int pozition){
        OpenEnterPricePopup.CallBack  callBack = new OpenEnterPricePopup.CallBack() {
            @Override
            public void setProductPrice(Product product) {
                mListener.onsetProductPrice(product,pozition);
            }

            @Override
            public void showNewProductPriceNotValid(String message) {
                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
            }
        };
        // The dialog is tagged with its class's canonical name in the activity's support fragment
        // manager.
        OpenEnterPricePopup.newInstance(callBack, product).show(((BaseActivity) mActivity).getSupportFragmentManager()
                , OpenEnterPricePopup.class.getCanonicalName());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View row;

        @BindView(R.id.tvItemCount)
        TextView tvItemCount;
        @BindView(R.id.tv_item_name)
        TextView tv_item_name;
        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;
        @BindView(R.id.tvMenuProducts)
        TextView tvMenuProducts;
        @BindView(R.id.tvUnitPrice)
        TextView tvUnitPrice;
        @BindView(R.id.tvItemNote)
        TextView tvItemNote;
        @BindView(R.id.tvModifier)
        TextView tvModifier;
        @BindView(R.id.tvSeatNumber)
        TextView tvSeatNumber;

        public ViewHolder(View row) {
            super(row);
            this.row = row;
            ButterKnife.bind(this, row);
        }

        /**
         * The count is scaled by 1000 to test for a whole number. For example, 3 becomes 3000.0,
         * 3000 % 1000 is 0, and it is formatted as "3". 2.5 becomes 2500.0, goes to the else
         * branch and shows as "2.5". Both branches leave productCountUpdate equal to the unscaled
         * count. The format keeps up to three decimals and rounds up, so 0.12345 shows as "0.124".
         */
        public void onBind(final Product tableItem, final int pozition) {
            double productCount = tableItem.getProductCount()*1000;
            double productCountUpdate = productCount;
            String productCountUpdateString;
            if (productCount%1000==0){
                DecimalFormat df = new DecimalFormat("#,###.###");
                df.setRoundingMode(RoundingMode.CEILING);
                productCountUpdate = (int)productCount;
                productCountUpdateString = df.format(productCountUpdate/1000);
                productCountUpdate = productCount/1000.0;
            }else {
                DecimalFormat df = new DecimalFormat("#,###.###");
                df.setRoundingMode(RoundingMode.CEILING);
                productCountUpdate = productCount/1000.0;
               productCountUpdateString = df.format(productCountUpdate);
            }
            tvItemCount.setText(productCountUpdateString);
            tv_item_name.setText(tableItem.getProductName());

            // A type of "adet" shows as "adet" in Turkish and "count" in any other language. Any
            // other type shows as "kilo" in both.
            String productType = tableItem.getProductType();
            String local =  LocalDataManager.getInstance().getLanguage();
            String strProductType = "adet";
            if(productType.equals("adet")) {
                if (local.equals("tr")){
                    strProductType="adet";
                }else {
                    strProductType="count";
                }

            }else {
                if (local.equals("tr")){
                    strProductType="kilo";
                }else {
                    strProductType="kilo";
                }
            }

            // The unit price is the product's own price plus the sum of the selected sub-menu item
            // prices, for example 20.0 + 5.0 + 2.5 = 27.5.
            double menuOptionPrice = tableItem.getProductPrice()+getMenuOptionPrice(tableItem);

            tvUnitPrice.setText(mActivity.getString(R.string.unit_price_text,
                    ""+UtilProduct.round( menuOptionPrice,2)
                    ,strProductType));

            // The line total is the unscaled quantity times the unit price, rounded to two places,
            // for example 1.5 × 27.5 = 41.25.
            tvProductPrice.setText(mActivity.getString(R.string.price_text, ""+UtilProduct.round(productCountUpdate*menuOptionPrice,2)));

            // Both a null note and an empty note hide the view.
            if (tableItem.getItemNotes() == null || tableItem.getItemNotes().equals("")) {
                tvItemNote.setVisibility(View.GONE);
            } else {
                tvItemNote.setVisibility(View.VISIBLE);
                tvItemNote.setText(tableItem.getItemNotes());
            }

            if (tableItem.getmModifierItem() == null) {
                tvModifier.setVisibility(View.GONE);
            } else {
                tvModifier.setVisibility(View.VISIBLE);
                tvModifier.setText(tableItem.getmModifierItem().getModifierName());
            }

            // The seat is shown only when the seat id is non-null and non-negative and the stored
            // seat configuration is positive. For example, seat 0 with a configuration of 2 shows
            // "0".
            if (tableItem.getSeatId() == null || tableItem.getSeatId() < 0 ||
                    LocalDataManager.getInstance().getSeatConfiguration()<=0)
                tvSeatNumber.setVisibility(View.GONE);
            else {
                tvSeatNumber.setVisibility(View.VISIBLE);
                tvSeatNumber.setText(String.valueOf(tableItem.getSeatId()));
            }

            // Sub-menu names appear only when at least one sub-menu item is selected.
            if (tableItem.getmSelectedSubMenuItem() == null || tableItem.getmSelectedSubMenuItem().size() <= 0)
                tvMenuProducts.setVisibility(View.GONE);
            else {
                String menuOptionProductNames = UtilProduct.getMenuOptionItemsNames(tableItem);
                tvMenuProducts.setVisibility(View.VISIBLE);
                tvMenuProducts.setText(menuOptionProductNames);
            }

            // Listeners are created again on every bind, so each one captures the product and
            // position this holder currently shows. The boolean is false for a quantity tap and
            // true for a name tap.
            tvItemCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onSetProductCount(tableItem, pozition,false);
                }
            });

            tv_item_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onSetProductCount(tableItem, pozition,true);
                }
            });

            tvProductPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onsetProductPrice(tableItem,pozition);
                }
            });
        }

        /**
         * Sums the prices of the selected sub-menu items. A null list and an empty list both give
         * 0.0.
         */
        public double getMenuOptionPrice(Product product){
            double productPrice = 0.0;
            List<SubMenuItem> subMenuItemList = product.getmSelectedSubMenuItem();
            if (subMenuItemList!=null){
                for (int i = 0; i <product.getmSelectedSubMenuItem().size(); i++){
                    productPrice +=product.getmSelectedSubMenuItem().get(i).getItemPrice();
                }
            }
            return productPrice;
        }
    }

    /**
     * Must be called before rows are tapped; all three click handlers call mListener.
     */
    public void setOnRecyclerViewItemClickListener(BasketAdapterClickListener listener) {
        this.mListener = listener;
    }


}
