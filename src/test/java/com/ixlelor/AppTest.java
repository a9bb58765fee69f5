package com.ixlelor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.dorvovan.oaf.apiv3.device.printer.Printer;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.lisance.LisanceDetail;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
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
}
