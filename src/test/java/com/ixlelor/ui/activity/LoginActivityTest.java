/*
 * Drives LoginActivity through its buttons: a valid login, an empty user, a missing licence, a
 * wrong password, the demo login, the language switch and the settings gesture on two icons. Each
 * test types into the real views and clicks. It then checks which activity starts next, the stored
 * data, the alerts, and the request bodies logged under the "Request" tag.
 */
package com.ixlelor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixlelor.AppTest;
import com.ixlelor.R;
import com.ixlelor.ui.activity.login.LoginActivity;
import com.ixlelor.ui.activity.main.MainActivity;
import com.ixlelor.ui.activity.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class LoginActivityTest extends AppTest {

    @Test
    public void aRightUserAndPasswordOpenTheMainScreen() {
        storeGrantedLicence();
        click(loginScreen("8084", "6664"), R.id.btn_login);
        started(MainActivity.class);
        assertEquals("8084", data().getUserConfig().getUserId());
        assertTrue(data().getmRestoranConfig() != null);
        // The all-checks data is already stored by the time MainActivity is launched, with one
        // table for this user.
        assertEquals(1, data().getAllCheckConfig().getTableList().size());
        // With no language stored, the login body carries lang "en".
        assertTrue(sent("getLogin").contains("\"lang\":\"en\""));
    }

    @Test
    public void loginMarksAnEmptyUserShowsTheServersErrorAndWithoutLicenceOpensSettings() {
        LoginActivity login = loginScreen("", "6664");
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.msg_please_username), error(login, R.id.tied_username));
        type(login, R.id.tied_username, "8084");
        // With the user filled in but no licence stored, the click opens settings instead of the
        // main screen.
        click(login, R.id.btn_login);
        started(SettingsActivity.class);

        storeGrantedLicence();
        click(loginScreen("8084", "1"), R.id.btn_login);
        // After a licence is stored, a wrong password shows the server's text in an alert.
        waitUntil(() -> "Wrong user name or password".equals(alert()));
        // A refused login starts no activity.
        assertNull(nextStarted());
    }

    @Test
    public void theDemoButtonLogsInAsTheDemoWaiterInDemoMode() {
        click(loginScreen("", ""), R.id.ll_demo);
        started(MainActivity.class);
        assertTrue(data().isDemoLogin());
        // The demo login sets web mode and branch 1234 even though nothing was stored before it.
        assertTrue(data().isConnectionTypeWeb());
        assertEquals("1234", data().getRestoranId());
        assertTrue(sent("getIncomeAndPrinters").contains("\"userRestoranId\":\"1234\""));
        assertEquals("8084", data().getUserConfig().getUserId());
    }

    @Test
    public void theLanguageButtonSwitchesTurkishAndEnglish() {
        // The controller is kept so that login can be read again from it after each language
        // switch.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup();
        click(controller.get(), R.id.ll_language);
        LoginActivity login = controller.get();
        assertEquals("tr", data().getLanguage());
        assertEquals("Kullanıcı Adı", login.getString(R.string.tv_username));
        assertEquals("EN", text(login, R.id.tv_language));
        assertEquals(View.VISIBLE, login.findViewById(R.id.ivLogoTr).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ivLogoEn).getVisibility());
        storeGrantedLicence();
        type(login, R.id.tied_username, "8084");
        click(login, R.id.btn_login);
        // The next login body carries lang "tr" after the switch.
        waitUntil(() -> sent("getLogin").contains("\"lang\":\"tr\""));

        click(login, R.id.ll_language);
        login = controller.get();
        assertEquals("en", data().getLanguage());
        assertEquals("Username", login.getString(R.string.tv_username));
        assertEquals("TR", text(login, R.id.tv_language));
        assertEquals(View.VISIBLE, login.findViewById(R.id.ivLogoEn).getVisibility());
    }

    @Test
    public void topBottomTopWithinFiveSecondsOpensSettings() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // Three taps on the top icon alone open nothing, because the sequence needs top, bottom,
        // top.
        for (int id : new int[]{R.id.ivSettingTop, R.id.ivSettingTop, R.id.ivSettingTop}) click(login, id);
        assertNull(nextStarted());
        login = launch(LoginActivity.class, new Intent());
        click(login, R.id.ivSettingTop);
        click(login, R.id.ivSettingBottom);
        // Six idle seconds between the second and third tap take the sequence past its five-second
        // window, so nothing opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        click(login, R.id.ivSettingTop);
        assertNull(nextStarted());
        for (int id : new int[]{R.id.ivSettingTop, R.id.ivSettingBottom, R.id.ivSettingTop}) click(login, id);
        started(SettingsActivity.class);
        // Settings opens over the login screen without finishing it.
        assertFalse(login.isFinishing());
    }
}
