/*
 * Reads a number through InputPopup.number. A positive number goes to setDiscountPrice; anything
 * else goes to showDiscountPriceNotValid with a prompt.
 */
package com.ixlelor.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.OnClick;

import com.ixlelor.R;

/**
 * Asks the price of an open discount; a bad value is reported. The dialog closes in both cases.
 */
public class OpenEnterDiscountPricePopup extends InputPopup {

    private CallBack mCallBack;

    public OpenEnterDiscountPricePopup() {
        super(R.layout.popup_set_discount_price, R.id.etProductPrice);
    }

    /**
     * The Bundle stays empty; the callback exists only on instances made here.
     */
    public static OpenEnterDiscountPricePopup newInstance(CallBack callBack) {
        Bundle args = new Bundle();
        OpenEnterDiscountPricePopup fragment = new OpenEnterDiscountPricePopup();
        fragment.mCallBack = callBack;
        fragment.setArguments(args);
        return fragment;
    }

    public interface CallBack {
        void setDiscountPrice(Double value);
        void showDiscountPriceNotValid(String message);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        double value = number();
        // There is no upper limit, so 2500 passes. 0, a negative value, or text such as "abc"
        // (which number turns into 0) is refused.
        if (value <= 0) {
            mCallBack.showDiscountPriceNotValid(getString(R.string.hint_please_enter_discount_price));
        } else {
            mCallBack.setDiscountPrice(value);
        }
        // Both branches close the dialog. The keyboard is hidden first, while the dialog's focused
        // view still exists.
        hideKeyboard();
        dismiss();
    }
}
