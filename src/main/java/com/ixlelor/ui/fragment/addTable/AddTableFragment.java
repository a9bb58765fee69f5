/*
 * Screen where a waiter enters a table number and a guest count to open a table. The open button
 * checks the number against the waiter's allowed ranges from UserConfig, then hands the request to
 * AddTablePresenter, which answers through the View methods here. A newly opened table gets a
 * cover product sized to its guest count and is then handed on. A table the server reports as
 * already open goes to the detail page only if this waiter may see it. The lifecycle hooks forward
 * to the presenter, whose onDestroy stops later replies from reaching this fragment.
 */
package com.ixlelor.ui.fragment.addTable;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.userConfig.UserConfig;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.base.BaseFragment;
import com.ixlelor.ui.fragment.main.MainFragment;
import com.ixlelor.ui.fragment.tableDetail.TableDetailFragment;
import com.ixlelor.utility.Utils;

import java.util.List;

public class AddTableFragment extends BaseFragment implements AddTableContract.View {

    /**
     * Built in onCreate only while still null, so an instance assigned before then is kept.
     */
    AddTableContract.Presenter presenter = null;
    /**
     * Table passed through newInstance; when it has an ID, the table-number field is filled with
     * it and locked.
     */
    private Table mTable;
    private MainFragment.CallBack mCallBack;

    /**
     * The table goes into the arguments Bundle as JSON, so a fragment the system recreates shows it
     * again. The callback can only be kept in a field; without it the table opens here.
     */
    public static AddTableFragment newInstance(Table table, MainFragment.CallBack callBack) {
        Bundle args = new Bundle();
        args.putString("table", new Gson().toJson(table));
        AddTableFragment mAddTableFragment = new AddTableFragment();
        mAddTableFragment.mCallBack = callBack;
        mAddTableFragment.setArguments(args);
        return mAddTableFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the JSON written by newInstance; requireArguments throws if the fragment was
        // created without arguments.
        mTable = new Gson().fromJson(requireArguments().getString("table"), Table.class);
        if(presenter == null){
            presenter = new AddTablePresenter(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_add_table, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initEditText();

        // With a table ID, only the guest count stays editable; a null table or null ID leaves the
        // number field empty and editable.
        if (mTable != null && mTable.getTableID() != null) {
            tiet_table_no.setText(mTable.getTableID() + "");
            tiet_table_no.setEnabled(false);
        }
        tiet_table_no.setCursorVisible(true);
        tiet_table_no.setFocusable(true);
        tiet_table_no.requestFocus();
        // The posted request runs once the view is attached, when the focused field can take the
        // soft keyboard; showKeyBoard below asks for it straight away as well.
        tiet_table_no.post(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(tiet_table_no, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        showKeyBoard();
    }

    @Override
    public void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and can hide it when it is already
        // up; this call runs before the posted showSoftInput in onViewCreated.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @BindView(R.id.tiet_table_no)
    TextInputEditText tiet_table_no;

    @BindView(R.id.tied_person_count)
    TextInputEditText tied_person_count;

    @BindView(R.id.tv_cover)
    TextView tv_cover;

    /**
     * The GO key on the table-number keyboard only echoes the typed number in a toast and hides
     * the keyboard; it does not open the table. Returning false leaves every other action to the
     * default handling.
     */
    private void initEditText() {
        tiet_table_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    Toast.makeText(getActivity(), v.getText(), Toast.LENGTH_SHORT).show();
                    hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_cancel})
    void close() {
        // Both the back icon and the cancel row leave through the activity's back handling,
        // without opening a table.
        requireActivity().onBackPressed();
    }

    @OnClick(R.id.ll_table_opening)
    void openTable(View v) {
        // An empty entry is caught first. Otherwise the number must be below Integer.MAX_VALUE, so
        // the Integer.parseInt further down cannot overflow: 2147483647 is refused and 2147483646
        // passes.
        final String mNewTableNoText = tiet_table_no.getText().toString().trim();
        if (mNewTableNoText.equals( "")) {
            BaseActivity.showAlert(getContext(), getString(R.string.tv_please_table_no));
        }
        else if(Long.parseLong(mNewTableNoText) >= Integer.MAX_VALUE){
           BaseActivity.showAlert(getContext(), "Bu masa numaras\u0131 ile masa a\u00e7\u0131lamaz");
        }
        else{
            int mNumber = Integer.parseInt(mNewTableNoText);
            tied_person_count.getText().toString().trim();
            final UserConfig userConfig = LocalDataManager.getInstance().getUserConfig();
            String mWaiterName = userConfig.getUserName() + " " + userConfig.getUserSurname();
            Integer mWaiterID = Integer.parseInt(userConfig.getUserId());
            // All ranges zero means the waiter may open any table
            if(userConfig.getCol5() == 0 && userConfig.getCol6() == 0 &&
                    userConfig.getCol7() == 0 && userConfig.getCol8() == 0 &&
                    userConfig.getCol9() == 0 && userConfig.getCol10() == 0
            ){
                presenter.openTable(mWaiterID, mWaiterName, userConfig.getAccessToken(), tiet_table_no.getText().toString(), tied_person_count.getText().toString().trim());
            }
            else if((userConfig.getCol5() <= mNumber && userConfig.getCol6() >= mNumber) ||
                    (userConfig.getCol7() <= mNumber && userConfig.getCol8() >= mNumber) ||
                    (userConfig.getCol9() <= mNumber && userConfig.getCol10() >= mNumber)){
                presenter.openTable(mWaiterID, mWaiterName, userConfig.getAccessToken(), tiet_table_no.getText().toString(), tied_person_count.getText().toString().trim());
            }
            else {
                BaseActivity.showAlert(getContext(), getString(R.string.message_not_authorized_open_table));
            }
        }
    }

    @Override
    public void onErrorOpenTable(String errorMessage) {
        BaseActivity.showAlert(getContext(), errorMessage);
    }

    @Override
    public void onError(String errorMessage) {
        BaseActivity.showAlert(getContext(), errorMessage);
    }

    @Override
    public void onOpenTable(Table newTable) {
        finish();
        // The cover product is the first of the restaurant's cover items, with its count set to
        // the guest count; a guest count of "4" gives 4.0. A missing or empty list, a count
        // Utils.isInteger rejects, or a count of zero leaves the table without one. Any exception
        // here is swallowed, so the table still opens.
        try {
            List<Product> kuverItems = LocalDataManager.getInstance().getmRestoranConfig().getKuverItems();
            if (kuverItems != null && kuverItems.size() > 0) {
                String personCount = newTable.getGuestCount();
                if (Utils.isInteger(personCount, 10)) {
                    Double vPersonCount = Double.parseDouble(personCount);
                    if (vPersonCount > 0) {
                        Product product = kuverItems.get(0);
                        product.setProductCount(vPersonCount);
                        newTable.setKuver(product);
                    }
                }
            }
        } catch (Exception e) {
        }
        // The selected modifier id is cleared before the table is handed to the callback. A
        // fragment recreated by the system has no callback and opens the table as every caller's
        // callback does.
        LocalDataManager.getInstance().removeSelectedModifierId();
        if (this.mCallBack != null) {
            this.mCallBack.refreshTable(newTable);
        } else {
            openFragmentWithStack(TableDetailFragment.newInstance(newTable), "TableDetailFragment");
        }
    }

    @Override
    public void setNewTableDetail(Table newTable) {
        // Only swaps the stored table; the table-number field is not refilled.
        this.mTable = newTable;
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
    public void openTableDetailPage(Table a_selectedTable) {
        // Runs when the server reports the table already open. It opens the table when the
        // waiter's AnotherTable setting is "1", or when the table's waiter ID, compared as a
        // string, equals the logged-in user ID; otherwise it shows the not-authorized alert. The
        // modifier selection is cleared in every case.
        LocalDataManager.getInstance().removeSelectedModifierId();
        UserConfig userConfig = LocalDataManager.getInstance().getUserConfig();
        String masterWaiterId = a_selectedTable.getWaiterID().toString();
        String currentWaiterId = userConfig.getUserId();
        if(userConfig.getAnotherTable().toString().equals("1")){
            openFragmentWithStack(TableDetailFragment.newInstance( a_selectedTable), "TableDetailFragment");
        }else if (masterWaiterId.equals(currentWaiterId)){
            openFragmentWithStack(TableDetailFragment.newInstance( a_selectedTable), "TableDetailFragment");
        }else {
            BaseActivity.showAlert(getContext(), getString(R.string.message_not_authorized_open_table));
        }

    }

    @Override
    public void onDestroyed() {
        // The BaseFragment lifecycle hooks forward to the presenter; once onDestroy has run,
        // replies that arrive later are ignored.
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
