/*
 * Shows a dimmed dialog that lists function items in a RecyclerView through FunctionAdapter, and
 * gives the adapter the selected list too. The factory stores both lists and the callback on the
 * fragment itself, not in the arguments, and onViewCreated reads them from there. A tapped item
 * dismisses the dialog and is then passed to CallBack.setTableDetailFunciton. A click on the outer
 * layout only dismisses.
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
import com.ixlelor.data.models.RestaurantConfig.FunctionItem;
import com.ixlelor.listener.FuctionAdapterClickListener;
import com.ixlelor.ui.adapter.FunctionAdapter;

import java.util.List;

/**
 * Lists the functions, checking the selected ones; a tap on an active one hands it back and
 * closes the dialog, a tap beside the list only closes it.
 */
public class TableDetailFunctionsDialog extends DialogFragment {

    private List<FunctionItem> mSelectedFunctionItems;
    private List<FunctionItem> mFunctionItems;
    /**
     * Must not be null: the item click calls it without a check.
     */
    private CallBack mCallBack;

    @BindView(R.id.rv_dialog_function)
    RecyclerView rv_dialog_function;

    public static TableDetailFunctionsDialog newInstance(List<FunctionItem> selectedFunctionItems, List<FunctionItem> functionItems, CallBack callBack) {
        Bundle args = new Bundle();
        TableDetailFunctionsDialog fragment = new TableDetailFunctionsDialog();
        fragment.mSelectedFunctionItems = selectedFunctionItems;
        fragment.mFunctionItems = functionItems;
        fragment.mCallBack = callBack;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives the tapped item. It is called after dismiss has already been requested.
     */
    public interface CallBack {
        void setTableDetailFunciton(FunctionItem functionItem);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same translucent, no-title style as the other popups, so the layout draws everything.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A dimAmount of 0.6 darkens the screen behind the dialog part way; the window is
        // reachable by onStart.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.6f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_table_detail_functions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Built here because the views are bound at this point and the activity is attached to
        // serve as context.
        FunctionAdapter adapter = new FunctionAdapter(getActivity(), mFunctionItems);
        adapter.setSelectedFunctionItem(mSelectedFunctionItems);
        adapter.setOnRecyclerViewItemClickListener(new FuctionAdapterClickListener() {
            @Override
            public void onClickFunction(FunctionItem function) {
                // Dismiss comes before the callback, so whatever the callback opens follows an
                // already closing dialog.
                dismiss();
                mCallBack.setTableDetailFunciton(function);
            }
        });
        rv_dialog_function.setAdapter(adapter);
    }

    /**
     * The lint rule is turned off because a resource id appears inside an annotation.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cl_dialog_functions)
    void close() {
        dismiss();
    }
}
