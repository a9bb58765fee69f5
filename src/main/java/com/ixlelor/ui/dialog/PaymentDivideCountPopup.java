/*
 * Collects the number of parts a payment is divided into, in a non-cancelable dialog that shows
 * the keyboard when it opens. newInstance keeps the callback in a field, and onCreate closes a
 * restored copy that lost it. onCreateView and onStart shape the window before onViewCreated binds
 * the views and focuses the input. OK passes a parsed integer to setDivideNumber and then closes.
 * The back icon closes and calls closeDialog, so the caller hears about both outcomes.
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
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;
import com.ixlelor.utility.UtilFunction;

public class PaymentDivideCountPopup extends DialogFragment {

    private CallBack mCallBack;
    private Context mContext;

    @BindView(R.id.etDivideNumber)
    TextInputEditText etDivideNumber;

    /**
     * Bound as a field, not only as a click target, so onClickBtnOk can pass it to
     * UtilFunction.doubleClickFalse.
     */
    @BindView(R.id.btnOk)
    Button btnOk;

    /**
     * The callback lives only in a field. A dialog restored by the system has no callback and
     * closes itself, and the user opens it again.
     */
    public static PaymentDivideCountPopup newInstance(CallBack callBack) {
        Bundle args = new Bundle();
        PaymentDivideCountPopup fragment = new PaymentDivideCountPopup();
        fragment.mCallBack = callBack;
        fragment.setArguments(args);
        return fragment;
    }

    public interface CallBack {
        /**
         * setDivideNumber receives whatever int the field parses to. closeDialog is called only
         * from the back icon, after dismiss.
         */
        void setDivideNumber(int number);
        void closeDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // Only restored instances are checked. The field set in newInstance does not survive
        // recreation, so such a copy is closed right away.
        if (savedInstanceState != null && mCallBack == null)
            dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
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
        // Cancelable is also switched off in onStart. Either call keeps back presses and outside
        // touches from closing the dialog.
        getDialog().setCancelable(false);
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.popup_payment_divide_count, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        etDivideNumber.setFocusable(true);
        etDivideNumber.setCursorVisible(true);
        etDivideNumber.requestFocus();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnOk)
    public void onClickBtnOk() {
        UtilFunction.doubleClickFalse(btnOk);

        String val = etDivideNumber.getText().toString().trim();
        // Empty input does nothing. Unparseable input marks the field and the dialog stays open.
        // Any value Integer.parseInt accepts is passed on, including 0 and negatives.
        if (!val.equals("")) {
            try {
                // A value past int range, such as 99999999999, throws NumberFormatException and
                // lands in the catch like any non-number. "4" calls setDivideNumber(4).
                int divideNumber = Integer.parseInt(val);
                mCallBack.setDivideNumber(divideNumber);
                // Hiding the keyboard and dismissing come after the callback inside the try. If
                // setDivideNumber throws, the field is marked and the dialog stays open.
                hideKeyboard();
                dismiss();
            } catch (Exception ex) {
                // The error shows on the field itself and the dialog stays open, so the user can
                // correct the entry.
                etDivideNumber.setError(getString(R.string.hint_please_enter_divide_count));
            }
        }
    }

    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) etDivideNumber.getContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            // With no focused view, getCurrentFocus returns null; the exception that follows is
            // swallowed and the keyboard stays as it is.
            if (imm != null && getDialog() != null)
                imm.hideSoftInputFromWindow(getDialog().getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {
        }
    }

    public void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) this.getActivity()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so calling this while the keyboard is
        // already shown hides it. Nothing in this class calls it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivBack)
    public void onClickivBack() {
        // dismiss comes first, then the caller is told through closeDialog. Unlike OK, this path
        // does not hide the keyboard.
        dismiss();
        mCallBack.closeDialog();
    }
}
