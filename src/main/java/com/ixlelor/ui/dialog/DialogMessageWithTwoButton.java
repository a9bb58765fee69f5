/*
 * Shows a full-screen translucent dialog whose title, message and button texts come from the
 * caller, and reports the pressed button to a caller-supplied callback. newInstance stores the
 * texts and callback directly on the instance and leaves the arguments Bundle empty. Yes, No and
 * the close icon each dismiss first and then make the matching callback.
 */
package com.ixlelor.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelor.R;

/**
 * A title, a message and two buttons with the caller's texts; the close icon cancels.
 */
public class DialogMessageWithTwoButton extends DialogFragment {

    /**
     * Static and shared by all instances; set to true in onViewCreated and back to false in
     * onDestroyView.
     */
    private static boolean sIsShow = false;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.btnYes)
    Button btnYes;
    @BindView(R.id.btnNo)
    Button btnNo;

    private String mMessage, mTitle, mYesText, mNoText;
    private IDialogMessageWithTwoButton mCallBack;

    public interface IDialogMessageWithTwoButton {
        void clickedYes();

        void clickedNo();

        void clickedCancel();

        void showDialogErorrMessage(String message);
    }

    public static DialogMessageWithTwoButton newInstance(String message, String title, String yesText, String noText,
                                                         IDialogMessageWithTwoButton callBack) {
        Bundle args = new Bundle();
        DialogMessageWithTwoButton fragment = new DialogMessageWithTwoButton();
        fragment.setArguments(args);
        fragment.mMessage = message;
        fragment.mTitle = title;
        fragment.mYesText = yesText;
        fragment.mNoText = noText;
        fragment.mCallBack = callBack;
        return fragment;
    }

    /**
     * True while one of these dialogs is on screen.
     */
    public static boolean isShow() {
        return sIsShow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        // Back presses and outside taps do not close it, so only the two buttons or the close icon
        // end it.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, when the dialog's window exists; a 0.6 dim darkens whatever shows
        // through the translucent theme.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.6f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_message_with_two_button, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        sIsShow = true;
        tvTitle.setText(mTitle);
        tvMessage.setText(mMessage);
        btnYes.setText(mYesText);
        btnNo.setText(mNoText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sIsShow = false;
    }

    @OnClick(R.id.btnYes)
    void yes() {
        // Dismisses before calling back, so the callback runs with this dialog already closing;
        // mCallBack must be non-null or this throws.
        dismiss();
        mCallBack.clickedYes();
    }

    @OnClick(R.id.btnNo)
    void no() {
        dismiss();
        mCallBack.clickedNo();
    }

    /**
     * The close icon reports a third outcome, clickedCancel, separate from No.
     */
    @OnClick(R.id.ivBack)
    void cancel() {
        dismiss();
        mCallBack.clickedCancel();
    }
}
