package com.ixlelor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorvovan.oaf.apiv3.device.printer.Printer;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.lisance.LisanceDetail;
import com.ixlelor.ui.activity.login.LoginActivity;
import com.ixlelor.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubs.StandIns;

/** Base of the screen tests: the stand-in servers run in-process, their state is reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Before
    public void resetServers() throws Exception {
        // LocalDataManager is a static singleton: a new one for each test's new application.
        Field instance = LocalDataManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        LocalDataManager.init(RuntimeEnvironment.getApplication());
        StandIns.reset();
        Printer.LINES.clear();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device");
    }

    protected static LocalDataManager data() {
        return LocalDataManager.getInstance();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Stores what a granted licence and the settings screen store (the licence stand-in always refuses). */
    protected static void storeGrantedLicence() {
        LisanceDetail detail = new LisanceDetail();
        detail.setCustomerName("Test Restaurant");
        detail.setIsTerminalGiveSlip("1");
        data().setLisanceDetail(detail);
        data().setRestoranId("1234");
        data().setIncomeId("1");
        data().setIncomeName("Restaurant");
        data().setPrinterId("1");
        data().setPrinterName("Kitchen");
        data().setConnectionTypeWeb(true);
    }

    /** The activity the app started last, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Waits for the next started activity, checks its class and launches it. */
    protected static <T extends Activity> T started(Class<T> type) {
        Intent[] next = {null};
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return launch(type, next[0]);
    }

    /** The login screen with the user and password typed in. */
    protected static LoginActivity loginScreen(String user, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.tied_username, user);
        type(login, R.id.tied_password, password);
        return login;
    }

    /** Logs in through the login screen and opens the main screen it starts. */
    protected static MainActivity login(String user, String password) {
        return login(user, password, true);
    }

    protected static MainActivity login(String user, String password, boolean web) {
        storeGrantedLicence();
        data().setConnectionTypeWeb(web);
        data().setConnectionTypeLocalIp("127.0.0.1");
        click(loginScreen(user, password), R.id.btn_login);
        return started(MainActivity.class);
    }

    /** Waits for an alert and gives the message of the latest. */
    protected static String alert() {
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The body the app last logged as sent to the end point, or "". */
    protected static String sent(String endPoint) {
        String body = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Request"))
            if (item.msg.startsWith(endPoint + "->")) body = item.msg;
        return body;
    }

    protected static void click(View view) {
        view.performClick();
        waitUntil(() -> true);
    }

    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static CharSequence error(View root, int id) {
        return ((TextView) root.findViewById(id)).getError();
    }

    protected static CharSequence error(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getError();
    }

    /** Types into the dialog's field and presses its OK button. */
    protected static void enter(View dialog, int field, String value) {
        type(dialog, field, value);
        click(dialog, R.id.btnOk);
    }

    /** Waits for the view of the dialog fragment shown under the tag. */
    protected static View dialog(FragmentManager fm, String tag) {
        waitUntil(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return ((DialogFragment) fm.findFragmentByTag(tag)).requireView();
    }

    protected static View dialog(FragmentActivity a, String tag) {
        return dialog(a.getSupportFragmentManager(), tag);
    }

    /** Sends an action to the POS stand-in as another device would (it is worked at once). */
    protected static void posAction(String action, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:4000/omnisendrequest").openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(("{\"machineId\":\"1234\",\"action\":\"" + action + "\",\"params\":" + params + "}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
