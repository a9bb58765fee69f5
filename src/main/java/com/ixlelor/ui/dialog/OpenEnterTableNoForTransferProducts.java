/*
 * Asks for a table number in a non-cancelable dialog that keeps the soft keyboard up, and reports
 * the result through CallBack. newInstance stores the callback in a field, and onCreate closes a
 * copy the system restored without it. onCreateView and onStart shape the window, and
 * onViewCreated binds the views and focuses the input. OK parses the text, calls exactly one of
 * the two CallBack methods, hides the keyboard and dismisses; the back icon only dismisses,
 * without calling back.
 */
package com.ixlelor.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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

public class OpenEnterTableNoForTransferProducts extends DialogFragment {

    private CallBack mCallBack;
    private Context mContext;

    @BindView(R.id.etTableNo)
    TextInputEditText etTableNo;

    /**
     * The callback lives only in a field; the arguments bundle stays empty. A dialog restored by
     * the system has no callback and closes itself, and the user opens it again.
     */
    public static OpenEnterTableNoForTransferProducts newInstance(CallBack callBack) {
        Bundle args = new Bundle();
        OpenEnterTableNoForTransferProducts fragment = new OpenEnterTableNoForTransferProducts();
        fragment.mCallBack = callBack;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each OK press calls exactly one of these: setTableNoForTransfer with a positive number,
     * otherwise showTableNoForTransferNotValid with the localized message.
     */
    public interface CallBack {
        void setTableNoForTransfer(int tableNo);
        void showTableNoForTransferNotValid(String message);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // Only restored instances are checked, since savedInstanceState is non-null only then and
        // the field set by newInstance does not survive recreation.
        if (savedInstanceState != null && mCallBack == null)
            dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Not cancelable, so back presses and outside touches do not close it; only OK and the
        // back icon do.
        getDialog().setCancelable(false);
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(windowLayoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // requestFeature has to run before the dialog's content is set, which is why the title bar
        // is removed here and not in onStart; calling it later throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.popup_enter_table_number_for_transfer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        etTableNo.setFocusable(true);
        etTableNo.setCursorVisible(true);
        // Focus on the field, together with the always-visible soft input mode, brings the
        // keyboard up when the dialog opens.
        etTableNo.requestFocus();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        String valStr = etTableNo.getText().toString().trim();
        int val = 0;
        // Any parse failure leaves val at 0. So "abc", "-3", "0" and "99999999999" (past int
        // range) all reach the not-valid branch, while "12" leads to setTableNoForTransfer(12).
        try {
            val = Integer.parseInt(valStr);
        } catch (Exception ex) {
        }
        if (valStr.equals("") || val <= 0) {
            mCallBack.showTableNoForTransferNotValid(getActivity().getResources().getString(R.string.msg_table_no_not_valid));
        } else {
            mCallBack.setTableNoForTransfer(val);
        }
        // Hiding the keyboard and dismissing follow either branch, so an invalid entry also closes
        // the dialog and the caller decides whether to open it again.
        hideKeyboard();
        dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivBack)
    public void onClickivBack() {
        dismiss();
    }

    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) etTableNo.getContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when nothing has focus; the exception that follows is
            // swallowed by the empty catch and the keyboard stays as it is.
            if (imm != null && getDialog() != null)
                imm.hideSoftInputFromWindow(getDialog().getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }
}
