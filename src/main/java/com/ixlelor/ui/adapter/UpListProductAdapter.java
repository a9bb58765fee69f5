/*
 * Shows the items added to a basket as a vertical list and lets the user take quantity off an item
 * by tapping its row. Quantities are held as integer thousandths. Each row shows the quantity,
 * name, line price and unit price, plus an optional note, seat, modifier and sub-menu text. A tap
 * either opens a count dialog (when ask-quantity mode is on) or takes off one unit. It then
 * shrinks or removes the item in the shared list, redraws, and passes the CallBack a copy that
 * carries only the amount taken off. Taps do nothing until setCallBack has been given a callback.
 */
package com.ixlelor.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.addedProduct.AddedProduct;
import com.ixlelor.ui.dialog.SetProductCountPopup2;
import com.ixlelor.utility.UtilProduct;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class UpListProductAdapter extends RecyclerView.Adapter<UpListProductAdapter.ViewHolder> {

    private final int RESOURCE_INTERVIEW_LIST = R.layout.item_basket;

    private Activity mActivity;
    /**
     * The caller's list, held by reference; row taps remove entries from it and write new
     * quantities into its items.
     */
    private List<AddedProduct> tableModelList;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLayoutManager;

    private CallBack mCallBack;
    /**
     * Used only to show the count dialog when isAskQuantitiy is on.
     */
    private FragmentManager mFragmentManager;

    /**
     * False by default, so a tap takes off one unit without a dialog.
     */
    private boolean isAskQuantitiy = false;


    public UpListProductAdapter(Activity activity,
                                List<AddedProduct> tableModelList,
                                FragmentManager fragmentManager) {
        this.mActivity = activity;
        this.tableModelList = tableModelList;
        this.mFragmentManager = fragmentManager;
        this.mLayoutInflater = LayoutInflater.from(activity);
        // Installed on the host RecyclerView in onAttachedToRecyclerView.
        this.mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_basket, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position is passed on so the click handler can remove this entry.
        // notifyDataSetChanged after each change rebinds the rows, which refreshes the positions
        // the handlers hold.
        holder.onBind(tableModelList.get(position), position);


    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
    }


    @Override
    public int getItemCount() {
        return tableModelList.size();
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

        public ViewHolder(View view) {
            super(view);
            this.row = view;
            ButterKnife.bind(this, view);
        }

        public void onBind(final AddedProduct addedProduct, final int pozition) {

            // quantities are stored in thousandths
            double productQuantity = 0.0;
            double storedQuantity = addedProduct.getQuantity();
            // Both branches divide by 1000 and format with up to three decimals and digit
            // grouping, rounding toward positive infinity past the third place. For example 2500
            // shows as 2.5 and 1234567 as 1,234.567.
            if ((storedQuantity % 1000) == 0) {
                DecimalFormat decimalFormat = new DecimalFormat("#,###.###");
                decimalFormat.setRoundingMode(RoundingMode.CEILING);
                productQuantity = storedQuantity / 1000;
                tvItemCount.setText(decimalFormat.format(productQuantity));
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("#,###.###");
                decimalFormat.setRoundingMode(RoundingMode.CEILING);
                productQuantity = storedQuantity / 1000;
                tvItemCount.setText(decimalFormat.format(productQuantity));
            }

            tv_item_name.setText(addedProduct.getName());

            String productType = addedProduct.getProductType();
            // The line price adds the product price to what
            // UtilProduct.getAddedProductMenuOptionItemsPrice returns for its sub-menu items,
            // divides by 100, multiplies by the quantity and rounds to two places. For example
            // price 1250, options 250 and quantity 2000 give 15.0 × 2.0 = 30.0.
            tvProductPrice.setText(mActivity.getString(R.string.price_text,
                    "" + UtilProduct.round(productQuantity *
                            ((addedProduct.getPrice() + UtilProduct.getAddedProductMenuOptionItemsPrice(addedProduct.getSubMenuItems())) / 100.0), 2)));
            // The unit price is the same per-unit amount without the quantity, placed into
            // unit_price_text together with the product type.
            tvUnitPrice.setText(mActivity.getString(R.string.unit_price_text,
                    "" + UtilProduct.round((addedProduct.getPrice() + UtilProduct.getAddedProductMenuOptionItemsPrice(addedProduct.getSubMenuItems())) / 100.0, 2),
                    productType));

            // Hidden for both a null note and an empty note.
            if (addedProduct.getItemNote() != null && !addedProduct.getItemNote().equals("")) {
                tvItemNote.setVisibility(View.VISIBLE);
                tvItemNote.setText(addedProduct.getItemNote());
            } else {
                tvItemNote.setVisibility(View.GONE);
            }


            // The seat shows only when a non-negative seat number is set and the local seat
            // configuration is above zero; seat 0 counts as set.
            if (addedProduct.getSeatno() != null && addedProduct.getSeatno() >= 0 &&
                    LocalDataManager.getInstance().getSeatConfiguration() > 0) {
                tvSeatNumber.setVisibility(View.VISIBLE);
                tvSeatNumber.setText(String.valueOf(addedProduct.getSeatno()));
            } else {
                tvSeatNumber.setVisibility(View.GONE);
            }

            if (addedProduct.getModifierName() != null) {
                tvModifier.setVisibility(View.VISIBLE);
                tvModifier.setText(addedProduct.getModifierName());
            } else {
                tvModifier.setVisibility(View.GONE);
            }

            // Hidden for a null or empty sub-menu list; otherwise its text comes from
            // UtilProduct.getSubMenuItemsText.
            if (addedProduct.getSubMenuItems() != null && addedProduct.getSubMenuItems().size() > 0) {
                String temp = UtilProduct.getSubMenuItemsText(addedProduct.getSubMenuItems());
                tvMenuProducts.setVisibility(View.VISIBLE);
                tvMenuProducts.setText(temp);
            } else {
                tvMenuProducts.setVisibility(View.GONE);
            }

            // A new listener is set on every bind so it captures this row's current item and
            // position.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no callback set, the tap is ignored and the list is left unchanged.
                    if (mCallBack != null) {
                        if (isAskQuantitiy) {
                            // The dialog opens with the current quantity in units; for example
                            // 2500 becomes 2.5.
                            double quantity = addedProduct.getQuantity() / 1000.0;
                                //show dialog
                                SetProductCountPopup2.newInstance(new SetProductCountPopup2.CallBack() {
                                    @Override
                                    public void setProductCount(Double quantityCount) {
                                        // Read again when the dialog answers, so it reflects the
                                        // item's quantity at that moment and not when the dialog
                                        // opened.
                                        double currentProductQuantity = addedProduct.getQuantity() / 1000.0;
                                        double newProductQunatity = 0.0;

                                        if (currentProductQuantity > 0) {
                                            newProductQunatity = currentProductQuantity - quantityCount;
                                            // Only an exact zero removes the row. For example 2.5
                                            // minus 2.5 removes it, while 3 minus 1 keeps it with
                                            // 2.
                                            if (newProductQunatity == 0) {//remove model
                                                // The copy is built before the entry leaves the list
                                                // and carries the entered count; for example 2.5
                                                // becomes 2500.
                                                AddedProduct removedModel = getAddedProduct(quantityCount, addedProduct);

                                                tableModelList.remove(pozition);
                                                notifyDataSetChanged();
                                                mCallBack.onClickUpListProduct(removedModel);
                                            } else {//update model
                                                // Rounded to the nearest thousandth. For example
                                                // 2.5 − 0.75 = 1.75 is stored as 1750.
                                                addedProduct.setQuantity((int) Math.round(newProductQunatity * 1000));
                                                notifyDataSetChanged();
                                                // Although it is built after the update, the copy
                                                // carries the amount removed, not the remaining
                                                // quantity; the remainder stays in the shared list
                                                // item.
                                                AddedProduct removedModel = getAddedProduct(quantityCount, addedProduct);
                                                mCallBack.onClickUpListProduct(removedModel);
                                            }

                                        }

                                    }

                                    @Override
                                    public void showNewProductCountNotValid(String message) {
                                        // Passes the dialog's message straight to the callback and
                                        // leaves the list unchanged.
                                        mCallBack.showErrorMessage(message);
                                    }
                                }, quantity).show(mFragmentManager, SetProductCountPopup2.class.getName());

                        } else {
                            double currentProductQuantity = addedProduct.getQuantity() / 1000.0;
                            double newProductQunatity = 0.0;

                            // Without the dialog, a tap takes off one whole unit; a quantity below
                            // one unit, including zero, is removed outright.
                            if (currentProductQuantity >= 1.0) {
                                newProductQunatity = currentProductQuantity - 1;
                                if (newProductQunatity == 0) {//remove model
                                    // Reports 1.0, stored as 1000, as the amount taken off.
                                    AddedProduct removedModel = getAddedProduct(1.0, addedProduct);

                                    tableModelList.remove(pozition);
                                    notifyDataSetChanged();
                                    mCallBack.onClickUpListProduct(removedModel);
                                } else {//update model
                                    // For example 2500 becomes 1.5 and is stored as 1500, while
                                    // the callback receives 1000.
                                    addedProduct.setQuantity((int) Math.round(newProductQunatity * 1000));
                                    notifyDataSetChanged();
                                    AddedProduct removedModel = getAddedProduct(1.0, addedProduct);
                                    mCallBack.onClickUpListProduct(removedModel);
                                }

                            } else {
                                // The whole fractional quantity is reported and the row is
                                // dropped; for example 250 thousandths is reported as 250.
                                AddedProduct removedModel = getAddedProduct(currentProductQuantity, addedProduct);

                                tableModelList.remove(pozition);
                                notifyDataSetChanged();
                                mCallBack.onClickUpListProduct(removedModel);
                            }


                        }
                    }
                }
            });
        }
    }

    /**
     * Copies the product's fields into a new AddedProduct with the given quantity in thousandths,
     * rounded to the nearest. For example 1.0 becomes 1000 and 0.25 becomes 250.
     */
    private AddedProduct getAddedProduct(Double quantityCount, AddedProduct addedProduct) {
        AddedProduct removedModel;
        removedModel = new AddedProduct();
        removedModel.setQuantity((int) Math.round(quantityCount * 1000));
        removedModel.setCalculate(addedProduct.isCalculate());
        removedModel.setItemNote(addedProduct.getItemNote());
        removedModel.setDepartmantName(addedProduct.getDepartmantName());
        removedModel.setId(addedProduct.getId());
        removedModel.setBirimNo(addedProduct.getBirimNo());
        removedModel.setKDVrate(addedProduct.getKDVrate());
        removedModel.setPrice(addedProduct.getPrice());
        removedModel.setReservedText(addedProduct.getReservedText());
        // The seat is copied only under the same rule the row uses to show it; otherwise
        // removedModel keeps whatever seat a new AddedProduct starts with.
        if(addedProduct.getSeatno() != null && addedProduct.getSeatno() >= 0 &&
                LocalDataManager.getInstance().getSeatConfiguration() > 0) {
            removedModel.setSeatno(addedProduct.getSeatno());
        }

        removedModel.setName(addedProduct.getName());
        removedModel.setProductType(addedProduct.getProductType());
        removedModel.setBookingId(addedProduct.getBookingId());
        removedModel.setCond(addedProduct.getCond());
        removedModel.setSubMenuItems(addedProduct.getSubMenuItems());
        removedModel.setModifierName(addedProduct.getModifierName());
        return removedModel;
    }

    /**
     * Required before taps have any effect; it is read when a row is tapped, so it may be set
     * after binding.
     */
    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public boolean isAskQuantitiy() {
        return isAskQuantitiy;
    }

    /**
     * Read when a row is tapped, so switching modes affects the next tap without rebinding.
     */
    public void setAskQuantitiy(boolean askQuantitiy) {
        isAskQuantitiy = askQuantitiy;
    }

    /**
     * onClickUpListProduct receives a fresh AddedProduct whose quantity is the amount taken off,
     * in thousandths; showErrorMessage receives the count dialog's rejection message.
     */
    public interface CallBack {

        void onClickUpListProduct(AddedProduct addedProduct);

        void showErrorMessage(String msg);
    }
}
