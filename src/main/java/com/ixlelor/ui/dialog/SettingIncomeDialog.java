/*
 * Builds an IncomeCenterAdapter from the income centres inside the given IncomeAndPrinterModel and
 * shows them in a card that slides down over a translucent screen. A pick from the adapter goes to
 * setIncomeCenter, and then the dialog closes. A tap on the root layout closes it without a pick.
 */
package com.ixlelor.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelor.R;
import com.ixlelor.data.models.IncomeAndPrinterModel;
import com.ixlelor.listener.IncomeAdapterClickListener;
import com.ixlelor.ui.adapter.IncomeCenterAdapter;

/**
 * Lists the branch's income centres; the picked one goes to the callback.
 */
public class SettingIncomeDialog extends DialogFragment {
    @BindView(R.id.rv_income)
    RecyclerView rv_income;
    @BindView(R.id.cv_dialog_income)
    CardView cv_dialog_income;

    /**
     * onViewCreated reads getResponse().getIncomeCenters() from this model, so it must be set,
     * with a response, before the view is created.
     */
    private IncomeAndPrinterModel mItems;
    private CallBack mCallBack;

    public interface CallBack {
        void setIncomeCenter(IncomeAndPrinterModel.Response.IncomeCenter incomeCenter);
    }

    /**
     * Arguments stay empty; the model and callback exist only on instances built through this
     * method.
     */
    public static SettingIncomeDialog newInstance(IncomeAndPrinterModel items, CallBack callBack) {
        Bundle args = new Bundle();
        SettingIncomeDialog fragment = new SettingIncomeDialog();
        fragment.mItems = items;
        fragment.mCallBack = callBack;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent, title-less theme lets the screen behind show around the card.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_income, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        Animation slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
        // The slide-down plays on the card each time the view is created.
        cv_dialog_income.startAnimation(slideDown);
        // The RecyclerView exists only after ButterKnife.bind, so the adapter is attached after
        // it.
        IncomeCenterAdapter adapter = new IncomeCenterAdapter(getActivity(), mItems.getResponse().getIncomeCenters());
        adapter.setOnRecyclerViewItemClickListener(new IncomeAdapterClickListener() {
            @Override
            public void onClickIncomeList(IncomeAndPrinterModel.Response.IncomeCenter incomeCenter) {
                // The callback runs first and dismiss second, so the caller receives the choice
                // while the dialog is still attached.
                mCallBack.setIncomeCenter(incomeCenter);
                dismiss();
            }
        });
        rv_income.setAdapter(adapter);
    }

    /**
     * Root-layout taps close the dialog without a choice; setIncomeCenter is not called.
     */
    @OnClick(R.id.cl_root)
    void close() {
        dismiss();
    }
}
