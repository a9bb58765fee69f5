/*
 * Reads a number through InputPopup.number. It sends the number to setDiscountPercent, or sends a
 * prompt message to showDiscountPercentNotValid.
 */
package com.ixlelor.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.OnClick;

import com.ixlelor.R;

/**
 * Asks the percent of an open discount; a bad value is reported. The dialog closes in both cases.
 */
public class OpenEnterDiscountPercentPopup extends InputPopup {

    private CallBack mCallBack;

    public OpenEnterDiscountPercentPopup() {
        super(R.layout.popup_set_discount_percent, R.id.etProductPrice);
    }

    /**
     * Nothing goes into the Bundle; the callback lives only in the field set here.
     */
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

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        double value = number();
        // Accepts values above 0 up to 100. For example 100 passes, while 0 and 100.5 fail;
        // unparseable text counts as 0 and also fails.
        if (value <= 0 || value > 100) {
            mCallBack.showDiscountPercentNotValid(getString(R.string.hint_please_enter_discount_percent));
        } else {
            mCallBack.setDiscountPercent(value);
        }
        // Both outcomes close the dialog, so a rejected percent has to be entered again in a new
        // popup.
        hideKeyboard();
        dismiss();
    }
}
