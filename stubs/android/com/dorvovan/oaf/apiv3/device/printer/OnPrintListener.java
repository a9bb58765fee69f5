// A stand-in for the payment terminal's device SDK.
package com.dorvovan.oaf.apiv3.device.printer;

public interface OnPrintListener {
    void onPrintResult(int retCode);
}
