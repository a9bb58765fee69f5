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
 * Asks the table's name. An empty name is refused and the dialog stays open.
 */
public class SetTableNamePopup extends DialogFragment {

    private CallBack mCallBack;
    private String mTableName;

    @BindView(R.id.edt_table_name)
    TextInputEditText edt_table_name;

    public static SetTableNamePopup newInstance(CallBack callBack, String tableName) {
        Bundle args = new Bundle();
        SetTableNamePopup fragment = new SetTableNamePopup();
        fragment.mCallBack = callBack;
        fragment.mTableName = tableName;
        fragment.setArguments(args);
        return fragment;
    }

    public interface CallBack {
        void setTableName(String name);

        void showsetTableNameNotValid(String message);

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
        return inflater.inflate(R.layout.popup_set_table_name, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        edt_table_name.setText(mTableName);
        edt_table_name.requestFocus();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        String name = edt_table_name.getText().toString().trim();
        if (name.equals("")) {
            String error = getString(R.string.msg_table_name_not_valid);
            edt_table_name.setError(error);
            mCallBack.showsetTableNameNotValid(error);
        } else {
            mCallBack.setTableName(name);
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
            InputMethodManager imm = (InputMethodManager) edt_table_name.getContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }
}
