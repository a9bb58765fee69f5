/*
 * Runs a table's payment screen. The total comes from the table's product lines plus its
 * discounts. The waiter picks a payment type from the list and adds parts, and each part lowers
 * the remaining amount. setPartialPayments redraws the parts and recomputes mRemainingPrice after
 * every change, and payment is allowed only at exactly 0. The parts then go either straight to the
 * presenter's sendPartialPayment or first as a JSON sale in an intent. The intent's result arrives
 * over RxBus and either sends the same parts or clears them all, and success opens the main
 * fragment.
 */
package com.ixlelor.ui.fragment.functions.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.PaymentType;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.addedProduct.AddedProduct;
import com.ixlelor.data.models.addedProduct.Discount;
import com.ixlelor.data.models.partialPayment.PartialPayment;
import com.ixlelor.data.models.partialPayment.RequestPartialPayment;
import com.ixlelor.data.models.partialPayment.pavoPay.AddedSaleItem;
import com.ixlelor.data.models.partialPayment.pavoPay.PavoPaymentRequest;
import com.ixlelor.data.models.partialPayment.pavoPay.PaymentInformation;
import com.ixlelor.listener.DialogConfirmListener;
import com.ixlelor.listener.PaymentTypeAdapterClickListener;
import com.ixlelor.ui.adapter.PaymentTypeItemAdapter;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.base.BaseFragment;
import com.ixlelor.ui.dialog.PaymentDivideCountPopup;
import com.ixlelor.ui.dialog.YesNoPopup;
import com.ixlelor.utility.RxBus.RxBus;
import com.ixlelor.utility.RxBus.RxBusSendData;
import com.ixlelor.utility.UtilFunction;
import com.ixlelor.utility.UtilProduct;
import com.ixlelor.utility.Utils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Pays the table's sent lines in parts: each part is an amount with a payment type. With nothing
 * left to pay the parts go to the server (on the terminal first to the payment app, as in
 * SplitTableFragment) and the main screen opens.
 */
public class PaymentFragment extends BaseFragment implements PaymentContract.View, PaymentDivideCountPopup.CallBack {

    @BindView(R.id.rvPaymentType)
    RecyclerView rvPaymentType;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSelectedPaymentType)
    TextView tvSelectedPaymentType;
    @BindView(R.id.tvRemainingPrice)
    TextView tvRemainingPrice;
    @BindView(R.id.tvTotolPrice)
    TextView tvTotolPrice;
    @BindView(R.id.etPartialPayment)
    EditText etPartialPayment;
    @BindView(R.id.llPartialContent)
    LinearLayout llPartialContent;
    @BindView(R.id.cbAskPartial)
    CheckBox cbAskPartial;
    @BindView(R.id.cbAskDivideEvenly)
    CheckBox cbAskDivideEvenly;
    @BindView(R.id.tvTitleAmount)
    TextView tvTitleAmount;

    /**
     * Created once in onCreate; the screen's progress, success and error callbacks are the View
     * methods at the end of this class.
     */
    PaymentContract.Presenter presenter = null;

    private List<PaymentType> mPaymentTypes;
    private Table mTable;
    /**
     * Null until a type is tapped in the list; btnPartialPayment refuses to add a part before
     * then.
     */
    private PaymentType mPaymentType = null;
    /**
     * Each part holds its amount as a decimal string, parsed back with Double.parseDouble wherever
     * it is summed or sent.
     */
    private List<PartialPayment> mPartialPayments = new ArrayList<>();
    /**
     * Rounded to 2 places once in onViewCreated; the parts are compared against it from then on.
     */
    private double mTotalPrice;
    /**
     * Total minus the sum of the parts, rounded to 2 places; only exactly 0 lets
     * onClickBtnGetPayment proceed.
     */
    private double mRemainingPrice;

    /**
     * The table must carry its sent lines and discounts (TableDetailFragment.openPaymentPage).
     */
    public static PaymentFragment newInstance(List<PaymentType> paymentTypes, Table table) {
        Bundle args = new Bundle();
        PaymentFragment fragment = new PaymentFragment();
        fragment.mPaymentTypes = paymentTypes;
        fragment.mTable = table;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new PaymentPresenter(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        tvTitle.setText(getString(R.string.tv_payment) + " - " + getString(R.string.tv_table_upper) + " " + mTable.getTableID());

        // The total is the sent lines plus the discounts, whose amounts are negative.
        double total = UtilProduct.getTotalAddedProductPrice(mTable.getProductList());
        if (mTable.getDiscounts() != null) {
            for (Discount discount : mTable.getDiscounts()) {
                total += discount.getGetAmount();
            }
        }
        // Example: lines summing to 45.00 with one discount of -5.50 give a total of 39.50.
        mTotalPrice = UtilProduct.round2(total, 2);
        tvTotolPrice.setText(getString(R.string.price_text, UtilProduct.round(mTotalPrice, 2)));

        PaymentTypeItemAdapter adapter = new PaymentTypeItemAdapter(getActivity(), mPaymentTypes, true);
        // Only the last tapped type is kept. It applies to parts added afterwards and leaves
        // earlier parts unchanged.
        adapter.setOnRecyclerViewItemClickListener(new PaymentTypeAdapterClickListener() {
            @Override
            public void onClickPaymentTypetItem(PaymentType paymentType, int position) {
                mPaymentType = paymentType;
                tvSelectedPaymentType.setText(paymentType.getPaymentTypeName());
            }
        });
        rvPaymentType.setAdapter(adapter);

        // Unchecked, the amount is the whole remaining; checked, the waiter types it.
        cbAskPartial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The field is emptied first. setPartialPayments then refills it with the
                // remaining amount when the box is unchecked, or leaves it blank for typing when
                // it is checked.
                etPartialPayment.setText("");
                setPartialPayments();
            }
        });
        cbAskDivideEvenly.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check opens the popup. setDivideNumber and closeDialog both uncheck the
                // box again, and that uncheck does nothing here, so the next check reopens the
                // popup.
                if (isChecked) {
                    PaymentDivideCountPopup.newInstance(PaymentFragment.this).show(getChildFragmentManager(), PaymentDivideCountPopup.class.getName());
                }
            }
        });

        // Runs with no parts yet, so the remaining amount starts at the total and the amount field
        // is filled in.
        setPartialPayments();
        setRxBuxListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the subscription that setRxBuxListener made with this fragment, so results stop
        // arriving after destroy.
        RxBus.unregister(this);
    }

    private void setRxBuxListener() {
        RxBus.subscribe(this, RxBusSendData.class, new Consumer<RxBusSendData>() {
            @Override
            public void accept(RxBusSendData rxBusSendData) throws Exception {
                // This is the result of the payment app that btnPay started. A status of 4 or 6
                // sends the parts to the server through payByVectron. Any other status, or the
                // error action below, drops all parts so the waiter starts over.
                if (rxBusSendData.actionName == RxBusSendData.ACTION.PAVO_POSS_DATA_RESULT) {
                    String status = (String) rxBusSendData.data;
                    Log.e("PAVO_POSS_DATA_RESULT", status);
                    // getInt throws JSONException when StatusId is missing or not a number; the
                    // int is turned into a string only for the comparison.
                    String statusId = "" + new JSONObject(status).getInt("StatusId");
                    if (statusId.equals("4") || statusId.equals("6")) {
                        payByVectron();
                    } else {
                        clearAllPartialPayments();
                    }
                }
                if (rxBusSendData.actionName == RxBusSendData.ACTION.PAVO_POSS_DATA_RESULT_EROR) {
                    clearAllPartialPayments();
                }
            }
        });
    }

    /**
     * Lists the parts and works out what is left to pay.
     */
    private void setPartialPayments() {
        // The list is rebuilt from scratch each time, so cleared parts also disappear from the
        // screen.
        llPartialContent.removeAllViews();
        double paid = 0;
        for (PartialPayment partialPayment : mPartialPayments) {
            double value = Double.parseDouble(partialPayment.getValue());
            paid += value;
            TextView tvPart = new TextView(getActivity());
            tvPart.setText(partialPayment.getPartialName() + "  " + getString(R.string.price_text, UtilProduct.round(value, 2)));
            llPartialContent.addView(tvPart);
        }
        // Example: a total of 39.50 with parts of 20.00 and 10.00 leaves 9.50, and parts that
        // match the total leave 0.0.
        mRemainingPrice = UtilProduct.round2(mTotalPrice - paid, 2);
        tvRemainingPrice.setText(getString(R.string.price_text, UtilProduct.round(mRemainingPrice, 2)));
        // With the box unchecked the field is locked and holds the whole remaining amount, so
        // adding a part then pays the rest.
        etPartialPayment.setEnabled(cbAskPartial.isChecked());
        if (!cbAskPartial.isChecked()) {
            etPartialPayment.setText("" + mRemainingPrice);
        }
    }

    private void clearAllPartialPayments() {
        mPartialPayments.clear();
        setPartialPayments();
    }

    void clickBack() {
        finish();
    }

    void onClickTvRemainingPrice() {
        // Plain string concatenation of the double, so 9.5 shows as "9.5".
        etPartialPayment.setText("" + mRemainingPrice);
    }

    void onClickIvDeleteAllPaymentType() {
        // Asks first: only a confirm clears the parts, and cancel leaves them as they are.
        YesNoPopup.newInstance(getString(R.string.title_cancel_partial), getString(R.string.message_cancel_partial_payment))
                .setConfirmListener(new DialogConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        clearAllPartialPayments();
                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                }).show(getChildFragmentManager(), "YesNoPopup");
    }

    /**
     * Adds the amount as a part paid with the chosen type.
     */
    void btnPartialPayment() {
        // An empty or non-numeric field leaves value at 0, which the checks below reject as not
        // valid.
        double value = 0;
        try {
            value = UtilProduct.round2(Double.parseDouble(etPartialPayment.getText().toString().trim()), 2);
        } catch (Exception ex) {
        }
        // The checks run in this order, so a missing type is reported even when the amount is also
        // wrong. An amount equal to the remaining amount passes and brings it to 0.
        if (mPaymentType == null) {
            onError(getString(R.string.message_error_payment));
        } else if (value <= 0) {
            onError(getString(R.string.msg_splite_price_not_valid));
        } else if (value > mRemainingPrice) {
            onError(getString(R.string.msg_remaining_amount_valid));
        } else {
            PartialPayment partialPayment = new PartialPayment();
            // The value and type id are stored as strings, and the value is parsed back in
            // setPartialPayments and getPaymentDataForPavo.
            partialPayment.setValue("" + value);
            partialPayment.setType("" + mPaymentType.getPaymentTypeId());
            partialPayment.setPartialName(mPaymentType.getPaymentTypeName());
            partialPayment.setMediaId(mPaymentType.getMediaId());
            mPartialPayments.add(partialPayment);
            setPartialPayments();
        }
    }

    /**
     * Pays once nothing is left; on the terminal (web connection, printable device, not a phone)
     * through the payment app first.
     */
    void onClickBtnGetPayment(View view) {
        UtilFunction.doubleClickFalse(view);
        // Any amount other than exactly 0 after the rounding in setPartialPayments blocks payment.
        // Overpaying cannot happen, because btnPartialPayment rejects amounts above the remainder.
        if (mRemainingPrice != 0) {
            onError(getString(R.string.message_error_payment));
        } else if (LocalDataManager.getInstance().isConnectionTypeWeb() && Utils.isPrintableDevice(getActivity()) && !Utils.isPhone()) {
            btnPay();
        } else {
            payByVectron();
        }
    }

    /**
     * As SplitTableFragment.btnPay: a part with media id 0 cannot go to the payment app.
     */
    private void btnPay() {
        // Checked before the intent is built: one such part stops the whole sale and nothing is
        // sent.
        for (PartialPayment partialPayment : mPartialPayments) {
            if (partialPayment.getMediaId().toString().equals("0")) {
                BaseActivity.showAlert(getActivity(), getString(R.string.message_can_not_go_dorvovan_for_payment_type));
                return;
            }
        }
        Intent i = new Intent();
        i.setAction("pavopay.intent.action.complete.sale");
        i.setType("application/json");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("Sale", getPaymentDataForPavo());
        // When no installed app handles the action, resolveActivity returns null and the method
        // ends silently with the parts kept.
        if (i.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(i);
        }
    }

    /**
     * The sale as SplitTableFragment builds it, from the table's lines, with one payment
     * information per part.
     */
    private String getPaymentDataForPavo() {
        List<AddedProduct> addedProductList = mTable.getProductList();
        PavoPaymentRequest item = new PavoPaymentRequest();
        item.setShowCreditCardMenu(false);
        item.setMainDocumentType(1);
        item.setRefererAppVersion("1");
        item.setRefererApp("Sistem Pos");
        item.setGrossPrice(UtilProduct.getTotalAddedProductPrice(addedProductList));
        item.setTotalPrice(mTotalPrice);
        item.setSendPhoneNotification(false);
        item.setSendEMailNotification(false);

        List<AddedSaleItem> urunler = new ArrayList<>();
        for (AddedProduct addedProduct : addedProductList) {
            // Prices are divided by 100 and quantities by 1000. Example: a price of 1250 with
            // options worth 250 and a quantity of 2000 give a unit price of 15.00, a quantity of
            // 2.0 and a line total of 30.00.
            double price = (addedProduct.getPrice() + UtilProduct.getAddedProductMenuOptionItemsPrice(addedProduct.getSubMenuItems())) / 100.0;
            double quantity = addedProduct.getQuantity() / 1000.0;
            // Lines whose unit price rounds to 0 or below are not sent as items.
            if (UtilProduct.round2(price, 2) > 0) {
                String vat = addedProduct.getKDVrate().toString();
                AddedSaleItem addedSaleItem = new AddedSaleItem();
                addedSaleItem.setName(addedProduct.getName());
                addedSaleItem.setIsGeneric(false);
                // A unit number of "1" gets "C62", and any other value gets "KGM".
                addedSaleItem.setUnitCode(addedProduct.getBirimNo().toString().equals("1") ? "C62" : "KGM");
                // A rate outside this list leaves the tax group unset for that item.
                if (Arrays.asList("1", "8", "10", "18", "20").contains(vat))
                    addedSaleItem.setTaxGroupCode("KDV" + vat);
                addedSaleItem.setItemQuantity(quantity);
                addedSaleItem.setUnitPriceAmount(UtilProduct.round2(price, 2));
                addedSaleItem.setGrossPriceAmount(UtilProduct.round2(quantity * price, 2));
                addedSaleItem.setTotalPriceAmount(UtilProduct.round2(quantity * price, 2));
                urunler.add(addedSaleItem);
            }
        }
        item.setAddedSaleItems(urunler);

        List<PaymentInformation> siparisTipleri = new ArrayList<>();
        for (PartialPayment partialPayment : mPartialPayments) {
            PaymentInformation paymentInformation = new PaymentInformation();
            int mediaId = partialPayment.getMediaId();
            // The mediator is set only for media ids 1 to 3; for other ids the amount is sent
            // without it.
            if (mediaId >= 1 && mediaId <= 3)
                paymentInformation.setMediator(mediaId);
            paymentInformation.setAmount(Double.parseDouble(partialPayment.getValue()));
            siparisTipleri.add(paymentInformation);
        }
        item.setPaymentInformations(siparisTipleri);

        // Only fields marked with Gson's @Expose annotation go into the JSON.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(item);
    }

    private void payByVectron() {
        RequestPartialPayment requestPartialPayment = new RequestPartialPayment();
        // The table number is sent as a string together with every part in the list.
        requestPartialPayment.setTableNo("" + mTable.getTableID());
        requestPartialPayment.setPartialPayments(mPartialPayments);
        presenter.sendPartialPayment(requestPartialPayment);
    }

    /**
     * Called by PaymentDivideCountPopup, and the divide box is unchecked first. For a count above
     * 0 the typed-amount box is checked, and its listener empties the field, so the share must be
     * written after that. Example: a total of 100.00 split 3 ways gives 33.33.
     */
    @Override
    public void setDivideNumber(int number) {
        cbAskDivideEvenly.setChecked(false);
        if (number > 0) {
            cbAskPartial.setChecked(true);
            etPartialPayment.setText("" + UtilProduct.round2(mTotalPrice / number, 2));
        }
    }

    @Override
    public void closeDialog() {
        // The popup closed without a number, so the box is only unchecked, which lets it be opened
        // again.
        cbAskDivideEvenly.setChecked(false);
    }

    @Override
    public void showBaseProggres() {
        showProgress();
    }

    @Override
    public void hideBaseProgress() {
        hideProgress();
    }

    @Override
    public void succesSendPartialPayment() {
        // The server took the parts, so the screen leaves for the main fragment.
        home();
    }

    @Override
    public void onError(String message) {
        BaseActivity.showAlert(getContext(), message);
    }

    @Override
    public void home() {
        openMainFragment();
    }

    @Override
    public void onDestroyed() {
        // These lifecycle hooks of PaymentContract.View are passed on to the presenter.
        presenter.onDestroy();
    }

    @Override
    public void onResumed() {
        presenter.onResume();
    }

    @Override
    public void onPaused() {
        presenter.onPause();
    }
}
