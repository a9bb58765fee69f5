/*
 * Shows a dialog where the user searches menu products by name or id and taps results to add or
 * remove them from a selection, which is handed back through CallBack when OK is pressed. A search
 * clears the shown list and asks SearchMenuPresenter to filter. The presenter calls
 * onMenuItemFilter directly, which refills the same list the adapter was built on. Adding a
 * product applies seat rules read from LocalDataManager, setting the product's count and seat
 * before it joins the selection.
 */
package com.ixlelor.ui.dialog.searchMenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.listener.SearchOrderAdapterClickListener;
import com.ixlelor.ui.adapter.SearchOrderAdapter;
import com.ixlelor.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchMenuPopup extends DialogFragment implements SearchMenuContract.View {


    /**
     * Created once in onCreate and kept for the fragment's life; it reports back to this popup as
     * its view.
     */
    private SearchMenuPresenter presenter;
    @BindView(R.id.tied_order_name)
    TextInputEditText tied_order_name;
    @BindView(R.id.rv_search_order)
    RecyclerView rv_search_order;


    public interface CallBack {
        void setSearchMenu(List<Product> tableItemNew);
    }

    private SearchOrderAdapter mAdapter;
    private CallBack mCallBack;
    /**
     * Products the user has added, checked for duplicates and removed by Product equality; this
     * list object itself is passed to CallBack on OK.
     */
    private List<Product> tableItemNew = new ArrayList<>();


    public SearchMenuPopup() {
    }

    /**
     * The callback is kept only on this instance's field, not in the arguments Bundle, so a popup
     * the system restores without it closes itself.
     */
    public static SearchMenuPopup newInstance(CallBack callBack) {
        Bundle frag_args = new Bundle();
        SearchMenuPopup searchMenuPopup = new SearchMenuPopup();
        searchMenuPopup.mCallBack = callBack;
        searchMenuPopup.setArguments(frag_args);
        return searchMenuPopup;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new SearchMenuPresenter(this);
        }
        // Restored by the system without the caller's callback: the user opens it again.
        if (mCallBack == null) dismiss();

    }

    @Override
    public void onStart() {
        super.onStart();
        // With cancelable off, back presses and outside taps do nothing, so only the back icon, OK
        // or a tap on the root layout closes the dialog.
        Window window = getDialog().getWindow();
        getDialog().setCancelable(false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // A window feature must be requested before the content view is attached, so it happens
        // here before the layout is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.popup_search_menu, container, false);
    }

    /**
     * Backing list of the adapter; it is cleared and refilled in place, never replaced, because
     * the adapter was given this instance.
     */
    private List<Product> mSearchOrderItemList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Focus goes to the query field so typing lands there as soon as the dialog opens.
        tied_order_name.setFocusable(true);
        tied_order_name.setCursorVisible(true);
        tied_order_name.requestFocus();

        mAdapter = new SearchOrderAdapter(getActivity(), mSearchOrderItemList);
        mAdapter.setOnRecyclerViewItemClickListener(new SearchOrderAdapterClickListener() {
            @Override
            public void onClickAddSearchOrder(Product product) {
                // A non-empty selected modifier id attaches the selected modifier item, and this
                // happens before the duplicate check, so an already selected product still gets
                // it.
                if (!LocalDataManager.getInstance().getSelectedModifierId().equals("")) {
                   product.setmModifierItem(LocalDataManager.getInstance().getSelectedModifierItem());
                }

                // A product already in the selection is logged and skipped, so each appears at
                // most once.
                if (tableItemNew.contains(product)) {
                    Log.e("temp__", product.getProductName() + " aynı oldugundan eklenmiyor");
                } else {

                    int seatId = LocalDataManager.getInstance().getSelectedSeatId();
                    // Seat configuration 1 applies seat rules: mandatory 2 needs a seat id above
                    // 0, mandatory 1 accepts 0 or more, and otherwise -1 is refused while any
                    // other id stores seat 0. For example, seat id 0 is refused under mandatory 2
                    // but accepted under mandatory 1. A refusal shows the set-seat alert and adds
                    // nothing.
                    if (LocalDataManager.getInstance().getSeatConfiguration() == 1) {
                        if(LocalDataManager.getInstance().getSeatMandatory() == 2 ){
                            if(seatId > 0){
                                product.setProductCount(1.0);
                                product.setSeatId(seatId);
                                tableItemNew.add(product);
                            }else{
                                showMessage(getResources().getString(R.string.message_set_seat));
                            }
                        }else if(LocalDataManager.getInstance().getSeatMandatory() == 1){
                            if(LocalDataManager.getInstance().getSelectedSeatId() >= 0 ){
                                product.setProductCount(1.0);
                                product.setSeatId(seatId);
                                tableItemNew.add(product);
                            }else{
                                showMessage(getResources().getString(R.string.message_set_seat));
                            }
                        }else if(LocalDataManager.getInstance().getSelectedSeatId() == -1){
                            showMessage(getResources().getString(R.string.message_set_seat));

                        }else{
                            product.setProductCount(1.0);
                            product.setSeatId(0);
                            tableItemNew.add(product);
                        }

                    } else {
                        // Without seat configuration the product gets a count of 1 and keeps
                        // whatever seat id it already had.
                        product.setProductCount(1.0);
                        tableItemNew.add(product);
                    }
                }
            }

            @Override
            public void onClickRemoveSearchOrder(Product product) {
                tableItemNew.remove(product);
            }
        });


        rv_search_order.setAdapter(mAdapter);
        tied_order_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The search action is consumed even for a blank query, which does nothing; other
                // actions are passed on by returning false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!v.getText().toString().trim().equals("")) {
                        hideKeyboard();
                        // The list is emptied first because the presenter calls back only on
                        // matches, so a query with no hits leaves it empty. The untrimmed text is
                        // what gets searched.
                        mSearchOrderItemList.clear();
                        mAdapter.notifyDataSetChanged();
                        presenter.getMenuItemFilter(tied_order_name.getText().toString());
                    }

                    return true;
                }
                return false;
            }
        });


    }

    private void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) tied_order_name.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null && getDialog() != null) {
                // The window token comes from whichever view holds focus in the dialog.
                inputMethodManager.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            // no focused view; nothing to hide
        }
    }


    public void showMessage(String message) {
        BaseActivity.showAlert(getActivity(), message);
    }


    @Override
    public void onError(String message) {

    }

    /**
     * Replaces the shown results with the presenter's non-empty, name-sorted list.
     */
    @Override
    public void onMenuItemFilter(List<Product> productList) {

        mSearchOrderItemList.clear();
        mSearchOrderItemList.addAll(productList);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onErrorMenuItemFilter(String message) {

    }

    /**
     * Closes without calling back, so the selection is dropped.
     */
    @OnClick(R.id.ivBack)
    public void onClickBack() {
        dismiss();
    }

    /**
     * Runs the same steps as the keyboard search action.
     */
    @OnClick(R.id.btnSearch)
    void btnSearch(View view) {
        if (!tied_order_name.getText().toString().trim().equals("")) {
            hideKeyboard();
            mSearchOrderItemList.clear();
            mAdapter.notifyDataSetChanged();
            presenter.getMenuItemFilter(tied_order_name.getText().toString());
        }
    }

    /**
     * Dismissal is requested before the callback, which receives the live selection list.
     */
    @OnClick(R.id.btnOk)
    void ok(View view) {
        dismiss();
        mCallBack.setSearchMenu(tableItemNew);
    }

    /**
     * A tap on the root layout closes the popup like the back icon, discarding the selection.
     */
    @OnClick(R.id.cl_root)
    void close(View view) {
        dismiss();
    }
}
