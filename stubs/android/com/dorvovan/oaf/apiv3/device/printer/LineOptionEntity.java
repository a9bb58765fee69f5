// A stand-in for the payment terminal's device SDK.
package com.dorvovan.oaf.apiv3.device.printer;

public class LineOptionEntity {

    public void setMarginLeft(int marginLeft) {
    }

    public void setBold(boolean bold) {
    }
}
