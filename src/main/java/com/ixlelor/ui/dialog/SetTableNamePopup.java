/*
 * Edits a table name; the field starts with the current name. On OK a non-empty trimmed name goes
 * to setTableName and the dialog closes. An empty one shows an error on the field and through the
 * callback. The back arrow closes the dialog and calls closeDialog.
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
 * Asks the table's name. An empty name is refused and the dialog stays open.
 */
public class SetTableNamePopup extends InputPopup {

    private CallBack mCallBack;
    private String mTableName;

    public SetTableNamePopup() {
        super(R.layout.popup_set_table_name, R.id.edt_table_name);
    }

    /**
     * tableName is the text shown at start. It and the callback are kept in fields, and the Bundle
     * is left empty.
     */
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mInput is bound by the base class's onViewCreated, so the super call must come first.
        mInput.setText(mTableName);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        String name = text();
        // Input of only spaces trims to empty and is refused; " 5 " is sent as "5".
        if (name.equals("")) {
            String error = getString(R.string.msg_table_name_not_valid);
            mInput.setError(error);
            mCallBack.showsetTableNameNotValid(error);
        } else {
            mCallBack.setTableName(name);
            // The keyboard and dialog close only after a valid name has been handed on.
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
