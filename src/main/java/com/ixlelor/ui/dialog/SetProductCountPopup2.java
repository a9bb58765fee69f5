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
 * Asks how much of a line to move; 0 or less and more than the line holds are reported. The
 * dialog closes in both cases.
 */
public class SetProductCountPopup2 extends DialogFragment {

    private CallBack mCallBack;
    private double mCurrentCount;

    @BindView(R.id.etProductCount)
    TextInputEditText etProductCount;

    /**
     * current is the count the line holds; more than that is refused.
     */
    public static SetProductCountPopup2 newInstance(CallBack callBack, double current) {
        Bundle args = new Bundle();
        SetProductCountPopup2 fragment = new SetProductCountPopup2();
        fragment.mCallBack = callBack;
        fragment.mCurrentCount = current;
        fragment.setArguments(args);
        return fragment;
    }

    public interface CallBack {
        void setProductCount(Double count);
        void showNewProductCountNotValid(String message);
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
        return inflater.inflate(R.layout.popup_set_product_count, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        etProductCount.requestFocus();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        double count = 0;
        try {
            count = Double.parseDouble(etProductCount.getText().toString().trim());
        } catch (Exception ex) {
        }
        if (count <= 0) {
            mCallBack.showNewProductCountNotValid(getString(R.string.msg_product_count_not_valid));
        } else if (count > mCurrentCount) {
            mCallBack.showNewProductCountNotValid(getString(R.string.msg_product_count_not_big));
        } else {
            mCallBack.setProductCount(count);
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
            InputMethodManager imm = (InputMethodManager) etProductCount.getContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }
}
