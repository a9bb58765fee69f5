/*
 * Collects a typed address and routes it through one of two callback methods, first by an
 * emptiness check and then by a pattern check. The field, the OK and back-arrow wiring, and the
 * keyboard handling come from InputPopup, which this class sets up with its own layout and field
 * id.
 */
package com.ixlelor.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Patterns;

import butterknife.OnClick;

import com.ixlelor.R;

/**
 * Asks the POS server's IPv4 address for the local connection. A valid address is handed to
 * connectWithLocalIp, an empty or bad one reported; the dialog closes in both cases.
 */
public class GetIpForConnectionLocalPopup extends InputPopup {

    private CallBack mCallBack;

    public GetIpForConnectionLocalPopup() {
        super(R.layout.popup_get_ip_for_connection_local, R.id.etIpAddress);
    }

    /**
     * The Bundle stays empty, and the callback exists only on instances built here, so the dialog
     * needs to be created through this method.
     */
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

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        // text() trims the input, so an entry of only spaces counts as empty.
        String ipAddress = text();
        if (ipAddress.equals("")) {
            mCallBack.showIpAddressMessageNotValid(getString(R.string.msg_ipaddress_dont_null));
        } else if (!Patterns.IP_ADDRESS.matcher(ipAddress).matches()) {
            mCallBack.showIpAddressMessageNotValid(getString(R.string.message_ip_address_not_valid));
        } else {
            mCallBack.connectWithLocalIp(ipAddress);
        }
        // Runs on every branch, so a rejected address also closes the dialog, and a new popup is
        // needed to try again.
        hideKeyboard();
        dismiss();
    }
}
