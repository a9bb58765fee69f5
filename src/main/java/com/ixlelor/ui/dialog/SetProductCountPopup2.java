package com.ixlelor.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.OnClick;

import com.ixlelor.R;

/**
 * Asks how much of a line to move; 0 or less and more than the line holds are reported. The
 * dialog closes in both cases.
 */
public class SetProductCountPopup2 extends InputPopup {

    private CallBack mCallBack;
    private double mCurrentCount;

    public SetProductCountPopup2() {
        super(R.layout.popup_set_product_count, R.id.etProductCount);
    }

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

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        double count = number();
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
}
