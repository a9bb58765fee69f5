/*
 * Wrapper around the device engine's Printer that builds a receipt line by line. The constructor
 * sets up two line styles, regular and bold, both with a left margin of 8, and then initializes
 * the printer with the font asset. Each set* method appends text to the printer's buffer at a
 * fixed size, often after splitting it at spaces into chunks of a maximum width. Both initPrinter
 * and onPrintResult report failures to the same CallBack.
 */
package com.ixlelor.ui.fragment.tableDetail;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.Toast;

import com.dorvovan.oaf.apiv3.APIProxy;
import com.dorvovan.oaf.apiv3.DeviceEngine;
import com.dorvovan.oaf.apiv3.device.printer.AlignEnum;
import com.dorvovan.oaf.apiv3.device.printer.LineOptionEntity;
import com.dorvovan.oaf.apiv3.device.printer.OnPrintListener;
import com.dorvovan.oaf.apiv3.device.printer.Printer;
import com.ixlelor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds a receipt on the Dorvovan printer. The setters queue lines and return this so calls can be
 * chained. Nothing prints until startPrintDetail, and the outcome reaches CallBack through
 * onPrintResult.
 */
public class DorvovanPrintHelper implements OnPrintListener {
    /**
     * Tag used for every log call except the one in startPrintDetail.
     */
    private final String TAG = "PrinterSample";
    private DeviceEngine deviceEngine;
    private Printer printer;
    private Activity mActivity;
    private String mFontName;
    private CallBack mCallBack;

    public DorvovanPrintHelper(Activity activity, String fontName, CallBack callBack) {
        this.mActivity = activity;
        this.mFontName = fontName;
        this.mCallBack = callBack;
        LineOptionEntityBOLD.setMarginLeft(8);
        LineOptionEntityBOLD.setBold(true);
        LineOptionEntity.setMarginLeft(8);
        LineOptionEntity.setBold(false);
        initPrinter();
    }

    /**
     * Instance field initializers run before the constructor body, so these two objects exist when
     * the constructor sets their margin and bold flag. Inside this class the name LineOptionEntity
     * refers to this field, not the type.
     */
    LineOptionEntity LineOptionEntity = new LineOptionEntity();
    LineOptionEntity LineOptionEntityBOLD = new LineOptionEntity();

    /**
     * Initializes the printer, reports its status and applies the font from the assets.
     */
    private void initPrinter() {
        deviceEngine = APIProxy.getDeviceEngine(mActivity);
        printer = deviceEngine.getPrinter();
        printer.initPrinter();
        int status = printer.getStatus();
        // An out-of-paper status here calls failPrint while the constructor is still running,
        // before the caller has the helper instance.
        switch (status) {
            case 0: // success
                Log.d(TAG, "Printer init success");
                break;
            case -1005: // out of paper
                Log.w(TAG, "Printer is out of paper");
                Toast.makeText(mActivity, "Out of Paper!", Toast.LENGTH_LONG).show();
                if (mCallBack != null)
                    mCallBack.failPrint("Out of Paper:");
                break;
            default:
                Log.w(TAG, "Printer Init Misc Error: " + status);
                break;
        }
        // mFontName is a path inside the app's assets. The typeface is applied to the printer
        // before any text is appended.
        Typeface typeface = Typeface.createFromAsset(mActivity.getApplicationContext().getAssets(), mFontName);
        printer.setTypeface(typeface);
    }

    public void startPrintDetail() {
        Log.e("Printer", " startPrintDetail ");
        // Prints everything appended so far. This helper is the listener, so the outcome arrives
        // later in onPrintResult.
        printer.startPrint(true, this);
    }

    public DorvovanPrintHelper setPrintHeader(String header) {

        String currentString = header;
        // Wraps the text at spaces into chunks of at most 20 characters. \G makes each match start
        // where the last one ended, and the lookahead ends a chunk only before whitespace or at
        // the end. For example, "TABLE 12 GARDEN TERRACE SIDE" becomes "TABLE 12 GARDEN" and
        // "TERRACE SIDE". A word longer than 20 characters is cut into chunks of 20.
        String regex = "\\G\\s*(.{1,20}(?=\\s|$)|.{20})";
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(currentString);
        List<String> allMatches = new ArrayList<>();
        while (m.find()) {
            allMatches.add(m.group(1));
        }

        for (int i = 0; i < allMatches.size(); i++) {
            // Each wrapped chunk becomes its own centered bold line at size 32.
            printer.appendPrnStr(allMatches.get(i), 32, AlignEnum.CENTER, LineOptionEntityBOLD);
        }

        return this;
    }

    public DorvovanPrintHelper setPrintProductHeader(String qty, String price) {
        // qty and price go together to the two-string form of appendPrnStr, in bold at size 24,
        // with a dashed rule under them at size 18.
        printer.appendPrnStr(qty, price, 24, LineOptionEntityBOLD);
        printer.appendPrnStr("----------------------------------------------------\n", 18, AlignEnum.LEFT, false);

        return this;
    }

    public DorvovanPrintHelper setPrintProductRowInfo(String leftStr, String qty, String rightStr) {
        String qtyRow = qty + " X ";
        StringBuilder space = new StringBuilder();
        // The indent is the width of the quantity prefix plus 3. For qty "2", "2 X " is 4
        // characters, so later lines get 7 spaces.
        for (int i = 0; i < qtyRow.length() + 3; i++) {
            space.append(" ");
        }

        String currentString = leftStr;
        // Chunks of at most 16 characters, wrapped at spaces; a longer word is cut at 16.
        String regex = "\\G\\s*(.{1,16}(?=\\s|$)|.{16})";
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(currentString);
        List<String> allMatches = new ArrayList<>();
        while (m.find()) {
            allMatches.add(m.group(1));
        }

        for (int i = 0; i < allMatches.size(); i++) {
            // Only the first chunk carries the quantity prefix and the "*"-prefixed price. For
            // "Grilled Chicken Salad Bowl", qty "2" and price "45.00" this prints "2 X Grilled
            // Chicken" with "*45.00", then the indented "Salad Bowl". An empty leftStr yields no
            // chunks, so neither the quantity nor the price is printed.
            if (i == 0) {
                printer.appendPrnStr(qtyRow + allMatches.get(i), "*" + rightStr, 20, LineOptionEntity);
            } else {
                printer.appendPrnStr(space.toString() + allMatches.get(i), 20, AlignEnum.LEFT, LineOptionEntity);
            }
        }


        return this;
    }

    public DorvovanPrintHelper setPrintNewLine() {
        printer.appendPrnStr("\n", 8, AlignEnum.LEFT, LineOptionEntity);

        return this;
    }

    public DorvovanPrintHelper setPrintProductSubItemsRowInfo(String leftStr, String qty) {
        String qtyRow = qty + " X ";
        StringBuilder space = new StringBuilder();
        // qtyRow is used only to size the indent and is never printed. qty "1" gives 4 + 6 = 10
        // spaces before each chunk of at most 25 characters.
        for (int i = 0; i < qtyRow.length() + 6; i++) {
            space.append(" ");
        }

        String currentString = leftStr;
        String regex = "\\G\\s*(.{1,25}(?=\\s|$)|.{25})";
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(currentString);
        List<String> allMatches = new ArrayList<>();
        while (m.find()) {
            allMatches.add(m.group(1));
        }

        for (int i = 0; i < allMatches.size(); i++) {

            printer.appendPrnStr(space.toString() + allMatches.get(i), 16, AlignEnum.LEFT, LineOptionEntity);

        }

        return this;
    }

    public DorvovanPrintHelper setPrintTableInfo(String informationText, String tableNo, String customerName, String waiterNameSurname, String peopleCount) {
        // Only peopleCount is defaulted. Other null arguments are concatenated as the text "null".
        if (peopleCount == null)
            peopleCount = "";
        String informationTextt = mActivity.getString(R.string.dorvovan_printer_opening_time);
        String tableNoo = mActivity.getString(R.string.dorvovan_printer_table_no);
        String waiterNameSurnamee = mActivity.getString(R.string.dorvovan_printer_waiter);
        String peopleCountt = mActivity.getString(R.string.dorvovan_printer_people);
        // The block starts with a space and two line breaks, and each label is followed by a space
        // and its value. The whole block goes out in one call at size 22, followed by a dashed
        // rule.
        String tableInfo = " \n\n" + informationTextt + " " + informationText + "\n"
                + tableNoo + " " + tableNo + "\n";
        if (customerName != null) {
            if (!customerName.equals("")) {
                // the customer name is not printed
            }
        }

        tableInfo += waiterNameSurnamee + " " + waiterNameSurname + "\n"
                + peopleCountt + " " + peopleCount + "\n";
        printer.appendPrnStr(tableInfo, 22, AlignEnum.LEFT, LineOptionEntity);
        printer.appendPrnStr("----------------------------------------------------", 18, AlignEnum.LEFT, false);

        return this;
    }

    public DorvovanPrintHelper setPrintFooterPriceTotal(String totalPrice, String discountPrice) {
        printer.appendPrnStr("----------------------------------------------------\n", 18, AlignEnum.LEFT, false);
        String dsi = mActivity.getString(R.string.dorvovan_printer_discount);
        String ttl = mActivity.getString(R.string.dorvovan_printer_total);
        // The discount row appears only when discountPrice is non-null; an empty string still
        // prints a row with just "*".
        if (discountPrice != null)
            printer.appendPrnStr(dsi, "*" + discountPrice, 24, LineOptionEntityBOLD);

        printer.appendPrnStr(ttl, "*" + totalPrice, 24, LineOptionEntityBOLD);
        printer.appendPrnStr("----------------------------------------------------\n", 18, AlignEnum.LEFT, false);
        // The trailing newline at size 24 leaves space after the totals.
        printer.appendPrnStr("\n", 24, AlignEnum.LEFT, LineOptionEntity);

        return this;
    }

    public DorvovanPrintHelper setPrintFooterMessage(String orderMessage) {

        // A null or empty message appends nothing, so the receipt ends after the totals.
        if (orderMessage == null || orderMessage.equals(""))
            return this;
        String currentString = orderMessage;
        String regex = "\\G\\s*(.{1,30}(?=\\s|$)|.{30})";
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(currentString);
        List<String> allMatches = new ArrayList<>();
        while (m.find()) {
            allMatches.add(m.group(1));
        }

        for (int i = 0; i < allMatches.size(); i++) {

            printer.appendPrnStr(allMatches.get(i), 24, AlignEnum.CENTER, LineOptionEntity);

        }
        return this;
    }

    @Override
    public void onPrintResult(int retCode) {
        // Only code 0 calls successPrint. Each listed error code, and any code not listed, calls
        // failPrint exactly once with its own message. With no callback the result is only logged.
        switch (retCode) {
            case 0: // success
                if (mCallBack != null)
                    mCallBack.successPrint();
                Log.d(TAG, "Printer job finished successfully!");
                break;
            case -1005: // out of paper
                Log.e(TAG, "Printer is out of paper: " + retCode);
                if (mCallBack != null)
                    mCallBack.failPrint("Printer is out of paper:");

                break;
            case -1001: // printer failed
                Log.e(TAG, "Printer Failed: " + retCode);
                if (mCallBack != null)
                    mCallBack.failPrint("Printer Failed");

                break;
            case -1008: // too hot
                Log.e(TAG, "Printer temperature is too hot: " + retCode);
                if (mCallBack != null)
                    mCallBack.failPrint("Printer temperature is too hot: ");

                break;
            case -1009: // job unfinished
                Log.w(TAG, "Printer job is unfinished: " + retCode);
                if (mCallBack != null)
                    mCallBack.failPrint("Printer job is unfinished: ");

                break;
            case -1004: // busy
                Log.e(TAG, "Printer is Busy: " + retCode);
                if (mCallBack != null)
                    mCallBack.failPrint("Printer is Busy");

                break;
            case -1999: // other error
                Log.e(TAG, "Printer Other_Error: " + retCode);
                if (mCallBack != null)
                    mCallBack.failPrint("Printer Other_Error: ");

                break;
            case -1007: // printer fault
                Log.e(TAG, "Printer fault: " + retCode);
                if (mCallBack != null)
                    mCallBack.failPrint("Printer fault: ");

                break;
            default:
                Log.e(TAG, "Generic Fail Error: " + retCode);
                if (mCallBack != null)
                    mCallBack.failPrint("Generic Fail Error:");

                break;
        }
    }

    /**
     * successPrint follows only a completed print job. failPrint can come from initPrinter during
     * construction or from onPrintResult.
     */
    public interface CallBack {
        void successPrint();

        void failPrint(String msg);
    }

}
