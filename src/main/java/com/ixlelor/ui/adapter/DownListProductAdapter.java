/*
 * Shows a list of AddedProduct rows and takes amounts out of them on tap, handing each taken
 * amount to a CallBack as a new AddedProduct. Quantities are integers in thousandths of a unit.
 * onBind divides by 1000 to show the count, line total and unit price. The click handler subtracts
 * either one unit or an amount picked in SetProductCountPopup2 (when isAskQuantitiy is set), then
 * shrinks or removes the row and builds the handed-over product with getAddedProduct. Taps do
 * nothing until setCallBack has supplied a callback. The adapter also installs its own vertical
 * LinearLayoutManager on the RecyclerView it is attached to.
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

public class DownListProductAdapter extends RecyclerView.Adapter<DownListProductAdapter.ViewHolder> {

    private final int RESOURCE_INTERVIEW_LIST = R.layout.item_basket;
    /**
     * Kept as the caller's list object, not a copy of it: the click handler edits quantities in it
     * and removes entries from it directly, so the caller sees those changes.
     */
    private List<AddedProduct> tableModelList;
    private LayoutInflater mLayoutInflater;
    /**
     * Created once in the constructor and handed to the RecyclerView in onAttachedToRecyclerView.
     */
    private LinearLayoutManager mLayoutManager;
    private Activity mActivity;
    private CallBack mCallBack;
    private FragmentManager mFragmentManager;
    /**
     * When true, a tap opens SetProductCountPopup2 to choose the amount to take. When false, each
     * tap takes exactly one unit, or the whole remainder if less than one unit is left.
     */
    private boolean isAskQuantitiy = false;

    /**
     * onClickDownListProduct receives only the amount taken from a row, as a separate
     * AddedProduct. showErrorMessage relays the popup's message when a chosen count is not valid.
     */
    public interface CallBack {
        void onClickDownListProduct(AddedProduct item);

        void showErrorMessage(String errorMessage);
    }

    public DownListProductAdapter(Activity activity, List<AddedProduct> tableModelList, FragmentManager fragmentManager) {

        this.mActivity = activity;
        this.tableModelList = tableModelList;
        this.mFragmentManager = fragmentManager;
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
        // The position is passed along so the click handler knows which list entry to remove.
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

    /**
     * Builds the product handed to the callback. The count is in units and goes back to
     * thousandths, rounded to the nearest, so 1.5 becomes 1500. The other fields come from the row.
     */
    private AddedProduct getAddedProduct(Double count, AddedProduct addedProduct) {
        AddedProduct product = new AddedProduct();
        product.setQuantity((int) Math.round(count * 1000));
        product.setCalculate(addedProduct.isCalculate());
        product.setItemNote(addedProduct.getItemNote());
        product.setDepartmantName(addedProduct.getDepartmantName());
        product.setId(addedProduct.getId());
        product.setPrice(addedProduct.getPrice());
        product.setBirimNo(addedProduct.getBirimNo());
        // The seat number is carried over only if it is set and non-negative and the seat
        // configuration is positive. onBind uses the same test to decide whether tvSeatNumber is
        // shown.
        if (addedProduct.getSeatno() != null && addedProduct.getSeatno() >= 0 &&
                LocalDataManager.getInstance().getSeatConfiguration() > 0) {
            product.setSeatno(addedProduct.getSeatno());
        }
        product.setKDVrate(addedProduct.getKDVrate());
        product.setName(addedProduct.getName());
        product.setProductType(addedProduct.getProductType());
        product.setBookingId(addedProduct.getBookingId());
        product.setCond(addedProduct.getCond());
        product.setSubMenuItems(addedProduct.getSubMenuItems());
        product.setModifierName(addedProduct.getModifierName());
        return product;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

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

        View row;

        public ViewHolder(View view) {
            super(view);
            this.row = view;
            ButterKnife.bind(this, row);
        }

        /**
         * Fills the row from addedProduct. It also sets a click listener that holds this item and
         * the pozition it had at bind time.
         */
        public void onBind(final AddedProduct addedProduct, final int pozition) {

            double count = addedProduct.getQuantity();
            String itemCount;
            double bilgiFisindekiMiktar;
            // Both branches divide the thousandths by 1000 and format with up to three decimals,
            // grouping thousands in the default locale and rounding up. For example, 2500 shows as
            // 2.5 and 3000 shows as 3.
            if (count % 1000 == 0) {
                DecimalFormat numberFormat = new DecimalFormat("#,###.###");
                numberFormat.setRoundingMode(RoundingMode.CEILING);
                bilgiFisindekiMiktar = ((int) count) / 1000.0;
                itemCount = numberFormat.format(bilgiFisindekiMiktar);
            } else {
                DecimalFormat numberFormat = new DecimalFormat("#,###.###");
                numberFormat.setRoundingMode(RoundingMode.CEILING);
                bilgiFisindekiMiktar = count / 1000.0;
                itemCount = numberFormat.format(bilgiFisindekiMiktar);
            }
            tvItemCount.setText(itemCount);
            tv_item_name.setText(addedProduct.getName());
            String birim = addedProduct.getProductType().toString();
            // Line total = amount × (price + sub-menu option prices) / 100, rounded to two places.
            // For example, a count of 1500 (1.5) at price 300 with no options gives 4.5.
            tvProductPrice.setText(mActivity.getString(R.string.price_text, "" + UtilProduct.round((bilgiFisindekiMiktar * ((addedProduct.getPrice() + UtilProduct.getAddedProductMenuOptionItemsPrice(addedProduct.getSubMenuItems())) / 100)), 2)));
            // The unit price uses the same sum divided by 100, shown together with the product
            // type text through unit_price_text.
            tvUnitPrice.setText(mActivity.getString(R.string.unit_price_text,
                    "" + UtilProduct.round(((addedProduct.getPrice() + UtilProduct.getAddedProductMenuOptionItemsPrice(addedProduct.getSubMenuItems())) / 100),
                            2), birim));
            // The note is hidden when it is null or empty.
            if (addedProduct.getItemNote() == null || addedProduct.getItemNote().equals("")) {
                tvItemNote.setVisibility(View.GONE);
            } else {
                tvItemNote.setVisibility(View.VISIBLE);
                tvItemNote.setText(addedProduct.getItemNote());
            }
            // The seat is hidden unless seatno is non-null and at least 0 and the seat
            // configuration is above 0.
            if (addedProduct.getSeatno() == null || addedProduct.getSeatno() < 0 ||
                    LocalDataManager.getInstance().getSeatConfiguration() <= 0) {
                tvSeatNumber.setVisibility(View.GONE);
            } else {
                tvSeatNumber.setVisibility(View.VISIBLE);
                tvSeatNumber.setText(String.valueOf(addedProduct.getSeatno()));
            }
            // The modifier is shown whenever its name is non-null, even if that name is empty.
            if (addedProduct.getModifierName() == null) {
                tvModifier.setVisibility(View.GONE);
            } else {
                tvModifier.setVisibility(View.VISIBLE);
                tvModifier.setText(addedProduct.getModifierName());
            }

            // Sub-menu text appears only when the list exists and has at least one entry.
            if (addedProduct.getSubMenuItems() != null && addedProduct.getSubMenuItems().size() > 0) {
                String text = UtilProduct.getSubMenuItemsText(addedProduct.getSubMenuItems());
                tvMenuProducts.setVisibility(View.VISIBLE);
                tvMenuProducts.setText(text);
            } else {
                tvMenuProducts.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, replacing the one left on a recycled row.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With no callback set, a tap is ignored entirely.
                    if (mCallBack != null) {
                        if (isAskQuantitiy) {
                            double eldekiMiktar = addedProduct.getQuantity() / 1000.0;
                            SetProductCountPopup2 setProductCountPopup =
                                    SetProductCountPopup2.newInstance(
                                            new SetProductCountPopup2.CallBack() {
                                                @Override
                                                public void setProductCount(Double setCount) {

                                                    // The amount is read again when the popup answers,
                                                    // so the subtraction uses the row's quantity at that
                                                    // moment.
                                                    double eldekiMiktar = addedProduct.getQuantity() / 1000.0;
                                                    if (eldekiMiktar > 0.0) {
                                                        // Taking the whole amount removes the row. Otherwise
                                                        // the remainder is written back in thousandths, so
                                                        // holding 2.5 and choosing 1 leaves 1500.
                                                        if ((eldekiMiktar - setCount) == 0) {
                                                            AddedProduct product = getAddedProduct(setCount, addedProduct);
                                                            tableModelList.remove(pozition);
                                                            notifyDataSetChanged();
                                                            mCallBack.onClickDownListProduct(product);
                                                        } else {
                                                            // The quantity is updated before getAddedProduct
                                                            // runs. That is harmless because getAddedProduct
                                                            // ignores the row's quantity and uses setCount, so
                                                            // the handed-over product carries the chosen amount.
                                                            addedProduct.setQuantity((int) Math.round((eldekiMiktar - setCount) * 1000));
                                                            notifyDataSetChanged();
                                                            AddedProduct product = getAddedProduct(setCount, addedProduct);
                                                            mCallBack.onClickDownListProduct(product);

                                                        }
                                                    }
                                                }

                                                @Override
                                                public void showNewProductCountNotValid(String message) {
                                                    // The popup's validation message is passed straight
                                                    // to the callback.
                                                    mCallBack.showErrorMessage(message);
                                                }
                                            }, eldekiMiktar);
                            setProductCountPopup.show(mFragmentManager, SetProductCountPopup2.class.getName());
                        } else {
                            double eldekiMiktar = addedProduct.getQuantity() / 1000.0;
                            // With one unit or more held, exactly one unit is taken. A quantity of
                            // exactly 1000 removes the row; 2500 becomes 1500.
                            if (eldekiMiktar >= 1.0) {
                                if (eldekiMiktar - 1.000 == 0) {
                                    AddedProduct product = getAddedProduct(1.0, addedProduct);
                                    tableModelList.remove(pozition);
                                    notifyDataSetChanged();
                                    mCallBack.onClickDownListProduct(product);
                                } else {
                                    // Math.round brings the double result back to the nearest
                                    // whole thousandth before it is stored as an int.
                                    addedProduct.setQuantity((int) Math.round((eldekiMiktar - 1.000) * 1000));
                                    notifyDataSetChanged();
                                    AddedProduct product = getAddedProduct(1.0, addedProduct);
                                    mCallBack.onClickDownListProduct(product);
                                }
                            } else {
                                // With less than one unit held (for example 500, or even 0), the
                                // whole amount is taken and the row is removed.
                                AddedProduct product = getAddedProduct(eldekiMiktar, addedProduct);
                                tableModelList.remove(pozition);
                                notifyDataSetChanged();
                                mCallBack.onClickDownListProduct(product);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Until this is called, taps on rows have no effect.
     */
    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public boolean isAskQuantitiy() {
        return isAskQuantitiy;
    }

    /**
     * The click handler reads this flag at tap time, so a change applies to rows that are already
     * bound.
     */
    public void setAskQuantitiy(boolean askQuantitiy) {
        isAskQuantitiy = askQuantitiy;
    }
}
