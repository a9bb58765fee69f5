package com.ixlelor.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixlelor.AppTest;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Helpers of the start, login and settings screen tests. */
abstract class ScreenTest extends AppTest {

    /** The message of the alert shown last, or null. */
    static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    /** Waits for the next started activity and gives its class name. */
    static String started() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0].getComponent().getClassName();
    }

    /** The body the app last logged as sent to the end point, or "". */
    static String sent(String endPoint) {
        String body = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Request"))
            if (item.msg.startsWith(endPoint + "->")) body = item.msg;
        return body;
    }

    static void click(View view) {
        view.performClick();
        waitUntil(() -> true);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static CharSequence error(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getError();
    }

    /** The root view of the dialog fragment shown under the tag. */
    static View dialog(Activity a, String tag) {
        waitUntil(() -> true);
        DialogFragment f = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
        return f.getView();
    }
}
