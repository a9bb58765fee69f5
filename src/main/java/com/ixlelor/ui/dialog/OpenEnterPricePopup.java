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
import com.ixlelor.data.models.RestaurantConfig.Product;

/**
 * Asks the price of an open-price product; a valid price is written into the product and handed
 * back, a bad one reported. The dialog closes in both cases.
 */
public class OpenEnterPricePopup extends DialogFragment {

    private CallBack mCallBack;
    private Product mProduct;

    @BindView(R.id.etProductPrice)
    TextInputEditText etProductPrice;

    public static OpenEnterPricePopup newInstance(CallBack callBack, Product product) {
        Bundle args = new Bundle();
        OpenEnterPricePopup fragment = new OpenEnterPricePopup();
        fragment.mCallBack = callBack;
        fragment.mProduct = product;
        fragment.setArguments(args);
        return fragment;
    }

    public interface CallBack {
        void setProductPrice(Product product);
        void showNewProductPriceNotValid(String message);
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
        return inflater.inflate(R.layout.popup_set_product_open_price, container, false);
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
        double price = 0;
        try {
            price = Double.parseDouble(etProductPrice.getText().toString().trim());
        } catch (Exception ex) {
        }
        if (price <= 0) {
            mCallBack.showNewProductPriceNotValid(getString(R.string.msg_product_price_not_valid));
        } else {
            mProduct.setProductPrice(price);
            mCallBack.setProductPrice(mProduct);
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
