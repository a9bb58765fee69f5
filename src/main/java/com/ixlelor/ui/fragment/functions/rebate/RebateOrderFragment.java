/*
 * Shows a table's ordered products in an upper list and the products chosen for rebate in a lower
 * list, and lets the user move products between them one at a time or all at once. The confirm
 * button asks the presenter to send the lower list. The table comes from newInstance or, after the
 * fragment is recreated, from the JSON kept in its arguments. onCreate makes the presenter, and
 * onViewCreated binds the views, builds both adapters over the two list fields and requests the
 * table's products. Each move rebuilds a list through UtilProduct.calculateAddedProduct and
 * refreshes the lower total, and the presenter's results either clear both lists and leave or show
 * an alert.
 */
package com.ixlelor.ui.fragment.functions.rebate;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.addedProduct.AddedProduct;
import com.ixlelor.listener.DialogConfirmListener;
import com.ixlelor.ui.adapter.DownListProductAdapter;
import com.ixlelor.ui.adapter.UpListProductAdapter;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.base.BaseFragment;
import com.ixlelor.ui.dialog.YesNoPopup;
import com.ixlelor.utility.UtilFunction;
import com.ixlelor.utility.UtilProduct;

import java.util.ArrayList;
import java.util.List;

public class RebateOrderFragment extends BaseFragment implements RebateOrderContract.View, UpListProductAdapter.CallBack, DownListProductAdapter.CallBack {

    @BindView(R.id.tvTableInfo)
    TextView tvTableInfo;
    @BindView(R.id.rvAddedProduct)
    RecyclerView rvAddedProduct;
    @BindView(R.id.rvCancelProduct)
    RecyclerView rvCancelProduct;
    @BindView(R.id.tvCanceledTotalPrice)
    TextView tvCanceledTotalPrice;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCenterTitle)
    TextView tvCenterTitle;
    @BindView(R.id.tvBottomTitle)
    TextView tvBottomTitle;
    @BindView(R.id.btnCancelOrder)
    Button btnCancelOrder;
    @BindView(R.id.cbAskQuantitiy)
    CheckBox cbAskQuantitiy;
    /**
     * onCreate creates the presenter only while this is still null, so a presenter that is already
     * set is kept.
     */
    RebateOrderContract.Presenter presenter = null;
    /**
     * Upper list, holding the table's current products; its contents are always replaced in place
     * rather than the field being reassigned, so the list object handed to mUpListProductAdapter
     * stays the same one.
     */
    private List<AddedProduct> mAddedProducts = new ArrayList<>();
    /**
     * Lower list, holding the products chosen for rebate; it is the only list summed by
     * setTotalFiyat and the one the confirm button sends.
     */
    private List<AddedProduct> mCanceledProducts = new ArrayList<>();

    private UpListProductAdapter mUpListProductAdapter;
    private DownListProductAdapter mDownListProductAdapter;
    /**
     * Read in onViewCreated and on confirm, so newInstance must set it or onCreate must restore it
     * before either runs.
     */
    private Table mTable;

    /**
     * onViewCreated reads mTable, so the table must be set through this factory before the view is
     * created. It is also kept in the arguments bundle as JSON.
     */
    public static RebateOrderFragment newInstance(Table table) {
        Bundle args = new Bundle();
        RebateOrderFragment fragment = new RebateOrderFragment();
        fragment.mTable = table;
        args.putString("table", new Gson().toJson(table));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored by the system reads the table back from its arguments.
        if (mTable == null)
            mTable = new Gson().fromJson(requireArguments().getString("table"), Table.class);
        if (presenter == null)
            presenter = new RebateOrderPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_function_order, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any of the annotated fields below are used.
        ButterKnife.bind(this, view);

        tvTitle.setText(getResources().getString(R.string.tv_rebate_order));
        tvCenterTitle.setText(getResources().getString(R.string.tv_rebate_orders));
        tvBottomTitle.setText(getResources().getString(R.string.tv_rebate_total_price));
        btnCancelOrder.setText(getResources().getString(R.string.tv_rebate_order));

        //Set Table Info
        tvTableInfo.setText(getString(R.string.tv_table_upper) + " " +
                mTable.getTableID() + " / " + mTable.getWaiterName());

        //Master Adapter
        mUpListProductAdapter = new UpListProductAdapter(getActivity(), mAddedProducts, getFragmentManager());
        mUpListProductAdapter.setCallBack(this);
        rvAddedProduct.setAdapter(mUpListProductAdapter);

        mDownListProductAdapter = new DownListProductAdapter(getActivity(), mCanceledProducts, getFragmentManager());
        mDownListProductAdapter.setCallBack(this);
        rvCancelProduct.setAdapter(mDownListProductAdapter);

        // The request is asynchronous and its result arrives in setAddedTableProduct, which needs
        // mUpListProductAdapter, so the adapters are built first.
        presenter.getTableDetail(mTable.getTableID());
        setTotalFiyat();
        // Passes the ask-quantity choice to both adapters so both lists follow the same setting.
        cbAskQuantitiy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                mUpListProductAdapter.setAskQuantitiy(isChecked);
                mDownListProductAdapter.setAskQuantitiy(isChecked);

            }
        });

    }

    @OnClick(R.id.ivBack)
    void close() {
        this.requireActivity().onBackPressed();
    }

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
    public void setAddedTableProduct(List<AddedProduct> mAddedProducts) {
        // Copies the presenter's list into the existing one instead of keeping it, so the list
        // object the adapter was given is the one that changes.
        this.mAddedProducts.clear();
        this.mAddedProducts.addAll(mAddedProducts);
        mUpListProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void succesRebateToBasket() {
        // Reached only after every chosen item was sent; both lists are emptied and then the
        // screen is left.
        mAddedProducts.clear();
        mCanceledProducts.clear();
        mUpListProductAdapter.notifyDataSetChanged();
        mDownListProductAdapter.notifyDataSetChanged();
        this.requireActivity().onBackPressed();
    }

    @Override
    public void failRebateToBasket(String errorTxt) {
        // Unlike onErrorRebateToBasket, this goes on to the main fragment instead of one step
        // back.
        BaseActivity.showAlert(getActivity(), errorTxt);
        openMainFragment();
    }

    @Override
    public void onErrorRebateToBasket(String message) {
        BaseActivity.showAlert(getActivity(), message);
        this.requireActivity().onBackPressed();
    }


    @OnClick(R.id.btnCancelOrder)
    public void onClickBtnCancelOrder(View view) {
        UtilFunction.doubleClickFalse(view);
        // Nothing is sent unless the user confirms, and a confirmed but empty lower list still
        // sends nothing.
        YesNoPopup.newInstance(null, getString(R.string.msg_cancel_products))
                .setConfirmListener(new DialogConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        if (mCanceledProducts.size() > 0) {
                            // The presenter advances this shared counter after each successful
                            // item, so a fresh {0} always starts from the first item.
                            int[] sayac = new int[]{0};
                            presenter.rebateFromBasket(mCanceledProducts, mTable.getTableID(), sayac);
                        }
                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                })
                .show(getFragmentManager(), "YesNoPopup");


    }

    @OnClick(R.id.ivAllDown)
    public void onClickBIvAllDown(View view) {
        // Appends every upper product to the lower list, replaces the lower list with
        // UtilProduct.calculateAddedProduct's result and then empties the upper list;
        // onClickIvAllUpView does the same in the other direction.
        mCanceledProducts.addAll(mAddedProducts);
        List<AddedProduct> calculatedProducts = UtilProduct.calculateAddedProduct(mCanceledProducts);
        mCanceledProducts.clear();
        mCanceledProducts.addAll(calculatedProducts);
        mDownListProductAdapter.notifyDataSetChanged();
        mAddedProducts.clear();
        mUpListProductAdapter.notifyDataSetChanged();
        setTotalFiyat();
    }

    @OnClick(R.id.ivAllUp)
    public void onClickIvAllUpView(View view) {
        mAddedProducts.addAll(mCanceledProducts);
        List<AddedProduct> calculatedProducts = UtilProduct.calculateAddedProduct(mAddedProducts);
        mAddedProducts.clear();
        mAddedProducts.addAll(calculatedProducts);
        mUpListProductAdapter.notifyDataSetChanged();
        mCanceledProducts.clear();
        mDownListProductAdapter.notifyDataSetChanged();
        setTotalFiyat();
    }

    private void setTotalFiyat() {
        // Sums only the lower list, rounds the sum to two places with UtilProduct.round and
        // formats it into price_text.
        double totalFiyat = UtilProduct.getTotalAddedProductPrice(mCanceledProducts);
        tvCanceledTotalPrice.setText(
                getString(R.string.price_text, UtilProduct.round(totalFiyat, 2) + ""));
    }

    @Override
    public void onClickUpListProduct(AddedProduct addedProduct) {
        // Only the lower list and the total are updated here; this method does not touch the upper
        // list.
        mCanceledProducts.add(addedProduct);
        List<AddedProduct> calculatedProducts = UtilProduct.calculateAddedProduct(mCanceledProducts);
        mCanceledProducts.clear();
        mCanceledProducts.addAll(calculatedProducts);
        mDownListProductAdapter.notifyDataSetChanged();
        setTotalFiyat();
    }

    @Override
    public void onClickDownListProduct(AddedProduct addedProduct) {
        // Counterpart of onClickUpListProduct: it adds to and rebuilds the upper list, leaves the
        // lower list untouched, and still recomputes the total.
        mAddedProducts.add(addedProduct);
        List<AddedProduct> newCalculated = new ArrayList<>();
        newCalculated = UtilProduct.calculateAddedProduct(mAddedProducts);
        mAddedProducts.clear();
        mAddedProducts.addAll(newCalculated);
        mUpListProductAdapter.notifyDataSetChanged();
        setTotalFiyat();
    }

    @Override
    public void showErrorMessage(String message) {
        BaseActivity.showAlert(getContext(), message);
    }

    @Override
    public void onDestroyed() {
        // Clears the presenter's view reference, so network replies that arrive later skip their
        // UI work.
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
