// A stand-in for the payment terminal's device SDK.
package com.dorvovan.oaf.apiv3.device.printer;

public enum AlignEnum {
    LEFT, CENTER
}
