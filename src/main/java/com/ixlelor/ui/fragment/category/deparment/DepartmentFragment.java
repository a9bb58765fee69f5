/*
 * Shows a grid of departments under a second list of main categories, and turns taps into
 * navigation. Choosing a main category, by a tap or through an UPDATE_MAIN_CATEGORY event on
 * RxBus, refills the department list in place and refreshes its adapter. Tapping a department
 * opens CategoryItemFragment. The CEK action checks the seat settings in LocalDataManager, then
 * hands the products held by LocalProductManager to the topmost TableDetailFragment, popping the
 * entries above it. The RxBus subscription made in onViewCreated is dropped in onDestroyed.
 */
package com.ixlelor.ui.fragment.category.deparment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.Department;
import com.ixlelor.data.models.RestaurantConfig.MenuItem;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.data.models.product.LocalProduct;
import com.ixlelor.data.models.product.LocalProductManager;
import com.ixlelor.listener.CategoryAdapterClickListener;
import com.ixlelor.listener.DepartmentAdapterClickListener;
import com.ixlelor.ui.adapter.CategoryAdapter;
import com.ixlelor.ui.adapter.DepartmentAdapter;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.base.BaseFragment;
import com.ixlelor.ui.fragment.category.categoryItems.CategoryItemFragment;
import com.ixlelor.ui.fragment.tableDetail.TableDetailFragment;
import com.ixlelor.utility.RxBus.RxBus;
import com.ixlelor.utility.RxBus.RxBusSendData;
import com.ixlelor.utility.Utils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DepartmentFragment extends BaseFragment implements DepartmentContract.View {

    @BindView(R.id.rv_category)
    RecyclerView rv_category;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rvMaincategory)
    RecyclerView rvMaincategory;

    private CategoryAdapter mMainCategoryAdapter;
    private List<MenuItem> mMainCategory = new ArrayList<>();
    private DepartmentAdapter mAdapter;
    private GridLayoutManager glm;
    LocalProductManager localProductManager;
    /**
     * Starts as the list decoded in onCreate. Both main-category handlers clear and refill this
     * same instance and then notify mAdapter, which was built with it; they never assign a new
     * list.
     */
    private List<Department> mCategory;
    private String mdepartmenName;
    private int mTableNo;

    /**
     * The table number, department list (as JSON) and name go into the arguments Bundle and are
     * read back in onCreate, so they are restored if the system recreates the fragment. The list
     * read back is this fragment's own; it is cleared and refilled when another main category is
     * chosen, and the caller's list is left as it was.
     */
    public static DepartmentFragment newInstance(int tableNo, List<Department> category, String departmenName) {
        Bundle args = new Bundle();
        args.putString("category", new Gson().toJson(category));
        args.putString("departmenName", departmenName);
        args.putInt("tableNo", tableNo);
        DepartmentFragment fragment = new DepartmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The TypeToken keeps the generic element type, so Gson builds Department objects instead
        // of generic maps. requireArguments throws IllegalStateException if the fragment was
        // created without arguments.
        mCategory = new Gson().fromJson(requireArguments().getString("category"), new TypeToken<List<Department>>() {
        }.getType());
        mdepartmenName = requireArguments().getString("departmenName");
        mTableNo = requireArguments().getInt("tableNo");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_departman, container, false);
    }

    @Override
    public void showMessage(String message) {
        BaseActivity.showAlert(getActivity(), message);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Builds the title from the table_no string, a space and mTableNo; for table 7 the title
        // ends in " 7".
        tvTitle.setText(getResources().getString(R.string.table_no) + " " + mTableNo);

        // init runs on every view creation, before getInstance fetches the manager that onClickCEK
        // later reads the pending products from.
        LocalProductManager.init(getActivity());
        localProductManager = LocalProductManager.getInstance();

        // Tablets get four columns; other devices get three.
        if (Utils.isTablet(getContext())) {
            glm = new GridLayoutManager(getActivity(), 4);
        } else {
            glm = new GridLayoutManager(getActivity(), 3);
        }

        rv_category.setLayoutManager(glm);
        mAdapter = new DepartmentAdapter(mCategory);
        mAdapter.setOnRecyclerViewItemClickListener(new DepartmentAdapterClickListener() {
            @Override
            public void onClickDepartmentItem(Department department) {
                // Passes the department's PLUS and SWINADI values to the item screen, opened
                // through openFragmentWithStack with the tag CategoryItemFragment.
                openFragmentWithStack(CategoryItemFragment.newInstance(department.getPLUS(), department.getSWINADI()), "CategoryItemFragment");
            }
        });
        rv_category.setAdapter(mAdapter);

        List<MenuItem> menuItems = LocalDataManager.getInstance().getmRestoranConfig().getMenuItems();

        // A MenuItem with only its name set is inserted at index 0 of the list returned by the
        // restaurant config, so the category adapter shows it first. The insert acts on that
        // returned list itself; no copy is made here.
        MenuItem menuItem = new MenuItem();
        menuItem.setSWINADI(getResources().getString(R.string.tv_main_category_first_item));
        menuItems.add(0, menuItem);


        mMainCategoryAdapter = new CategoryAdapter(menuItems, getActivity());
        mMainCategoryAdapter.setOnRecyclerViewItemClickListener(new CategoryAdapterClickListener() {
            @Override
            public void onClickCategory(MenuItem menuItem) {
                mdepartmenName = menuItem.getSWINADI();
                // Clears and refills mCategory without replacing it, then tells mAdapter that the
                // whole data set changed.
                mCategory.clear();
                mCategory.addAll(menuItem.getDepartments());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickCEK() {

                int selectedSeatId = LocalDataManager.getInstance().getSelectedSeatId();
                // Seat checks apply only when seat configuration is 1; any other value goes
                // straight to the seatless path.
                if (LocalDataManager.getInstance().getSeatConfiguration() == 1) {

                    // Mandatory level 2 needs a positive seat. Seat 0 or -1 shows the set-seat
                    // message, while seat 3 sends the products with seat 3.
                    if (LocalDataManager.getInstance().getSeatMandatory() == 2) {

                        if (selectedSeatId > 0) {
                            LocalProduct localProduct = localProductManager.getLocalProduct();
                            // Null or empty pending products end the click with no message and no
                            // navigation.
                            if (localProduct != null && !localProduct.getProductList().isEmpty()) {
                                startTableDetail(localProduct.getProductList(), selectedSeatId);
                            }
                        } else {
                            showMessage(getResources().getString(R.string.message_set_seat));
                        }
                    } else {

                        // Level 1 also accepts seat 0. Seat 0 sends the products with seat 0,
                        // while -1 shows the message.
                        if (LocalDataManager.getInstance().getSeatMandatory() == 1) {
                            if (LocalDataManager.getInstance().getSelectedSeatId() >= 0) {
                                LocalProduct localProduct = localProductManager.getLocalProduct();
                                if (localProduct != null && !localProduct.getProductList().isEmpty()) {
                                    startTableDetail(localProduct.getProductList(), selectedSeatId);
                                }
                            } else {
                                showMessage(getResources().getString(R.string.message_set_seat));
                            }
                        } else {
                            // For any other level only -1 is refused. Any other seat id, say 4,
                            // still sends the products with seat 0.
                            if (LocalDataManager.getInstance().getSelectedSeatId() == -1) {
                                showMessage(getResources().getString(R.string.message_set_seat));
                            } else {
                                LocalProduct localProduct = localProductManager.getLocalProduct();
                                if (localProduct != null && !localProduct.getProductList().isEmpty()) {
                                    startTableDetail(localProduct.getProductList(), 0);
                                }
                            }

                        }
                    }

                } else {
                    LocalProduct localProduct = localProductManager.getLocalProduct();
                    if (localProduct != null && !localProduct.getProductList().isEmpty()) {
                        startTableDetailWithoutSeat(localProduct.getProductList());
                    }
                }
            }
        });

        rvMaincategory.setAdapter(mMainCategoryAdapter);

        // Events with other action names are ignored. An UPDATE_MAIN_CATEGORY event must carry a
        // MenuItem in data, or the cast throws ClassCastException; it is then handled like a tap
        // on that category.
        RxBus.subscribe(this, RxBusSendData.class, new Consumer<RxBusSendData>() {
            @Override
            public void accept(RxBusSendData rxBusSendData) throws Exception {
                if (rxBusSendData.actionName == RxBusSendData.ACTION.UPDATE_MAIN_CATEGORY) {
                    MenuItem menuItem = (MenuItem) rxBusSendData.data;
                    mdepartmenName = menuItem.getSWINADI();
                    mCategory.clear();
                    mCategory.addAll(menuItem.getDepartments());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @OnClick(R.id.iv_back)
    void clickBack() {
        finish();
    }

    @Override
    public void onDestroyed() {
        // Removes the subscription that onViewCreated registered with this fragment as subscriber,
        // so later events no longer reach its adapter.
        RxBus.unregister(this);
    }

    /**
     * Walks the fragments from the last one down. It requests one back-stack pop for each fragment
     * that is not a TableDetailFragment, and stops at the first TableDetailFragment, which
     * receives the products and the seat id. With [TableDetailFragment, X, Y] it requests two pops
     * and then calls addItems. If no TableDetailFragment exists, a pop is requested for every
     * fragment and no fragment receives the products.
     */
    private void startTableDetail(List<Product> addedProducts, int seatId) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        List<Fragment> fragmentList = fm.getFragments();
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            if (fragmentList.get(i) instanceof TableDetailFragment) {
                ((TableDetailFragment) fragmentList.get(i)).addItems(addedProducts, seatId);
                break;
            } else {
                fm.popBackStack();
            }
        }
    }

    /**
     * Does the same walk as startTableDetail, but the TableDetailFragment it finds receives the
     * products through addItemsWithoutSeat, with no seat id.
     */
    private void startTableDetailWithoutSeat(List<Product> addedProducts) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        List<Fragment> fragmentList = fm.getFragments();
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            if (fragmentList.get(i) instanceof TableDetailFragment) {
                ((TableDetailFragment) fragmentList.get(i)).addItemsWithoutSeat(addedProducts);
                break;
            } else {
                fm.popBackStack();
            }
        }
    }

}
