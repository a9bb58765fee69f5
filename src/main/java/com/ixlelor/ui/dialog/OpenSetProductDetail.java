package com.ixlelor.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.utility.UtilProduct;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Dialog for editing a Product's count, price and note. On OK it writes the values into its copy
 * of the Product and hands that back.
 */
public class OpenSetProductDetail extends DialogFragment {

    private Product mProduct;
    private CallBack mCallBack;
    private Context mContext;

    @BindView(R.id.etProductPrice)
    TextInputEditText etProductPrice;

    @BindView(R.id.llProductPrice)
    LinearLayout llProductPrice;

    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;

    @BindView(R.id.etProductCount)
    TextInputEditText etProductCount;

    @BindView(R.id.llProductCount)
    LinearLayout llProductCount;

    @BindView(R.id.tvProductCount)
    TextView tvProductCount;

    @BindView(R.id.etProductMessage)
    TextInputEditText etProductMessage;

    @BindView(R.id.llProductMessage)
    LinearLayout llProductMessage;

    @BindView(R.id.tvProductMessage)
    TextView tvProductMessage;

    /**
     * The product goes into the arguments bundle as JSON and is read back in onCreate, so the
     * dialog edits its own copy and the callback receives that copy. The callback can only be held
     * in a field: a dialog the system restores without it closes itself.
     */
    public static OpenSetProductDetail newInstance(CallBack callBack, Product product) {
        Bundle args = new Bundle();
        args.putString("product", new Gson().toJson(product));
        OpenSetProductDetail fragment = new OpenSetProductDetail();
        fragment.mCallBack = callBack;
        fragment.setArguments(args);
        return fragment;
    }

    public interface CallBack {
        void setProductDetail(Product product);
        void showNotValid(String message);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        mProduct = new Gson().fromJson(requireArguments().getString("product"), Product.class);
        // Restored by the system without the caller's callback: the user opens it again.
        if (mCallBack == null) dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        getDialog().setCancelable(false);
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(windowLayoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.popup_set_product_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        etProductPrice.setText("" + mProduct.getProductPrice());

        // Whole counts are shown without a decimal part
        double val = mProduct.getProductCount();
        // Whole counts lose their decimal part. For example 3.0 has no part after the dot, and the
        // field shows "3". A count of 2.5 is shown as "2.5".
        double afterDotPart = val % 1;
        if (afterDotPart == 0) {
            etProductCount.setText("" + (int)val);
        } else {
            // Rounded to the three decimals a count keeps, so 2.2 - 1 shows (and saves) as 1.2,
            // not 1.2000000000000002, which OK would round up to 1.201.
            etProductCount.setText("" + UtilProduct.round2(val, 3));
        }

        etProductCount.setFocusable(true);
        etProductCount.setCursorVisible(true);
        etProductCount.requestFocus();
        // Puts the cursor at the end of the count so typing appends.
        etProductCount.setSelection(etProductCount.getText().length());

        // Price is editable only when getIsChangeablePrice() is 1. Any other value disables the
        // field and greys it out.
        if (mProduct.getIsChangeablePrice() == 1) {
            etProductPrice.setEnabled(true);
        } else {
            etProductPrice.setEnabled(false);
            etProductPrice.setTextColor(mContext.getResources().getColor(R.color.dark_grey));
            llProductPrice.setBackgroundResource(R.drawable.shape_border_soft);
            tvProductPrice.setTextColor(mContext.getResources().getColor(R.color.dark_grey));
        }

        etProductMessage.setText(mProduct.getItemNotes());
        etProductMessage.setEnabled(true);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        String countStr = etProductCount.getText().toString().trim();
        String itemNotesStr = etProductMessage.getText().toString().trim();

        // An unparseable count keeps 0.0 and is reported as not valid below. An empty or
        // unparseable price becomes 0.0.
        Double count = 0.0;
        try {
            count = Double.parseDouble(countStr);
        } catch (Exception ex) {
        }
        String productPriceStr = etProductPrice.getText().toString().trim();
        Double productPrice = 0.0;
        try {
            productPrice = Double.parseDouble(productPriceStr);
        } catch (Exception ex) {
        }

        // Invalid counts (empty, 0 or negative) report a message and leave the dialog open.
        if (countStr.equals("") || count <= 0) {
            mCallBack.showNotValid(getActivity().getResources().getString(R.string.msg_product_count_not_valid));
        } else {
            // Round up to three decimals; the locale may format with a comma separator
            DecimalFormat f = new DecimalFormat("###.###");
            f.setRoundingMode(RoundingMode.CEILING);
            // With CEILING at three decimals, 2.0001 becomes "2.001" and 1.25 stays "1.25".
            String tempCount = f.format(count);
            Double dCount = Double.parseDouble(tempCount.replace(",", "."));
            // The product is fully updated before the callback receives it.
            mProduct.setProductCount(dCount);
            mProduct.setProductPrice(productPrice);
            mProduct.setItemNotes(itemNotesStr);
            mCallBack.setProductDetail(mProduct);

            hideKeyboard();
            dismiss();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivBack, R.id.flCancel})
    public void onClickivBack() {
        dismiss();
    }

    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) etProductPrice.getContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null && getDialog() != null)
                imm.hideSoftInputFromWindow(getDialog().getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }
}
