// A stand-in for the payment terminal's device SDK.
package com.dorvovan.oaf.apiv3;

import com.dorvovan.oaf.apiv3.device.printer.Printer;

public class DeviceEngine {

    private final Printer printer = new Printer();

    public Printer getPrinter() {
        return printer;
    }
}
