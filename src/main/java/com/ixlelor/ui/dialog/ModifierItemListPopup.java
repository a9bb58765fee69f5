/*
 * Shows a dimmed popup with a title and a RecyclerView of ModifierItem rows, and reports the
 * tapped item. newInstance keeps the title and list in fields, setCallback supplies the receiver,
 * and onViewCreated binds views, sets the title and builds a ModifierItemAdapter whose click
 * listener forwards the item and its position to the callback and then dismisses. ivBack dismisses
 * without a callback.
 */
package com.ixlelor.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.ModifierItem;
import com.ixlelor.listener.ModifierItemAdapterClickListener;
import com.ixlelor.ui.adapter.ModifierItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class ModifierItemListPopup extends DialogFragment {

    @BindView(R.id.rvModifierList)
    RecyclerView rvModifierItem;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private String mTitle;
    /**
     * Replaced by the caller's list in newInstance and handed to the adapter as is; the empty
     * default is what a recreated popup shows.
     */
    private List<ModifierItem> mModifierItems = new ArrayList<ModifierItem>();
    /**
     * Must be set through setCallback before a row is tapped, since the item listener calls it
     * without a null check.
     */
    private CallBack mCallback;
    private ModifierItemAdapter mModifierItemItemAdapter;

    public interface CallBack{
        void onClickModifierItem(ModifierItem mModifierItem, int position);
    }

    /**
     * The bundle stays empty, so the title and items live only in fields, and a system-recreated
     * popup comes back with no title and an empty list.
     */
    public static ModifierItemListPopup newInstance(String title, List<ModifierItem> mModifierItems){
        Bundle bundle = new Bundle();

        ModifierItemListPopup fragment = new ModifierItemListPopup();
        fragment.setArguments(bundle);
        fragment.mModifierItems=mModifierItems;
        fragment.mTitle=title;

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar); // this will remove the title
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Unlike the filter and order dialogs, this popup darkens the screen behind it, with a dim
        // amount of 0.6.
        windowParams.dimAmount = 0.6f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
        // Clearing both flags lets the dialog window take focus and interact with the soft
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.popup_modifier, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // A null title leaves whatever text the layout defines.
        if(mTitle!=null)
            tvTitle.setText(mTitle);

        mModifierItemItemAdapter = new ModifierItemAdapter(getActivity(), mModifierItems);
        mModifierItemItemAdapter.setOnRecyclerViewItemClickListener(new ModifierItemAdapterClickListener() {
            @Override
            public void onClickModifierItemItem(ModifierItem mModifierItem, int position) {
                // The callback runs before dismiss, with the position as the adapter reported it.
                mCallback.onClickModifierItem(mModifierItem,position);
                dismiss();
            }
        });

        rvModifierItem.setAdapter(mModifierItemItemAdapter);
    }

    @OnClick({R.id.ivBack})
    public void onClickIvBack(View view){
        dismiss();
    }

    /**
     * Returns this so that it can chain after newInstance, as in newInstance(title,
     * items).setCallback(cb).
     */
    public ModifierItemListPopup setCallback(CallBack mCallback) {
        this.mCallback = mCallback;
        return this;
    }


}
