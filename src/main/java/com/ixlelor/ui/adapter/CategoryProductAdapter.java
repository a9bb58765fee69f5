/*
 * Shows a list of products, one item_basket row per Product, with its count, name, unit price,
 * total price, note, modifier and selected menu options. onBindViewHolder hands each Product to
 * ViewHolder.onBind. That method reads the count and the matching stored Product, if any, from the
 * shared LocalProductManager, and prefers the stored Product's price and options over the list
 * item's. It also styles the row as enabled or disabled. Taps on the count, name and price areas
 * go to the BasketAdapterClickListener, which must be set through
 * setOnRecyclerViewItemClickListener before any row can be tapped.
 */
package com.ixlelor.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.data.models.RestaurantConfig.SubMenuItem;
import com.ixlelor.data.models.product.LocalProductManager;
import com.ixlelor.listener.BasketAdapterClickListener;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.dialog.OpenEnterPricePopup;
import com.ixlelor.utility.UtilProduct;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class CategoryProductAdapter extends RecyclerView.Adapter<CategoryProductAdapter.ViewHolder> {

    private BasketAdapterClickListener mListener;
    private List<Product> tableModelList;
    private LinearLayoutManager mLayoutManager;
    private LayoutInflater mLayoutInflater;
    private final int RESOURCE_INTERVIEW_LIST = R.layout.item_basket;
    private Activity mActivity;
    private LocalProductManager localProductManager;

    /**
     * init is called with the activity before getInstance is read, so every row uses the instance
     * set up here; the layout manager made here is installed later, in onAttachedToRecyclerView.
     */
    public CategoryProductAdapter(Activity activity, List<Product> tableModelList) {
        this.mActivity = activity;
        this.tableModelList = tableModelList;
        LocalProductManager.init(mActivity);
        localProductManager= LocalProductManager.getInstance();
        mLayoutInflater = LayoutInflater.from(activity);
        mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public CategoryProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mLayoutInflater.inflate(RESOURCE_INTERVIEW_LIST, parent, false);
        return new ViewHolder(view);

    }

    /**
     * The adapter installs its own vertical LinearLayoutManager, so callers need not set one; a
     * LinearLayoutManager can belong to only one RecyclerView at a time, so one adapter instance
     * serves one list.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onBindViewHolder(CategoryProductAdapter.ViewHolder holder, int position) {
        holder.onBind(tableModelList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return tableModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItemCount)
        TextView tvItemCount;
        @BindView(R.id.tv_item_name)
        TextView tv_item_name;

        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;

        @BindView(R.id.llProductPrice)
        LinearLayout llProductPrice;

        @BindView(R.id.tvMenuProducts)
        TextView tvMenuProducts;

        @BindView(R.id.tvUnitPrice)
        TextView tvUnitPrice;

        @BindView(R.id.tvItemNote)
        TextView tvItemNote;

        @BindView(R.id.tvModifier)
        TextView tvModifier;

        @BindView(R.id.llItemName)
        LinearLayout llItemName;

        @BindView(R.id.shape_border)
        LinearLayout shapeBorder;

        View row;

        public ViewHolder(View itemView) {
            super(itemView);
            this.row = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets every view's text, colour, visibility and listener on each bind, in both branches
         * of each choice, because holders are reused for other products and would otherwise keep
         * stale state.
         */
        public void onBind(Product tableItem, int pozition) {
            Product basketProduct = localProductManager.getProduct(tableItem);
            // The count is scaled to thousandths so the modulo test below can tell a whole count
            // from a fractional one: 2 becomes 2000, and 1.25 becomes 1250.
            double itemCount = localProductManager.getProductCount(tableItem) * 1000;
            String productCount = "";
            double productQuantity = 0;

            // A whole count such as 2000 / 1000.0 = 2 shows as "2", and a fractional one keeps up
            // to three decimals, so 1250 shows as "1.25"; large counts are grouped, so a count of
            // 1250 shows as "1,250". productQuantity gets the same value in both branches and
            // later multiplies the unit price.
            if (itemCount % 1000 == 0) {
                DecimalFormat formatter = new DecimalFormat("#,###.###");
                formatter.setRoundingMode(RoundingMode.CEILING);
                productCount = formatter.format((int) itemCount / 1000.0);
                productQuantity = itemCount / 1000.0;
            } else {
                DecimalFormat formatter = new DecimalFormat("#,###.###");
                // HALF_UP: a count such as 2.2 - 1 carries a tiny binary error that CEILING would
                // show as one extra thousandth (1.201).
                formatter.setRoundingMode(RoundingMode.HALF_UP);
                productQuantity = itemCount / 1000.0;
                productCount = formatter.format(itemCount / 1000.0);
            }
            tvItemCount.setText(productCount);
            tv_item_name.setText(tableItem.getProductName());

            // A type of "adet" shows as "adet" when the language is "tr" and as "count" otherwise;
            // every other product type shows as "kilo", whatever the language.
            String productType = tableItem.getProductType();
            String language = LocalDataManager.getInstance().getLanguage();
            String productUnit = "";

            if (productType.equals("adet")) {
                if (language.equals("tr")) {
                    productUnit = "adet";
                } else {
                    productUnit = "count";
                }
            } else {
                productUnit = "kilo";
            }

            String productUnitPrice = "";
            String productTotalPrice = "";
            // When the manager holds a stored Product, its price and options are used; otherwise
            // the list item's are. Unit price is base price plus option prices, and total is unit
            // price times quantity: price 10 with options 2.5 and 1.5 gives 14, and quantity 1.5
            // gives 21. Both values go through UtilProduct.round with 2.
            if (basketProduct != null) {
                productUnitPrice = UtilProduct.round(basketProduct.getProductPrice() + getMenuOptionPrice(basketProduct), 2);
                double itemTotalPrice = productQuantity * (basketProduct.getProductPrice() + getMenuOptionPrice(basketProduct));
                productTotalPrice = UtilProduct.round(itemTotalPrice, 2);

            } else {
                productUnitPrice = UtilProduct.round(tableItem.getProductPrice() + getMenuOptionPrice(tableItem), 2);
                double itemTotalPrice = productQuantity * (tableItem.getProductPrice() + getMenuOptionPrice(tableItem));
                productTotalPrice = UtilProduct.round(itemTotalPrice, 2);
            }

            tvUnitPrice.setText(mActivity.getString(R.string.unit_price_text, productUnitPrice, productUnit));
            tvProductPrice.setText(mActivity.getString(R.string.price_text, productTotalPrice));

            //custom tableItem enabled disable
            if (tableItem.getCol58().toString().equals("1")) {
                // When col58's string form is "1", the row gets the soft grey look and the count,
                // name and price views are disabled. Touches on disabled views don't run their
                // click listeners, but llItemName stays enabled, so its listener below can still
                // fire.
                llProductPrice.setEnabled(false);
                tv_item_name.setEnabled(false);
                tvItemCount.setEnabled(false);
                tv_item_name.setTextColor(ContextCompat.getColor(mActivity, R.color.tableNew));
                tvProductPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.tableNew));
                tvUnitPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.tableNew));
                shapeBorder.setBackgroundResource(R.drawable.shape_border_soft);
                tvItemCount.setBackgroundResource(R.drawable.shape_circle_navy_grey);

            } else {
                llProductPrice.setEnabled(true);
                tv_item_name.setEnabled(true);
                tvItemCount.setEnabled(true);
                tv_item_name.setTextColor(ContextCompat.getColor(mActivity, R.color.navyBlue));
                tvProductPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.navyBlue));
                tvUnitPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.navyBlue));
                shapeBorder.setBackgroundResource(R.drawable.shape_border_dark);
                tvItemCount.setBackgroundResource(R.drawable.shape_circle_navy_blue);

            }

            // The note appears only when the stored Product has a non-null, non-empty note; a list
            // item with no stored Product never shows one.
            if (basketProduct != null) {
                if (basketProduct.getItemNotes() != null && !basketProduct.getItemNotes().equals("")) {
                    tvItemNote.setVisibility(View.VISIBLE);
                    tvItemNote.setText(basketProduct.getItemNotes());
                } else {
                    tvItemNote.setVisibility(View.GONE);
                }
            } else {
                tvItemNote.setVisibility(View.GONE);
            }


            if (basketProduct != null && basketProduct.getmModifierItem() != null) {
                tvModifier.setVisibility(View.VISIBLE);
                tvModifier.setText(basketProduct.getmModifierItem().getModifierName());
            } else {
                tvModifier.setVisibility(View.GONE);
            }

            // Option names appear only when the stored Product has at least one selected submenu
            // item; UtilProduct.getMenuOptionItemsNames builds the text.
            if (basketProduct != null && basketProduct.getmSelectedSubMenuItem() != null && basketProduct.getmSelectedSubMenuItem().size() > 0) {
                String productSubMenuNames = UtilProduct.getMenuOptionItemsNames(basketProduct);
                tvMenuProducts.setVisibility(View.VISIBLE);
                tvMenuProducts.setText(productSubMenuNames);
            } else {
                tvMenuProducts.setVisibility(View.GONE);
            }

            // The count view passes false and both name views pass true as the last argument to
            // onSetProductCount. Each listener passes the position captured at this bind and reads
            // mListener when tapped.
            tvItemCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onSetProductCount(tableItem, pozition, false);
                }
            });

            tv_item_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onSetProductCount(tableItem, pozition, true);
                }
            });

            llItemName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onSetProductCount(tableItem, pozition, true);
                }
            });

            llProductPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("OnClick", "llProductPrice.clicked");
                    mListener.onsetProductPrice(tableItem, pozition);
                }
            });

        }


        /**
         * Sums getItemPrice over the product's selected submenu items; a null or empty list gives
         * 0, so a product without options is priced at its base price alone.
         */
        public double getMenuOptionPrice(Product product) {
            List<SubMenuItem> subMenuItems = product.getmSelectedSubMenuItem();
            double total = 0;
            if (subMenuItems != null) {
                for (int i = 0; i < product.getmSelectedSubMenuItem().size(); i++) {
                    total += product.getmSelectedSubMenuItem().get(i).getItemPrice();
                }
            }
            return total;
        }

    }

    /**
     * Shows OpenEnterPricePopup through the activity's support fragment manager, so the activity
     * must be a BaseActivity or the cast throws. The popup's setProductPrice callback forwards the
     * product and the given position to onsetProductPrice, and a rejected entry shows its message
     * as a short toast.
     */
    private void showOpenEnterPricePopup(Product productModel, int pozition) {
        OpenEnterPricePopup.newInstance(new OpenEnterPricePopup.CallBack() {
            @Override
            public void setProductPrice(Product productModel) {
                mListener.onsetProductPrice(productModel, pozition);
            }

            @Override
            public void showNewProductPriceNotValid(String message) {
                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
            }
        }, productModel).show(
                ((BaseActivity) mActivity).getSupportFragmentManager(),
                OpenEnterPricePopup.class.getCanonicalName());
    }

    /**
     * Every row's click handlers read this field when tapped, so replacing the listener also
     * affects rows already bound.
     */
    public void setOnRecyclerViewItemClickListener(BasketAdapterClickListener mListener) {
        this.mListener = mListener;
    }
}
