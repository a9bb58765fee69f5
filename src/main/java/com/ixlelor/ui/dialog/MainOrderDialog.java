/*
 * Shows a translucent dialog whose card slides down and lists six sort orders (amount, time and
 * table number, each ascending and descending), with a check beside the current one. newInstance
 * stores the current label in the arguments and the callback in a field; onCreate loads the
 * animation and reads the label; onViewCreated binds views, starts the animation and, through
 * clearRadioButton, leaves exactly one check image visible. Each option click sends that option's
 * string resource text through CallBack.setMainFilter and dismisses; taps on cl_root or
 * tv_dialog_order only dismiss.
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

public class MainOrderDialog extends DialogFragment {

    /**
     * setMainFilter here receives a sort-order label: the localized text of one of tv_amount_asc,
     * tv_amount_desc, tv_time_asc, tv_time_desc, tv_tableno_asc or tv_tableno_desc.
     */
    public interface CallBack {
        public void setMainFilter(String sortOrder);
    }

    private CallBack mCallBack;
    /**
     * Read from the arguments in onCreate, so it outlives a recreation that drops mCallBack.
     */
    private String mSelectedString;

    /**
     * The selection goes into the bundle; the callback lives only in a field, so a dialog the
     * system restores without it closes itself. selectedstring must be non-null, since
     * onViewCreated calls equals on it.
     */
    public static MainOrderDialog newInstance(String selectedstring, CallBack mCallBack){
        Bundle bundle = new Bundle();
        bundle.putString("selectedString", selectedstring);

        MainOrderDialog mainorderDialog = new MainOrderDialog();
        mainorderDialog.mCallBack = mCallBack;
        mainorderDialog.setArguments(bundle);
        return mainorderDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    Animation slideDown;

    @BindView(R.id.cv_dialog_order)
    CardView cv_dialog_order;

    /**
     * There are six check images, and exactly one is visible once onViewCreated has run.
     */
    @BindView(R.id.iv_dialog_amount_asc)
    ImageView iv_dialog_amount_asc;
    @BindView(R.id.iv_dialog_amount_desc)
    ImageView iv_dialog_amount_desc;
    @BindView(R.id.iv_dialog_time_asc)
    ImageView iv_dialog_time_asc;
    @BindView(R.id.iv_dialog_time_desc)
    ImageView iv_dialog_time_desc;
    @BindView(R.id.iv_dialog_tableno_asc)
    ImageView iv_dialog_tableno_asc;
    @BindView(R.id.iv_dialog_tableno_desc)
    ImageView iv_dialog_tableno_desc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar); // this will remove the title
        slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
        mSelectedString = requireArguments().getString("selectedString");
        // Restored by the system without the caller's callback: the user opens it again.
        if (mCallBack == null) dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.0f;
        // A dim amount of zero with FLAG_DIM_BEHIND set leaves the screen behind undimmed.
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        window.setAttributes(windowParams);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_main_order, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before the card and image fields are read below.
        ButterKnife.bind(this, view);

        cv_dialog_order.startAnimation(slideDown);

        // Five labels are tested in turn, and anything else lands in the final else and checks
        // tableno asc. So tv_tableno_asc, and also an unknown label such as one saved under
        // another locale, both show iv_dialog_tableno_asc.
        if(mSelectedString.equals(getString(R.string.tv_amount_asc))) {
            // Every branch clears all six images first, so the result does not depend on the
            // layout's initial visibilities.
            clearRadioButton();
            iv_dialog_amount_asc.setVisibility(View.VISIBLE);
        }
        else if(mSelectedString.equals(getString(R.string.tv_amount_desc))) {
            clearRadioButton();
            iv_dialog_amount_desc.setVisibility(View.VISIBLE);
        }
        else if(mSelectedString.equals(getString(R.string.tv_time_asc))) {
            clearRadioButton();
            iv_dialog_time_asc.setVisibility(View.VISIBLE);
        }
        else if(mSelectedString.equals(getString(R.string.tv_time_desc))) {
            clearRadioButton();
            iv_dialog_time_desc.setVisibility(View.VISIBLE);
        }
        else if(mSelectedString.equals(getString(R.string.tv_tableno_desc))) {
            clearRadioButton();
            iv_dialog_tableno_desc.setVisibility(View.VISIBLE);
        }
        else{
            clearRadioButton();
            iv_dialog_tableno_asc.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Both the root and the title view dismiss without notifying the callback.
     */
    @OnClick({R.id.cl_root, R.id.tv_dialog_order})
    void close(View view) {
        dismiss();
    }

    @OnClick(R.id.tv_dialog_amount_orderbyasc)
    void clickAmountAsc(View view){
        // Each option handler sends its label before dismissing; for example, tapping
        // tv_dialog_amount_orderbyasc delivers getString(R.string.tv_amount_asc).
        mCallBack.setMainFilter(getString(R.string.tv_amount_asc));
        dismiss();
    }

    @OnClick(R.id.tv_dialog_amount_orderbydesc)
    void clickAmountDesc(View view){
        mCallBack.setMainFilter(getString(R.string.tv_amount_desc));
        dismiss();
    }

    @OnClick(R.id.tv_dialog_time_asc)
    void clickTimeAsc(View view){
        mCallBack.setMainFilter(getString(R.string.tv_time_asc));
        dismiss();
    }

    @OnClick(R.id.tv_dialog_time_desc)
    void clickTimeDesc(View view){
        mCallBack.setMainFilter(getString(R.string.tv_time_desc));
        dismiss();
    }

    @OnClick(R.id.tv_dialog_tableno_asc)
    void clickTableNoAsc(View view){
        mCallBack.setMainFilter(getString(R.string.tv_tableno_asc));
        dismiss();
    }

    @OnClick(R.id.tv_dialog_tableno_desc)
    void clickTableNoDesc(View view){
        mCallBack.setMainFilter(getString(R.string.tv_tableno_desc));
        dismiss();
    }

    /**
     * Resets to none checked by hiding all six images; each caller then reveals exactly one.
     */
    void clearRadioButton(){
        iv_dialog_amount_asc.setVisibility(View.GONE);
        iv_dialog_amount_desc.setVisibility(View.GONE);
        iv_dialog_tableno_asc.setVisibility(View.GONE);
        iv_dialog_tableno_desc.setVisibility(View.GONE);
        iv_dialog_time_asc.setVisibility(View.GONE);
        iv_dialog_time_desc.setVisibility(View.GONE);

    }

}
