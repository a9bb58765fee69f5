/*
 * Builds the localized function menus a table screen offers, picks a hex colour string for each
 * table from its status, its status code and whether its time-out has run out, and converts the
 * "dd.MM.yyyy/HH:mm:ss" stamps that tables carry. The same status rule drives two paths:
 * setTablesStatusColor colours a whole list in place from the restaurant config, and
 * getTableStatusColor colours one table through the static cache, then the config, then black.
 * getColor runs that single-table lookup off the main thread and delivers the colour on it. Every
 * method is static and reads user and restaurant settings from the LocalDataManager singleton.
 */
package com.ixlelor.utility;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.RestaurantConfig.Color;
import com.ixlelor.data.models.RestaurantConfig.FunctionItem;
import com.ixlelor.data.models.RestaurantConfig.ModifierItem;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.userConfig.UserConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Static helpers for table function menus, table status colours and the "dd.MM.yyyy/HH:mm:ss" date
 * strings. The color cache below is shared by every caller and is only added to by
 * searchColorInRestorantAllColors; lookups run one at a time, as getColor runs them on io threads.
 */
public class UtilFunction {

    //***********DECLARE**********
    public static List<Color> mStaticColorList = new ArrayList<>();

    //************************************* TABLE FUNCTION *********************************

    //ActiveTable için özellik listesi
    public static List<FunctionItem> getFunctionAllActiveList(Activity mActivity) {
        // Ten entries with codes 0 to 6, 8, 9 and 10, with code 7 never used; only the block
        // transfer entry (10) is built with its third argument true.
        List<FunctionItem> functionItems = new ArrayList<>();
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_cancel_order), "0", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_rebate), "1", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_table_transfer), "2", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_split_table), "3", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_discount), "4", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_payment), "5", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_macros), "6", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_product_message), "8", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_write_table_name), "9", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_blok_transfer), "10", true));
        return functionItems;
    }

    /**
     * The same list as getFunctionAllActiveList without the product message entry (code 8). Block
     * transfer (10) is built with false only for the table's owner, and a send message entry (11)
     * is added for non-web connections.
     */
    public static List<FunctionItem> getFunctionTableDetail(Activity mActivity, Integer tableOwnerId) {
        List<FunctionItem> functionItems = new ArrayList<>();
        String userId = LocalDataManager.getInstance().getUserConfig().getUserId();

        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_cancel_order), "0", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_rebate), "1", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_table_transfer), "2", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_split_table), "3", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_discount), "4", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_payment), "5", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_macros), "6", false));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_write_table_name), "9", false));

        // The owner check compares the user id text with the owner id printed as text, so user
        // "17" and owner 17 match. A null on either side takes the else branch and builds code 10
        // with true.
        if (userId != null && tableOwnerId != null && userId.equals(tableOwnerId.toString())) {
            functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_blok_transfer), "10", false));
        } else {
            functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_blok_transfer), "10", true));
        }
        UserConfig userConfig = LocalDataManager.getInstance().getUserConfig();
        // Code 11 is added only when the connection type is not web and the user's getSipIptal
        // value prints as "1". It is appended last, after code 10.
        if (!LocalDataManager.getInstance().isConnectionTypeWeb())
            if (userConfig.getSipIptal().toString().equals("1"))
                functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_send_message), "11", false));
        return functionItems;
    }

    //Bölüm için çalışır. Masa taşı vs.
    public static List<FunctionItem> getFunctionCategoryItemsList(Activity mActivity) {
        // This category-level menu has the same nine codes as the table detail list, without 11,
        // and every entry is built with its third argument true.
        List<FunctionItem> functionItems = new ArrayList<>();
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_cancel_order), "0", true));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_rebate), "1", true));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_table_transfer), "2", true));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_split_table), "3", true));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_discount), "4", true));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_payment), "5", true));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_macros), "6", true));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_write_table_name), "9", true));
        functionItems.add(new FunctionItem(mActivity.getResources().getString(R.string.tv_function_blok_transfer), "10", true));
        return functionItems;
    }

    /*************************************** MODIFIRE *********************************/

    public static List<ModifierItem> getModifierItemsList() {
        // Copies every modifier whose name is not the empty string into a new list and keeps their
        // order. The config's own list is left unchanged.
        List<ModifierItem> modifierItems = LocalDataManager.getInstance().getmRestoranConfig().getModifierItems();
        List<ModifierItem> namedModifierItems = new ArrayList<>();
        for (int i = 0; i < modifierItems.size(); i++)
            if (!modifierItems.get(i).getModifierName().equals(""))
                namedModifierItems.add(modifierItems.get(i));
        return namedModifierItems;
    }

    //Table item start hour için
    public static String getTableStartHour(String tableDate) {
        try {
            // A new SimpleDateFormat is made on each call, so it uses the default locale and no
            // formatter is shared between threads.
            SimpleDateFormat s = new SimpleDateFormat("dd.MM.yyyy/HH:mm:ss");
            Date d = s.parse(tableDate);
            // The pattern is switched in place, so the Date just parsed is printed with the
            // shorter pattern. For example, a stamp whose time part is 17:05:30 gives "17:05:30".
            s.applyPattern("HH:mm:ss");
            return s.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
            // Text that does not match the pattern yields the literal "unknown" instead of an
            // exception.
            return "unknown";
        }
    }

    //TableStartDate 2 için
    public static String getTableStartHour2(String tableDate) {
        try {
            SimpleDateFormat s = new SimpleDateFormat("dd.MM.yyyy/HH:mm:ss");
            Date d = s.parse(tableDate);
            // This uses the same parse as getTableStartHour but drops the seconds, so a time part
            // of 17:05:30 gives "17:05".
            s.applyPattern("HH:mm");
            return s.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
            return "unknown";
        }
    }



    //PaymentPlanda alt bardaki tarihi set etmek için.
    public static String getTableStartDateWithFormat(String tableDate) {
        try {
            SimpleDateFormat s = new SimpleDateFormat("dd.MM.yyyy/HH:mm:ss");
            Date d = s.parse(tableDate);
            // Keeps the date and joins it to hours and minutes with a space instead of a slash. A
            // time part of 17:05:30 ends in " 17:05".
            s.applyPattern("dd.MM.yyyy HH:mm");
            return s.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
            return "unknown";
        }
    }

    //Giden 07.07.2029/17:00:00 formatındaki datenin Date ini döndürür.
    public static Date getTableStartDate(String tableDate) {
        try {
            SimpleDateFormat s = new SimpleDateFormat("dd.MM.yyyy/HH:mm:ss");
            // Returns null on a parse failure, so callers must check for null before using the
            // Date.
            return s.parse(tableDate);

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    //Masa statusları için renkleri set eder.
    public static List<Table> setTablesStatusColor(List<Table> oldListTable) {

        // The list is changed in place, and index 0 is set aside first. The list must not be
        // empty, because remove(0) on an empty list throws IndexOutOfBoundsException.
        oldListTable.remove(0);

        for (int i = 0; i < oldListTable.size(); i++) {

            int tableStatus;
            Table table = oldListTable.get(i);
            if (table.getTableStatus() != 1) {
                // Status 1 always uses the status code. For any other status, once the time-out
                // has run out, the time-out colour key replaces the status code unless that code
                // is 1. For example, status 2, code 3 and time-out colour 7 with the time-out
                // passed give key 7, while code 1 keeps key 1.
                tableStatus = getIsTımeOutPeriodPast(table.getLastProcessDate(), table.getTimeOutPeriod()) == true ? (table.getTableStatusCode() != 1 ? table.getTimeOutColor() : table.getTableStatusCode()) : table.getTableStatusCode();
            } else {
                tableStatus = table.getTableStatusCode();
            }

            // The colour list is read again for every table. No break follows a match, so when
            // several colours share a key the last one wins, and no match leaves an empty string
            // rather than black.
            List<Color> colorList = LocalDataManager.getInstance().getmRestoranConfig().getAllColors();
            String color = "";
            for (int a = 0; a < colorList.size(); a++) {
                if (colorList.get(a).getKey() == tableStatus) {
                    color = colorList.get(a).getValue();
                }
            }
            oldListTable.get(i).setRenk(color);

        }

        // A new empty Table fills the removed slot at index 0, so the object that was there on
        // entry is not put back.
        oldListTable.add(0, new Table());
        return oldListTable;
    }


    public static Observable getColor(Table table)
    {
        // Defers the single-table lookup to an io thread once subscribed and hands the colour
        // string to the main thread. Nothing runs until a subscriber attaches.
        return Observable.fromCallable(() -> getTableStatusColor(table))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    //Masa statusları için renkleri döndürür.
    public static synchronized String getTableStatusColor(Table table) {
        // The method is synchronized on the class, so concurrent getColor lookups read and grow
        // mStaticColorList one at a time.
        Log.e("COLORRRRRR", " COLORRRRRRR RRRRRRRR STARTTTTTT  "+ mStaticColorList.size() );
        int tableStatus;
        String tableColor = "";
        //get table status - fill table color
        if (table.getTableStatus() != 1) {
            // Applies the same status rule as setTablesStatusColor to get the key to look up.
            tableStatus = getIsTımeOutPeriodPast(table.getLastProcessDate(), table.getTimeOutPeriod()) == true ? (table.getTableStatusCode() != 1 ? table.getTimeOutColor() : table.getTableStatusCode()) : table.getTableStatusCode();
        } else {
            tableStatus = table.getTableStatusCode();
        }


        // The cache is searched first and stops at the first key match. A miss, or an empty cache,
        // falls through to the restaurant config, and that search also adds the found colour to
        // the cache.
        if (mStaticColorList.size() > 0) {
            for (int b = 0; b < mStaticColorList.size(); b++) {
                if (mStaticColorList.get(b).getKey() == tableStatus) {
                    tableColor = mStaticColorList.get(b).getValue();
                    break;
                }
            }
            //mStaticColorList bilgilerinde istediğimiz renk yoksa bu if devereye girer.
            if (tableColor.equals("")) {
                tableColor = searchColorInRestorantAllColors(tableStatus, tableColor);
            }
        } else {
            tableColor = searchColorInRestorantAllColors(tableStatus, tableColor);
        }

        //RENK YOKSA SİYAH YAZ
        if (tableColor.equals("")) {
            // A status with no colour in either list is shown as "000000".
            tableColor = "000000";
        }
        Log.e("COLORRRRRR", " COLORRRRRRR RRRRRRRR ENDDDDDDDDDDDD");
        return tableColor;
    }

    //Tüm renk içinde bulunup bulamama kısmını döndürür
    private static String searchColorInRestorantAllColors(int tableStatus, String tableColor) {

        List<Color> restorantcolorList = LocalDataManager.getInstance().getmRestoranConfig().getAllColors();
        for (int a = 0; a < restorantcolorList.size(); a++) {

            // Keys are matched as text, so key 7 prints as "7" and matches status 7. The search
            // stops at the first match, and the colour is appended to the cache unless contains,
            // which relies on Color's equals, already finds it there.
            if (restorantcolorList.get(a).getKey().toString().equals("" + tableStatus)) {
                tableColor = restorantcolorList.get(a).getValue();
                if (!mStaticColorList.contains(restorantcolorList.get(a))) {
                    mStaticColorList.add(restorantcolorList.get(a));
                }
                break;
            }
        }

        // With no match, the colour passed in comes back unchanged; both callers pass an empty
        // string.
        return tableColor;
    }


    //TImeOut bilgisi geçtimi kontrolu için
    public static boolean getIsTımeOutPeriodPast(String startPeriod, String period) {

        try {
            // The period is read as "hours:minutes" and added to the last process date. For
            // example, a start time of 17:00:00 and a period of "01:30" give a deadline of
            // 18:30:00. The result is true only once that deadline lies strictly before now.
            String[] splitedTimeOutPeriod = period.split(":");
            SimpleDateFormat s = new SimpleDateFormat("dd.MM.yyyy/HH:mm:ss");
            Date startDate = s.parse(startPeriod);
            Date now = Calendar.getInstance().getTime();

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            calendar.add(Calendar.HOUR, Integer.parseInt(splitedTimeOutPeriod[0]));  // number of hours to add
            calendar.add(Calendar.MINUTE, Integer.parseInt(splitedTimeOutPeriod[1]));  // number of minutes to add
            Date lastDate = calendar.getTime();

            if (lastDate.before(now))
                return true;
            else
                return false;

        } catch (ParseException e) {
            e.printStackTrace();
            // Only a parse failure of the start date is caught, and it counts as not timed out. A
            // period without a colon, or with non-numeric parts, throws
            // ArrayIndexOutOfBoundsException or NumberFormatException to the caller.
            return false;
        }
    }

    //Double click engelleyen metod
    public static void doubleClickFalse(View v) {
        // Disables clicks on the view and re-enables them 600 ms later through the view's message
        // queue. The view ends up clickable even if it was not clickable before the call.
        v.setClickable(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
            }
        }, 600);
    }
}
