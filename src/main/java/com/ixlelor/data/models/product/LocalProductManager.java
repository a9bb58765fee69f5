/*
 * Keeps a list of Product entries with counts in SharedPreferences as one JSON string under the
 * key mLocalProducts, converting a LocalProduct wrapper both ways with Gson. Each operation reads
 * the whole list through getLocalProduct, finds an entry by comparing product ids as strings,
 * changes the list and writes it all back through setLocalProduct. init must run once with a
 * Context before getInstance returns anything but null.
 */
package com.ixlelor.data.models.product;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.data.models.RestaurantConfig.SubMenuItem;

import java.util.ArrayList;
import java.util.List;

public class LocalProductManager {

    /**
     * Preferences file named after the app package, opened in private mode; remove can delete any
     * key in it.
     */
    private SharedPreferences pref;

    //This is a singleton class so use a private static variable and make a public accessor function
    private static LocalProductManager instance;



    /**
     * Private so instances come only from init; the Context only opens preferences and is not
     * kept.
     */
    private LocalProductManager(Context context){
        pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static LocalProductManager getInstance() {
        return instance;
    }

    //In the init function, we'll initialize the object in case it hasn't been already
    public static void init(Context context){
        // Later calls are ignored once an instance exists, even with a different Context.
        if (instance == null) instance = new LocalProductManager(context);
    }

    //Adds the product to the stored list, or increments its count if already present
    public void addProduct(Product product) {

        LocalProduct localProduct = getLocalProduct();

        if(localProduct != null) {

            // Already in the list
            boolean inList = false;
            int index = -1;
            List<Product> mProductList = localProduct.getProductList();
            for (int i = 0 ; i < mProductList.size() ; i++) {

                // Match on the id string only; the first matching entry wins and any later
                // duplicate is left alone.
                if (mProductList.get(i).getProductId().toString().equals(product.getProductId().toString())) {

                    inList = true;
                    index = i;
                    break;
                }
            }
            if (inList) {

                // The stored count goes up by exactly one whatever the incoming product carries,
                // e.g. 2.0 becomes 3.0 even if it says 5.0; only its non-null modifier item is
                // taken.
                double oldcount = (mProductList.get(index).getProductCount()+1);
                mProductList.get(index).setProductCount(oldcount);

                if(product.getmModifierItem() != null){

                    mProductList.get(index).setmModifierItem(product.getmModifierItem());
                }

                setLocalProduct(localProduct);
            }
            else {

                // A new entry with count 0.0 starts at 1.0; any other count, such as 2.5, is
                // stored as given.
                if (product.getProductCount() == 0.0) {
                    product.setProductCount(1.0);
                }

                mProductList.add(product);
                localProduct.setProductList(mProductList);
                setLocalProduct(localProduct);
            }
        }
        else {

            LocalProduct newLocalProduct = new LocalProduct();
            List<Product> productList = new ArrayList<>();

            if (product.getProductCount() == 0.0) {
                product.setProductCount(1.0);
            }

            productList.add(product);
            newLocalProduct.setProductList(productList);

            setLocalProduct(newLocalProduct);
        }
    }

    /**
     * Lowers the matching entry's count by one and drops the entry at zero; an unknown id or empty
     * store changes nothing.
     */
    public void removeProduct(Product product) {

        LocalProduct localProduct = getLocalProduct();

        if(localProduct != null) {

            // Already in the list
            boolean inList = false;
            int index = -1;
            List<Product> mProductList = localProduct.getProductList();
            for (int i = 0; i < mProductList.size(); i++) {

                if (mProductList.get(i).getProductId().toString().equals(product.getProductId().toString())) {

                    inList = true;
                    index = i;
                    break;
                }
            }

            if (inList) {

                double oldcount = mProductList.get(index).getProductCount();
                // Counts of 1 or more step down: 3.0 becomes 2.0, 1.0 becomes 0.0 and is removed,
                // 1.5 becomes 0.5 and stays.
                if (oldcount >= 1.0) {

                    oldcount = oldcount - 1;

                    if (oldcount == 0.0) {

                        mProductList.remove(index);
                        setLocalProduct(localProduct);
                    } else {
                        mProductList.get(index).setProductCount(oldcount);
                        setLocalProduct(localProduct);
                    }
                }
                else {

                    // A count below 1, such as 0.5 or 0.0, removes the entry at once instead of
                    // going negative.
                    mProductList.remove(index);
                    setLocalProduct(localProduct);
                }
            }
        }
    }

    /**
     * Replaces the entry with the same id by the given product; an id not in the list is ignored,
     * not added.
     */
    public void updateProduct(Product product, boolean isModifierOrSubmenu) {

        LocalProduct localProduct = getLocalProduct();

        if(localProduct != null) {

            boolean inList = false;
            int index = -1;
            List<Product> mProductList = localProduct.getProductList();
            for (int i = 0; i < mProductList.size(); i++) {

                if (mProductList.get(i).getProductId().toString().equals(product.getProductId().toString())) {

                    inList = true;
                    index = i;
                    break;
                }
            }
            if (inList) {

                // Unless this is a modifier or submenu edit, the stored count, price, notes and
                // selected submenu items are copied onto the caller's product before storing, so
                // those survive and the caller's object changes too.
                if (!isModifierOrSubmenu) {

                    Double oldCount = mProductList.get(index).getProductCount();
                    Double oldPrice = mProductList.get(index).getProductPrice();
                    String oldNote = mProductList.get(index).getItemNotes();
                    List<SubMenuItem> oldMnuMode = mProductList.get(index).getmSelectedSubMenuItem();

                    product.setProductPrice(oldPrice);
                    product.setItemNotes(oldNote);
                    product.setmSelectedSubMenuItem(oldMnuMode);
                    product.setProductCount(oldCount);
                }

                mProductList.set(index, product);
                setLocalProduct(localProduct);
            }
        }
    }

    /**
     * Returns null when the key is absent or empty; otherwise each call decodes a new object, so
     * edits are not saved until passed to setLocalProduct.
     */
    public LocalProduct getLocalProduct() {

        LocalProduct localProduct = null;

        String arrayJSON = pref.getString("mLocalProducts", "");
        if (!arrayJSON.equals("")) {

            Gson gson = new Gson();
            localProduct = gson.fromJson(arrayJSON, LocalProduct.class);
        }

        return localProduct;
    }

    public void setLocalProduct(LocalProduct localProduct) {

        Gson gson = new Gson();
        String array = gson.toJson(localProduct, LocalProduct.class);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a following read sees the new list.
        pref.edit().putString("mLocalProducts", array).apply();
    }

    /**
     * Returns 0 when nothing is stored, the list is empty or no entry has the product's id.
     */
    public double getProductCount(Product product) {

        LocalProduct localProduct = getLocalProduct();

        if(localProduct == null) {
            return 0;
        }

        List<Product> mProductList = localProduct.getProductList();

        if (mProductList.size() > 0) {

            // Already in the list
            int index = -1;
            boolean inList = false;
            for (int i = 0 ; i < mProductList.size() ; i++) {

                if(mProductList.get(i).getProductId().toString().equals(product.getProductId().toString())) {

                    inList = true;
                    index = i;
                    break;
                }
            }
            if(inList) {
                return mProductList.get(index).getProductCount();
            }
            else {
                return 0;
            }
        }
        else {
            return 0;
        }
    }

    /**
     * Returns the stored entry decoded afresh, or null where getProductCount gives 0; changing it
     * does not change the stored list.
     */
    public Product getProduct(Product product) {

        LocalProduct localProduct = getLocalProduct();

        if(localProduct == null) {
            return null;
        }

        List<Product> mProductList = localProduct.getProductList();

        if (mProductList.size() > 0) {

            // Already in the list
            int index = -1;
            boolean inList = false;
            for (int i = 0 ; i < mProductList.size() ; i++) {

                if(mProductList.get(i).getProductId().toString().equals(product.getProductId().toString())) {

                    inList = true;
                    index = i;
                    break;
                }
            }
            if(inList) {
                return mProductList.get(index);
            }
            else {
                return null;
            }
        }
        else {
           return null;
        }
    }

    public void clearProducts() {
        remove("mLocalProducts");
    }

    public void remove(String key){
        // commit writes synchronously, unlike apply in setLocalProduct; after clearProducts
        // getLocalProduct returns null and addProduct starts a new list.
        pref.edit().remove(key).commit();
    }
}
