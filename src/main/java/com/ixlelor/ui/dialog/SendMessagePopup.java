package com.ixlelor.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;

/**
 * Asks a message for the other devices. Empty text is refused and the dialog stays open.
 */
public class SendMessagePopup extends DialogFragment {

    private CallBack mCallBack;
    private String mMessage;

    @BindView(R.id.etMessage)
    TextInputEditText etMessage;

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
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        getDialog().setCancelable(false);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.popup_send_message, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        etMessage.setText(mMessage);
        etMessage.requestFocus();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        String message = etMessage.getText().toString().trim();
        if (message.equals("")) {
            String error = getString(R.string.hint_please_enter_message);
            etMessage.setError(error);
            mCallBack.showsetMessageNotValid(error);
        } else {
            mCallBack.sendMessage(message);
            hideKeyboard();
            dismiss();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivBack)
    public void onClickivBack() {
        hideKeyboard();
        dismiss();
        mCallBack.closeDialog();
    }

    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) etMessage.getContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }
}
