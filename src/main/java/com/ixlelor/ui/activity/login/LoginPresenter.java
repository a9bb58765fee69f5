/*
 * Signs a user in through the network layer and tells the view whether it worked. Every response
 * uses one pattern: an "error" field of "0" means success, "1" means failure with its reason in
 * "errorText", and anything else gives a generic message. On success the JSON is parsed with Gson,
 * and the tables, user config, restaurant config, seat settings and the entered credentials are
 * written to the LocalDataManager singleton before the view is told. The demo path first requests
 * income and printer data and runs the same login only if that call succeeds, keeping a progress
 * indicator on across both requests.
 */
package com.ixlelor.ui.activity.login;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;
import com.ixlelor.data.models.RestaurantConfig.Seat;
import com.ixlelor.data.models.allCheck.AllCheck;
import com.ixlelor.data.models.sendRequest.getResponseLogin.ResponseLogin;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * View that receives results and supplies the Activity used as the context for network
     * requests and string lookups.
     */
    private LoginContract.View mView;

    LoginPresenter(LoginContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void userLogin(final String userName, final String password) {
        NetworkRequest.with(this.mView.getActivity()).getLogin(userName, password, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject data) {
                // A response with no "error" field fails this test and the next one, so it falls
                // through to the generic message.
                if (data.has("error") && data.get("error").getAsString().equals("0")) {
                    // The tables are wrapped in a fresh AllCheck and stored with the other config
                    // before isLoginSuccess runs, so the view can rely on them being in
                    // LocalDataManager once it is notified.
                    ResponseLogin mResponseLogin = new Gson().fromJson(data, ResponseLogin.class);
                    AllCheck cheque=new AllCheck();
                    cheque.setTableList(mResponseLogin.getLoginDetail().getTables());
                    LocalDataManager.getInstance().setAllCheckConfig(cheque);
                    LocalDataManager.getInstance().setUserConfig(mResponseLogin.getLoginDetail().getUserConfig());
                    LocalDataManager.getInstance().setmRestoranConfig(mResponseLogin.getLoginDetail().getRestaurantConfig());
                    LocalDataManager.getInstance().setUserName(userName);
                    LocalDataManager.getInstance().setPassword(password);

                    // Each level is null-checked, so a response with no restaurant config or no
                    // seat still logs in, and no seat values are written for it.
                    if(mResponseLogin.getLoginDetail().getRestaurantConfig()!=null)
                        if (mResponseLogin.getLoginDetail().getRestaurantConfig().getSeat() != null) {
                                Seat mSeat = mResponseLogin.getLoginDetail().getRestaurantConfig().getSeat();
                                if(mSeat!=null) {
                                    int seatConfig = mSeat.getSeatConfiguration();
                                    int seatMandatory = mSeat.getSeatMandatory();
                                    LocalDataManager.getInstance().setSeatConfiguration(seatConfig);
                                    LocalDataManager.getInstance().setSeatMandatory(seatMandatory);
                                }
                        }

                    mView.isLoginSuccess();
                } else if (data.has("error") && data.get("error").getAsString().equals("1")) {
                    // The server's own failure text is passed to the view unchanged.
                    mView.isLoginFail(data.get("errorText").getAsString());
                } else {
                    mView.isLoginFail(mView.getActivity().getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onError(String responseError) {
                // Transport-level failures go to onError, not isLoginFail, so the view can treat
                // them differently.
                mView.onError(responseError);
            }
        });
    }

    @Override
    public void userLoginDemo(final String userName, final String password) {
        // The indicator stays on when the first request succeeds and is switched off only in
        // loginDemo's callbacks; every other branch here turns it off itself.
        mView.showOrHideProgress(true);   // loader
        getIncomeAndPrinter(new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject result) {

                // The view is checked for null only here and not in onError.
                if (mView != null) {

                    if (result.has("error") && result.get("error").getAsString().equals("0")) {

                        // The login request starts only after the income and printer call reports
                        // "0", so the two requests always run one after the other.
                        loginDemo(userName,password);

                    } else if (result.has("error") && result.get("error").getAsString().equals("1")) {
                        mView.showOrHideProgress(false);   // loader
                        mView.onError(result.get("errorText").getAsString());
                    } else {
                        mView.showOrHideProgress(false);   // loader
                        mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onError(String responseError) {
                mView.showOrHideProgress(false);   // loader
                mView.onError(responseError);
            }
        });
    }

    /**
     * Posts a body whose only field is a fixed userRestoranId, and hands the raw response to the
     * caller's callback without reading it.
     */
    public void getIncomeAndPrinter(NetworkResponse networkResponse) {
        JsonObject body = new JsonObject();
        body.addProperty("userRestoranId", "1234");

        NetworkRequest.with(mView.getActivity()).getIncomeAndPrinter(body, networkResponse);
    }

    /**
     * Does the same as userLogin, but also hides the progress indicator that userLoginDemo turned
     * on and logs the seat outcome.
     */
    private void loginDemo(final String userName, final String password){
        NetworkRequest.with(mView.getActivity()).getLogin(userName, password, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject data) {
                // The indicator is hidden first, before any branch, so it goes away whatever the
                // response says.
                mView.showOrHideProgress(false);   // loader
                if (data.has("error") && data.get("error").getAsString().equals("0")) {
                    ResponseLogin mResponseLogin = new Gson().fromJson(data, ResponseLogin.class);
                    AllCheck allCheckItems = new AllCheck();
                    allCheckItems.setTableList(mResponseLogin.getLoginDetail().getTables());
                    LocalDataManager.getInstance().setAllCheckConfig(allCheckItems);
                    LocalDataManager.getInstance().setUserConfig(mResponseLogin.getLoginDetail().getUserConfig());
                    LocalDataManager.getInstance().setmRestoranConfig(mResponseLogin.getLoginDetail().getRestaurantConfig());
                    LocalDataManager.getInstance().setUserName(userName);
                    LocalDataManager.getInstance().setPassword(password);

                    // Here a missing restaurant config raises an exception inside the try, which
                    // is caught and logged, so login still succeeds without seat values.
                    try {
                        Seat mSeat = mResponseLogin.getLoginDetail().getRestaurantConfig().getSeat();

                        if (mSeat != null) {
                            int seatConfig = mSeat.getSeatConfiguration();
                            int seatMandatory = mSeat.getSeatMandatory();
                            LocalDataManager.getInstance().setSeatConfiguration(seatConfig);
                            LocalDataManager.getInstance().setSeatMandatory(seatMandatory);
                            Log.e("arce","login sayfası if durumu; seat verileri = "+seatConfig+" "+seatMandatory);
                        } else {
                            Log.e("arce","else durumu; seat yok login");
                        }
                    } catch (Exception e) {
                        Log.e("arce","seat yok login");
                    }

                    // Reached whether or not seat data was found.
                    mView.isLoginSuccess();
                } else if (data.has("error") && data.get("error").getAsString().equals("1")) {
                    mView.isLoginFail(data.get("errorText").getAsString());
                } else {
                    mView.isLoginFail(mView.getActivity().getString(R.string.something_went_wrong));
                }


            }

            @Override
            public void onError(String responseError) {
                mView.showOrHideProgress(false);   // loader
                mView.onError(responseError);
            }
        });
    }

}
