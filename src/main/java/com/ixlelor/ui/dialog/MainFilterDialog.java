/*
 * Shows a translucent dialog whose card slides down and offers two filter choices, with a check
 * beside the current one. newInstance puts the current label in the arguments and the callback in
 * a field; onCreate loads the slide animation and reads the label back; onViewCreated binds views
 * with ButterKnife, starts the animation and shows one of the two check images. Picking an option
 * hands that option's string resource text to the callback and dismisses, while taps on cl_root or
 * tv_dialog_filter only dismiss. onStart sets the window's dim to zero.
 */
package com.ixlelor.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelor.R;

public class MainFilterDialog extends DialogFragment {
    @BindView(R.id.cv_dialog_filter)
    CardView cv_dialog;

    @BindView(R.id.iv_dialog_my_check)
    ImageView iv_dialog_my_check;

    @BindView(R.id.iv_dialog_all_check)
    ImageView iv_dialog_all_check;



    /**
     * The argument is the localized text of tv_my_checks or tv_all_checks, so a receiver can match
     * it against those same resources rather than fixed literals.
     */
    public interface CallBack {
         void setMainFilter(String filter);
    }

    Animation slideDown;


    private CallBack mCallBack;
    /**
     * Set from the arguments in onCreate, so unlike mCallBack it survives the fragment being
     * recreated.
     */
    private String mClickedString;

    /**
     * The current selection goes into the arguments bundle; the callback can only be held in a
     * field, so a dialog the system restores without it closes itself. clickedstring must be
     * non-null, since onViewCreated calls equals on it.
     */
    public static MainFilterDialog newInstance(String clickedstring, CallBack mCallBack){
        Bundle bundle = new Bundle();
        bundle.putString("clickedString", clickedstring);

        MainFilterDialog mainFilterDialog = new MainFilterDialog();
        mainFilterDialog.mCallBack = mCallBack;
        mainFilterDialog.setArguments(bundle);
        return mainFilterDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar); // this will remove the title
        slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
        mClickedString = requireArguments().getString("clickedString");
        // Restored by the system without the caller's callback: the user opens it again.
        if (mCallBack == null) dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // FLAG_DIM_BEHIND stays set but with a dim amount of zero, so the content behind the
        // dialog shows at full brightness.
        windowParams.dimAmount = 0.0f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
    }

    @OnClick({R.id.cl_root, R.id.tv_dialog_filter})
    void close(View view) {
        dismiss();
    }

    @OnClick(R.id.tv_dialog_my_check)
    void clickMyCheck(View view){
        // The callback runs before dismiss; for example, a tap here delivers
        // getString(R.string.tv_my_checks) in the current locale.
        mCallBack.setMainFilter(getString(R.string.tv_my_checks));
        dismiss();
    }

    @OnClick(R.id.tv_dialog_all_check)
    void clickAllCheck(View view){
        mCallBack.setMainFilter(getString(R.string.tv_all_checks));
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_main_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        cv_dialog.startAnimation(slideDown);

        // Only an exact match with the tv_all_checks text shows iv_dialog_all_check; any other
        // label, including one produced under a different locale, falls to the else and checks the
        // my-checks row.
        if(mClickedString.equals(getString(R.string.tv_all_checks))) {
            iv_dialog_my_check.setVisibility(View.GONE);
            iv_dialog_all_check.setVisibility(View.VISIBLE);
        }
        else{
            iv_dialog_my_check.setVisibility(View.VISIBLE);
            iv_dialog_all_check.setVisibility(View.GONE);
        }
    }
}
