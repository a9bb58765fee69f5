// A stand-in for the fingerprintjs device-id library (not served here): the id is ANDROID_ID.
package com.fingerprintjs.android.fingerprint;

import android.content.Context;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FingerprinterFactory {

    private final Context context;

    private FingerprinterFactory(Context context) {
        this.context = context;
    }

    public static FingerprinterFactory getInstance(Context context, Configuration configuration) {
        return new FingerprinterFactory(context);
    }

    // Answers at once on the calling thread; "" when the device has no ANDROID_ID.
    public void getDeviceId(Function1<DeviceIdResult, Unit> listener) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.invoke(new DeviceIdResult(id == null ? "" : id));
    }
}
