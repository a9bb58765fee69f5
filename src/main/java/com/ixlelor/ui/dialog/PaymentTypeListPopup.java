/*
 * Shows a titled list of payment types in a translucent, dimmed dialog and reports the entry that
 * is tapped. newInstance stores the title and list in fields, and setCallback attaches the
 * listener in a chainable way. onViewCreated feeds the list to a PaymentTypeItemAdapter whose item
 * clicks go to CallBack and then dismiss. The back icon only dismisses.
 */
package com.ixlelor.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.PaymentType;
import com.ixlelor.listener.PaymentTypeAdapterClickListener;
import com.ixlelor.ui.adapter.PaymentTypeItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaymentTypeListPopup extends DialogFragment {
    private String mTitle;
    private List<PaymentType> mPaymentTypes = new ArrayList<>();
    private CallBack mCallback;
    private PaymentTypeItemAdapter mPaymentTypeItemAdapter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rvPaymentType)
    RecyclerView rvPaymentType;

    /**
     * The title and list live only in fields while the arguments bundle stays empty, so an
     * instance the system recreates starts with a null title and an empty list.
     */
    public static PaymentTypeListPopup newInstance(String title, List<PaymentType> paymentTypes) {
        Bundle args = new Bundle();
        PaymentTypeListPopup fragment = new PaymentTypeListPopup();
        fragment.setArguments(args);
        fragment.mPaymentTypes = paymentTypes;
        fragment.mTitle = title;

        return fragment;
    }

    public interface CallBack {
        void onClickPaymentType(PaymentType paymentType, int position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        // Dims what lies behind the dialog to 60 percent; dimAmount takes effect only with
        // FLAG_DIM_BEHIND set.
        wlp.dimAmount = 0.6f;
        wlp.flags = wlp.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        // Clearing these flags lets the window take focus and work normally with the input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.popup_payment_type, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // With a null title, the text already in the layout stays.
        if ( mTitle != null) {
            tvTitle.setText(mTitle);
        }

        mPaymentTypeItemAdapter = new PaymentTypeItemAdapter(getActivity(), mPaymentTypes, false);
        mPaymentTypeItemAdapter.setOnRecyclerViewItemClickListener(new PaymentTypeAdapterClickListener() {
            @Override
            public void onClickPaymentTypetItem(PaymentType paymentType, int position) {
                // The callback runs before dismiss, so mCallback has to be set through setCallback
                // before any list item can be tapped.
                mCallback.onClickPaymentType(paymentType, position);
                dismiss();
            }
        });

        rvPaymentType.setAdapter(mPaymentTypeItemAdapter);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivBack)
    public void onClickIvBack(View view) {
        dismiss();
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public PaymentTypeListPopup setCallback(CallBack callback) {
        this.mCallback = callback;
        return this;
    }
}
