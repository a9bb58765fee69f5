/*
 * Lets the user register this device against a branch ID, choose a web or local-IP connection,
 * then pick an income center and printer profile that are kept in LocalDataManager. initView gets
 * a device identifier first, and continueInit then fills the form on the UI thread. Connect sends
 * the device ID, the branch ID and, when it can be found, the external IP to the presenter. The
 * presenter answers through the SettingsContract.View callbacks. onLisanceApi asks for the
 * connection type, which leads to getIncomeAndPrinter and then onIncomeAndPrinter, which shows the
 * selection panel. Reset and logout clear stored state, and save writes the chosen items and
 * closes the screen.
 */
package com.ixlelor.ui.activity.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingerprintjs.android.fingerprint.Configuration;
import com.fingerprintjs.android.fingerprint.DeviceIdResult;
import com.fingerprintjs.android.fingerprint.FingerprinterFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.connection.IPResponse;
import com.ixlelor.data.models.IncomeAndPrinterModel;
import com.ixlelor.listener.DialogConfirmListener;
import com.ixlelor.ui.activity.login.LoginActivity;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.dialog.DialogMessageWithTwoButton;
import com.ixlelor.ui.dialog.GetIpForConnectionLocalPopup;
import com.ixlelor.ui.dialog.SettingIncomeDialog;
import com.ixlelor.ui.dialog.SettingPrinterDialog;
import com.ixlelor.utility.LocationCurrent;
import com.ixlelor.utility.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingsActivity extends BaseActivity implements SettingsContract.View {

    /**
     * Created in initView only when null; onDestroy calls it with no null check, so initView must
     * have run before the activity is destroyed.
     */
    SettingsContract.Presenter presenter;

    @BindView(R.id.tv_macid)
    TextView tv_macid;

    @BindView(R.id.tiet_branchid)
    TextInputEditText tiet_branchid;

    @BindView(R.id.tiet_income_center)
    TextInputEditText tiet_income_center;

    @BindView(R.id.tiet_printer_profile)
    TextInputEditText tiet_printer_profile;

    @BindView(R.id.cl_user_settings)
    ConstraintLayout cl_user_settings;

    @BindView(R.id.btn_connect)
    Button btn_connect;

    @BindView(R.id.ll_logout)
    LinearLayout ll_logout;

    @BindView(R.id.ll_reset)
    LinearLayout ll_reset;

    @BindView(R.id.ll_reset_tr)
    LinearLayout ll_reset_tr;

    /**
     * Stays empty until the device ID arrives; clickConnect refuses to connect while it is empty,
     * and the same value is sent as "macId" by both the licence and reset requests.
     */
    private String macAddress = "";


    /**
     * Read from the "toMain" intent extra in continueInit; only when it is true is the logout row
     * shown.
     */
    private boolean toMain = false;

    /**
     * Set only by the income dialog callback; save writes it to LocalDataManager only when
     * non-null, so a name shown from stored data without a new pick leaves the stored income
     * untouched.
     */
    private IncomeAndPrinterModel.Response.IncomeCenter mSelectedIncomeCenter;
    private IncomeAndPrinterModel.Response.Printer mSelectedPrinter;
    /**
     * Null until onIncomeAndPrinter stores the server result; both selection dialogs are built
     * from it.
     */
    private IncomeAndPrinterModel mIncomePrinterItems;
    LocationCurrent mLocationCurrent;
    /**
     * Holds the last fix as a JSON object with keys "lat" and "long", filled by the success
     * callback in updateCurrentLocation.
     */
    JsonObject mCurrentLocation;
    /**
     * Set when the user is sent to the system settings page after a permanent location denial;
     * onResume consumes it once.
     */
    private boolean isOpenSettingPage = false;

    @Override
    public int getContentView() {
        return R.layout.activity_settings;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void initView() {

        // The income/printer panel stays hidden until onIncomeAndPrinter reveals it after a
        // successful connect.
        cl_user_settings.setVisibility(View.GONE);
        if (presenter == null) {
            presenter = new SettingsPresenter(this);
        }

        // Above Android Q the identifier comes from the fingerprint library's asynchronous device
        // ID, and below it comes from Utils.getMacAddr. Both paths end in continueInit, so the
        // form is filled only after macAddress is known.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            FingerprinterFactory fpFactory = FingerprinterFactory.getInstance(getApplicationContext(), new Configuration(3));
            fpFactory.getDeviceId(new Function1<DeviceIdResult, Unit>() {
                @Override
                public Unit invoke(DeviceIdResult deviceIdResult) {
                    macAddress = deviceIdResult.getDeviceId();
                    continueInit();
                    return null;
                }

            });

        } else {
            macAddress = Utils.getMacAddr();
            continueInit();
        }

    }

    /**
     * Wrapping the work in runOnUiThread makes the view updates legal whichever thread delivered
     * the device ID.
     */
    private void continueInit() {
        runOnUiThread(() -> {
            toMain = getIntent().getBooleanExtra("toMain", false);

            Log.e("MAC ADDRESS", macAddress);

            // The branch field is prefilled only when a non-empty branch ID is already stored.
            if (!LocalDataManager.getInstance().getRestoranId().toString().equals("")) {
                tiet_branchid.setText(LocalDataManager.getInstance().getRestoranId());
            }

            if (toMain)
                ll_logout.setVisibility(View.VISIBLE);
            else
                ll_logout.setVisibility(View.GONE);

            String language =  LocalDataManager.getInstance().getLanguage();
            Log.e("language", language);
            // Only an exact "tr" shows the ll_reset_tr row. Any other value, including an empty
            // string, shows ll_reset instead. getIncomeAndPrinter repeats the same choice.
            if (language.equals("tr")) {
                ll_reset.setVisibility(View.GONE);
                ll_reset_tr.setVisibility(View.VISIBLE);
            } else {
                ll_reset.setVisibility(View.VISIBLE);
                ll_reset_tr.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the user comes back from the system settings page, the location dialog is offered
        // again unless one is already showing. The flag is cleared so this happens once per trip.
        // Passing false makes the next "try again" retry the lookup instead of reopening settings.
        if (isOpenSettingPage && !DialogMessageWithTwoButton.isShow()) {// for open setting page
            showUpdateCurrentDialogError(false);
            isOpenSettingPage = false;
        }
    }

    /**
     * Asks LocationCurrent for the current position. On success the coordinates go into
     * mCurrentLocation. A plain failure opens the retry dialog with false, and a permanent denial
     * opens it with true.
     */
    private void updateCurrentLocation() {
        mLocationCurrent = LocationCurrent.getInstance(getActivity(), new LocationCurrent.CallBack() {
            @Override
            public void succesLocation(LatLng latLng) {
                JsonObject jsonObject = new JsonObject();
                mCurrentLocation = new JsonObject();
                mCurrentLocation.addProperty("lat", latLng.latitude);
                mCurrentLocation.addProperty("long", latLng.longitude);
            }

            @Override
            public void failLocation(String errorMessage) {
                showUpdateCurrentDialogError(false);

            }

            @Override
            public void failLocationPermanentlyDenied(String errorMessage) {
                showUpdateCurrentDialogError(true);
            }
        });
        mLocationCurrent.getLocation();
    }

    /**
     * "Try again" opens the system settings when permission is permanently denied and arms
     * isOpenSettingPage, so onResume re-asks on return; otherwise it calls updateCurrentLocation
     * again. The other buttons do nothing.
     */
    private void showUpdateCurrentDialogError(final boolean isPermanentlyDenied) {
        Log.e("updateCurrentLocation", "showUpdateCurrentDialogError");
        DialogMessageWithTwoButton
                .newInstance(getResources().getString(R.string.message_location_error),
                        getResources().getString(R.string.title_update_location),
                        getResources().getString(R.string.btn_try_again),
                        getResources().getString(R.string.btn_cancel), new DialogMessageWithTwoButton.IDialogMessageWithTwoButton() {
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
                            public void clickedNo() {

                            }

                            @Override
                            public void clickedCancel() {
                            }

                            @Override
                            public void showDialogErorrMessage(String message) {

                            }
                        })
                .show(getSupportFragmentManager(), "DialogMessageWithTwoButton");
    }

    /**
     * Checks in order: an empty branch field gets a field error, an empty device ID gets an alert,
     * and otherwise the external IP is looked up. Both IP outcomes call getLicanceApi. On success
     * "ipAddress" is added, and on error it is left out, so a failed lookup does not stop the
     * licence request. The progress shown here is hidden by onLisanceApi, onErrorLicanceApi or
     * onError.
     */
    @OnClick(R.id.btn_connect)
    void clickConnect(View view) {
        if (tiet_branchid.getText().toString().equals("")) {
            tiet_branchid.setError(getString(R.string.msg_branchid_dont_null));
        } else if (macAddress.equals("")) {
            showAlert(getString(R.string.msg_device_mac_address_not_null));
        } else {
            Utils.getExternalIpAddress(getActivity(), new IPResponse() {
                @Override
                public void onSuccess(String ipAddress) {
                    showProgress();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("macId", macAddress);
                    jsonObject.addProperty("branchId", tiet_branchid.getText().toString());
                    jsonObject.addProperty("ipAddress", ipAddress);
                    presenter.getLicanceApi(jsonObject);
                }

                @Override
                public void onError(String message) {
                    showProgress();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("macId", macAddress);
                    jsonObject.addProperty("branchId", tiet_branchid.getText().toString());
                    presenter.getLicanceApi(jsonObject);
                }
            });
        }
    }

    @OnClick(R.id.ll_reset)
    void clickReset() {
        resetDevice();
    }

    @OnClick(R.id.ll_reset_tr)
    void clickResetTr() {
        resetDevice();
    }


    /**
     * The branch ID is read before the confirm dialog opens, so the delete request uses the value
     * at click time. The result arrives at onDeleteLicenceApi or onErrorDeleteLicanceApi.
     */
    private void resetDevice() {
        if (tiet_branchid.getText().toString().equals("")) {
            showAlert(getResources().getString(R.string.msg_branchid_dont_null));
        } else {
            String idBranchId = tiet_branchid.getText().toString();
            showAlertYesNo(getString(R.string.msg_reset), new DialogConfirmListener() {
                @Override
                public void onConfirm(DialogInterface dialog) {
                    showProgress();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("macId", macAddress);
                    jsonObject.addProperty("branchId", idBranchId);
                    presenter.getDeleteLicance(jsonObject);
                }

                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
        }
    }

    @OnClick(R.id.ll_logout)
    void logout(View view) {

        showAlertYesNo(getString(R.string.msg_logout), new DialogConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                // Clears the session and opens LoginActivity; finishAffinity then closes this
                // task's activities so Back cannot return to settings.
                LocalDataManager.getInstance().logOut();
                Intent i = new Intent(getContext(), LoginActivity.class);
                startActivity(i);
                finishAffinity();
            }

            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }

    @OnClick(R.id.iv_back)
    void back(View view) {
        onBackPressed();
    }


    /**
     * Called once the licence is accepted. The positive button picks the web connection and the
     * negative button opens the local-IP popup. Cancel leaves the screen as it is, with the
     * connect button still visible.
     */
    @Override
    public void onLisanceApi() {
        hideProgress();
        DialogMessageWithTwoButton
                .newInstance(
                        getResources().getString(R.string.message_select_connection_type),
                        getResources().getString(R.string.title_connection_type),
                        getResources().getString(R.string.tv_connection_type_web),
                        getResources().getString(R.string.tv_connection_type_local), new DialogMessageWithTwoButton.IDialogMessageWithTwoButton() {
                            @Override
                            public void clickedYes() {
                                openWebConnection();
                            }

                            @Override
                            public void clickedNo() {
                                openLocalConnection();
                            }

                            @Override
                            public void clickedCancel() {
                            }

                            @Override
                            public void showDialogErorrMessage(String message) {

                            }
                        })
                .show(getSupportFragmentManager(), "DialogMessageWithTwoButton");
    }

    /**
     * Common continuation of both connection choices. It shows the device ID, refreshes the reset
     * row and stores the branch ID, then requests the income and printer lists. The request sends
     * the trimmed branch text as "userRestoranId", while setLocalData stores the raw field text,
     * so " 12 " is sent as "12" but stored as " 12 ".
     */
    private void getIncomeAndPrinter() {
        tv_macid.setText(macAddress);

        String language = LocalDataManager.getInstance().getLanguage();
        Log.e("language", language);
        if (language.equals("tr")) {
            ll_reset.setVisibility(View.GONE);
            ll_reset_tr.setVisibility(View.VISIBLE);
        } else {
            ll_reset.setVisibility(View.VISIBLE);
            ll_reset_tr.setVisibility(View.GONE);
        }
        Toast.makeText(getActivity(), R.string.msg_license_valid_vectron, Toast.LENGTH_SHORT).show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userRestoranId", tiet_branchid.getText().toString().trim());
        setLocalData();
        presenter.getIncomeAndPrinter(jsonObject);

    }


    /**
     * The popup reports either an address through connectWithLocalIp, which stores web=false and
     * the IP before loading the lists, or a message through showIpAddressMessageNotValid, which is
     * shown as an alert.
     */
    private void openLocalConnection() {
        GetIpForConnectionLocalPopup
                .newInstance(new GetIpForConnectionLocalPopup.CallBack() {
                    @Override
                    public void connectWithLocalIp(String ipAddress) {
                        LocalDataManager.getInstance().setConnectionTypeWeb(false);
                        LocalDataManager.getInstance().setConnectionTypeLocalIp(ipAddress);
                        getIncomeAndPrinter();
                    }

                    @Override
                    public void showIpAddressMessageNotValid(String message) {
                        showAlert(message);
                    }
                })
                .show(getSupportFragmentManager(), "GetIpForConnectionLocalPopup");

    }

    private void openWebConnection() {
        // The web flag is stored before getIncomeAndPrinter starts the presenter request.
        LocalDataManager.getInstance().setConnectionTypeWeb(true);
        getIncomeAndPrinter();
    }

    /**
     * Puts the screen back in its unregistered state. Stored IDs are cleared, the branch field is
     * enabled again, the connect button returns and the panel hides. Both reset rows stay hidden
     * until the next successful connect.
     */
    @Override
    public void onDeleteLicenceApi() {
        hideProgress();
        resetLocalData();
        openConnectionText();
        btn_connect.setVisibility(View.VISIBLE);
        cl_user_settings.setVisibility(View.GONE);
        tiet_branchid.setText("");
        tv_macid.setText(getString(R.string.tv_mac_id));
        ll_reset.setVisibility(View.GONE);
        ll_reset_tr.setVisibility(View.GONE);
    }

    @Override
    public void onErrorDeleteLicanceApi(String error) {
        showAlert(error);
        hideProgress();
    }

    /**
     * A rejected licence also clears the stored port, branch, income and printer values, so an
     * earlier configuration is not kept.
     */
    @Override
    public void onErrorLicanceApi(String error) {
        hideProgress();
        showAlert(error);
        resetLocalData();
    }

    @Override
    public void onError(String error) {
        hideProgress();
        showAlert(error);
    }

    /**
     * Locks the branch field so the connected branch cannot be edited, then shows the panel.
     * Stored income and printer names fill the fields only when all four stored IDs and names are
     * non-empty; otherwise the fields keep their current text.
     */
    @Override
    public void onIncomeAndPrinter(IncomeAndPrinterModel items) {
        Toast.makeText(getActivity(), R.string.msg_connect_vectron, Toast.LENGTH_SHORT).show();
        lockedConnectionText();
        mIncomePrinterItems = items;
        setLocalData();

        cl_user_settings.setVisibility(View.VISIBLE);
        btn_connect.setVisibility(View.GONE);

        if (!LocalDataManager.getInstance().getIncomeId().equals("") && !LocalDataManager.getInstance().getIncomeName().equals("") && !LocalDataManager.getInstance().getPrinterId().equals("") && !LocalDataManager.getInstance().getPrinterName().equals("")) {
            tiet_income_center.setText(LocalDataManager.getInstance().getIncomeName());
            tiet_printer_profile.setText(LocalDataManager.getInstance().getPrinterName());
        }

    }

    @Override
    public void onErrorgetIncomeAndPrinter(String error) {
        showAlert(error);
    }


    void lockedConnectionText() {
        tiet_branchid.setEnabled(false);
    }

    void openConnectionText() {
        tiet_branchid.setEnabled(true);
    }

    /**
     * Only the branch ID is saved here; the income and printer values are written by save.
     */
    void setLocalData() {

        LocalDataManager.getInstance().setRestoranId(tiet_branchid.getText().toString());
    }

    /**
     * Clears the port, branch, income and printer keys. The connection type and local IP set in
     * openLocalConnection and openWebConnection are left as they are.
     */
    void resetLocalData() {
        LocalDataManager.getInstance().setPortNo("");
        LocalDataManager.getInstance().setRestoranId("");
        LocalDataManager.getInstance().setIncomeId("");
        LocalDataManager.getInstance().setIncomeName("");

        LocalDataManager.getInstance().setPrinterId("");
        LocalDataManager.getInstance().setPrinterName("");
    }

    @OnClick(R.id.tiet_income_center)
    void income(View v) {
        // The pick is held only in mSelectedIncomeCenter and the field text until save persists
        // it.
        SettingIncomeDialog.newInstance(mIncomePrinterItems, new SettingIncomeDialog.CallBack() {
            @Override
            public void setIncomeCenter(IncomeAndPrinterModel.Response.IncomeCenter incomeCenter) {
                mSelectedIncomeCenter = incomeCenter;
                tiet_income_center.setText(incomeCenter.getIncomeName());
            }
        }).show(getSupportFragmentManager(), SettingIncomeDialog.class.getCanonicalName());

    }


    @OnClick(R.id.tiet_printer_profile)
    void printer(View v) {
        // Same as income: the chosen printer is kept in mSelectedPrinter until save.
        SettingPrinterDialog.newInstance(mIncomePrinterItems, new SettingPrinterDialog.CallBack() {
            @Override
            public void setPrinter(IncomeAndPrinterModel.Response.Printer printer) {
                mSelectedPrinter = printer;
                tiet_printer_profile.setText(printer.getPrinterName());
            }
        }).show(getSupportFragmentManager(), SettingPrinterDialog.class.getCanonicalName());

    }

    @OnClick(R.id.btn_save)
    void save(View view) {
        // Validation checks the displayed text, not the selection fields. A name restored from
        // storage therefore passes even when nothing was picked this time, and the null checks
        // below then leave the stored values unchanged.
        if (tiet_income_center.getText().toString().equals("")) {
            tiet_income_center.setError(getString(R.string.msg_pls_income_selected));
        } else if (tiet_printer_profile.getText().toString().equals("")) {
            tiet_printer_profile.setError(getString(R.string.msg_pls_printer_selected));
        } else {
            if (mSelectedIncomeCenter != null) {
                LocalDataManager.getInstance().setIncomeId(mSelectedIncomeCenter.getIncomeId());
                LocalDataManager.getInstance().setIncomeName(mSelectedIncomeCenter.getIncomeName());
            }
            if (mSelectedPrinter != null) {
                LocalDataManager.getInstance().setPrinterId(mSelectedPrinter.getPrinterId());
                LocalDataManager.getInstance().setPrinterName(mSelectedPrinter.getPrinterName());
            }

            onBackPressed();
        }

    }
}
