package com.ixlelor.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.OnClick;

import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.Product;

/**
 * Asks the price of an open-price product; a valid price is written into the product and handed
 * back, a bad one reported. The dialog closes in both cases.
 */
public class OpenEnterPricePopup extends InputPopup {

    private CallBack mCallBack;
    private Product mProduct;

    public OpenEnterPricePopup() {
        super(R.layout.popup_set_product_open_price, R.id.etProductPrice);
    }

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

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        double price = number();
        if (price <= 0) {
            mCallBack.showNewProductPriceNotValid(getString(R.string.msg_product_price_not_valid));
        } else {
            mProduct.setProductPrice(price);
            mCallBack.setProductPrice(mProduct);
        }
        hideKeyboard();
        dismiss();
    }
}
