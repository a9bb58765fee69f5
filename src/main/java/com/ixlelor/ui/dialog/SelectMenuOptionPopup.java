/*
 * Shows one option's sub-items in a RecyclerView through SelectSubMenuItemAdapter and passes each
 * tap to the caller's setSubMenuItem. The adapter also reports a tap count for the item. When that
 * count reaches the item's col2 value, or when skip is tapped, the dialog closes and onClickNext
 * tells the caller to move on.
 */
package com.ixlelor.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.SubMenuItem;
import com.ixlelor.ui.adapter.SelectSubMenuItemAdapter;

import java.util.List;

/**
 * Lists the items of one menu option. Each tap hands the item on; reaching the item's limit
 * (col2) or tapping skip closes the dialog and asks for the next option.
 */
public class SelectMenuOptionPopup extends DialogFragment {

    private CallBack mCallBack;
    /**
     * Set only by newInstance, like mCallBack; a fragment made any other way has neither the list
     * nor the callback.
     */
    private List<SubMenuItem> mSubMenuItems;

    @BindView(R.id.rvSubMenuItem)
    RecyclerView rvSubMenuItem;

    public static SelectMenuOptionPopup newInstance(CallBack callBack, List<SubMenuItem> subMenuItems) {
        Bundle args = new Bundle();
        SelectMenuOptionPopup fragment = new SelectMenuOptionPopup();
        fragment.mCallBack = callBack;
        fragment.mSubMenuItems = subMenuItems;
        fragment.setArguments(args);
        return fragment;
    }

    public interface CallBack {
        void onClickNext();
        void setSubMenuItem(SubMenuItem subMenuItem);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        // Not cancelable, so the back key and outside taps do nothing. Skip and the col2 limit are
        // the only ways to close it.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Dims the screen behind at 0.6; FLAG_DIM_BEHIND must be set for dimAmount to take effect.
        windowParams.dimAmount = 0.6f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.popup_select_sub_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The adapter is built here because the RecyclerView exists only after bind.
        SelectSubMenuItemAdapter adapter = new SelectSubMenuItemAdapter(getActivity(), mSubMenuItems);
        adapter.setCallBack(new SelectSubMenuItemAdapter.CallBack() {
            @Override
            public void onClickSubMenuItem(SubMenuItem orderItem, Integer colCountClicker) {
                // The item is delivered before the limit check, so the tap that reaches the limit
                // is still passed to the caller.
                mCallBack.setSubMenuItem(orderItem);
                // Example: with col2 = 2, the first tap reports 1 and the dialog stays open. The
                // second reports 2, and since 2 >= 2 it closes and calls onClickNext.
                if (colCountClicker >= orderItem.getCol2()) {
                    onClickSkip();
                }
            }
        });
        rvSubMenuItem.setAdapter(adapter);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.popup_skip)
    public void onClickSkip() {
        // dismiss runs before onClickNext, so if the caller opens another popup from onClickNext,
        // this one is already leaving.
        dismiss();
        mCallBack.onClickNext();
    }
}
