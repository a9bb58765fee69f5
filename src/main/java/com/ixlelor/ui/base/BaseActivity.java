/*
 * Base for the app's activities. Subclasses supply a layout id and an init step, and onCreate runs
 * them in a fixed order, so views bound by ButterKnife are ready inside initView. It also offers
 * plain alerts, a yes/no popup and a progress dialog that fragments reach through BaseFragment.
 */
package com.ixlelor.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;

import com.ixlelor.R;
import com.ixlelor.listener.DialogConfirmListener;
import com.ixlelor.ui.dialog.YesNoPopup;

/**
 * Sets the content view, binds the views and calls initView. Keeps one progress dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private AppCompatDialog mProgress;

    public abstract int getContentView();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView because the views exist only after inflation;
        // initView runs last so it sees the bound fields.
        setContentView(getContentView());
        ButterKnife.bind(this);
        initView();
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /**
     * Casts the Application object, which throws ClassCastException unless the app's application
     * class is BaseApp or a subclass.
     */
    public BaseApp getApp() {
        return (BaseApp) getApplication();
    }

    public void showAlert(String message) {
        // Delegates to the static overload, which adds the null and finishing checks but shows no
        // title.
        showAlert(this, message);
    }

    public void showAlert(String title, String message) {
        // Showing a dialog on a finishing activity can fail for want of a valid window, so nothing
        // is shown then.
        if (isFinishing())
            return;
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.btn_ok2, null).show();
    }

    /**
     * Shows nothing when the context is a finishing activity.
     */
    public static void showAlert(Context context, String message) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing()))
            return;
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(R.string.btn_ok2, null).show();
    }

    public void showAlertYesNo(String message, DialogConfirmListener listener) {
        YesNoPopup.newInstance(null, message).setConfirmListener(listener)
                .show(getSupportFragmentManager(), YesNoPopup.class.getCanonicalName());
    }

    public void showProgress() {
        // Built once and reused; later calls only re-show it, so repeated showProgress calls never
        // stack dialogs, and it cannot be dismissed by the user.
        if (mProgress == null) {
            mProgress = new AppCompatDialog(this, R.style.Dialog_NoTitle);
            mProgress.setContentView(R.layout.progress);
            mProgress.setCancelable(false);
        }
        if (!mProgress.isShowing() && !isFinishing())
            mProgress.show();
    }

    public void hideProgress() {
        // Does nothing when showProgress was never called or the dialog is already hidden.
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }
}
