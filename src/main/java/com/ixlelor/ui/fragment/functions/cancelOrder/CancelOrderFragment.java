/*
 * Lets the user move a table's ordered products from an upper list of current items to a lower
 * list of items to cancel, and then cancel them. The presenter, created in onCreate, loads the
 * table's products through getTableDetail and fills the upper list through setAddedTableProduct.
 * Every move appends to the target list, merges it through UtilProduct.calculateAddedProduct, and
 * refreshes the adapters and the lower list's total. Confirming the popup sends the lower list to
 * removeFromBasket; on success both lists are cleared and the screen closes with a back press. The
 * BaseFragment lifecycle hooks are passed on to the presenter.
 */
package com.ixlelor.ui.fragment.functions.cancelOrder;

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

public class CancelOrderFragment extends BaseFragment implements CancelOrderContract.View,
        UpListProductAdapter.CallBack, DownListProductAdapter.CallBack {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvAddedProduct)
    RecyclerView rvAddedProduct;
    @BindView(R.id.rvCancelProduct)
    RecyclerView rvCancelProduct;
    @BindView(R.id.tvCenterTitle)
    TextView tvCenterTitle;
    @BindView(R.id.tvBottomTitle)
    TextView tvBottomTitle;
    @BindView(R.id.tvCanceledTotalPrice)
    TextView tvCanceledTotalPrice;
    @BindView(R.id.btnCancelOrder)
    Button btnCancelOrder;
    @BindView(R.id.tvTableInfo)
    TextView tvTableInfo;
    @BindView(R.id.cbAskQuantitiy)
    CheckBox cbAskQuantitiy;

    /**
     * Backs the upper adapter, as mCanceledProducts backs the lower one. Both lists are only
     * cleared and refilled, never reassigned, because each adapter was constructed with one of
     * these instances.
     */
    private List<AddedProduct> mAddedProducts = new ArrayList<>();
    private List<AddedProduct> mCanceledProducts = new ArrayList<>();
    private UpListProductAdapter mUpListProductAdapter;
    private DownListProductAdapter mDownListProductAdapter;
    CancelOrderContract.Presenter presenter = null;
    private Table mTable;

    /**
     * The table is kept in a field and, as JSON, in the arguments bundle. It must not be null,
     * because onViewCreated reads its id and waiter name.
     */
    public static CancelOrderFragment newInstance(Table table) {
        Bundle args = new Bundle();
        CancelOrderFragment fragment = new CancelOrderFragment();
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
        // The presenter field is package-visible, so a presenter assigned before onCreate is kept;
        // only a missing one is created here.
        if (presenter == null) {
            presenter = new CancelOrderPresenter(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_function_cancel_order, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        tvTitle.setText(getResources().getString(R.string.tv_cancel_order));
        tvCenterTitle.setText(getResources().getString(R.string.tv_cancel_orders));
        tvBottomTitle.setText(getResources().getString(R.string.tv_cancel_total_price));
        btnCancelOrder.setText(getResources().getString(R.string.btn_cancel_order));
        // Needs mTable to be set, which onCreate ensures for restored fragments. For table 12 the
        // text is the tv_table_upper string, " 12 / " and the waiter name.
        tvTableInfo.setText(getString(R.string.tv_table_upper) + " " + mTable.getTableID() + " / " + mTable.getWaiterName());

        mUpListProductAdapter = new UpListProductAdapter(getActivity(), mAddedProducts, getFragmentManager());
        mUpListProductAdapter.setCallBack(this);
        rvAddedProduct.setAdapter(mUpListProductAdapter);

        mDownListProductAdapter = new DownListProductAdapter(getActivity(), mCanceledProducts, getFragmentManager());
        mDownListProductAdapter.setCallBack(this);
        rvCancelProduct.setAdapter(mDownListProductAdapter);

        // setTotalFiyat here shows the total of the lower list, which starts empty. The upper list
        // is filled only when the presenter calls setAddedTableProduct.
        presenter.getTableDetail(mTable.getTableID());
        setTotalFiyat();

        // Each change of the checkbox is pushed to both adapters. Nothing sets the adapters at
        // startup, so each keeps its own initial setting until the first toggle.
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
        requireActivity().onBackPressed();
    }

    @Override
    public void onError(String error) {
        BaseActivity.showAlert(getContext(), error);
    }

    @Override
    public void onErrorCancelProduct(String errorMessage) {
        BaseActivity.showAlert(getContext(), errorMessage);
        // After a failed cancellation the alert is shown and the screen is left with a back press.
        requireActivity().onBackPressed();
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
    public void setAddedTableProduct(List<AddedProduct> products) {
        // Replaces the upper list with the presenter's products; anything already moved to the
        // lower list stays there.
        mAddedProducts.clear();
        mAddedProducts.addAll(products);
        mUpListProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void succesRemoveToBasket() {
        // Both lists are cleared before leaving, so the adapters stop showing the products that
        // were just cancelled.
        mAddedProducts.clear();
        mCanceledProducts.clear();
        mUpListProductAdapter.notifyDataSetChanged();
        mDownListProductAdapter.notifyDataSetChanged();
        requireActivity().onBackPressed();
    }

    @OnClick(R.id.btnCancelOrder)
    public void onClickBtnCancelOrder(View view) {
        UtilFunction.doubleClickFalse(view);
        YesNoPopup.newInstance(null, getString(R.string.msg_cancel_products))
                .setConfirmListener(new DialogConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        // An empty lower list makes the confirmation do nothing. Otherwise a new
                        // one-element array holding 0 is passed along with the lower list and the
                        // table id.
                        if (mCanceledProducts.size() > 0) {
                            int[] id = {0};
                            presenter.removeFromBasket(mCanceledProducts, mTable.getTableID(), id);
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
        // Appends every upper item to the lower list. The merged list is computed before the lower
        // list is cleared, so its input is still intact; then the upper list is emptied.
        mCanceledProducts.addAll(mAddedProducts);
        List<AddedProduct> products = UtilProduct.calculateAddedProduct(mCanceledProducts);

        mCanceledProducts.clear();
        mCanceledProducts.addAll(products);
        mDownListProductAdapter.notifyDataSetChanged();

        mAddedProducts.clear();
        mUpListProductAdapter.notifyDataSetChanged();
        setTotalFiyat();
    }

    @OnClick(R.id.ivAllUp)
    public void onClickIvAllUpView(View view) {
        // Mirrors the all-down action: the lower items go back to the upper list, that list is
        // merged, and the lower list is emptied.
        mAddedProducts.addAll(mCanceledProducts);
        List<AddedProduct> products = UtilProduct.calculateAddedProduct(mAddedProducts);

        mAddedProducts.clear();
        mAddedProducts.addAll(products);
        mUpListProductAdapter.notifyDataSetChanged();

        mCanceledProducts.clear();
        mDownListProductAdapter.notifyDataSetChanged();
        setTotalFiyat();
    }

    private void setTotalFiyat() {
        // Sums only the lower list and rounds the sum to two decimals with UtilProduct.round
        // before formatting it into price_text.
        double total = UtilProduct.getTotalAddedProductPrice(mCanceledProducts);
        tvCanceledTotalPrice.setText(getString(R.string.price_text, "" + UtilProduct.round(total, 2)));
    }

    @Override
    public void onClickUpListProduct(AddedProduct product) {
        // Extends, merges and refreshes only the lower list; the upper list and its adapter are
        // not touched here.
        mCanceledProducts.add(product);
        List<AddedProduct> products = UtilProduct.calculateAddedProduct(mCanceledProducts);

        mCanceledProducts.clear();
        mCanceledProducts.addAll(products);
        mDownListProductAdapter.notifyDataSetChanged();
        setTotalFiyat();

    }

    @Override
    public void onClickDownListProduct(AddedProduct product) {
        // Adds the product to the upper list and merges it. The total is then recomputed from the
        // lower list, which this method does not change.
        mAddedProducts.add(product);

        List<AddedProduct> addedProducts = new ArrayList<>();

        addedProducts = UtilProduct.calculateAddedProduct(mAddedProducts);

        mAddedProducts.clear();
        mAddedProducts.addAll(addedProducts);

        mUpListProductAdapter.notifyDataSetChanged();
        setTotalFiyat();
    }

    @Override
    public void showErrorMessage(String message) {
        BaseActivity.showAlert(getContext(), message);
    }

    @Override
    public void onDestroyed() {
        // The presenter exists from onCreate on, so these lifecycle hooks can forward to it
        // directly.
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
