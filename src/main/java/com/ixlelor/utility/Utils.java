package com.ixlelor.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;

import com.dorvovan.oaf.smartpos.BuildConfig;
import com.ixlelor.data.connection.IPResponse;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static helpers: the encoding of stored settings, device identity and small view checks.
 */
public class Utils {

    // A fixed key and no IV: the same text always encodes the same, so encoded keys can be looked up.
    private static final SecretKeySpec KEY = new SecretKeySpec("ixlelor-settings".getBytes(StandardCharsets.UTF_8), "AES");

    public static String encrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KEY);
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return value;
        }
    }

    // A value that does not decode, such as a default "0" or "", comes back as it is.
    public static String decrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEY);
            return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    // The Wi-Fi hardware address as "AA:BB:..", or "" when there is none.
    public static String getMacAddr() {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : NetworkInterface.getByName("wlan0").getHardwareAddress())
                sb.append(String.format("%02X:", b));
            return sb.substring(0, sb.length() - 1);
        } catch (Exception e) {
            return "";
        }
    }

    // The device's own IPv4 address (not loopback); the answer comes on the UI thread.
    public static void getExternalIpAddress(Activity activity, IPResponse response) {
        String ip = null;
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces()))
                for (InetAddress address : Collections.list(nif.getInetAddresses()))
                    if (ip == null && address instanceof Inet4Address && !address.isLoopbackAddress())
                        ip = address.getHostAddress();
        } catch (Exception e) {
        }
        final String found = ip;
        activity.runOnUiThread(() -> {
            if (found != null) response.onSuccess(found);
            else response.onError("No IP address");
        });
    }

    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static void doubleClickFalse(View v) {
        UtilFunction.doubleClickFalse(v);
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isInteger(String s, int radix) {
        try {
            Integer.parseInt(s, radix);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // The payment terminal carries its SDK's package; the printer is used only there.
    public static boolean isPrintableDevice(Context context) {
        try {
            context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Any device not made by the terminal's vendor.
    public static boolean isPhone() {
        return !BuildConfig.VENDOR.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
