/*
 * Lists the restaurant's discounts and applies the one the user picks to a table through
 * DiscountPresenter. Discounts whose value is "0" need an amount from the user: the item at
 * position 0 opens a percent popup, and position 1 opens a fixed-amount popup. Any other discount
 * is sent at once. Each path builds a JSON body with tableNo, discountId and discountValue for the
 * presenter. The presenter reports back through the View methods, and success leaves the screen by
 * back navigation.
 */
package com.ixlelor.ui.fragment.functions.discount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.Discount;
import com.ixlelor.listener.DiscounttemAdapterClickListener;
import com.ixlelor.ui.adapter.DiscountItemAdapter;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.base.BaseFragment;
import com.ixlelor.ui.dialog.OpenEnterDiscountPercentPopup;
import com.ixlelor.ui.dialog.OpenEnterDiscountPricePopup;

import java.util.List;

public class DiscountFragment extends BaseFragment implements DiscountContract.View {

    @BindView(R.id.rvDiscount)
    RecyclerView rvDiscount;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private DiscountItemAdapter mAdapter;
    /**
     * Decoded from the arguments in onCreate and shown by the adapter.
     */
    private List<Discount> mDiscount;
    private String mTableNo;
    private Unbinder unbinder;

    /**
     * Created in onCreate; the null check keeps an existing presenter if onCreate runs again on
     * this instance.
     */
    DiscountPresenter presenter = null;

    public DiscountFragment() {
    }

    /**
     * The discount list (as JSON) and table number are kept in the arguments bundle and read back
     * in onCreate, so a fragment restored by the system still has them.
     */
    public static DiscountFragment newInstance(List<Discount> discounts, String tableNo) {
        Bundle args = new Bundle();
        DiscountFragment fragment = new DiscountFragment();
        args.putString("discounts", new Gson().toJson(discounts));
        args.putString("tableNo", tableNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The TypeToken keeps the generic element type, so Gson builds Discount objects rather
        // than generic maps.
        mDiscount = new Gson().fromJson(requireArguments().getString("discounts"), new TypeToken<List<Discount>>() {
        }.getType());
        mTableNo = requireArguments().getString("tableNo");
        if(presenter == null){
            presenter = new DiscountPresenter(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discount, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before tvTitle and rvDiscount are used below; unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);

        tvTitle.setText(getResources().getString(R.string.tv_apply_discount));
        mAdapter = new DiscountItemAdapter(getActivity(), mDiscount);
        mAdapter.setOnRecyclerViewItemClickListener(new DiscounttemAdapterClickListener() {
            @Override
            public void onClickDiscountItem(Discount mDiscount, int position) {
                // A value of "0" means the user enters the amount. The kind of entry is chosen by
                // list position alone, so such an item at any position other than 0 or 1 does
                // nothing.
                if (mDiscount.getDiscountValue().equals("0")) {
                    if (position == 0) {
                        // yüzde seçimi
                        OpenEnterDiscountPercentPopup.newInstance(new OpenEnterDiscountPercentPopup.CallBack() {
                            @Override
                            public void setDiscountPercent(Double value) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("tableNo", mTableNo);
                                jsonObject.addProperty("discountId", mDiscount.getDiscountId() + "");
                                // The Double is sent as text, e.g. 10.0 becomes "10.0".
                                jsonObject.addProperty("discountValue", value + "");
                                presenter.addDiscount(jsonObject);
                            }

                            @Override
                            public void showDiscountPercentNotValid(String message) {
                                // The popup reports input it rejects; it is shown as an alert and
                                // nothing is sent.
                                DiscountFragment.this.onError(message);
                            }
                        }).show(getChildFragmentManager(), OpenEnterDiscountPercentPopup.class.getCanonicalName());
                    } else if (position == 1) {
                        // sabit meblağ seçimi
                        OpenEnterDiscountPricePopup.newInstance(new OpenEnterDiscountPricePopup.CallBack() {
                            @Override
                            public void setDiscountPrice(Double value) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("tableNo", mTableNo);
                                jsonObject.addProperty("discountId", mDiscount.getDiscountId() + "");
                                jsonObject.addProperty("discountValue", value + "");
                                presenter.addDiscount(jsonObject);
                            }

                            @Override
                            public void showDiscountPriceNotValid(String message) {
                                DiscountFragment.this.onError(message);
                            }
                        }).show(getChildFragmentManager(), OpenEnterDiscountPricePopup.class.getCanonicalName());
                    }
                } else {
                    // Discounts with their own value are applied without a popup, and
                    // discountValue is sent as "0".
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("tableNo", mTableNo);
                    jsonObject.addProperty("discountId", mDiscount.getDiscountId() + "");
                    jsonObject.addProperty("discountValue", "0");

                    presenter.addDiscount(jsonObject);
                }
            }
        });

        rvDiscount.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and listeners; each view creation binds afresh in onViewCreated.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_back)
    void clickBack() {
        requireActivity().onBackPressed();
    }

    @Override
    public void onError(String error) {
        BaseActivity.showAlert(getActivity(), error);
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
    public void addDiscountSucces() {
        // A successful discount closes this screen in the same way as the back view.
        requireActivity().onBackPressed();
    }

    @Override
    public void onDestroyed() {
        // Clears the presenter's view reference, so replies arriving later are ignored.
        presenter.onDestroy();
    }
}
