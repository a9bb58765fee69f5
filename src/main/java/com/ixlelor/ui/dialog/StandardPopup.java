/*
 * Shows a dimmed, translucent dialog with a message and an OK button. The two factories store the
 * title, message and cancelable flag directly on the fragment and leave the arguments bundle
 * empty. onCreate applies the cancelable flag, and onViewCreated binds the views and fills the
 * texts. OK dismisses and then tells the optional listener onConfirm, while back or an outside tap
 * reaches the listener through onCancel.
 */
package com.ixlelor.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelor.R;
import com.ixlelor.listener.DialogConfirmListener;

/**
 * A message with one OK button; a null title hides the title row.
 */
public class StandardPopup extends DialogFragment {
    private String message, title;
    /**
     * Starts as true, so popups from newInstance close on back or an outside tap; only
     * newInstance2 can change it.
     */
    private boolean cancelable = true;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    private DialogConfirmListener confirmListener;

    public static StandardPopup newInstance(String title, String message) {
        Bundle args = new Bundle();
        StandardPopup fragment = new StandardPopup();
        fragment.setArguments(args);
        fragment.message = message;
        fragment.title = title;
        return fragment;
    }

    /**
     * A message from another device: the sender is the title; cancelable decides whether back
     * or an outside tap may close it.
     */
    public static StandardPopup newInstance2(boolean cancelable, String comingFrom, String message) {
        StandardPopup fragment = newInstance(comingFrom, message);
        fragment.cancelable = cancelable;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent theme with no title bar leaves the whole look to the inflated layout.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        // Must be applied in onCreate, before the dialog shows, so that the flag passed to
        // newInstance2 takes effect.
        setCancelable(cancelable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dim is set here because the dialog's window exists by onStart. A dimAmount of 0.6
        // lies between 0, no dimming, and 1, fully dark.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.6f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.popup_standard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        tv_msg.setText(message);
        if (title != null) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btnOk)
    void ok() {
        // Pressing OK does not go through onCancel, so the listener gets only onConfirm.
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm(getDialog());
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (confirmListener != null) {
            confirmListener.onCancel(dialog);
        }
    }

    /**
     * Returns this so the call can be chained between newInstance and show.
     */
    public StandardPopup setConfirmListener(DialogConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}
