// A stand-in for the payment terminal's device SDK.
package com.dorvovan.oaf.apiv3;

import android.content.Context;

public class APIProxy {

    private static final DeviceEngine ENGINE = new DeviceEngine();

    public static DeviceEngine getDeviceEngine(Context context) {
        return ENGINE;
    }
}
