package com.ixlelor.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;

/**
 * Asks the percent of an open discount; a bad value is reported. The dialog closes in both cases.
 */
public class OpenEnterDiscountPercentPopup extends DialogFragment {

    private CallBack mCallBack;

    @BindView(R.id.etProductPrice)
    TextInputEditText etProductPrice;

    public static OpenEnterDiscountPercentPopup newInstance(CallBack callBack) {
        Bundle args = new Bundle();
        OpenEnterDiscountPercentPopup fragment = new OpenEnterDiscountPercentPopup();
        fragment.mCallBack = callBack;
        fragment.setArguments(args);
        return fragment;
    }

    public interface CallBack {
        void setDiscountPercent(Double value);
        void showDiscountPercentNotValid(String message);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        getDialog().setCancelable(false);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.popup_set_discount_percent, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        etProductPrice.requestFocus();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        double value = 0;
        try {
            value = Double.parseDouble(etProductPrice.getText().toString().trim());
        } catch (Exception ex) {
        }
        if (value <= 0 || value > 100) {
            mCallBack.showDiscountPercentNotValid(getString(R.string.hint_please_enter_discount_percent));
        } else {
            mCallBack.setDiscountPercent(value);
        }
        hideKeyboard();
        dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivBack)
    public void onClickivBack() {
        dismiss();
    }

    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) etProductPrice.getContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }
}
