/*
 * Drives the splash activity under Robolectric. Launched with a main intent, it posts the licence
 * check with the device and branch, and on refusal alerts and opens the login screen. Calling its
 * licence callback by hand stands in for a granted licence and then tries the stored user name and
 * password. Launched with a payment result action, it sends the result's message straight to the
 * main screen while the licence check still goes out. The activity is reused after it has
 * finished, so the finishing flag is reset between the two steps.
 */
package com.ixlelor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixlelor.AppTest;
import com.ixlelor.ui.activity.login.LoginActivity;
import com.ixlelor.ui.activity.main.MainActivity;
import com.ixlelor.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class SplashActivityTest extends AppTest {

    private static SplashActivity splash() {
        return launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    @Test
    public void splashChecksTheLicenceThenLogsInWithTheStoredUserBehindIt() {
        storeGrantedLicence();
        data().setUserName("8084");
        data().setPassword("6664");
        SplashActivity splash = splash();
        started(LoginActivity.class);
        assertEquals("This device has no licence", alert());
        assertTrue(sent("client/checklicense").contains("\"macId\":\"test-device\",\"branchId\":\"1234\""));

        // The launch already moved on to the login screen; clearing the finishing flag lets the
        // same instance take the licence callback and start another screen.
        shadowOf(splash).resetIsFinishing();
        splash.onLisanceApi();
        started(MainActivity.class);
        // The stored credentials were sent and accepted, so the logged-in config carries the
        // stored user id.
        assertEquals("8084", data().getUserConfig().getUserId());
    }

    @Test
    public void behindTheLicenceAMissingOrWrongStoredLoginOpensTheLoginScreen() {
        data().setUserName("8084");
        data().setPassword("1");
        data().setIncomeId("1");
        data().setConnectionTypeWeb(true);
        behindTheLicence();
        started(LoginActivity.class);
        // An empty result from sent means no login request went out: with this stored set but no
        // printer id, the stored login is not tried.
        assertEquals("", sent("getLogin"));

        // Once a printer id is stored the login is attempted with the stored password "1", which
        // is refused, so the login screen opens with the server's message.
        data().setPrinterId("1");
        behindTheLicence();
        started(LoginActivity.class);
        assertEquals("Wrong user name or password", alert());
    }

    @Test
    public void aPaymentResultGoesToTheMainScreenAndTheStartStillSendsTheLicenceCheck() {
        storeGrantedLicence();
        // Both result actions take the same route: the error flag and message extras reach the
        // main screen as its "message" extra.
        for (String action : new String[]{"pavopay.intent.action.cancel.sale.result", "pavopay.intent.action.get.mediators.result"}) {
            ShadowLog.clear();
            launch(SplashActivity.class, new Intent(action).putExtra("HasError", true).putExtra("Message", "Declined"));
            Intent main = nextStarted();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals("Declined", main.getStringExtra("message"));
            // The licence request is waited for rather than asserted, because it is sent alongside
            // the redirect to the main screen.
            waitUntil(() -> sent("client/checklicense").contains("\"branchId\":\"1234\""));
        }
    }

    /** A splash screen with no branch stored (no licence check), then the callback of a granted licence. */
    private static void behindTheLicence() {
        SplashActivity splash = splash();
        started(LoginActivity.class);
        shadowOf(splash).resetIsFinishing();
        splash.onLisanceApi();
    }
}
