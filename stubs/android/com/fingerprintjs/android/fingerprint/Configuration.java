// A stand-in for the fingerprintjs device-id library (not served here).
package com.fingerprintjs.android.fingerprint;

public class Configuration {

    public Configuration(int version) {
    }
}
