/*
 * Lists products in a vertical list and lets the user pick or unpick each one, reporting each pick
 * and unpick to a listener. A click on an unpicked product starts a chain held in adapter fields:
 * an optional price-entry dialog, then one sub-item dialog per menu option, where each dialog's
 * callback starts the next step. When the options run out, the product is marked picked and sent
 * to the listener. A click on a picked product unmarks it and reports the removal. The listener
 * must be set before any row is clicked.
 */
package com.ixlelor.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.MenuOpsion;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.data.models.RestaurantConfig.SubMenuItem;
import com.ixlelor.listener.SearchOrderAdapterClickListener;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.dialog.OpenEnterPricePopup;
import com.ixlelor.ui.dialog.SelectMenuOptionPopup;
import com.ixlelor.utility.UtilProduct;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderAdapter extends RecyclerView.Adapter<SearchOrderAdapter.ViewHolder> {


    private final int RESOURCE_INTERVIEW_LIST = R.layout.item_dialog_2;
    private Activity mActivity;
    private List<Product> mOrderList;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLayoutManager;
    private SearchOrderAdapterClickListener mListener;
    /**
     * The product the running chain will report: either the clicked product, or the product the
     * price dialog returns when the price is editable.
     */
    private Product mSelectedProduct;
    /**
     * Position of the next option to show in mMenuOpsiyons; it is advanced as each option dialog
     * opens, so it stays one ahead of the dialog on screen.
     */
    private int mMenuOpsionIndex = 0;
    private List<MenuOpsion> mMenuOpsiyons = new ArrayList<>();
    /**
     * Sub items gathered across all option dialogs of the running chain, attached to the product
     * once the chain ends.
     */
    private List<SubMenuItem> mSelectesSubMenuItems = new ArrayList<>();

    public SearchOrderAdapter(Activity activity, List<Product> mOrderList) {
        this.mActivity = activity;
        this.mOrderList = mOrderList;
        this.mLayoutInflater = LayoutInflater.from(activity);
        this.mLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(RESOURCE_INTERVIEW_LIST, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchOrderAdapter.ViewHolder holder, int position) {
        holder.onBind(mOrderList.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The adapter supplies its own vertical layout manager when attached, so the host does not
        // set one.
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_dialog)
        TextView tv_item_dialog;
        View row;

        public ViewHolder(View itemView) {
            super(itemView);
            row = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void onBind(final Product orderItem) {
            // A col58 value of "1" disables the row and its text and draws the text in the
            // tableNew colour; a disabled view does not deliver clicks, so such a product cannot
            // be picked here. toString is called on getCol58, so it must not return null.
            if (orderItem.getCol58().toString().equals("1")) {
                tv_item_dialog.setEnabled(false);
                row.setEnabled(false);
                tv_item_dialog.setTextColor(ContextCompat.getColor(mActivity, R.color.tableNew));
            } else {
                tv_item_dialog.setEnabled(true);
                row.setEnabled(true);
                tv_item_dialog.setTextColor(ContextCompat.getColor(mActivity, R.color.navyBlue));
            }

            tv_item_dialog.setText(orderItem.getProductName());

            // The picked flag lives on the Product, so it survives view recycling and every rebind
            // redraws the matching background.
            if (orderItem.isSelected())
                row.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.tableNew));
            else
                row.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!orderItem.isSelected()) {
                        // Chain state is reset here: the option list, index 0, the collected sub
                        // items and the product being built, so a chain left unfinished before
                        // does not reach this product. showSelectMenuOpsionDlaog walks that state.
                        clearSelectedItem();
                        // Menu products collect options first; with an editable price the price
                        // dialog runs first and its callback continues into the option chain.
                        // getIsMenu is compared with "1", so a null value would throw here.
                        if (orderItem.getIsMenu().equals("1")) {

                            mMenuOpsiyons = UtilProduct.getMenuOpsionsToProduct(orderItem);
                            mMenuOpsionIndex = 0;
                            mSelectedProduct = orderItem;
                            if (orderItem.getIsChangeablePrice() == 1) {
                                showOpenEnterPricePopup(orderItem);
                            } else {
                                showSelectMenuOpsionDlaog();
                            }
                        } else {
                            // A plain product with an editable price still goes through
                            // showSelectMenuOpsionDlaog after the price is entered; the option
                            // list was just emptied, so index 0 already meets the end check and
                            // the priced product is picked and reported at once.
                            if (orderItem.getIsChangeablePrice() == 1) {
                                showOpenEnterPricePopup(orderItem);
                            } else {
                                orderItem.setSelected(true);
                                notifyDataSetChanged();
                                // notifyDataSetChanged redraws every row, so the new background
                                // shows as the listener hears of the pick.
                                mListener.onClickAddSearchOrder(orderItem);
                            }
                        }
                    }else{
                        // Unpicking opens no dialog and does not touch the chain fields.
                        orderItem.setSelected(false);
                        notifyDataSetChanged();
                        mListener.onClickRemoveSearchOrder(orderItem);
                    }
                }
            });
        }
    }

    /**
     * Shows the price-entry dialog for the product. A valid price hands back a product that
     * becomes mSelectedProduct and continues the chain; an invalid one only shows the message as a
     * toast, and this adapter takes no further step. The activity must be a BaseActivity for the
     * cast to reach the fragment manager.
     */
    private void showOpenEnterPricePopup(Product orderItem) {
        OpenEnterPricePopup.newInstance(new OpenEnterPricePopup.CallBack() {
            @Override
            public void setProductPrice(Product product) {
                mSelectedProduct = product;
                showSelectMenuOpsionDlaog();
            }

            @Override
            public void showNewProductPriceNotValid(String message) {
                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
            }

        }, orderItem).show(((BaseActivity) mActivity).getSupportFragmentManager(), OpenEnterPricePopup.class.getCanonicalName());
    }

    public void setOnRecyclerViewItemClickListener(SearchOrderAdapterClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Advances the option chain by one step per call. Example with two options: the click shows
     * option 0 and sets the index to 1; that dialog's next callback shows option 1 and sets it to
     * 2; the next callback finds 2 >= 2, attaches the gathered sub items, marks the product
     * picked, redraws, reports it and resets the chain. With no options, the first call ends the
     * chain at once.
     */
    private void showSelectMenuOpsionDlaog() {

        if (mMenuOpsionIndex >= mMenuOpsiyons.size()) {
            mSelectedProduct.setmSelectedSubMenuItem(mSelectesSubMenuItems);
            mSelectedProduct.setSelected(true);
            notifyDataSetChanged();
            mListener.onClickAddSearchOrder(mSelectedProduct);
            // The reset comes after the listener has received the product, so the next click
            // starts from an empty chain.
            clearSelectedItem();
        } else {
            SelectMenuOptionPopup
                    .newInstance(new SelectMenuOptionPopup.CallBack() {

                        @Override
                        public void onClickNext() {
                            showSelectMenuOpsionDlaog();
                        }

                        // Each sub item chosen in the current dialog is appended and none are
                        // removed here, so the final list follows the order of choice across
                        // dialogs.
                        @Override
                        public void setSubMenuItem(SubMenuItem subMenuItem) {
                            mSelectesSubMenuItems.add(subMenuItem);
                        }

                    }, mMenuOpsiyons.get(mMenuOpsionIndex).getmSubMenuItems())
                    .show(((BaseActivity) mActivity).getSupportFragmentManager(), SelectMenuOptionPopup.class.getCanonicalName());
            // The index moves on right after show, before the user acts, because the dialog's next
            // callback reads it to pick the following option.
            mMenuOpsionIndex++;
        }
    }

    /**
     * Returns the chain to its empty start. The lists are replaced, not cleared, so a list already
     * handed to a reported product keeps its items.
     */
    private void clearSelectedItem() {
        mMenuOpsionIndex = 0;
        mMenuOpsiyons = new ArrayList<>();
        mSelectedProduct = null;
        mSelectesSubMenuItems = new ArrayList<>();
    }
}
