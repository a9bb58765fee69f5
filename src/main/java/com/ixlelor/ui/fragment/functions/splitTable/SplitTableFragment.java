/*
 * Lets the user move a table's products between an upper list (mAddedProducts) and a lower list
 * (mCanceledProducts), then pays for the lower list as a split of the table. The presenter fills
 * the upper list through setAddedTableProduct. The adapters call onClickUpListProduct and
 * onClickDownListProduct to move single items, and the arrow buttons move everything. Each move
 * rebuilds the receiving list through UtilProduct.calculateAddedProduct and refreshes the
 * lower-list total. A payment button stores a PaymentType in mPaymentType, and
 * payBySelectedPaymentType then either sends the sale as JSON to an external app by intent, whose
 * result comes back on the RxBus, or calls the presenter's splitTable directly. succesSplitTable
 * empties both lists and reloads the table.
 */
package com.ixlelor.ui.fragment.functions.splitTable;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.PaymentType;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.addedProduct.AddedProduct;
import com.ixlelor.data.models.lisance.LisanceDetail;
import com.ixlelor.data.models.partialPayment.PartialPayment;
import com.ixlelor.data.models.partialPayment.pavoPay.AddedSaleItem;
import com.ixlelor.data.models.partialPayment.pavoPay.PavoPaymentRequest;
import com.ixlelor.data.models.partialPayment.pavoPay.PaymentInformation;
import com.ixlelor.ui.adapter.DownListProductAdapter;
import com.ixlelor.ui.adapter.UpListProductAdapter;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.base.BaseFragment;
import com.ixlelor.ui.dialog.PaymentTypeListPopup;
import com.ixlelor.utility.RxBus.RxBus;
import com.ixlelor.utility.RxBus.RxBusSendData;
import com.ixlelor.utility.UtilFunction;
import com.ixlelor.utility.UtilProduct;
import com.ixlelor.utility.Utils;

import io.reactivex.functions.Consumer;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SplitTableFragment extends BaseFragment implements SplitTableContract.View, UpListProductAdapter.CallBack, DownListProductAdapter.CallBack {

    /**
     * Both adapters get their list fields at construction, and those lists are only ever changed
     * in place (clear/addAll), never reassigned, before notifyDataSetChanged is called.
     */
    private UpListProductAdapter mUpListProductAdapter;
    private DownListProductAdapter mDownListProductAdapter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCenterTitle)
    TextView tvCenterTitle;
    @BindView(R.id.tvBottomTitle)
    TextView tvBottomTitle;
    @BindView(R.id.tvTableInfo)
    TextView tvTableInfo;
    @BindView(R.id.cbAskQuantitiy)
    CheckBox cbAskQuantitiy;

    @BindView(R.id.rvAddedProduct)
    RecyclerView rvAddedProduct;
    @BindView(R.id.rvCancelProduct)
    RecyclerView rvCancelProduct;
    @BindView(R.id.tvCanceledTotalPrice)
    TextView tvCanceledTotalPrice;



    /**
     * Presenters
     */
    SplitTableContract.Presenter presenter = null;

    /**
     * Added Product
     */
    private List<AddedProduct> mAddedProducts = new ArrayList<>();
    /**
     * Products chosen for the current payment; their sum is shown in tvCanceledTotalPrice and this
     * list is what splitTable and the intent payload receive.
     */
    private List<AddedProduct> mCanceledProducts = new ArrayList<>();

    /**
     * Comes from newInstance or, after a restore, from the arguments JSON. Its id drives loading
     * and splitting, and getTableReceipt caps the amount checkAndPayByPavo allows.
     */
    private Table mTable;
    /**
     * Set by the three payment buttons and read later by btnPay, getPaymentDataForPavo and
     * payByVectron, including when the RxBus result arrives; clearAllPartialPayments sets it back
     * to null.
     */
    PaymentType mPaymentType=null;

    /**
     * The table is held in a field and, as JSON, in the arguments Bundle, so the fragment must be
     * created through this method before its view is built.
     */
    public static SplitTableFragment newInstance(Table table) {
        Bundle args = new Bundle();
        SplitTableFragment fragment = new SplitTableFragment();
        fragment.mTable = table;
        args.putString("table", new Gson().toJson(table));
        fragment.setArguments(args);
        return fragment;
    }



    /*
    Precenter ve ddiğer klaslar init ayarlama işlemleri

     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored by the system reads the table back from its arguments.
        if (mTable == null)
            mTable = new Gson().fromJson(requireArguments().getString("table"), Table.class);
        // Built only when not yet set, so a repeated onCreate on the same instance keeps the
        // existing presenter.
        if (presenter == null) {
            presenter = new SplitTablePresenter(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_function_split, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any @BindView field is touched below.
        ButterKnife.bind(this, view);


        tvTitle.setText(getResources().getString(R.string.tv_split_table));
        tvCenterTitle.setText(getResources().getString(R.string.tv_split_products));
        tvBottomTitle.setText(getResources().getString(R.string.tv_split_total_price));
        tvTableInfo.setText(getString(R.string.tv_table_upper) + " " + mTable.getTableID() + " / " + mTable.getWaiterName());

        // Both adapters exist before getTableDetail is called, because setAddedTableProduct and
        // succesSplitTable notify them.
        mUpListProductAdapter = new UpListProductAdapter(getActivity(), mAddedProducts, getFragmentManager());
        mUpListProductAdapter.setCallBack(this);
        rvAddedProduct.setAdapter(mUpListProductAdapter);

        mDownListProductAdapter = new DownListProductAdapter(getActivity(), mCanceledProducts, getFragmentManager());
        mDownListProductAdapter.setCallBack(this);
        rvCancelProduct.setAdapter(mDownListProductAdapter);



        // Shows the lower-list total right away; with an empty lower list this is the sum of
        // nothing, rounded to two places.
        setTotalFiyat();
        // Subscribes before any payment can start, so an external payment result cannot arrive
        // unheard.
        setRxBuxListener();

        presenter.getTableDetail(mTable.getTableID());



        // The checkbox sets the same ask-quantity flag on both adapters, so moves in either
        // direction behave alike.
        cbAskQuantitiy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mUpListProductAdapter.setAskQuantitiy(isChecked);
                mDownListProductAdapter.setAskQuantitiy(isChecked);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the subscribe in setRxBuxListener.
        RxBus.unregister(this);
    }

    private void setRxBuxListener() {
        RxBus.subscribe(this, RxBusSendData.class, new Consumer<RxBusSendData>() {
            @Override
            public void accept(RxBusSendData rxBusSendData) throws Exception {

                /*
                PAVO PAYMENT RESULT
                */
                if (rxBusSendData.actionName == RxBusSendData.ACTION.PAVO_POSS_DATA_RESULT) {
                    // The payload must be a JSON string holding an integer StatusId; otherwise
                    // JSONObject throws out of accept.
                    String status = (String) rxBusSendData.data;

                    JSONObject j = new JSONObject(status);
                    Log.e("PAVO_POSS_DATA_RESULT",status);
                    String statusId=""+j.getInt("StatusId");
                    // StatusId 4 or 6 goes on to record the split through payByVectron, which
                    // reuses the mPaymentType still set by the button. 7, 11 and every other value
                    // only clear mPaymentType, so the lists stay as they are for another try.
                    if(statusId.equals("4"))
                    {
                        payByVectron();
                    }
                    else if(statusId.equals("6"))
                    {
                        payByVectron();

                    }
                    else if(statusId.equals("7"))
                    {
                        clearAllPartialPayments();
                    }
                    else if(statusId.equals("11"))
                    {
                        clearAllPartialPayments();
                    }
                    else{
                        clearAllPartialPayments();
                    }
                }

                /*
                PAVO PAYMENT ERROR
                */
                if (rxBusSendData.actionName == RxBusSendData.ACTION.PAVO_POSS_DATA_RESULT_EROR) {
                    // An error action also drops the chosen payment type without touching either
                    // list.
                    clearAllPartialPayments();
                }
            }
        });
    }

    private void clearAllPartialPayments() {
        mPaymentType = null;
    }

    @OnClick(R.id.ivBack)
    void close(){

        requireActivity().onBackPressed();

    }

    /**
     * hata kutusu
     *
     * @param message
     */
    @Override
    public void onError(String message) {
        BaseActivity.showAlert(getContext(), message);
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
    public void setAddedTableProduct(List<AddedProduct> addedTableProductList) {

        // Replaces the contents in place so the adapter keeps the same list object.
        mAddedProducts.clear();
        mAddedProducts.addAll(addedTableProductList);
        mUpListProductAdapter.notifyDataSetChanged();

    }

    @Override
    public void succesSplitTable() {
        // Clears both lists before reloading, so the upper list is refilled only from the
        // presenter's fresh data and the total drops back to the empty-list value.
        mAddedProducts.clear();
        mCanceledProducts.clear();
        mUpListProductAdapter.notifyDataSetChanged();
        mDownListProductAdapter.notifyDataSetChanged();
        presenter.getTableDetail(mTable.getTableID());
        setTotalFiyat();
    }

    /**
     * Same flow as the cash and card buttons, reached from the popup. If the lower list is empty,
     * nothing happens and no message is shown.
     */
    private void onClickPaymentOther(PaymentType paymentType) {
        mPaymentType=paymentType;
        if (mPaymentType != null) {
            if (mCanceledProducts.size()>0)
                payBySelectedPaymentType();
        } else {
            onError(getResources().getString(R.string.message_error_payment));
        }
    }

    @OnClick(R.id.btnCash)
    public void onClickBtnCash(View view) {
        UtilFunction.doubleClickFalse(view);
        // Cash is looked up as payment type id 1. A null result (no config list or no match) shows
        // the payment error instead.
        mPaymentType=getPaymentType(1);
        if (mPaymentType != null) {
            if (mCanceledProducts.size()>0)
                payBySelectedPaymentType();
        } else {
            onError(getResources().getString(R.string.message_error_payment));
        }
    }

    /**
     * Linear search of the restaurant config's payment types that returns the first type with a
     * matching id, or null when the list is null or has no match. getmRestoranConfig() is
     * dereferenced without a check.
     */
    private PaymentType getPaymentType(int paymentTypeId) {
        List<PaymentType> paymentTypeList= LocalDataManager.getInstance().getmRestoranConfig().getPaymentTypes();
        if (paymentTypeList==null)
            return null;
        else {
            for (int x=0;x<paymentTypeList.size();x++) {
                if (paymentTypeList.get(x).getPaymentTypeId()==paymentTypeId)
                    return paymentTypeList.get(x);
            }
        }
        return null;
    }

    private void payBySelectedPaymentType() {
        // The external-app path needs all three conditions: web connection, printable device and
        // not a phone. Any other combination records the split directly through payByVectron.
        if(LocalDataManager.getInstance().isConnectionTypeWeb())
        {
            if (Utils.isPrintableDevice(getActivity())&&!Utils.isPhone())
            {
                checkAndPayByPavo();
            }else{
                payByVectron();
            }
        }else{
            payByVectron();
        }

    }


    /**
     * The checks run in this order: the upper list must be non-empty, the lower total must not
     * exceed the licence's getMaxPavo, and it must not exceed the table receipt. Example: with a
     * maximum of 100 and a lower total of 150, the limit error shows. With everything moved down,
     * the upper list is empty, so the first error shows whatever the amounts are.
     */
    private void checkAndPayByPavo() {
        LisanceDetail item = LocalDataManager.getInstance().getLisanceDetail();
        double totalCheckAmount= UtilProduct.getTotalAddedProductPrice(mCanceledProducts);
        double totalTableAmount=mTable.getTableReceipt();

        if(mAddedProducts.size()>0){
            if(item.getMaxPavo()>=totalCheckAmount){
                if(totalTableAmount>=totalCheckAmount){
                    btnPay();
                }else {
                    String gidemezMesaj = getResources().getString(R.string.dorvovan_payment_split_table_limit_error_2);
                    BaseActivity.showAlert(getActivity(), gidemezMesaj);
                }
            }else{
                String gidemezMesaj = getResources().getString(R.string.dorvovan_payment_limit_error);
                BaseActivity.showAlert(getActivity(), gidemezMesaj);
            }
        }else {
            String gidemezMesaj = getResources().getString(R.string.dorvovan_payment_split_table_limit_error);
            BaseActivity.showAlert(getActivity(), gidemezMesaj);
        }

    }

    private void btnPay() {
        // A payment type whose MediaId is "0" cannot be sent to the external app and only shows an
        // alert.
        if (mPaymentType.getMediaId().toString().equals("0")){
            String gidemezMesaj=getResources().getString(R.string.message_can_not_go_dorvovan_for_payment_type);
            BaseActivity.showAlert(getActivity(), gidemezMesaj);

        }else
        {

            Intent i = new Intent();
            i.setAction("pavopay.intent.action.complete.sale");
            i.setType("application/json");
            // NEW_TASK starts the payment app in its own task; its answer comes back through the
            // RxBus listener, not through an activity result.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String paymentData = getPaymentDataForPavo();
            String encoded = Base64.encodeToString (paymentData.getBytes(), Base64.DEFAULT);
            // The extra "Sale" carries the plain JSON string.
            i.putExtra("Sale",paymentData);
            // If no installed app handles the action, nothing starts and no message is shown.
            if(i.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(i);
            }}

    }

    /**
     * Builds the payment request only from the lower list, with a single payment line for its
     * whole sum in the chosen payment type.
     */
    private String getPaymentDataForPavo() {
        List<AddedProduct> addedProductList=mCanceledProducts;
        PavoPaymentRequest item=new PavoPaymentRequest();
        // The header's gross and total prices are both this full sum, which counts every
        // lower-list product.
        double totalKontrol2= UtilProduct.getTotalAddedProductPrice(addedProductList);
        item.setShowCreditCardMenu(false);
        item.setMainDocumentType(1);
        item.setRefererAppVersion("1");
        item.setRefererApp("Sistem Pos");
        item.setGrossPrice(totalKontrol2);
        item.setTotalPrice(totalKontrol2);
        item.setSendPhoneNotification(false);
        item.setSendEMailNotification(false);

        List<AddedSaleItem> urunler=new ArrayList<>();
        for (int i=0;i<addedProductList.size();i++)
        {
            AddedProduct addedProduct=addedProductList.get(i);
            String name= addedProduct.getName();
            Double quantity=getProductQuantity(addedProduct);
            Double unitPriceAmount =getProductUnitPriceAmount(addedProduct);
            Double totalPriceAmount=getProductTotalPriceAmount(addedProduct);
            // Products with a unit price of zero or less are left out of the item list but still
            // counted in the header totals above.
            if(unitPriceAmount>0) {
                String birimNo = addedProduct.getBirimNo().toString();
                String vat = addedProduct.getKDVrate().toString();
                AddedSaleItem addedSaleItem = new AddedSaleItem();

                addedSaleItem.setName(name);
                addedSaleItem.setIsGeneric(false);
                // A birimNo of "1" gets unit code C62; every other value gets KGM.
                if (birimNo.equals("1"))
                    addedSaleItem.setUnitCode("C62");
                else
                    addedSaleItem.setUnitCode("KGM");
                // Only VAT rates 1, 8, 10, 18 and 20 get a tax group code; any other rate leaves
                // it unset.
                if (vat.equals("1"))
                    addedSaleItem.setTaxGroupCode("KDV1");
                else if (vat.equals("8"))
                    addedSaleItem.setTaxGroupCode("KDV8");
                else if (vat.equals("18"))
                    addedSaleItem.setTaxGroupCode("KDV18");
                else if (vat.equals("10"))
                    addedSaleItem.setTaxGroupCode("KDV10");
                else if (vat.equals("20"))
                    addedSaleItem.setTaxGroupCode("KDV20");
                addedSaleItem.setItemQuantity(quantity);
                addedSaleItem.setUnitPriceAmount(unitPriceAmount);
                addedSaleItem.setGrossPriceAmount(totalPriceAmount);
                addedSaleItem.setTotalPriceAmount(totalPriceAmount);

                urunler.add(addedSaleItem);
            }

        }
        item.setAddedSaleItems(urunler);
        List<PaymentInformation> siparisTipleri=new ArrayList<>();
        // A single PartialPayment holds the whole amount as a string, plus the type id, name and
        // MediaId of mPaymentType.
        PartialPayment temp=new PartialPayment();
        temp.setValue(""+totalKontrol2);
        temp.setType(""+mPaymentType.getPaymentTypeId());
        temp.setPartialName(mPaymentType.getPaymentTypeName());
        temp.setMediaId(mPaymentType.getMediaId());

        PaymentInformation paymentInformation=new PaymentInformation();
        // MediaId 1, 2 or 3 becomes the mediator of the same number; any other value leaves the
        // mediator at its default.
        if(temp.getMediaId().toString().equals("1"))
            paymentInformation.setMediator(1);
        else if(temp.getMediaId().toString().equals("2"))
            paymentInformation.setMediator(2);
        else if(temp.getMediaId().toString().equals("3"))
            paymentInformation.setMediator(3);


        // Parses the amount back from the string set above, for example "150.0" gives 150.0.
        paymentInformation.setAmount(Double.parseDouble(temp.getValue()));
        siparisTipleri.add(paymentInformation);
        item.setPaymentInformations(siparisTipleri);


        // Only fields marked @Expose on the request classes end up in the JSON.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(item);
    }

    /**
     * Prices are stored in hundredths and quantities in thousandths. Example: quantity 1500 gives
     * 1.5; price 1200 plus options 300 gives 15.00; the total is 22.5, rounded to two places.
     */
    private Double getProductTotalPriceAmount(AddedProduct addedProduct) {
        double productAmaount=  getProductQuantity(addedProduct);
        double productPrice=(addedProduct.getPrice()+ UtilProduct.getAddedProductMenuOptionItemsPrice(addedProduct.getSubMenuItems()))/100.0;
        Double toplamTutar=productAmaount*productPrice;
        toplamTutar=UtilProduct.round2(toplamTutar,2);
        return toplamTutar;

    }


    /**
     * Same price formula as the total, without quantity: (1200 + 300) / 100 = 15.0.
     */
    private Double getProductUnitPriceAmount(AddedProduct addedProduct) {
        double productPrice=(addedProduct.getPrice()+ UtilProduct.getAddedProductMenuOptionItemsPrice(addedProduct.getSubMenuItems()))/100.0;
        productPrice=UtilProduct.round2(productPrice,2);
        return productPrice;

    }

    /**
     * Both branches divide the stored quantity by 1000: 3000 gives 3.0 and 2500 gives 2.5. The
     * first branch goes through an int cast first.
     */
    private Double getProductQuantity(AddedProduct addedProduct) {
        double productAmaount=  addedProduct.getQuantity();
        if(productAmaount%1000==0)
        {
            DecimalFormat dff = new DecimalFormat("#,###.###");
            dff.setRoundingMode(RoundingMode.CEILING);
            int temp=(int) productAmaount;
            String deger= dff.format(temp/1000.0);
            productAmaount=temp/1000.0;
        }
        else{
            DecimalFormat dff = new DecimalFormat("#,###.###");
            dff.setRoundingMode(RoundingMode.CEILING);

            String deger= dff.format(productAmaount/1000.0);
            productAmaount=productAmaount/1000.0;
        }
        return productAmaount;
    }

    /**
     * Sends the lower list, the table id and the payment type id as a string. mPaymentType must be
     * non-null here, which holds on both the button path and the RxBus path while the type is
     * still set.
     */
    private void payByVectron() {
        Log.e("CCDDD","dd =>"+mTable.getTableID());
        presenter.splitTable(mCanceledProducts,mTable.getTableID(),""+mPaymentType.getPaymentTypeId());
    }

    @OnClick(R.id.btnCreditCard)
    public void onClickBtnCreditCard(View view) {
        UtilFunction.doubleClickFalse(view);
        // Credit card is looked up as payment type id 2.
        mPaymentType=getPaymentType(2);
        if (mPaymentType != null) {
            if (mCanceledProducts.size()>0)
                payBySelectedPaymentType();
        } else {
            onError(getResources().getString(R.string.message_error_payment));
        }
    }

    @OnClick(R.id.btnOther)
    public void onClickbBtnOther(View view) {
        UtilFunction.doubleClickFalse(view);
        // The popup offers every configured type except ids 1 and 2, which have their own buttons.
        // An empty lower list makes the button do nothing, while an absent or empty filtered list
        // shows the payment error.
        List<PaymentType> paymentTypeList= LocalDataManager.getInstance().getmRestoranConfig().getPaymentTypes();
        if (paymentTypeList!=null)
        {
            List<PaymentType> paymentTypeList2=new ArrayList<>();
            for (int x=0;x<paymentTypeList.size();x++) {
                if (paymentTypeList.get(x).getPaymentTypeId()!=2&&paymentTypeList.get(x).getPaymentTypeId()!=1)
                    paymentTypeList2.add(paymentTypeList.get(x));
            }
            if (paymentTypeList2.size()>0)
            {
                if (mCanceledProducts.size()>0)
                    PaymentTypeListPopup.newInstance(getResources().getString(R.string.tv_payment_type), paymentTypeList2).setCallback(new PaymentTypeListPopup.CallBack() {
                        @Override
                        public void onClickPaymentType(PaymentType paymentType, int selectedPayment) {
                            onClickPaymentOther(paymentType);
                        }
                    }).show(getFragmentManager(), PaymentTypeListPopup.class.getName());
            }else {
                onError(getResources().getString(R.string.message_error_payment));

            }
        }else {
            onError(getResources().getString(R.string.message_error_payment));
        }
    }

    /**
     * Ödenmmiş ürüünler aşağı
     * Ödenecekler yukarı
     */
    @OnClick(R.id.ivAllDown)
    public void onClickBIvAllDown(View view) {

        // Appends the whole upper list to the lower one, rebuilds it through
        // calculateAddedProduct, then copies the result back after clear so the adapter's list
        // object stays the same.
        mCanceledProducts.addAll(mAddedProducts);
        List<AddedProduct> reload = UtilProduct.calculateAddedProduct(mCanceledProducts);
        mCanceledProducts.clear();
        mCanceledProducts.addAll(reload);
        mDownListProductAdapter.notifyDataSetChanged();
        mAddedProducts.clear();
        mUpListProductAdapter.notifyDataSetChanged();

        setTotalFiyat();
    }

    @OnClick(R.id.ivAllUp)
    public void onClickIvAllUpView(View view) {
        // Mirror of onClickBIvAllDown: everything goes back up and the lower list becomes empty.
        mAddedProducts.addAll(mCanceledProducts);
        List<AddedProduct> reload = UtilProduct.calculateAddedProduct(mAddedProducts);
        mAddedProducts.clear();
        mAddedProducts.addAll(reload);
        mUpListProductAdapter.notifyDataSetChanged();
        mCanceledProducts.clear();
        mDownListProductAdapter.notifyDataSetChanged();
        setTotalFiyat();
    }

    /**
     * Sums the lower list and shows it rounded to two places through the price_text format.
     */
    private void setTotalFiyat() {

        double ucret = UtilProduct.getTotalAddedProductPrice(mCanceledProducts);
        tvCanceledTotalPrice.setText(getString(R.string.price_text, "" + UtilProduct.round(ucret, 2)));
    }

    /**
     * Üst listeden alt listeye
     */
    @Override
    public void onClickUpListProduct(AddedProduct product) {


        // Adds the tapped product to the lower list and rebuilds that list through
        // calculateAddedProduct before refreshing it.
        mCanceledProducts.add(product);
        List<AddedProduct> reload = UtilProduct.calculateAddedProduct(mCanceledProducts);
        mCanceledProducts.clear();
        mCanceledProducts.addAll(reload);
        mDownListProductAdapter.notifyDataSetChanged();

        setTotalFiyat();

    }

    /**
     * Alt listeden üst listeye
     */
    @Override
    public void onClickDownListProduct(AddedProduct product) {


        // Adds the tapped product back to the upper list and rebuilds it the same way. The total
        // is recomputed because the lower list may have changed.
        mAddedProducts.add(product);
        List<AddedProduct> mSplitProductTemp = new ArrayList<>();
        mSplitProductTemp = UtilProduct.calculateAddedProduct(mAddedProducts);
        mAddedProducts.clear();
        mAddedProducts.addAll(mSplitProductTemp);
        mUpListProductAdapter.notifyDataSetChanged();

        setTotalFiyat();



    }

    @Override
    public void showErrorMessage(String message) {
        BaseActivity.showAlert(getContext(), message);
    }


    @Override
    public void onDestroyed() {
        // Lifecycle hooks from BaseFragment forward straight to the matching presenter methods.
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
