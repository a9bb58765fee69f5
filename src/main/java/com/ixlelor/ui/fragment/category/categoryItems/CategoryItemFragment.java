/*
 * Shows the products of one category and lets the user add, remove or edit them in a local basket
 * held by LocalProductManager, then hand the basket to a TableDetailFragment. A product click
 * clones the product into mSelectedProduct. On its first add, the click starts a chain of
 * SelectMenuOptionPopup dialogs, one per menu option, and the chain ends in addProduct. A modifier
 * chosen in the modifier list, or one stored in LocalDataManager, is attached to the product just
 * before it is cloned into the basket. onCreate must run before onViewCreated, because the adapter
 * is built from the category parsed there. Selected function items and the modifier are cleared
 * after each add or update.
 */
package com.ixlelor.ui.fragment.category.categoryItems;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.FunctionItem;
import com.ixlelor.data.models.RestaurantConfig.MenuItem;
import com.ixlelor.data.models.RestaurantConfig.MenuOpsion;
import com.ixlelor.data.models.RestaurantConfig.ModifierItem;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.data.models.RestaurantConfig.SubMenuItem;
import com.ixlelor.data.models.product.LocalProduct;
import com.ixlelor.data.models.product.LocalProductManager;
import com.ixlelor.listener.BasketAdapterClickListener;
import com.ixlelor.listener.CategoryAdapterClickListener;
import com.ixlelor.listener.ModifierItemAdapterClickListener;
import com.ixlelor.ui.adapter.CategoryAdapter;
import com.ixlelor.ui.adapter.CategoryProductAdapter;
import com.ixlelor.ui.adapter.ModifierItemAdapter;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.base.BaseFragment;
import com.ixlelor.ui.dialog.ModifierItemListPopup;
import com.ixlelor.ui.dialog.OpenSetProductDetail;
import com.ixlelor.ui.dialog.SelectMenuOptionPopup;
import com.ixlelor.ui.dialog.TableDetailFunctionsDialog;
import com.ixlelor.ui.fragment.tableDetail.TableDetailFragment;
import com.ixlelor.utility.RxBus.RxBus;
import com.ixlelor.utility.RxBus.RxBusSendData;
import com.ixlelor.utility.UtilFunction;
import com.ixlelor.utility.UtilProduct;

import java.util.ArrayList;
import java.util.List;

public class CategoryItemFragment extends BaseFragment implements CategoryItemContract.View {

    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.rv_modifier)
    RecyclerView rv_modifier;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvMaincategory)
    RecyclerView rvMaincategory;

    private CategoryProductAdapter mAdapter;
    private ModifierItemAdapter mModifierItemAdapter;
    private CategoryAdapter mMainCategoryAdapter;
    private List<Product> tableItemNew = new ArrayList<>();
    private List<Product> mCategory;
    private String mcategoryTitle;
    /**
     * Index of the next menu option to show in the option walk; it is advanced right after each
     * popup is shown, and the walk ends once it reaches mMenuOpsiyons.size().
     */
    private int mMenuOpsionIndex = 0;
    private List<MenuOpsion> mMenuOpsiyons = new ArrayList<>();
    /**
     * Working copy of the clicked product that the add, update and remove helpers act on; modifier
     * and sub-menu choices are set on it before it is cloned again into the basket.
     */
    private Product mSelectedProduct;
    /**
     * Sub-menu items collected across the option popups of one product; cleared at the start of
     * every product count click.
     */
    private List<SubMenuItem> mSelectesSubMenuItems = new ArrayList<>();
    LocalProductManager localProductManager;
    /**
     * Function items toggled in the functions dialog; while this list is non-empty a first add
     * does not start the option walk, and it is cleared after every add, update and remove.
     */
    private List<FunctionItem> selectedFunctionItems = new ArrayList<>();
    private List<MenuItem> mMainCategory = new ArrayList<>();
    /**
     * Modifier to attach to the next added or updated product; reset to null after each add or
     * update.
     */
    private ModifierItem mSelectedModifierItem;
    /**
     * Backing list handed to the modifier adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<ModifierItem> mModifierItemList = new ArrayList<>();


    /**
     * Category (as JSON) and title go into the arguments Bundle and are read back in onCreate, so
     * they are restored if the system recreates the fragment.
     */
    public static CategoryItemFragment newInstance(List<Product> mCategory, String categoryTitle) {
        Bundle args = new Bundle();
        args.putString("category", new Gson().toJson(mCategory));
        args.putString("categoryTitle", categoryTitle);
        CategoryItemFragment fragment = new CategoryItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The TypeToken keeps the generic element type so Gson builds Product objects;
        // requireArguments throws if no arguments Bundle was set, which newInstance always does.
        mCategory = new Gson().fromJson(requireArguments().getString("category"), new TypeToken<List<Product>>() {
        }.getType());
        mcategoryTitle = requireArguments().getString("categoryTitle");
    }

    @Nullable

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_item, container, false);
    }

    /**
     * Puts an empty modifier id into LocalDataManager, so the equals("") checks in the product
     * listeners stop reloading the stored modifier item.
     */
    void resetLocalData() {
        LocalDataManager.getInstance().setSelectedModifierId("");
    }

    /**
     * Hides the progress indicator and clears the stored modifier id.
     */
    public void onDeleteLicenceApi() {
        hideProgress();
        resetLocalData();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        tvTitle.setText(mcategoryTitle);
        // init must run before getInstance so the manager is set up with this Activity before the
        // adapter and listeners use it.
        LocalProductManager.init(getActivity());
        localProductManager = LocalProductManager.getInstance();
        mAdapter = new CategoryProductAdapter(getActivity(), mCategory);
        mAdapter.setOnRecyclerViewItemClickListener(new BasketAdapterClickListener() {
            @Override
            public void onSetProductCount(Product product, int position, boolean isAdd) {


                // A non-empty stored modifier id makes the stored modifier item replace whatever
                // was picked in this screen's modifier list.
                if (!LocalDataManager.getInstance().getSelectedModifierId().equals("")) {
                    mSelectedModifierItem = LocalDataManager.getInstance().getSelectedModifierItem();
                }

                Product item = new Product();
                // Working on a clone keeps later changes off the adapter's own Product; if cloning
                // fails, the original object is used instead.
                try {
                    item = (Product) product.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    item = product;
                }

                mSelectedProduct = item;
                mSelectesSubMenuItems.clear();

                // How many of this product the basket already holds decides between the first-add
                // path with options and a plain increment.
                double productCount = localProductManager.getProductCount(mSelectedProduct);

                if (isAdd) {

                    // First add: a menu product (isMenu "1") gets its option list and starts at
                    // index 0; any other product gets an empty list, so showSelectMenuOpsionDlaog
                    // sees 0 >= 0 and calls addProduct at once.
                    if (productCount == 0) {
                        // A menu product restarts its option walk at index 0; any other product
                        // has no options, so an option walk left unfinished is not resumed.
                        if (product.getIsMenu().equals("1")) {
                            mMenuOpsiyons = UtilProduct.getMenuOpsionsToProduct(product);
                            mMenuOpsionIndex = 0;
                        } else {
                            mMenuOpsiyons = new ArrayList<>();
                            mMenuOpsionIndex = 0;
                        }


                        // The option walk, and with it the add, only starts when no function items
                        // are selected; otherwise this click adds nothing.
                        if (selectedFunctionItems.size() == 0) {
                            showSelectMenuOpsionDlaog();

                        }
                    } else {
                        // The product is already in the basket, so it is added again straight away
                        // and no menu options are asked for.
                        addProduct();
                    }
                } else {
                    // A decrement click removes one clone of the product through removeProduct.
                    removeProduct();
                }

            }

            @Override
            public void onsetProductPrice(Product product, int position) {


                if (!LocalDataManager.getInstance().getSelectedModifierId().equals("")) {
                    mSelectedModifierItem = LocalDataManager.getInstance().getSelectedModifierItem();
                }

                double productCount = localProductManager.getProductCount(product);
                Product mProduct = localProductManager.getProduct(product);
                boolean isAdded = false;
                // A non-null result from getProduct marks the product as already in the basket;
                // this decides update versus add in the callback.
                if (mProduct != null) {
                    isAdded = true;
                }
                if (productCount > 0) {

                    mProduct.setProductCount(productCount);
                } else {

                    try {
                        mProduct = (Product) product.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    mProduct.setProductCount(0.0);
                }
                // Copied into a final local so the anonymous callback below can read it.
                boolean finalIsAdded = isAdded;
                OpenSetProductDetail.newInstance(new OpenSetProductDetail.CallBack() {
                    @Override
                    public void setProductDetail(Product product) {
                        mSelectedProduct = product;
                        mSelectesSubMenuItems.clear();
                        // An existing basket entry is updated in place through updateProduct(true)
                        // and no menu options are asked for again.
                        if (finalIsAdded) {
                            updateProduct(true);
                        } else {
                            if (product.getIsMenu().equals("1")) {
                                mMenuOpsiyons = UtilProduct.getMenuOpsionsToProduct(mSelectedProduct);
                                mMenuOpsionIndex = 0;
                            } else {
                                mMenuOpsiyons = new ArrayList<>();
                                mMenuOpsionIndex = 0;
                            }
                            showSelectMenuOpsionDlaog();
                        }
                    }

                    @Override
                    public void showNotValid(String message) {
                        BaseActivity.showAlert(getContext(), message);
                    }
                }, mProduct).show(getChildFragmentManager(), OpenSetProductDetail.class.getCanonicalName());
            }
        });
        rv_category.setAdapter(mAdapter);
        setModifierAdapter();
        // A MenuItem holding only a resource string as its SWINADI is inserted at position 0 of
        // the restaurant config's menu item list before the adapter is built.
        List<MenuItem> mainCategoryAnaList = LocalDataManager.getInstance().getmRestoranConfig().getMenuItems();
        MenuItem mainCategoryAna = new MenuItem();
        mainCategoryAna.setSWINADI(getResources().getString(R.string.tv_main_category_first_item));
        mainCategoryAnaList.add(0, mainCategoryAna);
        mMainCategoryAdapter = new CategoryAdapter(mainCategoryAnaList,getActivity());
        mMainCategoryAdapter.setOnRecyclerViewItemClickListener(new CategoryAdapterClickListener() {
            @Override
            public void onClickCategory(MenuItem menuItem) {
                // Posts the chosen main category on RxBus with action UPDATE_MAIN_CATEGORY and
                // this class name as sender, then triggers back navigation to leave this screen.
                RxBus.post(new RxBusSendData<MenuItem>(CategoryItemFragment.class.getName(), menuItem,
                        RxBusSendData.ACTION.UPDATE_MAIN_CATEGORY));
                getActivity().onBackPressed();

            }

            @Override
            public void onClickCEK() {
                // Hands the basket over only when it is non-empty. With seat configuration 1, a
                // mandatory value of 2 needs seatId > 0, 1 needs seatId >= 0, and 0 needs no seat
                // check; any other value is only logged. For example, with mandatory 2 and seatId
                // 0, nothing happens. Any other seat configuration hands the basket over without a
                // seat.
                int seatId = LocalDataManager.getInstance().getSelectedSeatId();
                int SeatMenadtory = LocalDataManager.getInstance().getSeatMandatory();
                if (LocalDataManager.getInstance().getSeatConfiguration() == 1) {
                    if (SeatMenadtory == 2) {
                        if (seatId > 0) {
                            LocalProduct localProduct = localProductManager.getLocalProduct();
                            if (localProduct != null) {
                                if (!localProduct.getProductList().isEmpty()) {
                                    startTableDetail(localProduct.getProductList(), seatId);
                                }
                            }
                        }
                    } else if (SeatMenadtory == 1) {
                        if (LocalDataManager.getInstance().getSelectedSeatId() >= 0) {
                            LocalProduct localProduct = localProductManager.getLocalProduct();
                            if (localProduct != null) {
                                if (!localProduct.getProductList().isEmpty()) {
                                    startTableDetail(localProduct.getProductList(), seatId);
                                }
                            }
                        }
                    } else if (SeatMenadtory == 0) {
                        LocalProduct localProduct = localProductManager.getLocalProduct();
                        if (localProduct != null) {
                            if (!localProduct.getProductList().isEmpty()) {
                                startTableDetail(localProduct.getProductList(), seatId);
                            }
                        }
                    } else {
                        Log.e("posdebug", "seatmandatory else durumu = " + SeatMenadtory);
                    }
                } else {
                    LocalProduct localProduct = localProductManager.getLocalProduct();
                    if (localProduct != null) {
                        if (!localProduct.getProductList().isEmpty()) {
                            startTableDetailWithoutSeat(localProduct.getProductList());
                        }
                    }
                }
            }
        });
        rvMaincategory.setAdapter(mMainCategoryAdapter);
    }

    /**
     * Fills the modifier list from UtilFunction and wires a click handler. Clicking the selected
     * modifier again deselects it; clicking any other modifier selects it. Only a modifier whose
     * workStat is "2" is also stored in LocalDataManager.
     */
    private void setModifierAdapter() {
        mModifierItemList.clear();
        mModifierItemList.addAll(UtilFunction.getModifierItemsList());
        mModifierItemAdapter = new ModifierItemAdapter<>(getActivity(), mModifierItemList);

        mModifierItemAdapter.setOnRecyclerViewItemClickListener(new ModifierItemAdapterClickListener() {
            @Override
            public void onClickModifierItemItem(ModifierItem item, int position) {

                if (mSelectedModifierItem != null) {

                    // Ids are compared through their string forms. Deselecting clears only the
                    // field and the adapter highlight; the id stored in LocalDataManager is left
                    // as it is.
                    if (mSelectedModifierItem.getModifierId().toString().equals(item.getModifierId().toString())) {
                        mSelectedModifierItem = null;
                        mModifierItemAdapter.setSelectedModifierItem(mSelectedModifierItem);
                        mModifierItemAdapter.notifyDataSetChanged();
                    } else {
                        mSelectedModifierItem = item;
                        if (mSelectedModifierItem.getworkStat().toString().equals("2")) {
                            LocalDataManager.getInstance().setSelectedModifierId(mSelectedModifierItem.getModifierId().toString());
                            LocalDataManager.getInstance().setSelectedModifierItem(item);
                        }
                        mModifierItemAdapter.setSelectedModifierItem(mSelectedModifierItem);
                        mModifierItemAdapter.notifyDataSetChanged();
                    }

                } else {
                    mSelectedModifierItem = item;
                    if (mSelectedModifierItem.getworkStat().toString().equals("2")) {
                        LocalDataManager.getInstance().setSelectedModifierId(mSelectedModifierItem.getModifierId().toString());
                        LocalDataManager.getInstance().setSelectedModifierItem(item);
                    }
                    mModifierItemAdapter.setSelectedModifierItem(mSelectedModifierItem);
                    mModifierItemAdapter.notifyDataSetChanged();
                }

            }
        });
        rv_modifier.setAdapter(mModifierItemAdapter);
    }

    /**
     * Walks the activity's fragments from the top down, popping the back stack once for each
     * fragment above the first TableDetailFragment, then passes it the items with the seat id. For
     * example, with [TableDetail, Category, X], X and Category each cause a pop and addItems runs
     * on index 0. popBackStack is queued rather than run at once, so the list being walked does
     * not change during the loop.
     */
    private void startTableDetail(List<Product> tableItemNew, int seatId) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        List<Fragment> fragmentList = fm.getFragments();
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            if (fragmentList.get(i) instanceof TableDetailFragment) {
                ((TableDetailFragment) fragmentList.get(i)).addItems(tableItemNew, seatId);
                break;
            }
            fm.popBackStack();
        }
    }

    /**
     * Same walk as startTableDetail, but the items are passed to addItemsWithoutSeat with no seat
     * id.
     */
    private void startTableDetailWithoutSeat(List<Product> tableItemNew) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        List<Fragment> fragmentList = fm.getFragments();
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            if (fragmentList.get(i) instanceof TableDetailFragment) {
                ((TableDetailFragment) fragmentList.get(i)).addItemsWithoutSeat(tableItemNew);
                break;
            }
            fm.popBackStack();
        }
    }


    /**
     * Attaches the pending modifier, then adds a fresh clone so the basket entry does not share an
     * object with mSelectedProduct. It then refreshes the product list and resets the function
     * items and the modifier selection.
     */
    private void addProduct() {
        try {
            if (mSelectedModifierItem != null) {
                mSelectedProduct.setmModifierItem(mSelectedModifierItem);
            }
            Product item = new Product();
            item = (Product) mSelectedProduct.clone();
            localProductManager.addProduct(item);
            mAdapter.notifyDataSetChanged();


            selectedFunctionItems.clear();
            mSelectedModifierItem = null;
            mModifierItemAdapter.setSelectedModifierItem(null);
            mModifierItemAdapter.notifyDataSetChanged();

        } catch (Exception e) {

        }

    }

    /**
     * Same steps as addProduct, but the clone goes to localProductManager.updateProduct with the
     * isAdded flag, so an existing entry is replaced rather than added again.
     */
    private void updateProduct(boolean isAdded) {
        try {
            if (mSelectedModifierItem != null) {
                mSelectedProduct.setmModifierItem(mSelectedModifierItem);
            }
            Product item = new Product();
            item = (Product) mSelectedProduct.clone();
            localProductManager.updateProduct(item, isAdded);
            mAdapter.notifyDataSetChanged();

            selectedFunctionItems.clear();
            mSelectedModifierItem = null;
            mModifierItemAdapter.setSelectedModifierItem(null);
            mModifierItemAdapter.notifyDataSetChanged();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes a clone of the working product from the basket; only the function items are reset,
     * and the modifier selection is kept.
     */
    private void removeProduct() {
        try {
            Product item = new Product();
            item = (Product) mSelectedProduct.clone();
            localProductManager.removeProduct(item);
            mAdapter.notifyDataSetChanged();
            selectedFunctionItems.clear();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    private void showModifierPopup(boolean isFirst) {
        List<ModifierItem> mModifierItemList = LocalDataManager.getInstance().getmRestoranConfig().getModifierItems();
        ModifierItemListPopup.newInstance(getResources().getString(R.string.title_page_modifier),
                mModifierItemList).setCallback(new ModifierItemListPopup.CallBack() {
            @Override
            public void onClickModifierItem(ModifierItem item, int position) {
                mSelectedProduct.setmModifierItem(item);
                showSelectMenuOpsionDlaog();
            }
        }).show(getChildFragmentManager(), ModifierItemListPopup.class.getCanonicalName());
    }

    /**
     * Each call shows the popup for the current option and increments the index right after show,
     * before the user chooses; the popup's next button calls back in. For example, with two
     * options: option 0 is shown and the index becomes 1, then option 1 is shown and the index
     * becomes 2, then 2 >= 2 attaches the collected sub-menu items and calls addProduct.
     */
    private void showSelectMenuOpsionDlaog() {
        if (mMenuOpsionIndex >= mMenuOpsiyons.size()) {
            FragmentManager fm = getActivity().getSupportFragmentManager();

            mSelectedProduct.setmSelectedSubMenuItem(mSelectesSubMenuItems);
            addProduct();
        } else {
            SelectMenuOptionPopup.newInstance(new SelectMenuOptionPopup.CallBack() {
                @Override
                public void onClickNext() {
                    showSelectMenuOpsionDlaog();
                }

                @Override
                public void setSubMenuItem(SubMenuItem subMenuItem) {
                    // Each sub-menu item the popup reports is appended; nothing here removes
                    // duplicates.
                    mSelectesSubMenuItems.add(subMenuItem);
                }
            }, mMenuOpsiyons.get(mMenuOpsionIndex).getmSubMenuItems()).show(getChildFragmentManager(),
                    SelectMenuOptionPopup.class.getCanonicalName());
            mMenuOpsionIndex++;


        }
    }

    @OnClick(R.id.iv_back)
    void clickBack() {
        finish();
    }


    /**
     * Opens the functions dialog over the current selection. Its callback toggles the chosen item
     * by function id: if the id is present, the last matching index is removed, otherwise the item
     * is added. For example, with [A, B], choosing B leaves [A] and choosing C gives [A, B, C].
     */
    @OnClick(R.id.ll_functions)
    void clickFunctions(View v) {
        TableDetailFunctionsDialog.newInstance(selectedFunctionItems,
                UtilFunction.getFunctionCategoryItemsList(getActivity()), new TableDetailFunctionsDialog.CallBack() {
                    @Override
                    public void setTableDetailFunciton(FunctionItem functionItem) {
                        List<FunctionItem> mSelectedTableDetailFunctionItems = new ArrayList<>();
                        int deletedItemIndex = -1;
                        for (int i = 0; i < selectedFunctionItems.size(); i++) {
                            if (selectedFunctionItems.get(i).getFunctionId().equals(functionItem.getFunctionId()))
                                deletedItemIndex = i;
                        }
                        if (deletedItemIndex != -1) {
                            selectedFunctionItems.remove(deletedItemIndex);
                        } else {
                            selectedFunctionItems.add(functionItem);
                        }


                    }
                }).show(getChildFragmentManager(), TableDetailFunctionsDialog.class.getCanonicalName());
    }

    /**
     * Implements the contract's message method as an alert shown on the host Activity.
     */
    @Override
    public void showMessage(String message) {
        BaseActivity.showAlert(getActivity(), message);
    }
}
