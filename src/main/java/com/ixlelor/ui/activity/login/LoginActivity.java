/*
 * Runs the login screen: it reads the username and password, checks that setup values are stored,
 * and passes the credentials to a LoginPresenter, which answers through isLoginSuccess,
 * isLoginFail, onError and showOrHideProgress. When setup values are missing, the user is sent to
 * SettingsActivity instead. A tap sequence on the top and bottom setting images also opens
 * settings, using counters shared by both click handlers and a five-second CountDownTimer. The
 * language toggle and the demo button write to LocalDataManager before recreating the activity or
 * starting a demo login.
 */
package com.ixlelor.ui.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.ui.activity.main.MainActivity;
import com.ixlelor.ui.activity.settings.SettingsActivity;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.utility.Utils;

public class LoginActivity extends BaseActivity implements LoginContract.View{

    /**
     * Created in initView and used by both the normal and demo login handlers, so no click may run
     * before initView.
     */
    private LoginContract.Presenter presenter;

    @BindView(R.id.tied_username)
    TextInputEditText tied_username;

    @BindView(R.id.tied_password)
    TextInputEditText tied_password;

    @BindView(R.id.tv_language)
    TextView tv_language;

    @BindView(R.id.ivSettingTop)
    ImageView ivSettingTop;

    @BindView(R.id.ivSettingBottom)
    ImageView ivSettingBottom;

    @BindView(R.id.ivLogoEn)
    ImageView ivLogoEn;

    @BindView(R.id.ivLogoTr)
    ImageView ivLogoTr;

    @BindView(R.id.tvVersionName)
    TextView tvVersionName;


    /**
     * settingOpenCount counts alternating top/bottom taps; each side flag stops repeated taps on
     * one image from counting more than once in a row.
     */
    private int settingOpenCount = 0;
    private int settingTopClickCount = 0;
    private int settingBottomClickCount = 0;

    /**
     * isStartTimer stops a second timer while one is running; isTimmerEnd marks that the
     * five-second window has expired.
     */
    boolean isStartTimer = false;
    boolean isTimmerEnd = false;

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        String language = LocalDataManager.getInstance().getLanguage();
        Log.e("language",language);
        // Shows the label and logo for the language not stored, so the label names the language
        // the toggle will switch to.
        if (language.equals("tr")){

            tv_language.setText(getResources().getString(R.string.tv_en));
            ivLogoTr.setVisibility(View.VISIBLE);
            ivLogoEn.setVisibility(View.GONE);
        }else{
            tv_language.setText(getResources().getString(R.string.tv_tr));
            ivLogoEn.setVisibility(View.VISIBLE);
            ivLogoTr.setVisibility(View.GONE);

        }

        tvVersionName.setText("V-1.1.26");

        // Only built when absent, so repeated initView calls on one instance share a single
        // presenter.
        if (presenter == null) {
            presenter = new LoginPresenter(this);
        }
    }

    @Override
    public void onError(String error) {
        showAlert("error", error);
        hideProgress();
    }

    @Override
    public void isLoginSuccess() {
        hideProgress();
        goToMainPage();
    }

    @OnClick(R.id.ivSettingTop)
    public void onClickIvSettingTop() {
        // Only a top tap starts the window, so a sequence must begin on the top image.
        if (!isStartTimer){
            startTimer();
            isStartTimer = true;

        }
        // Counts only if the previous counted tap was on the bottom image or none has been counted
        // yet; for example top, bottom, top gives 1, 2, 3.
        if (settingTopClickCount==0){
            settingOpenCount += 1;
            settingTopClickCount += 1;
            settingBottomClickCount = 0;

        }
        // On reaching three, all counters reset; settings open only if the timer has not yet
        // finished, otherwise the sequence is simply discarded.
        if (settingOpenCount>= 3){
            if (!isTimmerEnd){
                settingOpenCount = 0;
                settingTopClickCount= 0;
                settingBottomClickCount= 0;

                gotoSettingPage();
            }else{
                settingOpenCount = 0;
                settingTopClickCount= 0;
                settingBottomClickCount= 0;

            }

        }
    }

    /**
     * Each tick keeps isTimmerEnd false, and onFinish sets it true and clears isStartTimer so the
     * next top tap starts a new window.
     */
    public void startTimer(){
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isTimmerEnd = false;
            }

            @Override
            public void onFinish() {
                isTimmerEnd = true;

                isStartTimer = false;

            }
        }.start();

    }

    @OnClick(R.id.ivSettingBottom)
    public void onClickIvSettingBottom(View view) {
        Utils.doubleClickFalse(view);
        if (settingBottomClickCount==0){
            settingOpenCount += 1;
            settingBottomClickCount += 1;
            settingTopClickCount = 0;

        }

    }

    @Override
    public void isLoginFail(String error) {
        hideProgress();
        showAlert("error", error);
    }

    @Override
    public void showOrHideProgress(boolean isShow) {
        if (isShow)
            showProgress();
        else hideProgress();
    }

    @OnClick(R.id.btn_login)
    void clickLogin(View view) {
        Utils.doubleClickFalse(view);
        String password;
        password = tied_password.getText().toString().trim();
        if (tied_username.getText().toString().equals("")) {
            tied_username.setError(getString(R.string.msg_please_username));
        } else {
            if (password.equals("")) {
                password = "0";
            }
            // License details and the restaurant, printer and income ids must all be stored; if
            // any is missing the user goes to settings instead of logging in.
            if (LocalDataManager.getInstance().getLisanceDetail() != null
                    && !LocalDataManager.getInstance().getRestoranId().toString().equals("")
                    && !LocalDataManager.getInstance().getPrinterId().equals("")
                    && !LocalDataManager.getInstance().getIncomeId().equals("")) {
                showProgress();
                // Clears the demo flag that clickDemo sets, so a normal login never keeps demo
                // mode from an earlier attempt.
                LocalDataManager.getInstance().setIsDemoLogin(false);
                presenter.userLogin(tied_username.getText().toString(), password);
            } else {
                gotoSettingPage();
            }
        }
    }

    @OnClick(R.id.ll_demo)
    void clickDemo(View view){

        Utils.doubleClickFalse(view);
        LocalDataManager.getInstance().setIncomeId("1");
        LocalDataManager.getInstance().setPrinterId("1");
        LocalDataManager.getInstance().setRestoranId("1234");
        LocalDataManager.getInstance().setIsDemoLogin(true);
        LocalDataManager.getInstance().setConnectionTypeWeb(true);
        presenter.userLoginDemo("8084","6664");
    }

    @OnClick(R.id.ll_language)
    void clickLangage(View view) {
        Utils.doubleClickFalse(view);
        String language = LocalDataManager.getInstance().getLanguage();
        Log.e("language",language);

        // Compares against the resource string, whereas initView compares against "tr", so each
        // check matches only the form of value it expects.
        if (language.equals(getString(R.string.tv_turkish))) {
            tv_language.setText(getResources().getString(R.string.tv_tr));
            LocalDataManager.getInstance().setLanguage(getString(R.string.tv_english));
            getApp().changeLanguage();
            getActivity().recreate();
        } else {
            tv_language.setText(getResources().getString(R.string.tv_en));
            LocalDataManager.getInstance().setLanguage(getString(R.string.tv_turkish));
            getApp().changeLanguage();
            getActivity().recreate();

        }

    }


    void gotoSettingPage() {
        startActivity(new Intent(getContext(), SettingsActivity.class));
    }

    void goToMainPage() {
        startActivity(new Intent(getContext(), MainActivity.class));
        // finishAffinity removes the login screen from the back stack, so Back from MainActivity
        // cannot return to it.
        finishAffinity();
    }

}
