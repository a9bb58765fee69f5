/*
 * Shows a list of macros for one table and, when one is tapped, asks MacroPresenter to send its
 * number together with the table number. The list and table number come from the arguments bundle
 * in onCreate, and the views and adapter are set up in onViewCreated. The presenter then calls
 * back to show or hide progress, show an alert on error, or go back once the request succeeds.
 */
package com.ixlelor.ui.fragment.functions.macro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.Makro;
import com.ixlelor.listener.MakrotemAdapterClickListener;
import com.ixlelor.ui.adapter.MakroItemAdapter;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.base.BaseFragment;

import java.util.List;

public class MacroFragment extends BaseFragment implements MacroContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvMakro)
    RecyclerView rvMakro;

    private List<Makro> mMakro;
    private String mTableNo;

    /**
     * Created once in onCreate; the null check keeps an existing presenter if onCreate runs again
     * on the same instance.
     */
    MacroPresenter presenter = null;
    private MakroItemAdapter mAdapter;

    public MacroFragment() {
        // Required empty public constructor
    }

    /**
     * The list (as JSON) and the table number are kept in the arguments bundle and read back in
     * onCreate, so a fragment restored by the system still has them.
     */
    public static MacroFragment newInstance(List<Makro> makro, String tableNo) {
        Bundle args = new Bundle();
        MacroFragment fragment = new MacroFragment();
        args.putString("makro", new Gson().toJson(makro));
        args.putString("tableNo", tableNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the JSON list written by newInstance; the TypeToken is needed so Gson builds
        // a List of Makro rather than a list of generic maps.
        mMakro = new Gson().fromJson(requireArguments().getString("makro"), new TypeToken<List<Makro>>() {
        }.getType());
        mTableNo = requireArguments().getString("tableNo");
        if (presenter == null) {
            presenter = new MacroPresenter(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_makro, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        tvTitle.setText(getResources().getString(R.string.title_macro));
        // The adapter gets the list parsed in onCreate, which the fragment lifecycle runs before
        // this method.
        mAdapter = new MakroItemAdapter(getActivity(), mMakro);
        mAdapter.setOnRecyclerViewItemClickListener(new MakrotemAdapterClickListener() {
            @Override
            public void onClickMakroItem(Makro makro, int position) {

                JsonObject jsonObject = new JsonObject();
                // Both values are sent as strings: appending an empty string turns the id into
                // text, and a null table number becomes the text "null".
                jsonObject.addProperty("makroNo", makro.getMakroId() + "");
                jsonObject.addProperty("tableNo", mTableNo + "");
                presenter.addMacro(jsonObject);
            }
        });
        rvMakro.setAdapter(mAdapter);
    }

    @OnClick(R.id.iv_back)
    void clickBack() {
        requireActivity().onBackPressed();
    }

    @Override
    public void onError(String message) {
        BaseActivity.showAlert(getActivity(), message);
    }

    @Override
    public void showBaseProggres() {
        showProgress();
    }

    @Override
    public void hideBaseProgress() {
        hideProgress();
    }


    @Override
    public void addMacroSucces(final String message) {
        // The message is not shown; success simply closes this screen by going back.
        requireActivity().onBackPressed();
    }

    @Override
    public void onDestroyed() {
        // Clears the presenter's view reference, so network callbacks that arrive later find it
        // null and leave the view alone.
        presenter.onDestroy();
    }
}
