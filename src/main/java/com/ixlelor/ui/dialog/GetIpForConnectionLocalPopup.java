package com.ixlelor.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Patterns;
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
 * Asks the POS server's IPv4 address for the local connection. A valid address is handed to
 * connectWithLocalIp, an empty or bad one reported; the dialog closes in both cases.
 */
public class GetIpForConnectionLocalPopup extends DialogFragment {

    private CallBack mCallBack;

    @BindView(R.id.etIpAddress)
    TextInputEditText etIpAddress;

    public static GetIpForConnectionLocalPopup newInstance(CallBack callBack) {
        Bundle args = new Bundle();
        GetIpForConnectionLocalPopup fragment = new GetIpForConnectionLocalPopup();
        fragment.mCallBack = callBack;
        fragment.setArguments(args);
        return fragment;
    }

    public interface CallBack {
        void connectWithLocalIp(String ipAddress);

        void showIpAddressMessageNotValid(String message);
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
        return inflater.inflate(R.layout.popup_get_ip_for_connection_local, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        etIpAddress.requestFocus();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        String ipAddress = etIpAddress.getText().toString().trim();
        if (ipAddress.equals("")) {
            mCallBack.showIpAddressMessageNotValid(getString(R.string.msg_ipaddress_dont_null));
        } else if (!Patterns.IP_ADDRESS.matcher(ipAddress).matches()) {
            mCallBack.showIpAddressMessageNotValid(getString(R.string.message_ip_address_not_valid));
        } else {
            mCallBack.connectWithLocalIp(ipAddress);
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
            InputMethodManager imm = (InputMethodManager) etIpAddress.getContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }
}
