/*
 * Base class for the single-field entry dialogs. A subclass passes its layout and field id, and
 * InputPopup_ViewBinding finds that field and sends OK and back-arrow clicks here. The subclass
 * reads the value through text or number inside onClickBtnOk. The window is set up in
 * onCreateView, before content is added, and sized and made non-cancelable in onStart, once the
 * dialog exists.
 */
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;

/**
 * A popup that asks one value in a text field: full width, centred, not cancelable, with the
 * keyboard shown. OK hands the value to the subclass's check; the back arrow closes it.
 */
public abstract class InputPopup extends DialogFragment {

    private final int mLayout;
    /**
     * Read by InputPopup_ViewBinding to look up mInput, so each subclass chooses which view in its
     * layout is the input field.
     */
    final int mFieldId;

    TextInputEditText mInput;

    InputPopup(int layout, int fieldId) {
        mLayout = layout;
        mFieldId = fieldId;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The back key and outside taps no longer close the dialog; only a subclass's OK handling
        // or the back arrow calls dismiss.
        getDialog().setCancelable(false);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so this call sits
        // in onCreateView rather than onStart. The transparent background leaves only the layout's
        // own drawing visible.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(mLayout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // mInput exists only after bind, so focus is requested here; together with the
        // always-visible input mode set in onStart, the keyboard opens on the field.
        mInput.requestFocus();
    }

    /** The field's text, trimmed. */
    String text() {
        return mInput.getText().toString().trim();
    }

    /** The field's number, or 0 when it holds none. */
    double number() {
        try {
            // Any parse failure gives 0, for example empty text or "12,5" written with a comma.
            // The numeric popups here treat 0 or less as invalid, so such input is reported rather
            // than accepted.
            return Double.parseDouble(text());
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Bound to the OK button by InputPopup_ViewBinding. Each subclass validates the value, reports
     * through its own callback and decides whether to close.
     */
    public abstract void onClickBtnOk();

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivBack)
    public void onClickivBack() {
        dismiss();
    }

    void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) mInput.getContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when nothing has focus. The resulting exception is
            // caught here, so callers can go on to dismiss either way.
            imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }
}
