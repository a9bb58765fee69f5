/*
 * Shows a translucent picker whose two rows each pass a language label to setLanguage. The choice
 * is saved through LocalDataManager and passed on to the application object, and the activity is
 * then rebuilt so the new language shows.
 */
package com.ixlelor.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.ui.base.BaseActivity;

/**
 * Picks Turkish or English: stores it, applies it and recreates the screen.
 */
public class LanguageDialog extends DialogFragment {
    @BindView(R.id.ll_dialog_language)
    LinearLayout ll_dialog_language;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent, title-less theme lets the activity show behind the panel that slides
        // down.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_language, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        ll_dialog_language.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_down));
    }

    /**
     * A tap on the root layout closes the dialog without saving anything.
     */
    @OnClick(R.id.cl_root)
    void hide() {
        dismiss();
    }

    @OnClick(R.id.ll_dialog_tr)
    void onClicktr() {
        // The saved value is this resource's text as resolved in the current locale, not a fixed
        // code.
        setLanguage(getString(R.string.tv_turkish));
    }

    @OnClick(R.id.ll_dialog_en)
    void onClicken() {
        setLanguage(getString(R.string.tv_english));
    }

    /**
     * The activity must be a BaseActivity, or the cast throws ClassCastException. Saving comes
     * first, so the new value is stored before changeLanguage runs and before the activity is
     * rebuilt.
     */
    private void setLanguage(String language) {
        LocalDataManager.getInstance().setLanguage(language);
        ((BaseActivity) requireActivity()).getApp().changeLanguage();
        // Dismissing before recreate removes this dialog from the fragment manager, so it is not
        // restored with the rebuilt activity.
        dismiss();
        requireActivity().recreate();
    }
}
