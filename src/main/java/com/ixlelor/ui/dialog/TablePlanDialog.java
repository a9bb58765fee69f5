/*
 * Full-screen translucent dialog that lists the table regions from the restaurant configuration
 * and reports the user's choice to its CallBack. Choosing a region calls setTablePlan and the
 * "all" view calls setAllTablePlan; either one then dismisses. Tapping cl_root or
 * cl_select_table_plan only dismisses. The card's slide animation is loaded in onCreate and
 * started in onViewCreated, so onCreate has to run first.
 */
package com.ixlelor.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.TableRegion;
import com.ixlelor.listener.TableRegionClickListener;
import com.ixlelor.ui.adapter.TableRegionAdapter;

/**
 * Masaların bulunduğu alanı ya da bölümü seçtirir
 */
public class TablePlanDialog extends DialogFragment {
    @BindView(R.id.rv_dialog_table_plan)
    RecyclerView rv_dialog_table_plan;
    @BindView(R.id.cv_dialog_table_plan)
    CardView cv_dialog_table_plan;

    /**
     * Loaded in onCreate because onViewCreated starts it as soon as the card is bound.
     */
    Animation slideDown;
    private TableRegionAdapter mAdapter;

    CallBack mCallBack;

    /**
     * The callback is kept as a field, not in the arguments; the arguments bundle is always empty.
     * A dialog the system restores without the callback closes itself.
     */
    public static TablePlanDialog newInstance(CallBack callBack) {
        Bundle args = new Bundle();
        TablePlanDialog fragment = new TablePlanDialog();
        fragment.mCallBack = callBack;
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
        // This theme drops the title bar and gives the window a translucent background.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
        // Restored by the system without the caller's callback: the user opens it again.
        if (mCallBack == null) dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // A dimAmount of 0 with FLAG_DIM_BEHIND set darkens nothing, so the screen behind stays at
        // full brightness.
        windowParams.dimAmount = 0.0f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_table_plan, container, false);
    }


    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        //Animasyon.
        cv_dialog_table_plan.startAnimation(slideDown);
        // Regions are read from the shared configuration each time the view is created.
        mAdapter = new TableRegionAdapter(getActivity(), LocalDataManager.getInstance().getmRestoranConfig().getTableRegions());
        mAdapter.setOnRecyclerViewItemClickListener(new TableRegionClickListener() {
            @Override
            public void onClickRegion(TableRegion tableRegion) {
                //Ana ekrandan masaların bulunduğu bölgeye erişim sağlanır.
                mCallBack.setTablePlan(tableRegion);
                // dismiss follows the callback, so the region is delivered before the dialog
                // closes.
                dismiss();
            }
        });
        rv_dialog_table_plan.setAdapter(mAdapter);

    }

    /**
     * Calls setAllTablePlan instead of passing a region, then closes.
     */
    @OnClick(R.id.tv_all)
    void all() {
        mCallBack.setAllTablePlan();
        dismiss();
    }

    /**
     * Both containers close the dialog without calling back, so the caller gets no callback.
     */
    @OnClick({R.id.cl_root, R.id.cl_select_table_plan})
    void close(View v) {
        dismiss();
    }

    /**
     * At most one of these runs per opening; closing by tapping a container calls neither.
     */
    public interface CallBack {
        void setTablePlan(TableRegion tableRegion);

        void setAllTablePlan();
    }

}
