/*
 * Connects the table detail screen to the server. Most methods show progress and send one request
 * through NetworkRequest. When the reply comes, they hide progress and branch on its "error"
 * field: "0" means success, "1" carries an "errorText", and a missing or other value falls back to
 * a generic message. The only shared state is mView, which onDestroy clears so that the null
 * checks drop late replies. Paying a bill can chain into a second table detail fetch that builds
 * and prints a slip. Removing items chains one request per item through a shared counter array.
 */
package com.ixlelor.ui.fragment.tableDetail;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.connection.AddToBasketResponse;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.data.models.RestaurantConfig.SubMenuItem;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.addedProduct.AddedProduct;
import com.ixlelor.data.models.addedProduct.RequestAddProductsList;
import com.ixlelor.data.models.addedProduct.RequestProduct;
import com.ixlelor.data.models.addedProduct.RequestSubMenuItem;
import com.ixlelor.data.models.addedProduct.ResponseAddedProduct;
import com.ixlelor.data.models.addedProduct.TableInfo;
import com.ixlelor.data.models.lisance.LisanceDetail;
import com.ixlelor.data.models.transactionCancellation.ProductTransactionCancel;
import com.ixlelor.data.models.transactionCancellation.RequestTransactionCancellation;
import com.ixlelor.data.models.userConfig.UserConfig;
import com.ixlelor.ui.base.BaseApp;
import com.ixlelor.utility.UtilFunction;
import com.ixlelor.utility.UtilProduct;
import com.ixlelor.utility.Utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the view reference. All other data arrives in method arguments or server replies and
 * is handed straight back to the view.
 */
public class TableDetailPresenter implements TableDetailContract.Presenter {

    /**
     * Receives the progress, success and error calls. Every reply handler checks it for null
     * because onDestroy clears it while requests may still be in flight.
     */
    TableDetailContract.View mView;

    public TableDetailPresenter(TableDetailContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Once the view is cleared, pending network and print callbacks skip their work, since
        // each one checks mView before touching it.
        this.mView = null;
    }

    /**
     * Builds one add-to-basket request for the whole product list and sends it in a single call.
     * In table join mode the table is marked as not new ("0") and may carry a guest count;
     * otherwise it is marked "1". A personCount of -1 leaves the guest count out of the request.
     */
    @Override
    public void addToBasket(List<Product> productsAdded, Integer tableNo, boolean isTableJoin, int personCount) {
        RequestAddProductsList mRequestAddProductsList = new RequestAddProductsList();
        UserConfig userConfig = LocalDataManager.getInstance().getUserConfig();
        // Printer and waiter ids are stored as text. Integer.parseInt throws NumberFormatException
        // if either isn't numeric, and that happens before any request is built or progress is
        // shown.
        int printerId = Integer.parseInt(LocalDataManager.getInstance().getPrinterId());
        Integer WaiterID = Integer.parseInt(userConfig.getUserId());

        mRequestAddProductsList.setPrinterId(printerId);
        mRequestAddProductsList.setTableNo("" + tableNo);
        mRequestAddProductsList.setWaiterID(WaiterID);
        if (isTableJoin) {
            mRequestAddProductsList.setIsNewTable("0");
            if (personCount != -1) {
                mRequestAddProductsList.setPersonCount("" + personCount);
            }
        } else
            mRequestAddProductsList.setIsNewTable("1");

        List<RequestProduct> mRequestProducts = new ArrayList<>();
        for (int i = 0; i < productsAdded.size(); i++) {
            RequestProduct mRequestProduct = new RequestProduct();
            mRequestProduct.setItemId("" + productsAdded.get(i).getProductId());
            mRequestProduct.setItemCount(productsAdded.get(i).getProductCount());

            // A price is sent only for changeable-price products. For fixed-price items the change
            // flag is "0" and the price field stays unset.
            if (productsAdded.get(i).getIsChangeablePrice() == 0)
                mRequestProduct.setChangePrice("0");
            else {
                mRequestProduct.setChangePrice("1");
                mRequestProduct.setPrice(productsAdded.get(i).getProductPrice());
            }

            // Seat, notes and modifier are optional and copied only when present, so absent values
            // stay unset in the request.
            if (productsAdded.get(i).getSeatId() != null) {
                mRequestProduct.setSeatId(productsAdded.get(i).getSeatId());
            }
            if (productsAdded.get(i).getItemNotes() != null) {
                mRequestProduct.setItemNotes(productsAdded.get(i).getItemNotes());
            }

            if (productsAdded.get(i).getmModifierItem() != null) {
                mRequestProduct.setModifierNo(productsAdded.get(i).getmModifierItem().getModifierId());
            }
            // Products whose menu flag isn't "0" are menu products. Each selected sub menu item is
            // sent with a count of 1 and with its id and price as text. getIsMenu must not return
            // null here, since equals is called on its result.
            if (productsAdded.get(i).getIsMenu().equals("0")) {
                mRequestProduct.setIsMenu("0");
            } else {
                mRequestProduct.setIsMenu("1");
                List<SubMenuItem> mySubMenuItems = productsAdded.get(i).getmSelectedSubMenuItem();
                List<RequestSubMenuItem> mRSubMenuItemList = new ArrayList<>();
                for (int j = 0; j < mySubMenuItems.size(); j++) {
                    RequestSubMenuItem mRequestSubMenuItem = new RequestSubMenuItem();
                    mRequestSubMenuItem.setItemCount(1);
                    mRequestSubMenuItem.setItemId("" + mySubMenuItems.get(j).getItemId());
                    mRequestSubMenuItem.setPrice("" + mySubMenuItems.get(j).getItemPrice());
                    mRSubMenuItemList.add(mRequestSubMenuItem);
                    mRequestProduct.setSubMenuItems(mRSubMenuItemList);
                }
            }
            mRequestProducts.add(mRequestProduct);
        }

        mRequestAddProductsList.setRequestProducts(mRequestProducts);

        // Progress is shown before the call and hidden in both callbacks. Server errors and
        // transport errors both end in onErrorAddToBasket, and only code "0" reaches
        // succesAddToBasket.
        if (mView != null) {
            mView.showBaseProggres();
        }
        NetworkRequest.with(mView.getActivity()).addToBasket(mRequestAddProductsList, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject object) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    // "0" is success and "1" carries the server message in "errorText". A missing
                    // or different code shows the something_went_wrong text.
                    if (object.has("error") && object.get("error").getAsString().equals("0")) {

                        mView.succesAddToBasket();

                    } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                        mView.onErrorAddToBasket(object.get("errorText").getAsString());
                    } else {
                        mView.onErrorAddToBasket(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    mView.onErrorAddToBasket(errorMessage);
                }
            }
        });
    }

    /**
     * Fetches the current products and table info for one table. The raw added products go through
     * UtilProduct.calculateAddedProduct2 before the view gets them, and the same TableInfo is
     * passed to both setTableInfo and setTableDetail.
     */
    @Override
    public void getTableDetail(Integer mSelectedTable) {
        if (mView != null) {
            mView.showBaseProggres();
        }
        NetworkRequest.with(mView.getActivity()).getTableDetail(mSelectedTable, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject object) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    if (object.has("error") && object.get("error").getAsString().equals("0")) {

                        // Gson maps the whole reply object onto ResponseAddedProduct, and the
                        // products and table info are read from its response part.
                        ResponseAddedProduct responseTableDetail = new Gson().fromJson(object, ResponseAddedProduct.class);
                        List<AddedProduct> mTableProductList = UtilProduct.calculateAddedProduct2(responseTableDetail.getResponse().getAddedProducts());

                        mView.setTableInfo(responseTableDetail.getResponse().getTableInfo());
                        mView.setTableDetail(responseTableDetail.getResponse().getTableInfo());
                        mView.setAddedTableProduct(mTableProductList);

                    } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                        mView.onError(object.get("errorText").getAsString());
                    } else if (object.has("error") && object.get("error").getAsString().equals("2")) {
                        // Code "2" goes to onErrorTableDetail instead of the general onError, so
                        // the view can handle it apart from other failures.
                        mView.onErrorTableDetail(object.get("errorText").getAsString());
                    } else {
                        mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Transport failures show the message before hiding progress. The server-reply
                // branches do these in the opposite order.
                if (mView != null) {
                    mView.onError(errorMessage);
                    mView.hideBaseProgress();
                }
            }
        });
    }


    /**
     * Sends only the new guest count. The old count stays in the closure and is returned together
     * with the new one on success, so the view gets both values without keeping its own copy.
     */
    @Override
    public void updateGuestCount(String tableNo, int oldGuestCount, int newGuestCount) {
        JsonObject mJsonObject = new JsonObject();
        // The table id is sent as text under the "tableNo" key.
        mJsonObject.addProperty("tableNo", tableNo);
        mJsonObject.addProperty("guestCount", newGuestCount);

        if (mView != null) {
            mView.showBaseProggres();
        }
        NetworkRequest.with(mView.getActivity()).updateGuestCount(mJsonObject, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject object) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    if (object.has("error") && object.get("error").getAsString().equals("0")) {
                        mView.succesUpdateGuestCount(oldGuestCount, newGuestCount);
                    } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                        mView.onError(object.get("errorText").getAsString());
                    } else {
                        mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (mView != null) {
                    mView.onError(errorMessage);
                    mView.hideBaseProgress();
                }
            }
        });
    }


    /**
     * Renames a table. On success the name that was sent is passed back to succesUpdateTableName,
     * so the view can show it without fetching the table again.
     */
    @Override
    public void updateTableName(String tableNo, String newTableName) {
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("tableNo", tableNo);
        mJsonObject.addProperty("tableName", newTableName);
        if (mView != null) {
            mView.showBaseProggres();
        }
        NetworkRequest.with(mView.getActivity()).updateTableName(mJsonObject, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject object) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    if (object.has("error") && object.get("error").getAsString().equals("0")) {
                        mView.succesUpdateTableName(newTableName);
                    } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                        mView.onError(object.get("errorText").getAsString());
                    } else {
                        mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (mView != null) {
                    mView.onError(errorMessage);
                    mView.hideBaseProgress();
                }
            }
        });
    }

    @Override
    public void updateTableblok(String tableNo, String tableBlock) {

    }


    /**
     * Pays the bill for the given table by its id. On success the text is read from "response" as
     * a plain string. The slip path is taken only when the connection type is web, the device is
     * printable and it isn't a phone; every other success reports the payment at once.
     */
    @Override
    public void payBill(Table tableItem) {
        Integer tableID = tableItem.getTableID();
        if (mView != null) {
            mView.showBaseProggres();
        }
        NetworkRequest.with(mView.getActivity()).payBill(tableID, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject object) {
                if (mView != null) {
                    // Progress is hidden here and shown again inside printBillPaper, so the print
                    // path has its own progress span.
                    mView.hideBaseProgress();
                    if (object.has("error") && object.get("error").getAsString().equals("0")) {
                        final String successMessage = object.get("response").getAsString();
                        if (LocalDataManager.getInstance().isConnectionTypeWeb()) {
                            // Printing devices print the bill slip before reporting the payment
                            if (Utils.isPrintableDevice(mView.getActivity()) && !Utils.isPhone()) {
                                printBillPaper(tableItem, successMessage);
                            } else {
                                mView.succesPayBill(successMessage);
                            }
                        } else
                            mView.succesPayBill(successMessage);
                    } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                        mView.onError(object.get("errorText").getAsString());
                    } else {
                        mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (mView != null) {
                    mView.onError(errorMessage);
                    mView.hideBaseProgress();
                }
            }
        });
    }

    /**
     * Fetches the table detail again after payment, so the slip lists the products and discounts
     * the server returns at that moment. The success branch hands them to printSlip. Each error
     * branch hides progress itself and reports through the same calls getTableDetail uses.
     */
    private void printBillPaper(Table tableItem, final String successMessage) {
        if (mView != null) {
            mView.showBaseProggres();
        }
        NetworkRequest.with(mView.getActivity()).getTableDetail(tableItem.getTableID(), new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject object) {
                if (mView != null) {
                    // The success branch leaves the progress shown because printSlip hides it in
                    // its callbacks or in its no-print branch.
                    if (object.has("error") && object.get("error").getAsString().equals("0")) {
                        ResponseAddedProduct responseTableDetail = new Gson().fromJson(object, ResponseAddedProduct.class);
                        List<AddedProduct> mTableProductList = UtilProduct.calculateAddedProduct2(responseTableDetail.getResponse().getAddedProducts());
                        TableInfo myTableInfo = responseTableDetail.getResponse().getTableInfo();
                        // Take the table fields from the selected table item
                        myTableInfo.setTableID(tableItem.getTableID());
                        myTableInfo.setWaiterName(tableItem.getWaiterName());
                        myTableInfo.setTableName(tableItem.getTableName());
                        myTableInfo.setTableStartDate(tableItem.getTableStartDate());
                        printSlip(mTableProductList, myTableInfo);
                    } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                        mView.hideBaseProgress();
                        mView.onError(object.get("errorText").getAsString());
                    } else if (object.has("error") && object.get("error").getAsString().equals("2")) {
                        mView.hideBaseProgress();
                        mView.onErrorTableDetail(object.get("errorText").getAsString());
                    } else {
                        mView.hideBaseProgress();
                        mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            // Builds the slip with DorvovanPrintHelper in a fixed order: header, table info,
            // product header, one row per priced product, then the footer total and message. It
            // then prints or skips printing depending on BaseApp.PRINT_SLIP. The product total
            // comes from UtilProduct.getTotalAddedProductPrice and the discounts from myTableInfo.
            private void printSlip(List<AddedProduct> addedProducts, TableInfo myTableInfo) {

                double priceTotal = UtilProduct.getTotalAddedProductPrice(addedProducts);
                Double totalDiscountPrice = Double.valueOf(0);
                Activity mActivity = mView.getActivity();
                // Discount amounts are summed with their signs, and the sum is then added to the
                // total, so negative amounts lower it. For example, discounts of -5.0 and -2.5
                // give -7.5, and a product total of 100.0 prints as 92.5 with 7.5 shown as the
                // discount.
                if (myTableInfo != null && myTableInfo.getDiscounts() != null) {
                    if (myTableInfo.getDiscounts().size() > 0) {
                        for (int j = 0; j < myTableInfo.getDiscounts().size(); j++) {
                            totalDiscountPrice += myTableInfo.getDiscounts().get(j).getGetAmount();
                        }
                    }
                }
                //Toplam UtilProduct e discount toplamını ekliyoruz.
                priceTotal = priceTotal + totalDiscountPrice;
                // The discount is printed as a positive value. A sum of zero makes the text null,
                // and that null is passed to the footer as it is.
                Double totalDiscount = Math.abs(totalDiscountPrice);
                String totalDiscountText = totalDiscount <= 0 ? null : mActivity.getString(R.string.price_text, "" +
                        UtilProduct.round(totalDiscount, 2));

                // Both print callbacks report the payment as done, because this path runs only
                // after payBill got code "0". A failed print only prefixes the message with "Hata:
                // " and the error text.
                DorvovanPrintHelper dorvovanPrintHelper = new DorvovanPrintHelper(mView.getActivity(),
                        "fonts/montserratregular.otf", new DorvovanPrintHelper.CallBack() {
                    @Override
                    public void successPrint() {
                        // The print may end after the screen is left and mView is cleared.
                        if (mView != null) {
                            mView.succesPayBill(successMessage);
                            mView.hideBaseProgress();
                        }
                    }

                    @Override
                    public void failPrint(String error_message) {
                        Log.e("arce", "print fail :" + error_message);
                        if (mView != null) {
                            mView.succesPayBill("Hata: " + error_message);
                            mView.hideBaseProgress();
                        }
                    }
                });

                // Slip fields are read from myTableInfo, whose id, waiter, name and start date
                // were overwritten from the selected table. getTableID and getGuestCount must not
                // be null, because toString is called on them.
                String tableNo = myTableInfo.getTableName();
                String tableDate = UtilFunction.getTableStartDateWithFormat(myTableInfo.getTableStartDate());
                String tableID = myTableInfo.getTableID().toString();
                String waiterName = myTableInfo.getWaiterName();
                String guestCount = myTableInfo.getGuestCount().toString();
                String productName = mActivity.getString(R.string.dorvovan_printer_product);
                String productPrice = mActivity.getString(R.string.dorvovan_printer_price);

                // The header is the customer name from LisanceDetail, or empty when that name is
                // null. The footer text is the getPavoNot value from the same detail.
                String changeTable = "";
                LisanceDetail myLisanceDetail = LocalDataManager.getInstance().getLisanceDetail();
                String tableChangedByName = myLisanceDetail.getCustomerName();
                if (tableChangedByName != null) {
                    changeTable = tableChangedByName;
                }
                String footerText = myLisanceDetail.getPavoNot();

                dorvovanPrintHelper.setPrintHeader(changeTable).setPrintTableInfo(tableDate, tableID, tableNo, waiterName, guestCount).setPrintProductHeader(productName, productPrice);

                for (int i = 0; i < addedProducts.size(); i++) {
                    AddedProduct mAddedProduct = addedProducts.get(i);
                    double productCount;
                    String productCountText;
                    // Quantities are in thousandths, so 2500 prints as 2.5 and a whole 3000 as 3,
                    // because the pattern drops a zero fraction. Up to three decimals are kept
                    // with CEILING rounding and thousands are grouped, so 1234567 prints as
                    // 1,234.567.
                    if (mAddedProduct.getQuantity() % 1000 == 0) {
                        DecimalFormat myDecimalFormat = new DecimalFormat("#,###.###");
                        myDecimalFormat.setRoundingMode(RoundingMode.CEILING);
                        productCountText = myDecimalFormat.format((int) mAddedProduct.getQuantity() / 1000.0);
                        productCount = mAddedProduct.getQuantity() / 1000.0;
                    } else {
                        DecimalFormat myDecimalFormat = new DecimalFormat("#,###.###");
                        myDecimalFormat.setRoundingMode(RoundingMode.CEILING);
                        productCount = mAddedProduct.getQuantity() / 1000.0;
                        productCountText = myDecimalFormat.format(productCount);
                    }
                    String name = mAddedProduct.getName();
                    String myAddedProductType = mAddedProduct.getProductType();
                    if (!LocalDataManager.getInstance().getLanguage().equals("tr")) {
                        myAddedProductType.equals("adet");
                    }

                    // Prices are in hundredths and include the sub menu option prices. For
                    // example, quantity 2000, price 1250 and options 250 give 2.0 × 15.00 = 30.0,
                    // which is printed as rounded text inside price_text.
                    Double totalPriceP = productCount * ((mAddedProduct.getPrice() + UtilProduct.getAddedProductMenuOptionItemsPrice(mAddedProduct.getSubMenuItems())) / 100.0);
                    String totalPriceText = UtilProduct.round(totalPriceP, 2);
                    // Rows whose total isn't positive are left off the slip. Each printed row ends
                    // with a new line, and products with sub menu items get an extra row listing
                    // them with the same count.
                    if (totalPriceP > 0) {
                        dorvovanPrintHelper.setPrintProductRowInfo(name, productCountText, mActivity.getString(R.string.price_text, totalPriceText));
                        if (mAddedProduct.getSubMenuItems() != null && mAddedProduct.getSubMenuItems().size() > 0) {
                            dorvovanPrintHelper.setPrintProductSubItemsRowInfo(UtilProduct.getSubMenuItemsText(mAddedProduct.getSubMenuItems()), productCountText);
                            dorvovanPrintHelper.setPrintNewLine();
                        } else {
                            dorvovanPrintHelper.setPrintNewLine();
                        }
                    }
                }
                // The footer shows the summed total rounded to two places, plus the discount text
                // when the discount sum isn't zero.
                dorvovanPrintHelper.setPrintFooterPriceTotal("" + mActivity.getString(R.string.price_text, "" +
                        UtilProduct.round(priceTotal, 2)), totalDiscountText).setPrintFooterMessage(footerText);

                // When printing is on, the helper prints and its callbacks report the payment and
                // hide progress. Otherwise progress is hidden here and the payment is reported
                // with the text "Hata".
                if (BaseApp.PRINT_SLIP == 1) {
                    Log.e("arce", "print if durumu");
                    dorvovanPrintHelper.startPrintDetail();
                } else {
                    mView.hideBaseProgress();
                    Log.e("arce", "print else durumu");
                    mView.succesPayBill("Hata");//ödeme basarılı printer başarızdır.
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (mView != null) {
                    mView.onError(errorMessage);
                    mView.hideBaseProgress();
                }
            }
        });
    }

    /**
     * Sends one cancellation request that lists each product with its id, count and price as text.
     * Unlike the other calls, every failure here is shown through showMessage rather than onError.
     */
    @Override
    public void transactionCancellation(List<Product> cancellatedProductList, Integer tableNo) {
        RequestTransactionCancellation mRequestTransactionCancellation = new RequestTransactionCancellation();
        List<ProductTransactionCancel> mProductTransactionCancelList = new ArrayList<>();
        for (int i = 0; i < cancellatedProductList.size(); i++) {
            ProductTransactionCancel mProductTransactionCancel = new ProductTransactionCancel();
            mProductTransactionCancel.setItemCount(cancellatedProductList.get(i).getProductCount());
            mProductTransactionCancel.setItemId(cancellatedProductList.get(i).getProductId());
            mProductTransactionCancel.setItemCount(cancellatedProductList.get(i).getProductCount());
            mProductTransactionCancel.setPrice("" + cancellatedProductList.get(i).getProductPrice());
            mProductTransactionCancelList.add(mProductTransactionCancel);
        }

        mRequestTransactionCancellation.setTableNo(tableNo);
        mRequestTransactionCancellation.setProducts(mProductTransactionCancelList);

        if (mView != null) {
            mView.showBaseProggres();
        }
        NetworkRequest.with(mView.getActivity()).transactionCancellation(mRequestTransactionCancellation, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject object) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    if (object.has("error") && object.get("error").getAsString().equals("0")) {
                        mView.succesTransactionCancellation();
                    } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                        mView.showMessage(object.get("errorText").getAsString());
                    } else
                        mView.showMessage(mView.getActivity().getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    mView.showMessage(errorMessage);
                }
            }
        });
    }

    /**
     * Removes items one request at a time. counter[0] is the index of the next item and is shared
     * by every recursive call. Each success advances it and calls this method again until it
     * reaches the list size; for example, three items send requests for indexes 0, 1 and 2, and
     * after the third success the counter is 3. The first failure stops the chain.
     */
    @Override
    public void removeFromBasket(final List<AddedProduct> addedProductList, final Integer tableNo, final int counter[]) {
        if (mView != null) {
            mView.showBaseProggres();
        }
        if (counter[0] < addedProductList.size()) {
            double cancellatedTotalPrice;
            // The quantity is sent as text in whole units rather than thousandths, so 1500 becomes
            // "1.5". It is sent together with the booking id and the table number.
            double count = addedProductList.get(counter[0]).getQuantity() / (double) 1000;
            cancellatedTotalPrice = Double.valueOf(addedProductList.get(counter[0]).getPrice());
            JsonObject mJsonObject = new JsonObject();
            mJsonObject.addProperty("bookingId", "" + addedProductList.get(counter[0]).getBookingId());
            mJsonObject.addProperty("quantity", "" + count);
            mJsonObject.addProperty("tableNo", "" + tableNo);

            removeToBasketOneItem(mJsonObject, new AddToBasketResponse() {
                @Override
                public void onSuccess() {
                    if (mView != null) {
                        // The counter advances only after a confirmed removal. A failure partway
                        // through leaves the earlier removals done, the later ones unsent, and
                        // counter[0] pointing at the failed item.
                        counter[0] = counter[0] + 1;
                        if (counter[0] == addedProductList.size()) {
                            mView.hideBaseProgress();
                            mView.succesRemoveToBasket();
                        } else {
                            removeFromBasket(addedProductList, tableNo, counter);
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    if (mView != null) {
                        mView.hideBaseProgress();
                        mView.onErrorCancelProduct(errorMessage);
                    }
                }
            });
        }
    }

    /**
     * Sends one removal and turns the JSON reply into AddToBasketResponse callbacks. Progress is
     * hidden on every server reply, and removeFromBasket shows it again before the next item.
     */
    private void removeToBasketOneItem(JsonObject mJsonObject, final AddToBasketResponse mAddToBasketResponse) {
        NetworkRequest.with(mView.getActivity()).removeFromBasket(mJsonObject, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject object) {
                if (mView != null) {
                    mView.hideBaseProgress();
                    if (object.has("error") && object.get("error").getAsString().equals("0")) {
                        mAddToBasketResponse.onSuccess();
                    } else if (object.has("error") && object.get("error").getAsString().equals("1")) {
                        mAddToBasketResponse.onError(object.get("errorText").getAsString());
                    } else {
                        mAddToBasketResponse.onError(mView.getActivity().getString(R.string.something_went_wrong));
                    }
                }
            }

            // This path calls back without checking mView, because the caller's handler does that
            // check itself.
            @Override
            public void onError(String errorMessage) {
                mAddToBasketResponse.onError(errorMessage);
            }
        });
    }

}
