/*
 * Delivers one answer per getLocation call to its CallBack. When ACCESS_FINE_LOCATION is granted,
 * it takes the last known GPS fix and falls back to the network provider. Every path ends in
 * exactly one callback. Without the permission it reports a failure at once, because the request's
 * answer does not come back to this class, so the caller has to call getLocation again.
 */
package com.ixlelor.utility;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.ixlelor.R;

/**
 * Reads the device's last known location. Without the permission it asks for it and reports a
 * failure, or a permanent denial once the user refused for good.
 */
public class LocationCurrent {

    /**
     * Static, so it lasts across instances. It records that a request was made once, and that is
     * what lets a missing rationale count as a permanent denial.
     */
    private static boolean sAsked = false;
    private final Activity mActivity;
    private final CallBack mCallBack;

    public interface CallBack {
        void succesLocation(LatLng latLng);

        void failLocation(String errorMessage);

        void failLocationPermanentlyDenied(String errorMessage);
    }

    private LocationCurrent(Activity activity, CallBack callBack) {
        mActivity = activity;
        mCallBack = callBack;
    }

    public static LocationCurrent getInstance(Activity activity, CallBack callBack) {
        // Each call makes a new object; only sAsked is shared between them.
        return new LocationCurrent(activity, callBack);
    }

    @SuppressLint("MissingPermission")
    public void getLocation() {
        String message = mActivity.getString(R.string.message_location_error);
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
            // Before any request the rationale check is also false, so sAsked tells a first ask
            // apart from a refusal the user made permanent.
            if (sAsked && !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                mCallBack.failLocationPermanentlyDenied(message);
            } else {
                sAsked = true;
                // Request code 0; the answer goes to the activity's onRequestPermissionsResult.
                ActivityCompat.requestPermissions(mActivity, new String[]{permission}, 0);
                mCallBack.failLocation(message);
            }
            return;
        }
        LocationManager manager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        // Only cached fixes are read, which may be null or old; no fresh update is requested.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null)
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null)
            mCallBack.succesLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        else
            mCallBack.failLocation(message);
    }
}
