/*
 * Dialog that lets the user pick a waiter from the restaurant configuration and transfer either a
 * passed list of tables or the current table number to that waiter. The fragment builds a
 * BlokTransferPresenter in onCreate, fills the waiter list in onViewCreated, and on confirm hands
 * the table IDs and the waiter ID to the presenter. The presenter reports back through the View
 * methods: progress is shown and hidden on the hosting MainActivity, and errors and success go to
 * the caller's CallBack. onDestroy detaches the presenter, so replies that arrive after the dialog
 * is gone are dropped.
 */
package com.ixlelor.ui.dialog.BlokTarnsfer;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.RestaurantConfig;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.RestaurantConfig.Waiter;
import com.ixlelor.ui.activity.main.MainActivity;
import com.ixlelor.ui.adapter.BlokTransferAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Masaları seçilen garsona aktarır
 */
public class BlokTransferPopup extends DialogFragment implements BlokTransferData, BlokTransferContract.View {

    @BindView(R.id.garson_name)
    RecyclerView garsonName;
    @BindView(R.id.btn_yess)
    Button btnYess;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    BlokTransferAdapter mBlokTransferAdapter;
    private RestaurantConfig mTableBlok;
    private String mTableName;
    private Context mContext;
    private BlokTransferPresenter presenter;

    /**
     * Starts as the first configured waiter and is replaced on each adapter click; it stays null
     * when the configuration has no waiters, and then the confirm button does nothing.
     */
    private Waiter mSelectedWaiter;

    /**
     * Held only in this field, not in the arguments bundle, so a fragment the system recreates has
     * it null; onError and successBlockTransfer then do nothing.
     */
    private CallBack mCallBack;

    /**
     * Leaves mTableList empty, so confirming sends the table number held by LocalDataManager.
     */
    public static BlokTransferPopup newInstance(CallBack mCallBack, RestaurantConfig mTableBlok) {
        Bundle args = new Bundle();
        BlokTransferPopup fragment = new BlokTransferPopup();
        fragment.mCallBack = mCallBack;
        fragment.mTableBlok = mTableBlok;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty unless the list factory set it; a non-empty list selects the multi-table path on
     * confirm.
     */
    private List<Table> mTableList = new ArrayList<>();
    /**
     * The list is stored as given and its tables are sent in list order by waiterBlockMultiple; an
     * empty list falls back to the single current-table transfer.
     */
    public static BlokTransferPopup newInstance(CallBack mCallBack, List<Table> tables) {
        Bundle args = new Bundle();
        BlokTransferPopup fragment = new BlokTransferPopup();
        fragment.mCallBack = mCallBack;
        fragment.mTableList = tables;
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter needs this View for getActivity and its callbacks, so it has to exist
        // before onViewCreated wires the confirm button.
        if (presenter == null) {
            presenter = new BlokTransferPresenter(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Back presses and outside touches do not close the dialog; Cancel or a successful
        // transfer does.
        getDialog().setCancelable(false);
        android.view.WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(windowParams);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is set, so the window is
        // configured here, before the layout is returned.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return inflater.inflate(R.layout.popup_blok_transfer, container, false);
    }

    private void GetData() {

    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);


        // Reads the waiters from the shared restaurant configuration; the first one is preselected
        // so confirming works without a tap.
        List<Waiter> waiters = LocalDataManager.getInstance().getmRestoranConfig().getWaiters();
        if (waiters!=null&&waiters.size()>0)
            mSelectedWaiter  = LocalDataManager.getInstance().getmRestoranConfig().getWaiters().get(0);

        mBlokTransferAdapter = new BlokTransferAdapter(getActivity()
                ,waiters);
        mBlokTransferAdapter.setCallBack(new BlokTransferAdapter.CallBack() {
            @Override
            public void onClickWaiter(Waiter waiter) {
                mSelectedWaiter = waiter;
            }
        });
        garsonName.setAdapter(mBlokTransferAdapter);

        btnYess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with three tables in mTableList they go through waiterBlockMultiple one
                // after another; with an empty list, only the current table number from
                // LocalDataManager is sent.
                if (mSelectedWaiter != null) {
                    if (mTableList.size() > 0) {
                        presenter.waiterBlockMultiple(mTableList, mSelectedWaiter.getWaiterID().toString());
                    } else {
                        String tableID = LocalDataManager.getInstance().getTableNo();
                        presenter.waiterBlok(tableID, mSelectedWaiter.getWaiterID().toString());
                    }
                }

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Errors go to the caller instead of being shown here; the dialog stays open so the user can
     * try again or cancel.
     */
    @Override
    public void onError(String message) {
        if (mCallBack != null)
            mCallBack.showErrorMessage(message);
    }

    @Override
    public void hideBaseProgress() {
        hideProgress();
    }

    @Override
    public void showBaseProggres() {
        showProgress();
    }

    @Override
    public void successBlockTransfer() {
        // The dialog closes only after the callback has been told; without a callback it stays
        // open.
        if (mCallBack != null) {
            mCallBack.successBlockTransfer();
            dismiss();
        }
    }

    /**
     * Progress is drawn by the hosting activity, which the cast requires to be a MainActivity;
     * getActivity is null once the fragment is detached, and then the call is skipped.
     */
    public void showProgress() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showProgress();
        }
    }

    public void hideProgress() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).hideProgress();
        }
    }

    /**
     * Clearing the presenter's view makes network replies that arrive after this point do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void waiterBlokData(String tableID, String waiterID) {

    }

    /**
     * Implemented by whoever opens the dialog: successBlockTransfer after every table was
     * accepted, showErrorMessage with the server's errorText, a generic message or a network
     * message.
     */
    public interface CallBack {
        void successBlockTransfer();

        void showErrorMessage(String error);

    }

    private void refreshData() {
        GetData();
    }

}
