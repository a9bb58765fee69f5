/*
 * Runs the detail screen for one restaurant table. It shows the products already on the table, a
 * basket of new products not yet sent, the discounts and the totals. New products reach the basket
 * through category browsing, menu search or the public addItem methods. The presenter built in
 * onCreate receives this fragment as its view, and the waiter's actions call into it. Its results
 * come back through the overridden View methods, which replace the shared lists in place and then
 * call setBasketArea and setTotalFiyat. The table object, the guest count and the seat id held in
 * LocalDataManager are shared state that every step reads. loadData runs again on each resume.
 */
package com.ixlelor.ui.fragment.tableDetail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.FunctionItem;
import com.ixlelor.data.models.RestaurantConfig.MenuItem;
import com.ixlelor.data.models.RestaurantConfig.PaymentType;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.data.models.RestaurantConfig.RestaurantConfig;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.addedProduct.AddedProduct;
import com.ixlelor.data.models.addedProduct.Discount;
import com.ixlelor.data.models.addedProduct.TableInfo;
import com.ixlelor.data.models.lisance.LisanceDetail;
import com.ixlelor.data.models.product.LocalProductManager;
import com.ixlelor.data.models.userConfig.UserConfig;
import com.ixlelor.listener.BasketAdapterClickListener;
import com.ixlelor.listener.CategoryAdapterClickListener;
import com.ixlelor.listener.DialogConfirmListener;
import com.ixlelor.ui.adapter.BasketAdapter;
import com.ixlelor.ui.adapter.CategoryAdapter;
import com.ixlelor.ui.adapter.DiscountAdapter;
import com.ixlelor.ui.adapter.UpListProductAdapter;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.base.BaseFragment;
import com.ixlelor.ui.dialog.BlokTarnsfer.BlokTransferPopup;
import com.ixlelor.ui.dialog.OpenEnterPricePopup;
import com.ixlelor.ui.dialog.OpenSetProductDetail;
import com.ixlelor.ui.dialog.SendMessagePopup;
import com.ixlelor.ui.dialog.SetTableNamePopup;
import com.ixlelor.ui.dialog.StandardPopup;
import com.ixlelor.ui.dialog.TableDetailFunctionsDialog;
import com.ixlelor.ui.dialog.YesNoPopup;
import com.ixlelor.ui.dialog.searchMenu.SearchMenuPopup;
import com.ixlelor.ui.fragment.category.deparment.DepartmentFragment;
import com.ixlelor.ui.fragment.functions.cancelOrder.CancelOrderFragment;
import com.ixlelor.ui.fragment.functions.discount.DiscountFragment;
import com.ixlelor.ui.fragment.functions.macro.MacroFragment;
import com.ixlelor.ui.fragment.functions.payment.PaymentFragment;
import com.ixlelor.ui.fragment.functions.rebate.RebateOrderFragment;
import com.ixlelor.ui.fragment.functions.splitTable.SplitTableFragment;
import com.ixlelor.ui.fragment.functions.tableTransfer.TableTransferFragment;
import com.ixlelor.utility.UtilFunction;
import com.ixlelor.utility.UtilProduct;
import com.ixlelor.utility.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the table-detail view contract for the presenter. It also implements the enter-price
 * popup callback, whose two methods here only show a toast.
 */
public class TableDetailFragment extends BaseFragment implements TableDetailContract.View, OpenEnterPricePopup.CallBack {

    @BindView(R.id.tvTableNoAndWriter)
    TextView tvTableNoAndWriter;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTableOpeningTime)
    TextView tvTableOpeningTime;
    @BindView(R.id.tvPeopleCount)
    TextView tvPeopleCount;
    @BindView(R.id.tvActiveUser)
    TextView tvActiveUser;
    @BindView(R.id.etTableName)
    EditText etTableName;
    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.seatSelection)
    TextView seatSelection;
    @BindView(R.id.rvNewBasket)
    RecyclerView rvNewBasket;
    @BindView(R.id.rvAddedProduct)
    RecyclerView rvAddedProduct;
    @BindView(R.id.rvDiscounts)
    RecyclerView rvDiscounts;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnTable)
    Button btnTable;
    @BindView(R.id.btnPayment)
    Button btnPayment;
    @BindView(R.id.btnCheck)
    Button btnCheck;
    @BindView(R.id.llOldProducts)
    LinearLayout llOldProducts;
    @BindView(R.id.llNewsProducts)
    LinearLayout llNewsProducts;
    @BindView(R.id.llNewCheckTotal)
    LinearLayout llNewCheckTotal;
    @BindView(R.id.llDiscount)
    LinearLayout llDiscount;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.seatTextView)
    TextView seatTextView;
    @BindView(R.id.tvSubTotalPrice)
    TextView tvSubTotalPrice;

    private CategoryAdapter mAdapter;
    private BasketAdapter mNewBasketAdapter;
    private UpListProductAdapter mUpListProductAdapter;
    private DiscountAdapter mDiscountAdapter;
    /**
     * Discounts shown in rvDiscounts. The adapter keeps this same list, so setTableInfo refills it
     * in place instead of assigning a new list.
     */
    private List<Discount> mDiscounts = new ArrayList<>();
    /**
     * Holds the function chosen in the functions dialog. clickFunctions empties it before opening
     * the dialog, and the callback leaves the one picked item in it.
     */
    private List<FunctionItem> mSelectedFunctionItems = new ArrayList<>();

    /**
     * Table info delivered by setTableInfo, and null until then. setTotalFiyat checks it for null
     * before adding discounts, and openPaymentPage reads its discounts.
     */
    private TableInfo mTableInfo;

    private int mMaxPeopleCount = 10;
    /**
     * Guest count sent with every addToBasket call. It comes from the table's guest string for a
     * new table and from setTableDetail for an existing one.
     */
    private int mNowPeopleCount = 0;

    private double mTotolPrice = 0;
    private String mTableOpeningTime = "";
    /**
     * The table on screen, shared with the caller through newInstance. setTotalFiyat writes the
     * receipt total into it, and openPaymentPage writes the product list and discounts into it
     * before opening payment.
     */
    private Table mTableItem = null;
    /**
     * Basket of products not yet sent to the table. BasketAdapter shows this same list, so every
     * change is followed by notifyDataSetChanged, setBasketArea and setTotalFiyat.
     */
    private List<Product> tableItemNew = new ArrayList<>();
    /**
     * Products already on the table. mUpListProductAdapter holds this same list, so
     * setAddedTableProduct clears and refills it rather than replacing it.
     */
    private List<AddedProduct> mAddedProducts = new ArrayList<>();
    TableDetailContract.Presenter presenter = null;

    /**
     * Set when Check is pressed while the basket has items. succesAddToBasket then goes on to
     * payBill instead of leaving the screen, and it resets the flag.
     */
    private boolean isClickedBtnCheck = false;

    private List<MenuItem> mCategory = new ArrayList<>();
    private RestaurantConfig table;
    Animation slideDown;

    /**
     * The table is stored as a field, so the caller's table object sees the changes made here; a
     * JSON copy goes into the argument Bundle, from which onCreate reads it when the system
     * restores the fragment without the field.
     */
    public static TableDetailFragment newInstance(Table mTable) {
        Bundle args = new Bundle();
        args.putString("table", new Gson().toJson(mTable));
        TableDetailFragment fragment = new TableDetailFragment();
        fragment.mTableItem = mTable;
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The table comes from the field when newInstance set it, and otherwise from the JSON
     * argument. That second object is a separate copy, so changes to it are not seen by the
     * caller.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mTableItem == null)
            mTableItem = new Gson().fromJson(requireArguments().getString("table"), Table.class);
        if (presenter == null) {
            presenter = new TableDetailPresenter(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_table_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before any bound view is touched below.
        ButterKnife.bind(this, view);

        slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);

        // -1 means no seat is selected. Each new view starts from that value, so a seat chosen on
        // an earlier screen does not carry over. The seat gates in onClickCategory and
        // clickMenuSearch read this value.
        LocalDataManager.getInstance().setSelectedSeatId(-1);

        String userName = LocalDataManager.getInstance().getUserConfig().getUserName();
        String userId = LocalDataManager.getInstance().getUserConfig().getUserId();

        // Seat controls are shown only when the seat configuration is 1. If reading the
        // configuration throws, only seatSelection is hidden and seatTextView keeps its layout
        // visibility.
        try {
            if (LocalDataManager.getInstance().getSeatConfiguration() == 1) {
                seatSelection.setVisibility(View.VISIBLE);
                seatTextView.setVisibility(View.VISIBLE);
            } else {
                seatSelection.setVisibility(View.GONE);
                seatTextView.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            seatSelection.setVisibility(View.GONE);
            Log.e("TableDetail", "Seat hatası.");
        }

        // Shows the user name, or the user id when the name is null or empty.
        if (userName != null && !userName.equals("")) {
            tvActiveUser.setText(userName);
        } else {
            tvActiveUser.setText(userId);
        }


        // A table that carries a cover product starts with it already in the new basket, so it is
        // sent along with the first order.
        if (mTableItem != null && mTableItem.getKuver() != null) {
            tableItemNew.add(mTableItem.getKuver());
        }
        mNewBasketAdapter = new BasketAdapter(getActivity(), tableItemNew);
        mNewBasketAdapter.setOnRecyclerViewItemClickListener(new BasketAdapterClickListener() {
            // Increase adds 1. Decrease subtracts 1 from a count of at least 1 and removes the row
            // when the result is 0. A count below 1 (for example 0.5) is removed outright. For
            // example, 2 becomes 1 and stays, 1 becomes 0 and is removed, and 0.5 is removed.
            @Override
            public void onSetProductCount(Product item, int pozition, boolean isIncrease) {
                double currentCount = item.getProductCount();
                if (isIncrease) {
                    currentCount += 1;
                    item.setProductCount(currentCount);
                    tableItemNew.set(pozition, item);
                    mNewBasketAdapter.notifyDataSetChanged();
                } else if (currentCount >= 1) {
                    currentCount = currentCount - 1;
                    if (currentCount == 0) {
                        tableItemNew.remove(pozition);
                        mNewBasketAdapter.notifyDataSetChanged();
                    } else {
                        item.setProductCount(currentCount);
                        tableItemNew.set(pozition, item);
                        mNewBasketAdapter.notifyDataSetChanged();
                    }
                } else {
                    tableItemNew.remove(pozition);
                    mNewBasketAdapter.notifyDataSetChanged();
                }
                setBasketArea();
                setTotalFiyat();
            }

            @Override
            public void onsetProductPrice(Product mItem, final int pozition) {
                OpenSetProductDetail.newInstance(new OpenSetProductDetail.CallBack() {
                    @Override
                    public void setProductDetail(Product mItem) {
                        tableItemNew.set(pozition, mItem);
                        mNewBasketAdapter.notifyDataSetChanged();
                        setTotalFiyat();
                    }

                    @Override
                    public void showNotValid(String error) {
                        BaseActivity.showAlert(getContext(), error);
                    }
                }, mItem).show(getChildFragmentManager(), OpenSetProductDetail.class.getCanonicalName());
            }
        });
        rvNewBasket.setAdapter(mNewBasketAdapter);

        //upListAdapter
        mUpListProductAdapter = new UpListProductAdapter(getActivity(), mAddedProducts, getFragmentManager());
        rvAddedProduct.setAdapter(mUpListProductAdapter);


        List<MenuItem> categoryGroups = LocalDataManager.getInstance().getmRestoranConfig().getMenuItems();
        mAdapter = new CategoryAdapter(categoryGroups, getActivity());

        mAdapter.setOnRecyclerViewItemClickListener(new CategoryAdapterClickListener() {
            // Seat gate before browsing. With seat configuration 1, seatMandatory 2 needs a seat
            // id above 0 and 1 accepts seat 0. With 0, the seat id -1 is first set to 0. With -1
            // the screen never opens. Example: seatMandatory 2 with seat 0 shows the set-seat
            // message, while seatMandatory 0 with seat -1 stores 0 and opens the department
            // screen.
            @Override
            public void onClickCategory(MenuItem mItem) {
                int selectedSeatId = LocalDataManager.getInstance().getSelectedSeatId();
                int seatMandatory = LocalDataManager.getInstance().getSeatMandatory();

                if (LocalDataManager.getInstance().getSeatConfiguration() == 1) {
                    if (seatMandatory == 2) {
                        if (selectedSeatId > 0) {
                            // LocalProductManager is initialised and emptied before every
                            // department screen, so products picked there start from an empty
                            // list.
                            LocalProductManager.init(getActivity());
                            LocalProductManager.getInstance().clearProducts();
                            openFragmentWithStack(DepartmentFragment.newInstance(mTableItem.getTableID(), mItem.getDepartments(), mItem.getSWINADI()), "DepartmentFragment");
                        } else {
                            showMessage(getResources().getString(R.string.message_set_seat));
                        }
                    } else if (seatMandatory == 1) {
                        if (selectedSeatId >= 0) {
                            LocalProductManager.init(getActivity());
                            LocalProductManager.getInstance().clearProducts();
                            openFragmentWithStack(DepartmentFragment.newInstance(mTableItem.getTableID(), mItem.getDepartments(), mItem.getSWINADI()), "DepartmentFragment");
                        } else {
                            showMessage(getResources().getString(R.string.message_set_seat));
                        }
                    } else if (seatMandatory == 0) {
                        if (selectedSeatId >= 0) {
                            LocalProductManager.init(getActivity());
                            LocalProductManager.getInstance().clearProducts();
                            openFragmentWithStack(DepartmentFragment.newInstance(mTableItem.getTableID(), mItem.getDepartments(), mItem.getSWINADI()), "DepartmentFragment");
                        } else {
                            LocalDataManager.getInstance().setSelectedSeatId(0);
                            LocalProductManager.init(getActivity());
                            LocalProductManager.getInstance().clearProducts();
                            openFragmentWithStack(DepartmentFragment.newInstance(mTableItem.getTableID(), mItem.getDepartments(), mItem.getSWINADI()), "DepartmentFragment");
                        }
                    } else if (seatMandatory == -1) {


                        // With seatMandatory -1 the message appears whatever seat is selected, so
                        // category browsing cannot proceed.
                        showMessage(getResources().getString(R.string.message_set_seat));


                    } else {
                        Log.e("TableDetail", "seatMandatory hatası");
                    }
                } else {
                    // Seats are turned off here, so the department screen opens with no seat
                    // check.
                    LocalProductManager.init(getActivity());
                    LocalProductManager.getInstance().clearProducts();
                    openFragmentWithStack(DepartmentFragment.newInstance(mTableItem.getTableID(), mItem.getDepartments(), mItem.getSWINADI()), "DepartmentFragment");
                }
            }

            @Override
            public void onClickCEK() {

            }
        });
        rv_category.setAdapter(mAdapter);

        setDiscountAdapter();
    }


    private void setDiscountAdapter() {
        // The adapter keeps mDiscounts itself, so setTableInfo can refresh it with
        // notifyDataSetChanged.
        mDiscountAdapter = new DiscountAdapter(getActivity(), mDiscounts);
        rvDiscounts.setAdapter(mDiscountAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Runs on every resume and after a removal succeeds. For an existing table it asks the
     * presenter for the table detail and shows the opening hour. For a new table it parses the
     * guest string, with null or empty giving 0, and shows the table id and waiter. Both cases
     * then redraw the basket areas, totals, name, guest count and the stored seat id.
     */
    private void loadData() {
        if (mTableItem != null) {
            if (!mTableItem.isNewTable()) {
                presenter.getTableDetail(mTableItem.getTableID());
                tvTableOpeningTime.setText(UtilFunction.getTableStartHour2(mTableItem.getTableStartDate()));
            } else {
                if (mTableItem.getGuestCount() == null || mTableItem.getGuestCount().equals("")) {
                    mNowPeopleCount = 0;
                } else {
                    mNowPeopleCount = Integer.parseInt(mTableItem.getGuestCount());
                }
                tvTableNoAndWriter.setText(getString(R.string.tv_table_upper) + " " + mTableItem.getTableID() + " / " + mTableItem.getWaiterName());
            }
            setBasketArea();
            setTotalFiyat();
            etTableName.setText(mTableItem.getTableName());
            tvPeopleCount.setText(getString(R.string.tv_person_count) + ": " + mNowPeopleCount);
            seatSelection.setText(getString(R.string.message_seat) + " " + LocalDataManager.getInstance().getSelectedSeatId());
        }
    }

    /**
     * The selected modifier id is cleared first in either case. A non-empty basket needs
     * confirmation, and the presenter's cancellation leads to succesTransactionCancellation. An
     * empty basket just leaves the screen.
     */
    @OnClick(R.id.btnCancel)
    void onClickBtnCancel() {
        LocalDataManager.getInstance().removeSelectedModifierId();
        if (tableItemNew.size() > 0) {
            YesNoPopup.newInstance(getString(R.string.title_are_you_sure), getString(R.string.msg_cancel_transaction))
                    .setConfirmListener(new DialogConfirmListener() {
                        @Override
                        public void onConfirm(DialogInterface dialogInterface) {

                            presenter.transactionCancellation(tableItemNew, mTableItem.getTableID());
                        }

                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                        }
                    }).show(getFragmentManager(), "YesNoPopup");
        } else {
            requireActivity().onBackPressed();
        }
    }


    @OnClick(R.id.tvPeopleCount)
    void onClicktvPeopleCount() {
        showSetPepleCountPopup(tvPeopleCount);
    }

    @OnClick(R.id.seatSelection)
    void onClickseatSelection() {
        showSetSeatCountPopup(seatSelection);
    }

    /**
     * Opens the functions list built for this table's waiter. Each choice is matched by comparing
     * its name with a localized string resource, so a name must equal its resource text exactly.
     * Permission flags from UserConfig are compared as the string "1". On a new table every choice
     * only shows the add-product error.
     */
    @OnClick(R.id.ll_functions)
    void clickFunctions(View view) {
        mSelectedFunctionItems.clear();
        TableDetailFunctionsDialog.newInstance(mSelectedFunctionItems, UtilFunction.getFunctionTableDetail(getActivity(), mTableItem.getWaiterID()), new TableDetailFunctionsDialog.CallBack() {
            @Override
            public void setTableDetailFunciton(FunctionItem functionItem) {
                if (!mTableItem.isNewTable()) {
                    mSelectedFunctionItems.clear();
                    mSelectedFunctionItems.add(functionItem);
                    UserConfig userConfig = LocalDataManager.getInstance().getUserConfig();


                    if (functionItem.getFunctionName().equals(getResources().getString(R.string.tv_function_cancel_order))) {
                        // Order cancel needs the cancel permission flag to read "1".
                        if (userConfig.getSipIptal().toString().equals("1")) {
                            openFragmentWithStack(CancelOrderFragment.newInstance(mTableItem), "CancelOrderFragment");
                        } else {
                            showMessage(getResources().getString(R.string.message_not_authorized_to_cancel_order));

                        }

                    } else if (functionItem.getFunctionName().equals(getResources().getString(R.string.tv_function_rebate))) {
                        // Refund needs the refund permission flag to read "1".
                        if (userConfig.getIade().toString().equals("1")) {
                            openFragmentWithStack(RebateOrderFragment.newInstance(mTableItem), "RebateOrderFragment");
                        } else {
                            showMessage(getResources().getString(R.string.message_not_authorized_to_refund));

                        }

                    } else if (functionItem.getFunctionName().equals(getResources().getString(R.string.tv_function_write_table_name))) {

                        showSetTableNamePopup();

                    } else if (functionItem.getFunctionName().equals(getResources().getString(R.string.tv_function_discount))) {
                        if (userConfig.getDiscount().toString().equals("1")) {
                            // A null or empty discount list in the restaurant config shows an
                            // error instead of opening the discount screen.
                            List discounts = LocalDataManager.getInstance().getmRestoranConfig().getDiscounts();
                            if (discounts != null && discounts.size() > 0) {
                                openFragmentWithStack(DiscountFragment.newInstance(discounts, "" + mTableItem.getTableID()), "DiscountFragment");
                            } else {
                                onError(getResources().getString(R.string.msg_discount_list_empty));
                            }
                        } else {
                            showMessage(getResources().getString(R.string.message_not_authorized_to_discount));
                        }

                    } else if (functionItem.getFunctionName().equals(getResources().getString(R.string.tv_function_table_transfer))) {
                        // Table transfer needs both col30 and col45 to read "1". Split table below
                        // uses the same two flags.
                        if (userConfig.getCol30().toString().equals("1") && userConfig.getCol45().toString().equals("1")) {
                            openFragmentWithStack(TableTransferFragment.newInstance(mTableItem), "TableTransferFragment");
                        } else {
                            showMessage(getResources().getString(R.string.message_not_authorized_to_table_transfer));

                        }

                    } else if (functionItem.getFunctionName().equals(getResources().getString(R.string.tv_function_split_table))) {
                        if (userConfig.getCol30().toString().equals("1") && userConfig.getCol45().toString().equals("1")) {
                            openFragmentWithStack(SplitTableFragment.newInstance(mTableItem), "SplitTableFragment");
                        } else {
                            showMessage(getResources().getString(R.string.message_not_authorized_to_siplite_table));

                        }

                    } else if (functionItem.getFunctionName().equals(getResources().getString(R.string.tv_function_payment))) {

                        openPaymentPage();

                    } else if (functionItem.getFunctionName().equals(getResources().getString(R.string.tv_function_macros))) {
                        // Macros open with the configured list and the table id, with no
                        // permission or emptiness check.
                        List macros = LocalDataManager.getInstance().getmRestoranConfig().getMakrolar();

                        openFragmentWithStack(MacroFragment.newInstance(macros, "" + mTableItem.getTableID()), "MacroFragment");

                    } else if (functionItem.getFunctionName().equals(getResources().getString(R.string.tv_function_blok_transfer))) {

                        showSetTableBlokPopup();

                    } else if (functionItem.getFunctionName().equals(getResources().getString(R.string.tv_function_send_message))) {

                        showSendMessageDialog();

                    }

                } else {
                    onError(getResources().getString(R.string.msg_please_add_product));
                }

            }
        }).show(getChildFragmentManager(), TableDetailFunctionsDialog.class.getCanonicalName());
    }

    /**
     * On a web connection, a printable device that is not a phone may pay only when the license
     * maximum is set and is at least the table receipt total from setTotalFiyat. Example: a
     * maximum of 5000 allows a receipt of 4999.5, while 5000.01 shows the limit alert. Every other
     * device opens payment directly. Before opening, the table takes the added products and
     * mTableInfo's discounts, so setTableInfo must already have run.
     */
    private void openPaymentPage() {
        boolean isConnectionTypeWeb = LocalDataManager.getInstance().isConnectionTypeWeb();
        LisanceDetail lisanceDetail = LocalDataManager.getInstance().getLisanceDetail();

        if (isConnectionTypeWeb && Utils.isPrintableDevice(getActivity()) && !Utils.isPhone()) {
            if (lisanceDetail.getMaxPavo() != null && lisanceDetail.getMaxPavo() >= mTableItem.getTableReceipt()) {
                List<PaymentType> paymentTypes = LocalDataManager.getInstance().getmRestoranConfig().getPaymentTypes();
                mTableItem.setProductList(mAddedProducts);
                mTableItem.setDiscounts(mTableInfo.getDiscounts());
                openFragmentWithStack(PaymentFragment.newInstance(paymentTypes, mTableItem), "PaymentFragment");
            } else {
                String error = getResources().getString(R.string.dorvovan_payment_limit_error);
                BaseActivity.showAlert(getActivity(), error);
            }
        } else {
            List<PaymentType> paymentTypes = LocalDataManager.getInstance().getmRestoranConfig().getPaymentTypes();
            mTableItem.setProductList(mAddedProducts);
            mTableItem.setDiscounts(mTableInfo.getDiscounts());
            openFragmentWithStack(PaymentFragment.newInstance(paymentTypes, mTableItem), "PaymentFragment");
        }
    }

    /**
     * Sends a free-text message as JSON with the waiter name in comingFrom and the text in
     * message, through the inherited socket broadcast. A JSONException is only printed, and
     * nothing is sent.
     */
    private void showSendMessageDialog() {
        SendMessagePopup.newInstance(new SendMessagePopup.CallBack() {
            @Override
            public void closeDialog() {

            }

            @Override
            public void sendMessage(String message) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("comingFrom", mTableItem.getWaiterName());
                    jsonObject.put("message", message);

                    sendMessageAllDeviceWithSocket(jsonObject);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void showsetMessageNotValid(String error) {

            }
        }, "").show(getChildFragmentManager(), SetTableNamePopup.class.getCanonicalName());
    }

    /**
     * The name popup opens prefilled with the current name. The presenter's update reports back
     * through succesUpdateTableName, which sets both the table and the text field.
     */
    private void showSetTableNamePopup() {
        SetTableNamePopup.newInstance(new SetTableNamePopup.CallBack() {
            @Override
            public void closeDialog() {

            }

            @Override
            public void showsetTableNameNotValid(String error) {
            }

            @Override
            public void setTableName(String name) {
                presenter.updateTableName("" + mTableItem.getTableID(), name);
            }
        }, mTableItem.getTableName()).show(getChildFragmentManager(), SetTableNamePopup.class.getCanonicalName());
    }


    /**
     * Both callbacks hide the progress indicator. Success leaves the screen, and an error shows an
     * alert and keeps the screen open.
     */
    private void showSetTableBlokPopup() {
        // The popup hands over the stored table number: the table on screen.
        LocalDataManager.getInstance().setTableNo("" + mTableItem.getTableID());
        BlokTransferPopup.newInstance(new BlokTransferPopup.CallBack() {
                    @Override
                    public void successBlockTransfer() {
                        hideBaseProgress();
                        requireActivity().onBackPressed();
                    }

                    @Override
                    public void showErrorMessage(String errorMessage) {
                        hideBaseProgress();
                        onError(errorMessage);
                    }

                }
                , table).show(getChildFragmentManager(), BlokTransferPopup.class.getCanonicalName());

    }

    /**
     * Applies the same seat gate as category browsing: seat id above 0 for seatMandatory 2, at
     * least 0 for 1, 0 substituted for -1 under 0, and always refused under -1. Every branch that
     * passes opens the same search popup. Its callback appends all chosen products to the basket
     * and refreshes the areas and totals.
     */
    @OnClick(R.id.tv_menu_search)
    void clickMenuSearch(View view) {

        int selectedSeatId = LocalDataManager.getInstance().getSelectedSeatId();
        int seatMandatory = LocalDataManager.getInstance().getSeatMandatory();

        if (LocalDataManager.getInstance().getSeatConfiguration() == 1) {
            if (seatMandatory == 2) {
                if (selectedSeatId > 0) {
                    SearchMenuPopup.newInstance(new SearchMenuPopup.CallBack() {
                        @Override
                        public void setSearchMenu(List<Product> selectedProductList) {
                            mTotolPrice = 0;
                            tableItemNew.addAll(selectedProductList);
                            mNewBasketAdapter.notifyDataSetChanged();
                            setBasketArea();
                            setTotalFiyat();
                        }
                    }).show(getChildFragmentManager(), SearchMenuPopup.class.getCanonicalName());

                } else {
                    showMessage(getResources().getString(R.string.message_set_seat));
                }
            } else if (seatMandatory == 1) {
                if (selectedSeatId >= 0) {
                    SearchMenuPopup.newInstance(new SearchMenuPopup.CallBack() {
                        @Override
                        public void setSearchMenu(List<Product> selectedProductList) {
                            mTotolPrice = 0;
                            tableItemNew.addAll(selectedProductList);
                            mNewBasketAdapter.notifyDataSetChanged();
                            setBasketArea();
                            setTotalFiyat();
                        }
                    }).show(getChildFragmentManager(), SearchMenuPopup.class.getCanonicalName());

                } else {
                    showMessage(getResources().getString(R.string.message_set_seat));
                }
            } else if (seatMandatory == 0) {
                if (selectedSeatId >= 0) {
                    SearchMenuPopup.newInstance(new SearchMenuPopup.CallBack() {
                        @Override
                        public void setSearchMenu(List<Product> selectedProductList) {
                            mTotolPrice = 0;
                            tableItemNew.addAll(selectedProductList);
                            mNewBasketAdapter.notifyDataSetChanged();
                            setBasketArea();
                            setTotalFiyat();
                        }
                    }).show(getChildFragmentManager(), SearchMenuPopup.class.getCanonicalName());

                } else {
                    // A missing seat (-1) becomes seat 0 before search, so products picked there
                    // are not left without a seat.
                    LocalDataManager.getInstance().setSelectedSeatId(0);
                    SearchMenuPopup.newInstance(new SearchMenuPopup.CallBack() {
                        @Override
                        public void setSearchMenu(List<Product> selectedProductList) {
                            mTotolPrice = 0;
                            tableItemNew.addAll(selectedProductList);
                            mNewBasketAdapter.notifyDataSetChanged();
                            setBasketArea();
                            setTotalFiyat();
                        }
                    }).show(getChildFragmentManager(), SearchMenuPopup.class.getCanonicalName());
                }
            } else if (seatMandatory == -1) {
                showMessage(getResources().getString(R.string.message_set_seat));

            } else {
                Log.e("TableDetail", "seatMandatory hatası");
            }
        } else {

            SearchMenuPopup.newInstance(new SearchMenuPopup.CallBack() {
                @Override
                public void setSearchMenu(List<Product> selectedProductList) {
                    mTotolPrice = 0;
                    tableItemNew.addAll(selectedProductList);
                    mNewBasketAdapter.notifyDataSetChanged();
                    setBasketArea();
                    setTotalFiyat();
                }
            }).show(getChildFragmentManager(), SearchMenuPopup.class.getCanonicalName());
        }
    }

    /**
     * The subtotal is the new basket alone. The grand total is the added products plus every table
     * discount amount plus the new basket, each rounded to 2 places. Discount amounts are added as
     * they are, so a discount lowers the total only when its amount is negative. Example: basket
     * 30, added 100 and a discount of -10 give a subtotal of 30 and a total of 120.
     */
    private void setTotalFiyat() {
        double totalPrice = UtilProduct.getTotalProductPrice(tableItemNew);
        double tamMasaTotal = UtilProduct.getTotalAddedProductPrice(mAddedProducts);

        if (mTableInfo != null && mTableInfo.getDiscounts() != null && mTableInfo.getDiscounts().size() > 0) {
            for (int i = 0; i < mTableInfo.getDiscounts().size(); i++) {
                tamMasaTotal += mTableInfo.getDiscounts().get(i).getGetAmount();
            }
        }

        tamMasaTotal += totalPrice;
        String payablePrice2 = UtilProduct.round(tamMasaTotal, 2);
        String payablePrice1 = UtilProduct.round(totalPrice, 2);
        Double receiptTotal = UtilProduct.round2(tamMasaTotal, 2);

        tvSubTotalPrice.setText(getString(R.string.price_text, payablePrice1 + ""));
        tvTotalPrice.setText(getString(R.string.price_text, payablePrice2 + ""));


        // The rounded total is stored on the table, and openPaymentPage's license limit check
        // compares against it.
        if (mTableItem != null) {
            mTableItem.setTableReceipt(receiptTotal);
        }
    }

    /**
     * mTableItem must be non-null here. Old and new product sections are shown only when their
     * lists have items. On a new table, a filled basket shows Cancel and Table and hides back,
     * while an empty one shows only back. On an existing table Check is always visible. A filled
     * basket there also shows Cancel and Table, while an empty one shows back and Payment.
     */
    private void setBasketArea() {
        if (tableItemNew.size() > 0) {
            llNewsProducts.setVisibility(View.VISIBLE);
            llNewCheckTotal.setVisibility(View.VISIBLE);
        } else {
            llNewsProducts.setVisibility(View.GONE);
            llNewCheckTotal.setVisibility(View.GONE);
        }

        if (mAddedProducts.size() > 0) {
            llOldProducts.setVisibility(View.VISIBLE);
        } else {
            llOldProducts.setVisibility(View.GONE);

        }
        if (mTableItem.isNewTable()) {
            if (tableItemNew.size() > 0) {

                btnCheck.setVisibility(View.INVISIBLE);
                btnPayment.setVisibility(View.INVISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                btnTable.setVisibility(View.VISIBLE);
                ivBack.setVisibility(View.INVISIBLE);
                btnPayment.setVisibility(View.INVISIBLE);


            } else {
                btnCheck.setVisibility(View.INVISIBLE);
                btnPayment.setVisibility(View.INVISIBLE);

                btnCancel.setVisibility(View.INVISIBLE);
                btnTable.setVisibility(View.INVISIBLE);
                ivBack.setVisibility(View.VISIBLE);

            }
        } else {
            if (tableItemNew.size() > 0) {

                btnCheck.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                btnTable.setVisibility(View.VISIBLE);
                ivBack.setVisibility(View.INVISIBLE);
                btnPayment.setVisibility(View.INVISIBLE);

            } else {
                btnCheck.setVisibility(View.VISIBLE);

                btnCancel.setVisibility(View.INVISIBLE);
                btnTable.setVisibility(View.INVISIBLE);
                ivBack.setVisibility(View.VISIBLE);
                btnPayment.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Empties the basket and redraws, as used after a cancellation succeeds.
     */
    private void clearNewAllProduct() {
        tableItemNew.clear();
        mNewBasketAdapter.notifyDataSetChanged();
        setBasketArea();
        setTotalFiyat();
    }


    @OnClick(R.id.ivBack)
    public void onClickivBack() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btnTable)
    public void onClickbtnTable(View view) {
        proceedWithTableAction();
    }

    /**
     * Table stays unclickable until succesAddToBasket makes it clickable again, so a second tap
     * cannot send the same basket twice. The new-table flag and guest count go with the order.
     */
    private void proceedWithTableAction() {
        btnTable.setClickable(false);

        presenter.addToBasket(tableItemNew, mTableItem.getTableID(), mTableItem.isNewTable(), mNowPeopleCount);
        LocalDataManager.getInstance().removeSelectedModifierId();
    }

    @OnClick(R.id.btnPayment)
    public void onClickBtnPayment(View view) {
        Utils.doubleClickFalse(view);
        openPaymentPage();

    }

    @OnClick(R.id.btnCheck)
    public void onClickbtnCheck(View view) {
        // A filled basket is sent first and the flag makes succesAddToBasket call payBill
        // afterwards. An empty basket asks for the bill at once.
        Utils.doubleClickFalse(view);
        if (tableItemNew.size() > 0) {
            presenter.addToBasket(tableItemNew, mTableItem.getTableID(), mTableItem.isNewTable(), mNowPeopleCount);
            isClickedBtnCheck = true;
        } else {
            presenter.payBill(mTableItem);
        }
    }

    /**
     * The count is always reset to 1, whatever the product carried.
     */
    public void addItem(Product item) {
        item.setProductCount(1.0);
        tableItemNew.add(item);
        mNewBasketAdapter.notifyDataSetChanged();
        setBasketArea();
        setTotalFiyat();
    }

    /**
     * Every product is stamped with the given seat id before it joins the basket, replacing any
     * seat it had.
     */
    public void addItems(List<Product> items, int seatId) {
        for (Product product : items) {
            product.setSeatId(seatId);
        }
        tableItemNew.addAll(items);
        mNewBasketAdapter.notifyDataSetChanged();
        setBasketArea();
        setTotalFiyat();
    }

    /**
     * Products keep whatever seat id they already carry.
     */
    public void addItemsWithoutSeat(List<Product> items) {
        tableItemNew.addAll(items);
        mNewBasketAdapter.notifyDataSetChanged();
        setBasketArea();
        setTotalFiyat();
    }

    @Override
    public void setProductPrice(Product item) {
        Toast.makeText(getActivity(), "product price", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNewProductPriceNotValid(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String error) {
        BaseActivity.showAlert(getActivity(), error);
    }

    /**
     * Shows the error in a popup, and confirming it leaves the screen.
     */
    @Override
    public void onErrorTableDetail(String error) {
        StandardPopup.newInstance(null, error).setConfirmListener(new DialogConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialogInterface) {
                getActivity().onBackPressed();
            }

            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        }).show(getFragmentManager(), "StandardPopup2");
    }

    @Override
    public void showMessage(String error) {
        BaseActivity.showAlert(getActivity(), error);
    }

    @Override
    public void onErrorAddToBasket(String error) {
        BaseActivity.showAlert(getActivity(), error);
    }

    @Override
    public void showBaseProggres() {
        showProgress();
    }

    @Override
    public void hideBaseProgress() {
        hideProgress();
    }

    /**
     * Makes Table clickable again. When Check started the send, the bill is requested and the flag
     * cleared. Otherwise a new table returns to the main fragment and an existing table goes back.
     */
    @Override
    public void succesAddToBasket() {
        btnTable.setClickable(true);

        if (mTableItem.isNewTable()) {
            if (isClickedBtnCheck) {
                presenter.payBill(mTableItem);
                isClickedBtnCheck = false;
            } else {
                openMainFragment();
            }
        } else {
            if (isClickedBtnCheck) {
                presenter.payBill(mTableItem);
                isClickedBtnCheck = false;
            } else {
                requireActivity().onBackPressed();
            }
        }
    }

    /**
     * Shows the error and then returns to the main fragment. Table is not made clickable again
     * here.
     */
    @Override
    public void failAddToBasket(String error) {
        BaseActivity.showAlert(getActivity(), error);
        openMainFragment();
    }

    /**
     * Replaces the added products in place and redraws. If the table has no products left, the
     * screen is closed after the redraw.
     */
    @Override
    public void setAddedTableProduct(List<AddedProduct> addedProducts) {
        mAddedProducts.clear();
        mAddedProducts.addAll(addedProducts);
        mUpListProductAdapter.notifyDataSetChanged();
        setBasketArea();
        setTotalFiyat();

        if (addedProducts.size() == 0) {
            requireActivity().onBackPressed();
        }
    }

    /**
     * The guest count is stored on the table as a string and parsed back into mNowPeopleCount. The
     * header is always rewritten, and the name is copied only when present.
     */
    @Override
    public void setTableDetail(TableInfo tableInfo) {
        if (tableInfo.getGuestCount() != null) {
            mTableItem.setGuestCount(tableInfo.getGuestCount() + "");
            mNowPeopleCount = Integer.parseInt(mTableItem.getGuestCount());
            tvPeopleCount.setText(getString(R.string.tv_person_count) + ": " + mNowPeopleCount);
        }

        if (tableInfo.getTableName() != null) {
            mTableItem.setTableName(tableInfo.getTableName());
        }
        tvTableNoAndWriter.setText(getString(R.string.tv_table_upper) + " " + mTableItem.getTableID() + " / " + mTableItem.getWaiterName());
    }

    /**
     * On an existing table with cover items configured, the change in guest count adjusts the
     * cover. More guests send the first cover product with count equal to the increase, for
     * example 2 to 5 sends a count of 3. Fewer guests find the added product whose id is "1" and
     * remove its quantity, capped at the decrease times 1000, for example 5 to 3 caps 3000 at
     * 2000.
     */
    @Override
    public void succesUpdateGuestCount(int oldPeopleCount, int newPeopleCount) {
        if (!mTableItem.isNewTable()) {
            List<Product> kuverItems = LocalDataManager.getInstance().getmRestoranConfig().getKuverItems();
            if (kuverItems != null && kuverItems.size() > 0) {
                int mPeopleCount = newPeopleCount - oldPeopleCount;
                if (mPeopleCount > 0) {
                    Double productCount = Double.parseDouble(mPeopleCount + "");
                    Product product = kuverItems.get(0);
                    product.setProductCount(productCount);
                    List<Product> itemProduct = new ArrayList<>();
                    itemProduct.add(product);

                    // mNowPeopleCount still holds the old count here, because the new count is
                    // assigned only after this block.
                    presenter.addToBasket(itemProduct, mTableItem.getTableID(), mTableItem.isNewTable(), mNowPeopleCount);
                    LocalDataManager.getInstance().removeSelectedModifierId();
                } else if (mPeopleCount < 0) {

                    AddedProduct mAddedProduct = null;
                    int maxQuantity = 0;
                    for (int j = 0; j < mAddedProducts.size(); j++) {
                        if (mAddedProducts.get(j).getId().toString().equals("1")) {
                            mAddedProduct = mAddedProducts.get(j);
                            break;
                        }
                    }
                    maxQuantity = Math.abs(mPeopleCount) * 1000;
                    if (mAddedProduct != null) {
                        mAddedProduct.setQuantity(mAddedProduct.getQuantity().intValue() < maxQuantity ? mAddedProduct.getQuantity().intValue() : maxQuantity);
                        List<AddedProduct> items = new ArrayList<>();
                        items.add(mAddedProduct);
                        int[] position = {0};
                        presenter.removeFromBasket(items, mTableItem.getTableID(), position);
                    }
                }
            }
        }

        // The new count is applied in every case, including new tables and when there are no cover
        // items.
        this.mNowPeopleCount = newPeopleCount;
        tvPeopleCount.setText(getString(R.string.tv_person_count) + ": " + mNowPeopleCount);
    }

    @Override
    public void succesUpdateTableName(String newName) {
        mTableItem.setTableName(newName);
        etTableName.setText(newName);
    }

    /**
     * Stores the table info used by the totals and payment. When it has no discounts the section
     * is hidden, and mDiscounts keeps its old entries.
     */
    @Override
    public void setTableInfo(TableInfo tableInfo) {
        mTableInfo = tableInfo;

        if (tableInfo.getDiscounts() != null && tableInfo.getDiscounts().size() > 0) {
            llDiscount.setVisibility(View.VISIBLE);
            List<Discount> discounts = tableInfo.getDiscounts();

            mDiscounts.clear();
            mDiscounts.addAll(discounts);
            mDiscountAdapter.notifyDataSetChanged();
        } else {
            llDiscount.setVisibility(View.GONE);
        }
    }

    @Override
    public void succesPayBill(String message) {
        // The back press is posted to the UI thread, so this callback may be invoked from any
        // thread.
        requireActivity().runOnUiThread(() -> {
                    requireActivity().onBackPressed();
                }
        );
    }

    /**
     * Empties the basket before leaving, so no unsent products remain on this screen.
     */
    @Override
    public void succesTransactionCancellation() {
        clearNewAllProduct();
        requireActivity().onBackPressed();
    }


    @Override
    public void onErrorCancelProduct(String error) {
        BaseActivity.showAlert(getContext(), error);
    }

    /**
     * Reloads the table so the removed quantities show up.
     */
    @Override
    public void succesRemoveToBasket() {
        loadData();
    }

    /**
     * The pending count sits in a one-element array because the anonymous listeners can only
     * capture effectively final locals. Increase has no upper bound, and decrease stops at 1, so a
     * count opened at 0 cannot go lower. OK on an existing table sends the old and new counts to
     * the presenter and waits for succesUpdateGuestCount. On a new table it just stores the count
     * locally.
     */
    private void showSetPepleCountPopup(View view) {
        final int[] peopleCount = {mNowPeopleCount};
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.menu_people_count_popup, null);

        ImageView okButton = (ImageView) popupView.findViewById(R.id.ivPersonelCountOk);
        TextView increasePeopleCount = (TextView) popupView.findViewById(R.id.tvIncreasePeopleCount);
        TextView decreasePeopleCount = (TextView) popupView.findViewById(R.id.tvDecreasePeopleCount);
        TextView tvPeopleCount_on_card_view = (TextView) popupView.findViewById(R.id.tvPeopleCountOnCardView);
        tvPeopleCount_on_card_view.setText(mNowPeopleCount + "");

        final PopupWindow mypopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mTableItem.isNewTable()) {
                    presenter.updateGuestCount("" + mTableItem.getTableID(), mNowPeopleCount, peopleCount[0]);
                } else {
                    mNowPeopleCount = peopleCount[0];
                    tvPeopleCount.setText(getString(R.string.tv_person_count) + ": " + mNowPeopleCount);
                }
                mypopupWindow.dismiss();
            }
        });

        increasePeopleCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                peopleCount[0] += 1;
                tvPeopleCount_on_card_view.setText(peopleCount[0] + "");
            }
        });

        decreasePeopleCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (peopleCount[0] > 1) {
                    peopleCount[0] -= 1;
                    tvPeopleCount_on_card_view.setText(peopleCount[0] + "");
                }
            }
        });

        mypopupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * The buttons keep the pending seat between 0 and 99. On OK with seatMandatory 2, choosing 0
     * stores -1, meaning no seat, and leaves the label as it was. With 1 or 0 the value is stored
     * as chosen. With any other setting nothing is stored and the popup only closes.
     */
    private void showSetSeatCountPopup(View view) {
        final int[] seatCount = {LocalDataManager.getInstance().getSelectedSeatId()};
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.menu_seat_count_popup, null);

        ImageView okButton = (ImageView) popupView.findViewById(R.id.sevPersonelCountOk);
        TextView increaseSeatCount = (TextView) popupView.findViewById(R.id.sevIncreasePeopleCount);
        TextView decreasePeopleCount = (TextView) popupView.findViewById(R.id.sevDecreasePeopleCount);
        TextView tvPeopleCount_on_card_view = (TextView) popupView.findViewById(R.id.sevPeopleCountOnCardView);
        tvPeopleCount_on_card_view.setText(seatCount[0] + "");

        final PopupWindow mypopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LocalDataManager.getInstance().getSeatMandatory() == 2) {
                    if (seatCount[0] == 0) {
                        LocalDataManager.getInstance().setSelectedSeatId(-1);
                        Log.d("TableDetail", "Koltuk seçilmedi.");
                    } else {
                        LocalDataManager.getInstance().setSelectedSeatId(seatCount[0]);
                        Log.d("TableDetail", "Seçilen Koltuk: " + seatCount[0]);
                        seatSelection.setText(getString(R.string.message_seat) + ": " + seatCount[0]);
                    }
                } else if (LocalDataManager.getInstance().getSeatMandatory() == 1 || LocalDataManager.getInstance().getSeatMandatory() == 0) {
                    LocalDataManager.getInstance().setSelectedSeatId(seatCount[0]);
                    Log.d("TableDetail", "Seçilen Koltuk: " + seatCount[0]);
                    seatSelection.setText(getString(R.string.message_seat) + ": " + seatCount[0]);
                }
                mypopupWindow.dismiss();
            }
        });

        increaseSeatCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seatCount[0] < 99) {
                    seatCount[0]++;
                    tvPeopleCount_on_card_view.setText(String.valueOf(seatCount[0]));
                }
            }
        });

        decreasePeopleCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seatCount[0] > 0) {
                    seatCount[0]--;
                    tvPeopleCount_on_card_view.setText(String.valueOf(seatCount[0]));
                }
            }
        });

        mypopupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Forwards destruction to the presenter.
     */
    @Override
    public void onDestroyed() {
        presenter.onDestroy();
    }

    /**
     * Forwards resume to the presenter and refreshes the inherited socket connection.
     */
    @Override
    public void onResumed() {
        presenter.onResume();
        updateSocket();

    }

    /**
     * Forwards pause to the presenter.
     */
    @Override
    public void onPaused() {
        presenter.onPause();
    }

}
