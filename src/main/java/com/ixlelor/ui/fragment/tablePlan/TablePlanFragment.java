/*
 * Shows a table plan for one region or for all regions inside a zoomable frame, and sends taps on
 * tables to detail or new-table screens. When its view is created it binds the views, builds a
 * DrawTablePlanHelper over the frame and asks the presenter for the first region's plan. Later
 * requests come from the region dialog. The presenter answers through onGetTablePlan, which draws
 * the plan, or through the error methods, which hide the spinner. Taps come back from the helper
 * as onClickTableItem or openNewTable, which check the user's configured table ranges before
 * opening a screen.
 */
package com.ixlelor.ui.fragment.tablePlan;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.RestaurantConfig.TableRegion;
import com.ixlelor.data.models.tablePlan.ResponseTablePlan;
import com.ixlelor.data.models.userConfig.UserConfig;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.base.BaseFragment;
import com.ixlelor.ui.dialog.TablePlanDialog;
import com.ixlelor.ui.fragment.addTable.AddTableFragment;
import com.ixlelor.ui.fragment.main.MainFragment;
import com.ixlelor.ui.fragment.tableDetail.TableDetailFragment;
import com.ixlelor.utility.DrawTablePlanHelper;
import com.otaliastudios.zoom.ZoomLayout;

/**
 * Serves as the contract's view and as the draw helper's callback, so both server answers and
 * table taps arrive here.
 */
public class TablePlanFragment extends BaseFragment implements TablePlanContract.View, DrawTablePlanHelper.CallBack {


    @BindView(R.id.pb_main2)
    ProgressBar pb_main;
    @BindView(R.id.flTablePlan)
    FrameLayout flTablePlan;
    @BindView(R.id.zoomLayout)
    ZoomLayout zoomLayout;

    DrawTablePlanHelper mDrawTablePlanHelper;
    /**
     * Region whose plan was last requested; null after the user picks all regions in the dialog.
     */
    private TableRegion mSelectedTableRegion = null;


    boolean isTablet = false;

    TablePlanContract.Presenter presenter = null;

    /**
     * The arguments bundle is empty; the shown code reads nothing from it.
     */
    public static TablePlanFragment newInstance() {
        Bundle args = new Bundle();
        TablePlanFragment fragment = new TablePlanFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps an existing presenter if onCreate runs again on the same instance, so the same
        // presenter and its link to this view are reused.
        if (presenter == null) {
            presenter = new TablePlanPresenter(this);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_table_plan,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Resets the pan and zoom; onGetTablePlan repeats this before each region is drawn. A
        // drawn plan changes the frame's size once it is laid out, and the whole plan is fitted
        // to the screen then.
        zoomLayout.setTransformation(0, 0);
        zoomLayout.zoomOut();
        zoomLayout.zoomTo(0f, false);
        // Gives the zoom engine the frame's new width and height as its content size; for example
        // a frame laid out from left 0 to right 1200 gives a width of 1200.
        flTablePlan.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                zoomLayout.getEngine().setContentSize(right - left, bottom - top, true));
        // The helper draws into flTablePlan and reports taps back through this fragment as its
        // CallBack.
        mDrawTablePlanHelper = new DrawTablePlanHelper(getActivity(), flTablePlan, 10, this);
        // Must come after ButterKnife.bind and after onCreate, because the request shows pb_main
        // and calls the presenter.
        setFirstTablePlan();
    }


    private void setFirstTablePlan() {
        // Starts with the first configured region; its id goes under the key levelNo, the same key
        // loadTablePlan uses.
        mSelectedTableRegion = LocalDataManager.getInstance().getmRestoranConfig().getTableRegions().get(0);
        if (mSelectedTableRegion != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("levelNo", mSelectedTableRegion.getRegionId());
            pb_main.setVisibility(View.VISIBLE);
            presenter.getTablePlan(jsonObject);
        }
    }

    /**
     * Used by both dialog choices; regionId is either a region id as text or the literal "all".
     */
    private void loadTablePlan(String  regionId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("levelNo", regionId);
        pb_main.setVisibility(View.VISIBLE);
        presenter.getTablePlan(jsonObject);
    }

    @OnClick(R.id.iv_back)
    void  clickBack() {
        requireActivity().onBackPressed();
    }

    @OnClick(R.id.ll_table_plan)
    void clickTablePlan( View v) {
        // Each dialog choice records the selection and sends a new request; the current plan stays
        // drawn until the answer arrives.
        TablePlanDialog tableOptionsDialogFragment = TablePlanDialog.newInstance(new TablePlanDialog.CallBack() {
            @Override
            public void setTablePlan(TableRegion tableRegion) {
                mSelectedTableRegion = tableRegion;
                // Appending an empty string turns the id into the String that loadTablePlan takes.
                loadTablePlan(mSelectedTableRegion.getRegionId() +"");
            }

            @Override
            public void setAllTablePlan() {
                mSelectedTableRegion = null;
                loadTablePlan("all");
            }
        });
        // Shown on the child fragment manager, so the dialog belongs to this fragment.
        tableOptionsDialogFragment.show(getChildFragmentManager(), TablePlanDialog.class.getCanonicalName());
    }



    @Override
    public void onGetTablePlan(ResponseTablePlan responseTablePlan) {
        zoomLayout.setTransformation(0, 0);
        zoomLayout.zoomOut();
        zoomLayout.zoomTo(0f, false);
        // Draws the walls and table shapes from the response body; the frame's resulting layout
        // change updates the zoom content size through the listener added in onViewCreated.
        mDrawTablePlanHelper.drawTablePlan(responseTablePlan.getResponse().getWalls(), responseTablePlan.getResponse().getTableShapes());
        pb_main.setVisibility(View.GONE);
        Log.e("ddd", "cc");
    }

    @Override
    public void onErrorTablePlan(String errorText) {
        // Hides the spinner on the UI thread, whatever the error text is.
        requireActivity().runOnUiThread(() -> {
            pb_main.setVisibility(View.GONE);
        });
    }

    @Override
    public void onError(String message) {
        requireActivity().runOnUiThread(() -> {
            pb_main.setVisibility(View.GONE);
        });
        // Unlike onErrorTablePlan, this path also shows the message in an alert.
        BaseActivity.showAlert(getActivity(), message);
    }

    @Override
    public void onDestroyed() {
        // Clearing the presenter's view here turns any later network answer into a no-op, since
        // the presenter checks for a null view.
        presenter.onDestroy();
    }

    @Override
    public void onResumed() {
        // The presenter's resume and pause handlers are empty, so these calls currently change
        // nothing.
        presenter.onResume();
    }

    @Override
    public void onPaused() {
        presenter.onPause();
    }

    @Override
    public void onClickTableItem(Table table) {
        int tableNo = table.getTableID();
        UserConfig userConfig = LocalDataManager.getInstance().getUserConfig();
        String waiterId = table.getWaiterID().toString();
        if (userConfig.getCol5() == 0 && userConfig.getCol6() == 0 && userConfig.getCol7() == 0 &&
                userConfig.getCol8() == 0 && userConfig.getCol9() == 0 && userConfig.getCol10() == 0) {
            if (userConfig.getAnotherTable().toString().equals("1")) {
                openFragmentWithStack(TableDetailFragment.newInstance(table), "TableDetailFragment");
            } else {
                if (waiterId.equals(userConfig.getUserId())) {
                    openFragmentWithStack(TableDetailFragment.newInstance(table), "TableDetailFragment");
                } else {
                    BaseActivity.showAlert(getContext(), getString(R.string.message_not_authorized_to_see_table));
                }
            }
        } else {
            if ((userConfig.getCol5() <= tableNo && userConfig.getCol6() >= tableNo) ||
                    (userConfig.getCol7() <= tableNo && userConfig.getCol8() >= tableNo) ||
                    (userConfig.getCol9() <= tableNo && userConfig.getCol10() >= tableNo)) {
                if (userConfig.getAnotherTable().toString().equals("1")) {
                    openFragmentWithStack(TableDetailFragment.newInstance(table), "TableDetailFragment");

                } else {
                    if (waiterId.equals(userConfig.getUserId())) {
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
    public void openNewTable(int tableNo) {
        UserConfig userConfig = LocalDataManager.getInstance().getUserConfig();
        if (userConfig.getCol5() == 0 && userConfig.getCol6() == 0 && userConfig.getCol7() == 0 &&
                userConfig.getCol8() == 0 && userConfig.getCol9() == 0 && userConfig.getCol10() == 0) {
            openNewTablePage(tableNo);
        } else {
            if ((userConfig.getCol5() <= tableNo && userConfig.getCol6() >= tableNo) ||
                    (userConfig.getCol7() <= tableNo && userConfig.getCol8() >= tableNo) ||
                    (userConfig.getCol9() <= tableNo && userConfig.getCol10() >= tableNo)) {
                openNewTablePage(tableNo);
            } else {
                BaseActivity.showAlert(getContext(), getString(R.string.message_not_authorized_open_table));
            }
        }
    }

    /**
     * Builds a Table that holds only the id; when AddTableFragment reports the created table
     * through refreshTable, the detail screen for that table opens.
     */
    private void openNewTablePage(int tableNo) {
        Table table = new Table();
        table.setTableID(tableNo);
        openFragmentWithStack(AddTableFragment.newInstance(table, new MainFragment.CallBack() {
            @Override
            public void refreshTable(Table table) {
                openFragmentWithStack(TableDetailFragment.newInstance(table), "TableDetailFragment");
            }
        }), "AddTableFragment");
    }


}
