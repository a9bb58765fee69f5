// A stand-in for the payment terminal's printer: it keeps each printed line in LINES and reports 0.
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public class Printer {

    public static final List<String> LINES = new ArrayList<>();

    public void initPrinter() {
    }

    public int getStatus() {
        return 0;
    }

    public void setTypeface(Typeface typeface) {
    }

    public void appendPrnStr(String text, int fontSize, AlignEnum align, LineOptionEntity option) {
        LINES.add(text);
    }

    public void appendPrnStr(String text, int fontSize, AlignEnum align, boolean bold) {
        LINES.add(text);
    }

    public void appendPrnStr(String left, String right, int fontSize, LineOptionEntity option) {
        LINES.add(left + "  " + right);
    }

    public void startPrint(boolean rollPaper, OnPrintListener listener) {
        listener.onPrintResult(0);
    }
}
