/*
 * Main screen that lists restaurant tables in a grid, with filter, sort, table plan, block
 * transfer, message broadcast and logout actions. It creates a MainPresenter in onCreate and binds
 * views and the TableListAdapter in onViewCreated. It then loads either the current waiter's
 * checks or all checks in onResume and on swipe refresh, depending on the shared static filter
 * string. Presenter results arrive through the MainContract.View methods, which update mTableList
 * and refresh the adapter. On first login the list comes from locally stored data instead, with a
 * blank Table inserted at index 0.
 */
package com.ixlelor.ui.fragment.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.userConfig.UserConfig;
import com.ixlelor.listener.DialogConfirmListener;
import com.ixlelor.listener.TableClickListener;
import com.ixlelor.ui.activity.login.LoginActivity;
import com.ixlelor.ui.adapter.TableListAdapter;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.base.BaseFragment;
import com.ixlelor.ui.dialog.BlokTarnsfer.BlokTransferPopup;
import com.ixlelor.ui.dialog.MainFilterDialog;
import com.ixlelor.ui.dialog.MainOrderDialog;
import com.ixlelor.ui.dialog.SendMessagePopup;
import com.ixlelor.ui.dialog.SetTableNamePopup;
import com.ixlelor.ui.dialog.YesNoPopup;
import com.ixlelor.ui.fragment.addTable.AddTableFragment;
import com.ixlelor.ui.fragment.tableDetail.TableDetailFragment;
import com.ixlelor.ui.fragment.tablePlan.TablePlanFragment;
import com.ixlelor.utility.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends BaseFragment implements MainContract.View, TableClickListener {

    public interface CallBack {
        void refreshTable(Table table);
    }

    /**
     * Stays true until the first onResume has shown the locally stored tables; after that, every
     * resume fetches through the presenter.
     */
    private boolean isFirstLogin = true;
    MainContract.Presenter presenter = null;
    boolean isTablet = false;
    /**
     * In demo mode onResume loads nothing, and the filter, sort and table plan actions only show a
     * demo alert.
     */
    boolean mIsDemo = false;

    TableListAdapter mTableListAdapter;
    /**
     * This is the list instance the adapter was built with. onTableFilter clears and refills it in
     * place so that the adapter sees the change.
     */
    private List<Table> mTableList = new ArrayList<>();


    @BindView(R.id.llLogOut)
    LinearLayout llLogOut;

    @BindView(R.id.rvTables)
    RecyclerView rvTables;

    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.ivWriteMessage)
    ImageView ivWriteMessage;

    @BindView(R.id.tvBlockTransfer)
    TextView tvBlockTransfer;

    @BindView(R.id.tvActiveUser)
    TextView tvActiveUser;

    @BindView(R.id.tv_table_plan)
    TextView tv_table_plan;

    @BindView(R.id.pb_main)
    ProgressBar pb_main;

    Animation rotateAnim;

    /**
     * Both strings are static, so the last chosen filter and order are shared by every instance of
     * this fragment. onViewCreated resets the filter to my checks and the order to empty.
     */
    static String clickedFilterString = "";
    static String clickedOrderString = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public static MainFragment newInstance(boolean isDemo, boolean isFirstLogin) {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        // The flags are set on the instance rather than in the arguments bundle, which stays
        // empty.
        fragment.setArguments(args);
        fragment.mIsDemo = isDemo;
        fragment.isFirstLogin = isFirstLogin;
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        String mName = "";
        String mId = "";
        try {
            mName = LocalDataManager.getInstance().getUserConfig().getUserName();
            mId = LocalDataManager.getInstance().getUserConfig().getUserId();

            // Stores the logged-in user's id as the login user table number in local data.
            LocalDataManager.getInstance().setLoginUserTableNo(LocalDataManager.getInstance().getUserConfig().getUserId());
        } catch (Exception e) {
            // missing user config: fall back to empty values
        }

        // Shows the user name, or the user id when the name is null or empty.
        if (mName != null && !mName.equals("")) {
            tvActiveUser.setText(mName);
        } else {
            tvActiveUser.setText(mId);
        }

        isTablet = Utils.isTablet(getActivity());
        clickedFilterString = getResources().getString(R.string.tv_my_checks);
        clickedOrderString = "";
        setTableListAdapter();
        setSwipeRefreshLayoutListener();

        // Block transfer is offered only for the my checks filter; getAllChecks and getMyChecks
        // apply the same rule when loading.
        if (clickedFilterString.equals(getString(R.string.tv_all_checks))) {
            tvBlockTransfer.setVisibility(View.GONE);
        } else {
            tvBlockTransfer.setVisibility(View.VISIBLE);
        }

        checkSendMessageVisibility();
    }

    private void checkSendMessageVisibility() {
        UserConfig userConfig = LocalDataManager.getInstance().getUserConfig();
        // The message button appears only when the connection type is not web and the user's
        // getSipIptal value reads 1.
        if (!LocalDataManager.getInstance().isConnectionTypeWeb() && userConfig.getSipIptal().toString().equals("1")) {
            ivWriteMessage.setVisibility(View.VISIBLE);
        } else {
            ivWriteMessage.setVisibility(View.GONE);
        }
    }

    private void setSwipeRefreshLayoutListener() {
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (clickedFilterString.equals(getString(R.string.tv_all_checks))) {
                            getAllChecks();
                        } else {
                            getMyChecks();
                        }
                        // Stops the refresh spinner after one second whether or not the request
                        // has returned; pb_main reflects the actual load.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mSwipeRefreshLayout.isRefreshing()) {
                                    mSwipeRefreshLayout.setRefreshing(false);
                                }
                            }
                        }, 1000);
                    }
                }
        );
    }

    private void setTableListAdapter() {
        mTableListAdapter = new TableListAdapter(getActivity(), mTableList);
        mTableListAdapter.setCallBack(new TableListAdapter.CallBack() {
            @Override
            public void onClickTableDetail(Table table) {
                // Clears the stored modifier selection and records this table's number before
                // checking whether the user may open it.
                LocalDataManager.getInstance().removeSelectedModifierId();

                LocalDataManager.getInstance().setTableNo(table.getTableID().toString());
                UserConfig userConfig = LocalDataManager.getInstance().getUserConfig();
                int tableNo = table.getTableID();
                String waiterID = table.getWaiterID().toString();
                // When all six range bounds are 0, no table range is configured, so only the
                // other-waiter rule below applies.
                if (userConfig.getCol5() == 0 && userConfig.getCol6() == 0 && userConfig.getCol7() == 0 &&
                        userConfig.getCol8() == 0 && userConfig.getCol9() == 0 && userConfig.getCol10() == 0) { //Default tables
                    // When anotherTable is 1 the user may open any waiter's table; otherwise only
                    // tables whose waiter id equals their own user id.
                    if (userConfig.getAnotherTable().toString().equals("1")) { //Another' check enabled
                        openFragmentWithStack(TableDetailFragment.newInstance(table), "TableDetailFragment");
                    } else {
                        if (waiterID.equals(userConfig.getUserId())) {
                            openFragmentWithStack(TableDetailFragment.newInstance(table), "TableDetailFragment");
                        } else {
                            BaseActivity.showAlert(getContext(), getString(R.string.message_not_authorized_to_see_table));
                        }
                    }
                } else { //Default tables ends
                    // The table id must fall inside one of three inclusive ranges: col5 to col6,
                    // col7 to col8, or col9 to col10. Example: with col5=1, col6=10 and the rest
                    // 0, table 7 passes the first range. Table 15 fails all three, because a 0 to
                    // 0 range matches only table 0.
                    if ((userConfig.getCol5() <= tableNo && userConfig.getCol6() >= tableNo) ||
                            (userConfig.getCol7() <= tableNo && userConfig.getCol8() >= tableNo) ||
                            (userConfig.getCol9() <= tableNo && userConfig.getCol10() >= tableNo)) {
                        if (userConfig.getAnotherTable().toString().equals("1")) { //Another' check enabled
                            openFragmentWithStack(TableDetailFragment.newInstance(table), "TableDetailFragment");
                        } else {
                            if (waiterID.equals(userConfig.getUserId())) {
                                openFragmentWithStack(TableDetailFragment.newInstance(table), "TableDetailFragment");
                            } else {
                                BaseActivity.showAlert(getContext(), getString(R.string.message_not_authorized_to_see_table));
                            }
                        }
                    } else {
                        BaseActivity.showAlert(getContext(), getString(R.string.message_not_authorized_to_see_table));
                    }
                }
            }

            @Override
            public void onClickAddTable() {
                // Once the new table is created, its detail screen opens through this callback.
                openFragmentWithStack(AddTableFragment.newInstance(new Table(), new CallBack() {
                    @Override
                    public void refreshTable(Table table) {
                        openFragmentWithStack(TableDetailFragment.newInstance(table), "TableDetailFragment");
                    }
                }), "AddTableFragment");
            }
        });

        rvTables.setAdapter(mTableListAdapter);
    }

    /**
     * Shows progress and hides block transfer, which applies only to the user's own checks, then
     * asks the presenter for all checks.
     */
    private void getAllChecks() {
        pb_main.setVisibility(View.VISIBLE);
        tvBlockTransfer.setVisibility(View.GONE);
        presenter.getAllChecks();
    }

    /**
     * Loads the checks for the logged-in user's id and shows block transfer again.
     */
    private void getMyChecks() {
        pb_main.setVisibility(View.VISIBLE);
        tvBlockTransfer.setVisibility(View.VISIBLE);
        presenter.getMyChecks(LocalDataManager.getInstance().getUserConfig().getUserId());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so that a presenter is created only once per fragment instance.
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The inherited updateSocket runs on every resume, demo mode included.
        updateSocket();

        if (!mIsDemo) {
            // Later resumes reload with the current filter. The first resume instead uses the
            // all-check config already held in LocalDataManager, without a presenter call.
            if (!isFirstLogin) {
                if (clickedFilterString.equals(getString(R.string.tv_all_checks))) {
                    getAllChecks();
                } else {
                    getMyChecks();
                }
            } else {
                Log.e("TIME-> ", "MainFragment   ==> onResume->getTableList");
                // This local list shadows the field; onTableFilter copies its entries into the
                // field's list.
                List<Table> mTableList = LocalDataManager.getInstance().getAllCheckConfig().getTableList();
                if (mTableList == null) {
                    mTableList = new ArrayList<Table>();
                }
                // The blank Table at index 0 is the entry that onClickBlockTransfer strips before
                // listing tables.
                mTableList.add(0, new Table());
                Log.e("TIME-> ", "MainFragment   ==> onResume->setTablesStatusColor start");
                Log.e("TIME-> ", "MainFragment   ==> onResume->setTablesStatusColor end");
                onTableFilter(mTableList);
                isFirstLogin = false;
            }
        }
    }


    @OnClick(R.id.ivWriteMessage)
    void clickIvWriteMessage(View view) {
        showSendMessageDialog();
    }

    @OnClick(R.id.ll_filter)
    void clickFilter(View v) {

        // The dialog opens with the current filter preselected. The choice is stored in the static
        // filter before loading, so later resumes and refreshes use it.
        MainFilterDialog.newInstance(clickedFilterString, new MainFilterDialog.CallBack() {
            @Override
            public void setMainFilter(String sorted) {
                if (!mIsDemo) {
                    clickedFilterString = sorted;
                    if (sorted.equals(getString(R.string.tv_all_checks))) {
                        pb_main.setVisibility(View.VISIBLE);
                        tvBlockTransfer.setVisibility(View.GONE);
                        presenter.getAllChecks();
                    } else {
                        pb_main.setVisibility(View.VISIBLE);
                        tvBlockTransfer.setVisibility(View.VISIBLE);
                        presenter.getMyChecks(LocalDataManager.getInstance().getUserConfig().getUserId());
                    }
                } else {
                    BaseActivity.showAlert(getActivity(), getResources().getString(R.string.msg_now_version_is_demo));
                }
            }
        }).show(getChildFragmentManager(), MainFilterDialog.class.getCanonicalName());
    }

    @OnClick(R.id.ll_order)
    void clickorder(View v) {
        // Sorting sends the chosen order and the current table list to the presenter; the result
        // arrives in onTableSort.
        MainOrderDialog.newInstance(clickedOrderString, new MainOrderDialog.CallBack() {
            @Override
            public void setMainFilter(String sorted) {
                if (!mIsDemo) {
                    clickedOrderString = sorted;
                    pb_main.setVisibility(View.VISIBLE);
                    presenter.getTableSort(clickedOrderString, mTableList);
                } else {
                    BaseActivity.showAlert(getActivity(), getResources().getString(R.string.msg_now_version_is_demo));
                }

            }
        }).show(getChildFragmentManager(), MainOrderDialog.class.getCanonicalName());
    }


    @OnClick(R.id.tv_table_plan)
    void clickTablePlan(View v) {
        if (!mIsDemo) {
            openFragmentWithStack(TablePlanFragment.newInstance(), "TablePlanFragment");
        } else {
            BaseActivity.showAlert(getActivity(), getResources().getString(R.string.msg_now_version_is_demo));
        }

    }

    @OnClick(R.id.llLogOut)
    void onClickllLogOut(View v) {
        // On confirm, local login data is cleared, LoginActivity starts and this activity
        // finishes, so back does not return here. Cancel does nothing.
        YesNoPopup.newInstance(null, getString(R.string.msg_logout))
                .setConfirmListener(new DialogConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        LocalDataManager.getInstance().logOut();
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                })
                .show(getFragmentManager(), "YesNoPopup");
    }

    @OnClick(R.id.tvBlockTransfer)
    void onClickBlockTransfer(View v) {
        Utils.doubleClickFalse(v);

        List<Table> tables = new ArrayList<>();
        tables.addAll(mTableList);
        // Drops the placeholder at index 0; the demo grid has none. The popup opens only if at
        // least one real table remains.
        if (tables.size() > 0) tables.remove(0);
        if (tables.size() > 0) {
            showSetTableBlokPopup(tables);
        }
    }

    private void showSetTableBlokPopup(List<Table> tables) {
        // After a successful block transfer the user's checks are reloaded; errors are shown as an
        // alert.
        BlokTransferPopup.newInstance(new BlokTransferPopup.CallBack() {
            @Override
            public void successBlockTransfer() {
                getMyChecks();
            }

            @Override
            public void showErrorMessage(String message) {
                BaseActivity.showAlert(getContext(), message);
            }
        }, tables).show(getChildFragmentManager(), BlokTransferPopup.class.getCanonicalName());
    }


    /**
     * These TableClickListener methods open screens directly, without the range and waiter checks
     * done in the adapter callback.
     */
    @Override
    public void onClickAddTable() {
        openFragmentWithStack(AddTableFragment.newInstance(new Table(), new CallBack() {
            @Override
            public void refreshTable(Table table) {
                openFragmentWithStack(TableDetailFragment.newInstance(table), "TableDetailFragment");
            }
        }), "AddTableFragment");
    }

    @Override
    public void onClickTableDetail(Table table) {
        openFragmentWithStack(TableDetailFragment.newInstance(table), "TableDetailFragment");
    }

    @Override
    public void onErrorTableFilter(String message) {
        // Hiding progress is posted to the UI thread, while the alert is shown directly.
        requireActivity().runOnUiThread(() -> pb_main.setVisibility(View.INVISIBLE));
        BaseActivity.showAlert(getActivity(), message);
    }

    @Override
    public void onError(String message) {
        requireActivity().runOnUiThread(() -> pb_main.setVisibility(View.INVISIBLE));
        BaseActivity.showAlert(getActivity(), message);
    }

    @Override
    public void onTableFilter(List<Table> list) {
        Log.e("TIME-> ", "MY FUNCTİON->notifyDataSetChanged start onTableFilter");
        // Cleared and refilled rather than reassigned, so the adapter keeps seeing the same list.
        // Block transfer is re-enabled once data arrives.
        mTableList.clear();
        mTableList.addAll(list);
        mTableListAdapter.notifyDataSetChanged();
        pb_main.setVisibility(View.INVISIBLE);
        setEnableViews(true);
        Log.e("TIME-> ", "MY FUNCTİON->notifyDataSetChanged end  onTableFilter");
    }

    @Override
    public void onErrorTableSort(String message) {
        requireActivity().runOnUiThread(() -> pb_main.setVisibility(View.INVISIBLE));
        BaseActivity.showAlert(getActivity(), message);
    }

    @Override
    public void onTableSort(List<Table> list) {
        // Later filters clear and refill this sorted list in place.
        mTableList = list;
        mTableListAdapter.notifyDataSetChanged();
        pb_main.setVisibility(View.INVISIBLE);
    }

    private void showSendMessageDialog() {
        String mName = "";
        String mId = "";
        try {
            mName = LocalDataManager.getInstance().getUserConfig().getUserName();
            mId = LocalDataManager.getInstance().getUserConfig().getUserId();
        } catch (Exception e) {
            // missing user config: fall back to empty values
        }

        String finalComingFrom;
        // The sender is the user name, falling back to the id when the name is null or empty, as
        // in the header.
        if (mName == null || mName.equals("")) {
            finalComingFrom = mId;
        } else {
            finalComingFrom = mName;
        }
        SendMessagePopup.newInstance(new SendMessagePopup.CallBack() {
            @Override
            public void sendMessage(String message) {
                // The payload holds the comingFrom and message keys and is passed to
                // sendMessageAllDeviceWithSocket.
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("comingFrom", finalComingFrom);
                    jsonObj.put("message", message);
                    sendMessageAllDeviceWithSocket(jsonObj);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void showsetMessageNotValid(String message) {

            }

            @Override
            public void closeDialog() {
            }
        }, "").show(getChildFragmentManager(), SetTableNamePopup.class.getCanonicalName());
    }

    /**
     * Each lifecycle hook forwards to the matching presenter method.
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

    public void showMessage(String errorMessage) {
        BaseActivity.showAlert(getActivity(), errorMessage);
    }

    @Override
    public void setEnableViews(boolean isEnableState) {
        // Only the block transfer button is enabled or disabled.
        if (isEnableState) {
            tvBlockTransfer.setEnabled(true);
        } else {
            tvBlockTransfer.setEnabled(false);
        }
    }
}
