/*
 * Links the login screen's callbacks to a presenter that runs normal and demo logins and reports
 * success, failure, errors and progress back to the view.
 */
package com.ixlelor.ui.activity.login;

import android.app.Activity;

public interface LoginContract {
    interface View {
        Activity getActivity();

        void onError(String error);

        void isLoginSuccess();

        void isLoginFail(String error);

        void showOrHideProgress(boolean isShow);

    }

    interface Presenter {
        void userLogin(String tied_username, String tied_password);

        void userLoginDemo(String tied_username, String tied_password);

    }
}
