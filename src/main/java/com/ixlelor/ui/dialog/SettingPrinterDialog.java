/*
 * Builds a PrinterAdapter from the printers inside the given IncomeAndPrinterModel and shows them
 * in a card that slides down over a translucent screen. A pick from the adapter goes to
 * setPrinter, and then the dialog closes. A tap on the root layout closes it without a pick.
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
import com.ixlelor.listener.PrinterAdapterClickListener;
import com.ixlelor.ui.adapter.PrinterAdapter;

/**
 * Lists the branch's printers; the picked one goes to the callback.
 */
public class SettingPrinterDialog extends DialogFragment {
    @BindView(R.id.rv_printer)
    RecyclerView rv_printer;
    @BindView(R.id.cv_dialog_printer)
    CardView cv_dialog_printer;

    /**
     * onViewCreated reads getResponse().getPrinters() from this model, so it must be set, with a
     * response, before the view is created.
     */
    private IncomeAndPrinterModel mItems;
    private CallBack mCallBack;

    public interface CallBack {
        void setPrinter(IncomeAndPrinterModel.Response.Printer printer);
    }

    /**
     * The Bundle stays empty; the model and callback exist only on instances built through this
     * method.
     */
    public static SettingPrinterDialog newInstance(IncomeAndPrinterModel items, CallBack callBack) {
        Bundle args = new Bundle();
        SettingPrinterDialog fragment = new SettingPrinterDialog();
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
        return inflater.inflate(R.layout.dialog_printer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        Animation slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
        // The slide-down plays on the card each time the view is created.
        cv_dialog_printer.startAnimation(slideDown);
        // The RecyclerView is bound just above, so the adapter can be attached only after
        // ButterKnife.bind.
        PrinterAdapter adapter = new PrinterAdapter(getActivity(), mItems.getResponse().getPrinters());
        adapter.setOnRecyclerViewItemClickListener(new PrinterAdapterClickListener() {
            @Override
            public void onClickPrinterList(IncomeAndPrinterModel.Response.Printer printer) {
                // setPrinter runs before dismiss, so the caller has the printer while the dialog
                // is still attached.
                mCallBack.setPrinter(printer);
                dismiss();
            }
        });
        rv_printer.setAdapter(adapter);
    }

    /**
     * Root-layout taps close the dialog without a choice; setPrinter is not called.
     */
    @OnClick(R.id.cl_root)
    void close() {
        dismiss();
    }
}
