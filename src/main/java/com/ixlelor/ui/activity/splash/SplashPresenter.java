/*
 * Carries out the splash screen's network steps for SplashActivity: the license check and the
 * automatic login. Each is sent through NetworkRequest with the view's activity and reported back
 * through one view callback. Replies follow one rule: an "error" value of "0" is success, "1"
 * carries the server's errorText, and anything else maps to the something_went_wrong string.
 * SplashActivity calls getLicanceApi first and userLogin only after onLisanceApi, so the stored
 * license detail and slip setting are in place before login results are saved.
 */
package com.ixlelor.ui.activity.splash;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;
import com.ixlelor.data.models.RestaurantConfig.Seat;
import com.ixlelor.data.models.allCheck.AllCheck;
import com.ixlelor.data.models.lisance.ResponseLisanceDetail;
import com.ixlelor.data.models.sendRequest.getResponseLogin.ResponseLogin;
import com.ixlelor.ui.base.BaseApp;

public class SplashPresenter implements SplashContract.Presenter {
    private static final String TAG = "arce";
    private SplashContract.View mView;

    SplashPresenter(SplashContract.View view) {
        this.mView = view;
        // Runs during construction, before the view has issued any request; restaurandConfig has
        // an empty body, so nothing is sent.
        restaurandConfig(new JsonObject());
    }



    @Override
    public void getLicanceApi(JsonObject body) {
        NetworkRequest.with(mView.getActivity())
                .getLisansApi(body, new NetworkResponse() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        Log.d(TAG, "License API Success: " + response);

                        // A success reply is mapped to ResponseLisanceDetail, and its terminal
                        // slip flag must be a numeric string; for example, "1" sets
                        // BaseApp.PRINT_SLIP to 1. The flag and the stored detail are both set
                        // before onLisanceApi, which may start the login at once. A reply without
                        // an error key falls to the final else.
                        if (response.has("error") && response.get("error").getAsString().equals("0")) {
                            ResponseLisanceDetail lisanceDetail = new Gson().fromJson(response, ResponseLisanceDetail.class);
                            BaseApp.PRINT_SLIP = Integer.parseInt(lisanceDetail.getLisanceDetail().getIsTerminalGiveSlip());
                            LocalDataManager.getInstance().setLisanceDetail(lisanceDetail.getLisanceDetail());
                            mView.onLisanceApi();
                        } else if (response.has("error") && response.get("error").getAsString().equals("1")) {
                            Log.e(TAG, "License API Error: " + response.get("errorText").getAsString());
                            mView.onErrorLicanceApi(response.get("errorText").getAsString());
                        } else {
                            Log.e(TAG, "License API Error: Something went wrong.");
                            mView.onErrorLicanceApi(mView.getActivity().getString(R.string.something_went_wrong));
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "License API Failure: " + error);
                        // Transport failures go to the same view callback, so SplashActivity shows
                        // the text and opens LoginActivity.
                        mView.onErrorLicanceApi(error);
                    }
                });
    }

    /**
     * App'e giriş yapar
     */
    @Override
    public void userLogin(String user, String password) {
        NetworkRequest.with(mView.getActivity())
                .getLogin(user, password, new NetworkResponse() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        // The login response carries session tokens, so only the event is logged
                        Log.d(TAG, "Login API Success");
                        // On success the tables are wrapped in a fresh AllCheck and stored
                        // together with the user and restaurant configs. The user name and
                        // password that were passed in are stored too, and continueInit reads them
                        // on a later launch.
                        if (response.has("error") && response.get("error").getAsString().equals("0")) {
                            ResponseLogin responseLogin = new Gson().fromJson(response, ResponseLogin.class);

                            AllCheck allCheck = new AllCheck();
                            allCheck.setTableList(responseLogin.getLoginDetail().getTables());

                            LocalDataManager.getInstance().setAllCheckConfig(allCheck);
                            LocalDataManager.getInstance().setUserConfig(responseLogin.getLoginDetail().getUserConfig());
                            LocalDataManager.getInstance().setmRestoranConfig(responseLogin.getLoginDetail().getRestaurantConfig());
                            LocalDataManager.getInstance().setUserName(user);
                            LocalDataManager.getInstance().setPassword(password);
                            // Seat settings are optional. A missing seat, or any exception while
                            // reaching it (such as a null restaurant config), stores -1 for both
                            // seat configuration and seat mandatory, so readers see the same value
                            // in either case.
                            try {
                                Seat seat = responseLogin.getLoginDetail().getRestaurantConfig().getSeat();
                                if (seat != null) {
                                    int seatConfig = seat.getSeatConfiguration();
                                    int seatContract = seat.getSeatMandatory();
                                    LocalDataManager.getInstance().setSeatConfiguration(seatConfig);
                                    LocalDataManager.getInstance().setSeatMandatory(seatContract);
                                    Log.e(TAG, "splash sayfası if durumu; seat verileri = " + seatConfig + " " + seatContract);
                                } else {
                                    Log.e(TAG, "else durumu; seat yok splash ");
                                    LocalDataManager.getInstance().setSeatConfiguration(-1);
                                    LocalDataManager.getInstance().setSeatMandatory(-1);
                                }
                            } catch (Exception e) {
                                LocalDataManager.getInstance().setSeatConfiguration(-1);
                                LocalDataManager.getInstance().setSeatMandatory(-1);
                                Log.e(TAG, "seat yok splash");
                            }

                            // Called only after every store above, so MainActivity opens with the
                            // new login data already saved.
                            mView.isLoginSuccess();
                        } else if (response.has("error") && response.get("error").getAsString().equals("1")) {
                            Log.e(TAG, "Login API Error: " + response.get("errorText").getAsString());
                            mView.isLoginFail(response.get("errorText").getAsString());
                        } else {
                            Log.e(TAG, "Login API Error: Something went wrong.");
                            mView.isLoginFail(mView.getActivity().getString(R.string.something_went_wrong));
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "Login API Failure: " + error);
                        // Network failures are reported as a failed login, which shows the text
                        // and returns to LoginActivity.
                        mView.isLoginFail(error);
                    }
                });
    }


    /**
     * Has an empty body, so this presenter never calls onRestaurandConfig or
     * onErrorRestaurandConfig.
     */
    @Override
    public void restaurandConfig(JsonObject body) {
    }
}
