// A stand-in for the payment terminal's printer: startPrint moves the appended lines into LINES and reports 0.
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public class Printer {

    public static final List<String> LINES = new ArrayList<>();

    private final List<String> appended = new ArrayList<>();

    public void initPrinter() {
    }

    public int getStatus() {
        return 0;
    }

    public void setTypeface(Typeface typeface) {
    }

    public void appendPrnStr(String text, int fontSize, AlignEnum align, LineOptionEntity option) {
        appended.add(text);
    }

    public void appendPrnStr(String text, int fontSize, AlignEnum align, boolean bold) {
        appended.add(text);
    }

    public void appendPrnStr(String left, String right, int fontSize, LineOptionEntity option) {
        appended.add(left + "  " + right);
    }

    public void startPrint(boolean rollPaper, OnPrintListener listener) {
        LINES.addAll(appended);
        appended.clear();
        listener.onPrintResult(0);
    }
}
