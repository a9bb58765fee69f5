/*
 * Decides where the app goes at startup. On launch it first checks whether the intent carries one
 * of three payment-result actions and, if so, forwards that result to MainActivity. It then
 * obtains a device identifier, reads the saved branch, user, password, income and printer values,
 * and asks the presenter for a license check. A valid license with a complete set of saved values
 * leads to an automatic login and MainActivity. A missing value or a failed step sends the user to
 * LoginActivity, after an alert where there is an error text. A location-based license request
 * with a retry dialog is also kept here.
 */
package com.ixlelor.ui.activity.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.fingerprintjs.android.fingerprint.Configuration;
import com.fingerprintjs.android.fingerprint.DeviceIdResult;
import com.fingerprintjs.android.fingerprint.FingerprinterFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.connection.IPResponse;
import com.ixlelor.data.models.RestaurantConfig.RestaurantConfig;
import com.ixlelor.ui.activity.login.LoginActivity;
import com.ixlelor.ui.activity.main.MainActivity;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.dialog.DialogMessageWithTwoButton;
import com.ixlelor.utility.LocationCurrent;
import com.ixlelor.utility.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    /**
     * Created in initView only if still null; the SplashPresenter constructor itself triggers
     * restaurandConfig.
     */
    SplashContract.Presenter presenter = null;
    JsonObject mCurrentLocation;
    LocationCurrent mLocationCurrent;

    /**
     * Device identifier sent as macId; it stays empty until initView resolves it, and an empty
     * value skips the license call entirely.
     */
    private String macId = "";
    private String branchId = "";
    /**
     * These values are filled from LocalDataManager in continueInit; onLisanceApi treats an empty
     * string in any of user, password, income or printer as not ready for automatic login.
     */
    private String userId = "";
    private String password = "";
    private String incomeId = "";
    private String printerId = "";
    /**
     * Set when the permission dialog sends the user to the system settings page.
     */
    private boolean isOpenSettingPage = false;

    /**
     * Dispatches on the intent action, and a launch with none of the three result actions passes
     * through the switch untouched. A null action makes the string switch throw, and that, like a
     * JSONException from a handler, is caught here so startup continues.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        try {

            switch (intent.getAction()) {

                case "pavopay.intent.action.complete.sale.result":

                    handleCompleteSaleResult(intent);

                    break;

                case "pavopay.intent.action.get.mediators.result":

                    handleGetMediatorResult(intent);

                    break;

                case "pavopay.intent.action.cancel.sale.result":

                    handleCancelSaleResult(intent);

                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Copies HasError, Data and Message from the extras into payHasError, payData and message on a
     * MainActivity intent, then finishes this activity. FLAG_ACTIVITY_REORDER_TO_FRONT brings an
     * existing MainActivity in the task to the front instead of stacking a new one. Without extras
     * it only logs.
     */
    void handleCompleteSaleResult(Intent intent) throws JSONException {
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            boolean hasError = bundle.getBoolean("HasError", false);
            String responseStr = bundle.getString("Data");
            String message = bundle.getString("Message");

            String logText = "HasError: " + hasError +
                    "\nMessage: " + bundle.getString("Message") +
                    "\nData: " + bundle.getString("Data");

            Log.e("Handle-SALE", "Complete " + logText);

            Intent intentp = new Intent(SplashActivity.this, MainActivity.class);
            intentp.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intentp.putExtra("payData", responseStr);
            intentp.putExtra("payHasError", hasError);
            intentp.putExtra("message", message);
            startActivity(intentp);
            finish();

            // Data is parsed only for a successful sale; invalid JSON throws JSONException after
            // MainActivity has already been started, and getIntentData catches it.
            if (!hasError) {
                JSONObject response = new JSONObject(bundle.getString("Data"));
            }

        } else {
            Log.e("Handle-SALE", "Hoş Geldiniz!");

        }
    }

    /**
     * Forwards the result the same way as the completed-sale handler, but Data is parsed whatever
     * HasError says, so non-JSON Data throws after the forward has already happened.
     */
    void handleCancelSaleResult(Intent intent) throws JSONException {
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            boolean hasError = bundle.getBoolean("HasError", false);
            String responseStr = bundle.getString("Data");
            String message = bundle.getString("Message");

            String logText = "HasError: " + hasError +
                    "\nMessage: " + bundle.getString("Message") +
                    "\nData: " + bundle.getString("Data");

            Log.e("Handle-SALE", "cancel " + logText);

            Intent intentp = new Intent(SplashActivity.this, MainActivity.class);
            intentp.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intentp.putExtra("payData", responseStr);
            intentp.putExtra("payHasError", hasError);
            intentp.putExtra("message", message);
            startActivity(intentp);
            finish();
            JSONObject response = new JSONObject(bundle.getString("Data"));
        } else {
            Log.e("Handle-SALE", "Hoş Geldiniz!");

        }
    }

    /**
     * Forwards the mediator-list result under the same three extra keys as the sale handlers, so
     * MainActivity receives it in the same shape.
     */
    void handleGetMediatorResult(Intent intent) throws JSONException {
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            boolean hasError = bundle.getBoolean("HasError", false);
            String responseStr = bundle.getString("Data");
            String message = bundle.getString("Message");

            String logText = "HasError: " + hasError +
                    "\nMessage: " + bundle.getString("Message") +
                    "\nData: " + bundle.getString("Data");

            Log.e("Handle-Mediator", "cancel " + logText);

            Intent intentp = new Intent(SplashActivity.this, MainActivity.class);
            intentp.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intentp.putExtra("payData", responseStr);
            intentp.putExtra("payHasError", hasError);
            intentp.putExtra("message", message);
            startActivity(intentp);
            finish();
            JSONObject response = new JSONObject(bundle.getString("Data"));

        } else {
            Log.e("Handle-Mediator", "Hoş Geldiniz!");

        }
    }


    @Override
    public void initView() {
        if (presenter == null) presenter = new SplashPresenter(this);

        getIntentData();

        // On API levels above Q (Android 11 and newer) the identifier comes from the fingerprint
        // library's asynchronous getDeviceId; older versions read Utils.getMacAddr synchronously.
        // Both paths end in continueInit, which has to run after macId is set.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {


            FingerprinterFactory.getInstance(getApplicationContext(), new Configuration(3)).getDeviceId(new Function1<DeviceIdResult, Unit>() {
                @Override
                public Unit invoke(DeviceIdResult deviceIdResult) {

                    macId = deviceIdResult.getDeviceId();


                    continueInit();


                    return null;
                }
            });


        } else {
            macId = Utils.getMacAddr();
            continueInit();
        }


    }

    private void continueInit() {
        // runOnUiThread runs the body at once when already on the UI thread and posts it
        // otherwise, so the synchronous and callback paths both read storage and start activities
        // on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                branchId = LocalDataManager.getInstance().getRestoranId();
                userId = LocalDataManager.getInstance().getUserName();
                password = LocalDataManager.getInstance().getPassword();
                incomeId = LocalDataManager.getInstance().getIncomeId();
                printerId = LocalDataManager.getInstance().getPrinterId();
                // Both a saved branch and a device id are required. For example, a first launch
                // with no saved branch goes straight to LoginActivity with no alert. The external
                // IP is optional: if the lookup fails, the license request is sent without
                // ipAddress.
                if (!branchId.equals("") && !macId.equals("")) {
                    Utils.getExternalIpAddress(getActivity(), new IPResponse() {
                        @Override
                        public void onSuccess(String ipAdress) {
                            JsonObject object = new JsonObject();
                            object.addProperty("macId", macId);
                            object.addProperty("branchId", branchId);
                            object.addProperty("ipAddress", ipAdress);
                            presenter.getLicanceApi(object);
                        }

                        @Override
                        public void onError(String error) {
                            JsonObject object = new JsonObject();
                            object.addProperty("macId", macId);
                            object.addProperty("branchId", branchId);
                            presenter.getLicanceApi(object);
                        }
                    });
                } else
                    goToLoginPage();
            }
        });
    }

    /**
     * Requests one location fix and sends a license request with deviceLocation as "lat,long" text
     * built from the JSON numbers' string forms, so 41.0 and 29.0 become "41.0,29.0". If the IP
     * lookup fails, the stored device location replaces the fresh one and ipAddress is left out.
     * Location failures open the retry dialog, with the permanently-denied case routed to the
     * system settings page.
     */
    private void updateCurrentLocation() {
        mLocationCurrent = LocationCurrent.getInstance(getActivity(), new LocationCurrent.CallBack() {
            @Override
            public void succesLocation(LatLng latLng) {
                JsonObject deviceLocationObject = new JsonObject();
                mCurrentLocation = new JsonObject();
                mCurrentLocation.addProperty("lat", latLng.latitude);
                mCurrentLocation.addProperty("long", latLng.longitude);
                String slocation = mCurrentLocation.get("lat") + "," + mCurrentLocation.get("long");

                Utils.getExternalIpAddress(getActivity(), new IPResponse() {
                    @Override
                    public void onSuccess(String ipAdress) {
                        JsonObject object = new JsonObject();
                        object.addProperty("macId", macId);
                        object.addProperty("branchId", branchId);
                        object.addProperty("ipAddress", ipAdress);
                        object.addProperty("deviceLocation", slocation);
                        presenter.getLicanceApi(object);
                    }

                    @Override
                    public void onError(String error) {
                        String savedLocation = LocalDataManager.getInstance().getDeviceLocation();
                        JsonObject object = new JsonObject();
                        object.addProperty("macId", macId);
                        object.addProperty("branchId", branchId);
                        object.addProperty("deviceLocation", savedLocation);
                        presenter.getLicanceApi(object);
                    }
                });

            }

            @Override
            public void failLocation(String error) {
                showUpdateCurrentDialogError(false);
            }

            @Override
            public void failLocationPermanentlyDenied(String error) {
                showUpdateCurrentDialogError(true);
            }
        });
        mLocationCurrent.getLocation();
    }

    /**
     * SplashActivity ekranında verilen mesajı gösterir
     */
    @Override
    public void onError(String message) {
        // Shows the alert before leaving, then goes to LoginActivity like every other error path
        // in this activity.
        showAlert(message);
        goToLoginPage();
    }

    /**
     * Login başarılı ise çalışır
     */
    @Override
    public void isLoginSuccess() {
        goToMainPage();
    }

    /**
     * Login başarısız ise çalışır
     */
    @Override
    public void isLoginFail(String error) {
        showAlert(error);
        goToLoginPage();
    }

    /**
     * LoginActivity ekranına geçiş yapar
     */
    void goToLoginPage() {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so going back from LoginActivity does not return to the splash.
        startActivity(new Intent(getContext(), LoginActivity.class));
        finishAffinity();
    }

    /**
     * MainActivity ekranına geçiş yapar
     */
    void goToMainPage() {
        // Clears the task the same way as goToLoginPage, so going back from MainActivity does not
        // return to the splash.
        startActivity(new Intent(getContext(), MainActivity.class));
        finishAffinity();
    }

    /**
     * Restaurant config apiden başarılı dönerse çalışır
     */
    @Override
    public void onRestaurandConfig(RestaurantConfig restaurantConfig) {
        goToMainPage();
    }

    /**
     * Restaurant config apiden başarısız dönerse çalışır
     */
    @Override
    public void onErrorRestaurandConfig(String error) {
        showAlert(error);
        goToLoginPage();
    }

    @Override
    public void onLisanceApi() {
        // All four saved values must be non-empty to attempt an automatic login. For example, a
        // saved user and password with no income id still leads to LoginActivity, even though the
        // presenter has already stored the license detail.
        if (!userId.equals("") && !password.equals("") && !incomeId.equals("") && !printerId.equals("")) {

            presenter.userLogin(userId, password);


        } else {
            goToLoginPage();


        }
    }

    @Override
    public void onErrorLicanceApi(String error) {
        // Server error text, transport error text and the fallback resource text all arrive here
        // and end on the login screen.
        showAlert(error);
        goToLoginPage();
    }

    /**
     * Shows a two-button dialog built from string resources. Try again either opens the app
     * settings page and sets isOpenSettingPage (permanently denied), or repeats
     * updateCurrentLocation. Cancel, no and the error-message callback do nothing.
     */
    private void showUpdateCurrentDialogError(boolean isPermanentlyDenied) {
        Log.e("updateCurrentLocation", "showUpdateCurrentDialogError");
        DialogMessageWithTwoButton.newInstance(getResources().getString(R.string.message_location_error),
                getResources().getString(R.string.title_update_location),
                getResources().getString(R.string.btn_try_again),
                getResources().getString(R.string.btn_cancel),
                new DialogMessageWithTwoButton.IDialogMessageWithTwoButton() {
                    @Override
                    public void clickedYes() {
                        if (isPermanentlyDenied) {
                            Utils.openSettings(getActivity());
                            isOpenSettingPage = true;
                        } else {
                            updateCurrentLocation();
                        }
                    }

                    @Override
                    public void clickedCancel() {

                    }

                    @Override
                    public void clickedNo() {

                    }


                    @Override
                    public void showDialogErorrMessage(String message) {

                    }
                }).show(getSupportFragmentManager(), "DialogMessageWithTwoButton");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_splash;
    }
}
