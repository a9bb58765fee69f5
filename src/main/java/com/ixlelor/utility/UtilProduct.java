/*
 * Supplies the price arithmetic and the merging rules for order lines. Product carts are priced in
 * plain units, while getTotalAddedProductPrice reads AddedProduct prices as hundredths and
 * quantities as thousandths. A flat AddedProduct list is first grouped so that each main line
 * (cond 0) owns the sub items that follow it. calculateAddedProduct and calculateAddedProduct2
 * then fold the lines that isProductsSame judges equal into one line with the summed quantity,
 * drop folded and zero-quantity lines, and label each remaining line with a unit word from
 * getProductType. Grouping, notes, quantities, merge flags and booking ids are written into the
 * passed objects themselves, so the elements of the input list are changed.
 */
package com.ixlelor.utility;

import android.util.Log;

import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.Department;
import com.ixlelor.data.models.RestaurantConfig.MenuItem;
import com.ixlelor.data.models.RestaurantConfig.MenuOpsion;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.data.models.RestaurantConfig.SubMenuItem;
import com.ixlelor.data.models.addedProduct.AddedProduct;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UtilProduct {


    /**
     * Uses the default locale, so the decimal separator may be a comma: 3.456 gives "3.46" or
     * "3,46".
     */
    public static String getDoubleFormatTwo(double number) {
        return String.format("%.2f", number);
    }

    public static String round(double number, int decimalCount) {

        if (decimalCount < 0) throw new IllegalArgumentException();
        // BigDecimal.valueOf goes through Double.toString, so 2.675 rounds HALF_UP to 2.68. The
        // result is then printed with a grouping, two-decimal pattern whatever decimalCount is, so
        // 1234.5 gives "1,234.50" with locale-specific symbols.
        BigDecimal bd = BigDecimal.valueOf(number);
        bd = bd.setScale(decimalCount, RoundingMode.HALF_UP);
        return new DecimalFormat("#,##0.00").format(bd.doubleValue());
    }

    public static Double round2(double number, int decimalCount) {

        if (decimalCount < 0) throw new IllegalArgumentException();
        // Uses the same HALF_UP rounding as round but returns a Double, so 2.675 with 2 decimals
        // gives 2.68.
        BigDecimal bd = BigDecimal.valueOf(number);
        bd = bd.setScale(decimalCount, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public static Double round3(double number, int decimalCount) {

        if (decimalCount < 0) throw new IllegalArgumentException();
        BigDecimal bd = BigDecimal.valueOf(number);
        // FLOOR rounds toward negative infinity, so with 2 decimals 2.679 gives 2.67 and -2.671
        // gives -2.68.
        bd = bd.setScale(decimalCount, RoundingMode.FLOOR);
        return bd.doubleValue();

    }

    //Menuoption sub item isimlerini getirir
    public static String getMenuOptionItemsNames(Product product) {
        String menuopsionname = "";
        // Joins the selected sub item names with a bare comma, so "Cola" and "Fries" give
        // "Cola,Fries". No selection gives "".
        for (int a = 0; a < product.getmSelectedSubMenuItem().size(); a++) {
            menuopsionname += product.getmSelectedSubMenuItem().get(a).getItemName();
            if (a != product.getmSelectedSubMenuItem().size() - 1)
                menuopsionname += ",";
        }
        return menuopsionname;
    }

    //Seçili sub itemlerin fiyatını toplar
    public static double getMenuOptionItemsPrice(Product product) {

        double totalMenuOpsionPrice = 0;
        for (int a = 0; a < product.getmSelectedSubMenuItem().size(); a++) {
            totalMenuOpsionPrice += product.getmSelectedSubMenuItem().get(a).getItemPrice();
        }
        return totalMenuOpsionPrice;
    }

    /**
     * Sums the raw prices of one line's sub items, in the same units as the line price. A null
     * list counts as no sub items and gives 0.
     */
    public static double getAddedProductMenuOptionItemsPrice(List<AddedProduct> subMenuItems) {
        double totalMenuOpsionPrice = 0;
        if (subMenuItems != null) {
            for (int a = 0; a < subMenuItems.size(); a++) {
                totalMenuOpsionPrice += subMenuItems.get(a).getPrice();
            }
        }
        return totalMenuOpsionPrice;
    }

    //Total price hesaplar - hesaplar sepetteki
    public static double getTotalProductPrice(List<Product> mSaleListItemsList) {
        double totalprice = 0;
        for (int i = 0; i < mSaleListItemsList.size(); i++) {
            double product = 0;
            // Option prices are added only for menu products (isMenu "1"), and the sum is then
            // multiplied by the count. For example, price 10 with options 2 and 3 and count 2
            // gives (10 + 5) × 2 = 30.
            if (mSaleListItemsList.get(i).getIsMenu().equals("1")) {
                product += getMenuOptionItemsPrice(mSaleListItemsList.get(i));
            }

            product = (product + mSaleListItemsList.get(i).getProductPrice()) * mSaleListItemsList.get(i).getProductCount();
            totalprice += product;
            totalprice += 0;
        }
        return totalprice;
    }

    //Addedproductlar için fiyat
    public static double getTotalAddedProductPrice(List<AddedProduct> mAddedProductList) {
        double totalprice = 0;
        for (int i = 0; i < mAddedProductList.size(); i++) {

            // Only one level of sub items is added. For example, price 1250 with sub items of 250
            // gives 15.0, quantity 2000 gives 2.0, and the line adds 30.0.
            double productPrice = (mAddedProductList.get(i).getPrice() + getAddedProductMenuOptionItemsPrice(mAddedProductList.get(i).getSubMenuItems())) / 100.0;
            double productCount = mAddedProductList.get(i).getQuantity() / 1000.0;
            double product = (productPrice + 0) * productCount;
            totalprice += product;
            totalprice += 0;
        }
        return totalprice;
    }

    //*******************************Sub Menu Opsion***********************************

    public static List<MenuOpsion> getMenuOpsionsToProduct(Product product) {
        // Builds one MenuOpsion per entry in the product's address list, in that order, and fills
        // it with every config sub item whose address matches as text. An address with no match
        // still yields an option with an empty list, and a repeated address yields a repeated
        // option.
        List<MenuOpsion> menuOpsions = new ArrayList<>();
        List<Integer> mProductMenuOpsionsAdress = product.getMenuItemAddress();
        List<SubMenuItem> mSubMenuItemList = LocalDataManager.getInstance().getmRestoranConfig().getSubMenuItems();

        for (int a = 0; a < mProductMenuOpsionsAdress.size(); a++) {
            List<SubMenuItem> subMenuItems = new ArrayList<>();
            MenuOpsion menuOpsion = new MenuOpsion();
            for (int b = 0; b < mSubMenuItemList.size(); b++) {

                // Both logs run for every pair of address and sub item, so the output grows with
                // the product of the two list sizes.
                Log.d("TEST3 ", "" + mProductMenuOpsionsAdress.get(a));
                Log.d("TEST4 ", "" + mSubMenuItemList.get(b).getItemAddress());

                if (mProductMenuOpsionsAdress.get(a).toString().equals(mSubMenuItemList.get(b).getItemAddress().toString())) {
                    subMenuItems.add(mSubMenuItemList.get(b));
                }
            }
            menuOpsion.setmSubMenuItems(subMenuItems);
            menuOpsions.add(menuOpsion);
        }
        return menuOpsions;
    }

    //********************************ADDED PRODUCT*********************************

    public static List<AddedProduct> calculateAddedProductnew(List<AddedProduct> mAddedProductList) {
        List<AddedProduct> mNewAddedProductList = new ArrayList<>();
        int counter = 0;
        for (int a = 0; a < mAddedProductList.size(); a++) {
            //COND O ise ana product, değilse son ana productun sub itemidir.
            if (mAddedProductList.get(a).getCond() == 0) {
                // counter holds the index of the latest main line in the input list. Sub items
                // found before any main line attach to the line at index 0, whatever its cond.
                counter = a;
                //Ana producte ekleme yapar.
                mNewAddedProductList.add(mAddedProductList.get(a));
            } else {
                // Sub items are appended to the main line's existing list, so running this again
                // on objects already grouped adds the same sub items a second time. Only main
                // lines go into the returned list, in input order.
                List<AddedProduct> mAddedSubMenuItems = mAddedProductList.get(counter).getSubMenuItems();
                if (mAddedSubMenuItems == null)
                    mAddedSubMenuItems = new ArrayList<>();

                //Subproductsa ekleme yapar.
                mAddedSubMenuItems.add(mAddedProductList.get(a));
                mAddedProductList.get(counter).setSubMenuItems(mAddedSubMenuItems);
            }
        }


        return mNewAddedProductList;
    }

    public static List<AddedProduct> calculateAddedProduct2(List<AddedProduct> mAddedProductList) {

        //Ayrı ayrı indexlerdeki subitemsleri alttakilerle beraber getirmek için metod
        List<AddedProduct> mainProducts = calculateAddedProductnew(mAddedProductList);
        //Note bilgisi için
        mainProducts = calculateAddedProductNote(mainProducts);
        // Collects only the lines that were not folded into an earlier line and whose summed
        // quantity is not zero.
        List<AddedProduct> allSameProductList = new ArrayList<>();

        for (int a = 0; a < mainProducts.size(); a++) {

            //Bütün productlar aynı şeyler olacağı için başlangıç adedi bulunur.
            int productquantity = mainProducts.get(a).getQuantity();
            // Each line a absorbs every later unmarked line equal to it and marks the absorbed
            // lines, so they are skipped both as b and when their own turn as a comes.
            // productquantity tracks the running total, so 1000 followed by -1000 gives 0.
            for (int b = a; b < mainProducts.size(); b++) {

                if (a != b && !mainProducts.get(b).isCalculate()) {
                    if (isProductsSame(mainProducts.get(a), mainProducts.get(b)) == true) {

                        int addedproductcount = mainProducts.get(a).getQuantity();
                        int addproductcount2 = mainProducts.get(b).getQuantity();

                        productquantity += addproductcount2;
                        int totalQuantity = addedproductcount + addproductcount2;
                        mainProducts.get(a).setQuantity(totalQuantity);
                        mainProducts.get(b).setCalculate(true);

                        // A total of zero clears a's booking id to -1. Otherwise a missing id (-1)
                        // on a is taken from b, or b is given a's id, so merged lines share one
                        // booking id.
                        if(productquantity == 0){
                            mainProducts.get(a).setBookingId(-1);
                        }else{
                            if(mainProducts.get(a).getBookingId() == -1){
                                mainProducts.get(a).setBookingId(mainProducts.get(b).getBookingId());
                            }else{
                                mainProducts.get(b).setBookingId(mainProducts.get(a).getBookingId());
                            }
                        }

                    }
                }
            }

            // A zero quantity is tested through its text form "0", so a line of 1000 merged with
            // -1000 is dropped here.
            if (mainProducts.get(a).isCalculate() == false && !mainProducts.get(a).getQuantity().toString().equals("0")) {
                allSameProductList.add(mainProducts.get(a));
            }
        }

        for (int c = 0; c < allSameProductList.size(); c++) {
            // The line id is passed as text to find the unit word.
            allSameProductList.get(c).setProductType(getProductType("" + allSameProductList.get(c).getId()));
        }

        return allSameProductList;
    }

    private static List<AddedProduct> calculateAddedProductNote(List<AddedProduct> mainProducts) {

        // A main line with an empty or null note takes the first non-empty note among its sub
        // items. Without sub items the note stays as it was, null included.
        for (int i1 = 0; i1 < mainProducts.size(); i1++) {

            String mainProductNote = mainProducts.get(i1).getItemNote();
            List<AddedProduct> subMenuItems = mainProducts.get(i1).getSubMenuItems();

            if (subMenuItems != null && subMenuItems.size() > 0)
                if (mainProductNote == null || mainProductNote.equals(""))
                    mainProductNote = getNoteBySubMenuItems(subMenuItems);


            mainProducts.get(i1).setItemNote(mainProductNote);
        }

        return mainProducts;
    }

    private static String getNoteBySubMenuItems(List<AddedProduct> subMenuItems) {
        String mainProductNote = "";
        for (int i = 0; i < subMenuItems.size(); i++) {
            String itemNote = subMenuItems.get(i).getItemNote();
            if (itemNote != null && !itemNote.equals("")) {
                mainProductNote = itemNote;
                break;
            }
        }

        return mainProductNote;
    }

    public static List<AddedProduct> calculateAddedProduct(List<AddedProduct> mAddedProductList) {

        // Uses the same grouping and merge as calculateAddedProduct2, but does not fill notes or
        // touch booking ids.
        List<AddedProduct> mainProducts = calculateAddedProductnew(mAddedProductList);
        List<AddedProduct> mergedProducts = new ArrayList<>();
        for (int a = 0; a < mainProducts.size(); a++) {

            for (int b = a; b < mainProducts.size(); b++) {

                if (a != b && !mainProducts.get(b).isCalculate()) {
                    if (isProductsSame(mainProducts.get(a), mainProducts.get(b)) == true) {
                        int addedproductcount = mainProducts.get(a).getQuantity();
                        int addproductcount2 = mainProducts.get(b).getQuantity();
                        int totalQuantity = addedproductcount + addproductcount2;
                        mainProducts.get(a).setQuantity(totalQuantity);
                        mainProducts.get(b).setCalculate(true);

                    }
                }
            }

            if (mainProducts.get(a).isCalculate() == false && !mainProducts.get(a).getQuantity().toString().equals("0")) {
                mergedProducts.add(mainProducts.get(a));
            }
        }

        for (int c = 0; c < mergedProducts.size(); c++) {
            mergedProducts.get(c).setProductType(getProductType("" + mergedProducts.get(c).getId()));
        }

        return mergedProducts;
    }

    public static String getProductType(String productId) {
        // Walks every menu, department and product with no break, so if an id appears more than
        // once the last product found decides the type.
        List<MenuItem> menuItems = LocalDataManager.getInstance().getmRestoranConfig().getMenuItems();
        String thisProductType = "";

        for (int b = 0; b < menuItems.size(); b++) {

            List<Department> departments = menuItems.get(b).getDepartments();

            //Tüm departmentleri dönmek için
            for (int c = 0; c < departments.size(); c++) {
                //Bilgisini almak istediğimiz product bu productsların içinde
                List<Product> sectionsproducts = departments.get(c).getPLUS();

                //Bölüm ürünleri
                for (int d = 0; d < sectionsproducts.size(); d++) {
                    if (sectionsproducts.get(d).getProductId().toString().equals(productId)) {
                        thisProductType = sectionsproducts.get(d).getProductType();
                    }
                }
            }
        }
        String language = LocalDataManager.getInstance().getLanguage();
        // Only the type "adet" gives a count word: "adet" for language "tr" and "count" otherwise.
        // Any other type, including no match, gives "kilo" in both languages.
        return thisProductType.equals("adet") ? (language.equals("tr") ? "adet" : "count") : (language.equals("tr") ? "kilo" : "kilo");
    }

    public static String getSubMenuItemsText(List<AddedProduct> subMenuItems) {
        // Joins sub item names with ", ", so "Ketchup" and "Mayo" give "Ketchup, Mayo". A null
        // list gives "".
        String message = "";
        if (subMenuItems != null) {
            for (int j = 0; j < subMenuItems.size(); j++) {
                message += subMenuItems.get(j).getName();

                if (j < (subMenuItems.size() - 1))
                    message += ", ";

            }
        }
        return message;
    }

    /**
     * Null notes on both arguments are replaced with "" as a side effect. Id and price are compared
     * as text, seats as the lists show them; sub items are compared by their names only.
     */
    public static boolean isProductsSame(AddedProduct productA, AddedProduct productB) {
        if (productA.getItemNote() == null)
            productA.setItemNote("");

        if (productB.getItemNote() == null)
            productB.setItemNote("");

        // All five parts must match. For example, two lines with the same id, price and seat but
        // the notes "" and "no ice" are different lines.
        return (productA.getItemNote().equals(productB.getItemNote())
                && productA.getId().toString().equals(productB.getId().toString())
                && productA.getPrice().toString().equals(productB.getPrice().toString()) &&
                Objects.equals(getShownSeat(productA), getShownSeat(productB))
                && isSubMenuItemsSame(productA, productB));
    }

    /**
     * The seat as the lists show and copy it: null when it is not shown, as a moved copy keeps it.
     */
    private static Integer getShownSeat(AddedProduct product) {
        Integer seat = product.getSeatno();
        // Seat 2 with a seat configuration of 0 gives null, so it matches a line with no seat at
        // all. A negative seat also counts as none.
        return seat != null && seat >= 0 && LocalDataManager.getInstance().getSeatConfiguration() > 0 ? seat : null;
    }

    private static boolean isSubMenuItemsSame(AddedProduct productA, AddedProduct productB) {

        List<AddedProduct> subMenuItems1 = productA.getSubMenuItems();
        List<AddedProduct> subMenuItems2 = productB.getSubMenuItems();

        // Names are compared in order, so "Ketchup, Mayo" and "Mayo, Ketchup" differ. A null list
        // and an empty one both give "" and match.
        String message1 = getSubMenuItemsText(subMenuItems1);
        String message2 = getSubMenuItemsText(subMenuItems2);

        if (message1.equals(message2))
            return true;
        else
            return false;
    }


}
