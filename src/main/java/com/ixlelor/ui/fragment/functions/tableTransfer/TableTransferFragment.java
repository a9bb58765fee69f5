/*
 * Lets a user move some or all of a table's products to another table. The screen shows two lists.
 * The upper list holds the table's products as loaded by the presenter, and the lower list holds
 * the products picked for transfer. Taps and the all-down and all-up controls move products
 * between the lists, and the lower list's total price is refreshed after each move. The transfer
 * button asks for a destination table number in a dialog, checks it against the user's allowed
 * table ranges, and passes the lower list to the presenter. On success both lists are cleared and
 * the screen closes.
 */
package com.ixlelor.ui.fragment.functions.tableTransfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.addedProduct.AddedProduct;
import com.ixlelor.data.models.userConfig.UserConfig;
import com.ixlelor.ui.adapter.DownListProductAdapter;
import com.ixlelor.ui.adapter.UpListProductAdapter;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.base.BaseFragment;
import com.ixlelor.ui.dialog.OpenEnterTableNoForTransferProducts;
import com.ixlelor.utility.UtilFunction;
import com.ixlelor.utility.UtilProduct;

import java.util.ArrayList;
import java.util.List;

public class TableTransferFragment extends BaseFragment implements TableTransferContract.View,
        UpListProductAdapter.CallBack, DownListProductAdapter.CallBack {

    /**
     * Created in onCreate only while still null, so later onCreate calls on the same instance keep
     * the existing presenter.
     */
    TableTransferContract.Presenter presenter = null;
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
    /**
     * The layout's cancel button, relabelled in onViewCreated and used here to start a transfer.
     */
    @BindView(R.id.btnCancelOrder)
    Button btnCancelOrder;
    @BindView(R.id.cbAskQuantitiy)
    CheckBox cbAskQuantitiy;
    private Table mTable;
    private UpListProductAdapter mUpListProductAdapter;
    private DownListProductAdapter mDownListProductAdapter;
    /**
     * The upper list: the table's current products, refilled by setAddedTableProduct. Both lists
     * are changed only in place, with clear, add and addAll, and are never reassigned. Each change
     * is followed by a notify call on the matching adapter.
     */
    private List<AddedProduct> mAddedProducts = new ArrayList<>();
    /**
     * The lower list: products chosen for transfer. setTotalFiyat shows its total, and its
     * contents are what the presenter receives.
     */
    private List<AddedProduct> mCanceledProducts = new ArrayList<>();

    /**
     * The table is kept in a field and, as JSON, in the arguments Bundle. The fragment must be
     * built through this method, and mTable must be non-null before onViewCreated runs.
     */
    public static TableTransferFragment newInstance(Table table) {
        Bundle args = new Bundle();
        TableTransferFragment fragment = new TableTransferFragment();
        fragment.mTable = table;
        args.putString("table", new Gson().toJson(table));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored by the system reads the table back from its arguments.
        if (mTable == null)
            mTable = new Gson().fromJson(requireArguments().getString("table"), Table.class);
        if (presenter == null)
            presenter = new TableTransferPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_function_order. onViewCreated then replaces its titles and button text
        // with transfer-screen texts.
        return inflater.inflate(R.layout.fragment_function_order, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every @BindView field is null until this call, so it must come before any view field is
        // used below.
        ButterKnife.bind(this, view);

        tvTitle.setText(getResources().getString(R.string.tv_transfer_table));
        tvCenterTitle.setText(getResources().getString(R.string.tv_transfer_products));
        tvBottomTitle.setText(getResources().getString(R.string.tv_transfer_total_price));
        btnCancelOrder.setText(getResources().getString(R.string.tv_selected_products_transfer));
        tvTableInfo.setText(getString(R.string.tv_table_upper) + " " + mTable.getTableID()
                + " / " + mTable.getWaiterName());

        // Both adapters are created before getTableDetail is called, so setAddedTableProduct
        // always has an adapter to notify when the response arrives.
        mUpListProductAdapter = new UpListProductAdapter(getActivity(),
                mAddedProducts, getFragmentManager());
        mUpListProductAdapter.setCallBack(this);
        rvAddedProduct.setAdapter(mUpListProductAdapter);

        mDownListProductAdapter = new DownListProductAdapter(getActivity(),
                mCanceledProducts, getFragmentManager());
        mDownListProductAdapter.setCallBack(this);
        rvCancelProduct.setAdapter(mDownListProductAdapter);

        presenter.getTableDetail(mTable.getTableID());

        // Sets the total label for the lower list, which is still empty at this point.
        setTotalFiyat();

        // The checkbox state reaches both adapters only when it changes. Its initial state is not
        // pushed to them here.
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
    public void showMessage(String message) {
        BaseActivity.showAlert(getContext(), message);
    }

    @Override
    public void onError(String error) {
        BaseActivity.showAlert(getContext(), error);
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
    public void setAddedTableProduct(List<AddedProduct> addedTableProduct) {
        // Refilled in place, so mAddedProducts stays the same object that was handed to the upper
        // adapter.
        mAddedProducts.clear();
        mAddedProducts.addAll(addedTableProduct);
        mUpListProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void succesTableTransfer() {
        mAddedProducts.clear();
        mCanceledProducts.clear();
        mUpListProductAdapter.notifyDataSetChanged();
        mDownListProductAdapter.notifyDataSetChanged();
        requireActivity().onBackPressed();
    }

    @OnClick(R.id.btnCancelOrder)
    public void onClickBtnCancelOrder(View v) {
        UtilFunction.doubleClickFalse(v);
        // With an empty lower list the button does nothing and no dialog opens.
        if (mCanceledProducts.size() > 0) {
            OpenEnterTableNoForTransferProducts openEnterTableNoForTransferProducts = OpenEnterTableNoForTransferProducts.newInstance(
                    new OpenEnterTableNoForTransferProducts.CallBack() {
                        @Override
                        public void showTableNoForTransferNotValid(String message) {
                            showErrorMessage(message);
                        }

                        @Override
                        public void setTableNoForTransfer(int tableNo) {
                            // Cols 5-10 are the user's allowed table ranges; all zero means no restriction
                            UserConfig userConfig = LocalDataManager.getInstance().getUserConfig();
                            if (userConfig.getCol5() == 0 && userConfig.getCol6() == 0
                                    && userConfig.getCol7() == 0 && userConfig.getCol8() == 0
                                    && userConfig.getCol9() == 0 && userConfig.getCol10() == 0) {
                                presenter.tableTransfer(mCanceledProducts, mTable.getTableID(), "" + tableNo);
                            } else if ((userConfig.getCol5() <= tableNo && userConfig.getCol6() >= tableNo) ||
                                    (userConfig.getCol7() <= tableNo && userConfig.getCol8() >= tableNo) ||
                                    (userConfig.getCol9() <= tableNo && userConfig.getCol10() >= tableNo)) {
                                // Example: with col5=1, col6=20 and cols 7 to 10 all zero, table
                                // 15 passes the first pair because 1<=15 and 20>=15. Table 25
                                // fails that pair. Each zero pair passes only for table 0, so
                                // table 25 gets the not-authorized alert.
                                presenter.tableTransfer(mCanceledProducts, mTable.getTableID(), "" + tableNo);
                            } else {
                                BaseActivity.showAlert(getContext(), getString(R.string.message_not_authorized_to_table_transfer_this_table));
                            }
                        }
                    });
            openEnterTableNoForTransferProducts.show(getFragmentManager(), "OpenEnterTableNoForTransferProducts");
        }
    }

    @OnClick(R.id.ivAllDown)
    public void onClickBIvAllDown(View v) {
        // All upper products are appended to the lower list. That list is then replaced by the
        // result of UtilProduct.calculateAddedProduct, which is taken before the clear. The upper
        // list is emptied afterwards.
        mCanceledProducts.addAll(mAddedProducts);
        List<AddedProduct> addedProductList = UtilProduct.calculateAddedProduct(mCanceledProducts);
        mCanceledProducts.clear();
        mCanceledProducts.addAll(addedProductList);
        mDownListProductAdapter.notifyDataSetChanged();

        mAddedProducts.clear();
        mUpListProductAdapter.notifyDataSetChanged();

        setTotalFiyat();
    }

    @OnClick(R.id.ivAllUp)
    public void onClickIvAllUpView(View v) {
        // Mirror of onClickBIvAllDown in the other direction. The total is refreshed because the
        // lower list is now empty.
        mAddedProducts.addAll(mCanceledProducts);
        List<AddedProduct> addedProductList = UtilProduct.calculateAddedProduct(mAddedProducts);
        mAddedProducts.clear();
        mAddedProducts.addAll(addedProductList);
        mUpListProductAdapter.notifyDataSetChanged();

        mCanceledProducts.clear();
        mDownListProductAdapter.notifyDataSetChanged();

        setTotalFiyat();
    }

    private void setTotalFiyat() {
        // Only the lower list counts toward this total. The total is rounded to two decimals and
        // inserted into the price_text string.
        double totalFiyat = UtilProduct.getTotalAddedProductPrice(mCanceledProducts);
        tvCanceledTotalPrice.setText(getString(R.string.price_text, "" +
                UtilProduct.round(totalFiyat, 2)));
    }

    @Override
    public void onClickUpListProduct(AddedProduct addedProduct) {
        // Only the lower list is changed here. This method does not remove the product from the
        // upper list.
        mCanceledProducts.add(addedProduct);
        List<AddedProduct> addedProductList = UtilProduct.calculateAddedProduct(mCanceledProducts);
        mCanceledProducts.clear();
        mCanceledProducts.addAll(addedProductList);
        mDownListProductAdapter.notifyDataSetChanged();
        setTotalFiyat();
    }

    @Override
    public void onClickDownListProduct(AddedProduct addedProduct) {
        // Only the upper list changes here, yet the lower-list total is still recomputed
        // afterwards.
        mAddedProducts.add(addedProduct);
        List<AddedProduct> addedProductList = new ArrayList<>();
        addedProductList = UtilProduct.calculateAddedProduct(mAddedProducts);
        mAddedProducts.clear();
        mAddedProducts.addAll(addedProductList);
        mUpListProductAdapter.notifyDataSetChanged();
        setTotalFiyat();
    }

    @Override
    public void showErrorMessage(String error) {
        BaseActivity.showAlert(getContext(), error);
    }

    /**
     * These three methods pass the fragment's lifecycle notifications straight to the presenter.
     */
    @Override
    public void onDestroyed() {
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
