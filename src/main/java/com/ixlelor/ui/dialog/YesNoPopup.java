/*
 * Confirmation dialog with a title and a message that runs a DialogConfirmListener when the user
 * presses yes. The title and message travel in the arguments bundle, are read in onCreate and put
 * on screen in onViewCreated; a null title hides the title view. The listener is set with the
 * chaining setConfirmListener after newInstance and before the user answers. Pressing no only
 * dismisses.
 */
package com.ixlelor.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelor.R;
import com.ixlelor.listener.DialogConfirmListener;

public class YesNoPopup extends DialogFragment {
    private String message, title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    /**
     * Not saved in the arguments, so it is null after the system recreates the popup; onCreate
     * handles that case.
     */
    private DialogConfirmListener confirmListener;

    /**
     * Title and message are kept in the arguments bundle and read back in onCreate.
     */
    public static YesNoPopup newInstance(String title, String message) {

        Bundle args = new Bundle();
        YesNoPopup fragment = new YesNoPopup();
        args.putString("message", message);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        // requireArguments throws if no arguments bundle is set, so instances have to come from
        // newInstance.
        message = requireArguments().getString("message");
        title = requireArguments().getString("title");
        // The caller's listener cannot be restored: a popup restored without it closes, and the
        // user asks again.
        if (savedInstanceState != null && confirmListener == null)
            dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Dims the screen behind by 0.6 on a scale where 0 is no dimming and 1 is fully dark.
        windowParams.dimAmount = 0.6f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
        // Clearing both flags makes the window focusable and lets it work with the input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.popup_yesno, container, false);
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        tv_msg.setText(message);
        // A null title hides the view entirely instead of leaving an empty line.
        if (title != null) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_yes)
    void yes() {
        // The popup closes whether or not a listener is set; the listener receives the Dialog that
        // getDialog returns once dismiss has been requested.
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm(getDialog());
        }
    }

    @OnClick(R.id.btn_no)
    void close() {
        dismiss();
    }


    /**
     * Returns this so the call can be chained after newInstance; without a listener, yes only
     * closes the popup.
     */
    public YesNoPopup setConfirmListener(DialogConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}
