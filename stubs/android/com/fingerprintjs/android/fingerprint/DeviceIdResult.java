// A stand-in for the fingerprintjs device-id library (not served here).
package com.fingerprintjs.android.fingerprint;

public class DeviceIdResult {

    private final String deviceId;

    public DeviceIdResult(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
