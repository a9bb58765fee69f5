/*
 * Fills the field with a given message. On OK it either hands the trimmed text to sendMessage and
 * closes, or marks the field with an error and tells the callback. The back arrow closes the
 * dialog and calls closeDialog.
 */
package com.ixlelor.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.ixlelor.R;

/**
 * Asks a message for the other devices. Empty text is refused and the dialog stays open.
 */
public class SendMessagePopup extends InputPopup {

    private CallBack mCallBack;
    private String mMessage;

    public SendMessagePopup() {
        super(R.layout.popup_send_message, R.id.etMessage);
    }

    /**
     * message is the field's starting text. It and the callback live only in fields set here, not
     * in the arguments.
     */
    public static SendMessagePopup newInstance(CallBack callBack, String message) {
        Bundle args = new Bundle();
        SendMessagePopup fragment = new SendMessagePopup();
        fragment.mCallBack = callBack;
        fragment.mMessage = message;
        fragment.setArguments(args);
        return fragment;
    }

    public interface CallBack {
        void sendMessage(String message);

        void showsetMessageNotValid(String message);

        void closeDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base binding, so mInput exists; a null message leaves the field empty.
        mInput.setText(mMessage);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        String message = text();
        // Text is trimmed, so input of only spaces counts as empty. The dialog stays open with the
        // error shown on the field and also sent through the callback.
        if (message.equals("")) {
            String error = getString(R.string.hint_please_enter_message);
            mInput.setError(error);
            mCallBack.showsetMessageNotValid(error);
        } else {
            mCallBack.sendMessage(message);
            hideKeyboard();
            dismiss();
        }
    }

    @Override
    public void onClickivBack() {
        hideKeyboard();
        dismiss();
        mCallBack.closeDialog();
    }
}
