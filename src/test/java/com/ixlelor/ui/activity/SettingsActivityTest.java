/*
 * Drives SettingsActivity through connecting with a branch id, choosing a web or local connection,
 * picking the income centre and printer from list dialogs, resetting the device, and going back.
 * The helpers chain these steps in order. settings types the branch, connectionType fires the
 * licence-granted callback and answers the two-button dialog, localIp adds the IP popup, and pick
 * opens a list dialog found by its tag and clicks one row.
 */
package com.ixlelor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.AppTest;
import com.ixlelor.R;
import com.ixlelor.ui.activity.settings.SettingsActivity;
import com.ixlelor.ui.dialog.SettingIncomeDialog;
import com.ixlelor.ui.dialog.SettingPrinterDialog;
import com.ixlelor.ui.dialog.YesNoPopup;

import org.junit.Test;

public class SettingsActivityTest extends AppTest {

    private static SettingsActivity settings(String branch) {
        SettingsActivity settings = launch(SettingsActivity.class, new Intent());
        type(settings, R.id.tiet_branchid, branch);
        return settings;
    }

    /** The licence was granted: the connection type dialog answers yes (web) or no (local). */
    private static void connectionType(SettingsActivity settings, int button) {
        // Calls the licence-granted callback directly because the licence server here always
        // refuses, and the connection type dialog is waited for only after this call.
        settings.onLisanceApi();
        click(dialog(settings, "DialogMessageWithTwoButton"), button);
    }

    private static void localIp(SettingsActivity settings, String ip) {
        // Answering No chooses a local connection, and the IP popup is then waited for under its
        // tag.
        connectionType(settings, R.id.btnNo);
        View popup = dialog(settings, "GetIpForConnectionLocalPopup");
        enter(popup, R.id.etIpAddress, ip);
    }

    private static void pick(SettingsActivity settings, int field, String tag, int list, int row) {
        click(settings, field);
        RecyclerView rv = dialog(settings, tag).findViewById(list);
        // The row must already be laid out, since findViewHolderForAdapterPosition returns null
        // for a row that is not.
        click(rv.findViewHolderForAdapterPosition(row).itemView);
    }

    @Test
    public void connectSendsTheLicenceCheckWhoseRefusalClearsTheStore() {
        storeGrantedLicence();
        SettingsActivity settings = settings("");
        click(settings, R.id.btn_connect);
        // An empty branch id marks the field with an error instead of connecting.
        assertEquals(settings.getString(R.string.msg_branchid_dont_null), error(settings, R.id.tiet_branchid));
        type(settings, R.id.tiet_branchid, "1234");
        click(settings, R.id.btn_connect);
        waitUntil(() -> "This device has no licence".equals(alert()));
        // The body carries the device id that AppTest sets, then the branch that was typed.
        assertTrue(sent("client/checklicense").contains("\"macId\":\"test-device\",\"branchId\":\"1234\""));
        // The refusal clears the branch, income and printer ids that storeGrantedLicence stored,
        // so joined together they give "".
        assertEquals("", data().getRestoranId() + data().getIncomeId() + data().getPrinterId());
    }

    @Test
    public void aLocalConnectionAsksTheIpThenShowsTheBranchLists() {
        SettingsActivity settings = settings("1234");
        // "1.2.3" has only three parts and is rejected with an alert.
        localIp(settings, "1.2.3");
        assertEquals(settings.getString(R.string.message_ip_address_not_valid), alert());
        localIp(settings, "127.0.0.1");
        // Once the branch lists are shown, the branch field is locked and the connect button is
        // hidden.
        waitUntil(() -> settings.findViewById(R.id.cl_user_settings).getVisibility() == View.VISIBLE);
        assertFalse(data().isConnectionTypeWeb());
        assertEquals("127.0.0.1", data().getConnectionTypeLocalIp());
        assertFalse(settings.findViewById(R.id.tiet_branchid).isEnabled());
        assertEquals(View.GONE, settings.findViewById(R.id.btn_connect).getVisibility());
    }

    @Test
    public void theIncomeCentreAndPrinterArePickedFromTheirListsAndSaved() {
        SettingsActivity settings = settings("1234");
        connectionType(settings, R.id.btnYes);
        waitUntil(() -> settings.findViewById(R.id.cl_user_settings).getVisibility() == View.VISIBLE);
        assertTrue(data().isConnectionTypeWeb());
        click(settings, R.id.btn_save);
        // Saving checks the income centre first and then the printer, marking each empty field in
        // turn.
        assertEquals(settings.getString(R.string.msg_pls_income_selected), error(settings, R.id.tiet_income_center));
        // Row 1 of the income list is "Bar" with id 2 and row 0 of the printer list is "Kitchen"
        // with id 1, as the stored values later show.
        pick(settings, R.id.tiet_income_center, SettingIncomeDialog.class.getCanonicalName(), R.id.rv_income, 1);
        assertEquals("Bar", text(settings, R.id.tiet_income_center));
        click(settings, R.id.btn_save);
        assertEquals(settings.getString(R.string.msg_pls_printer_selected), error(settings, R.id.tiet_printer_profile));
        pick(settings, R.id.tiet_printer_profile, SettingPrinterDialog.class.getCanonicalName(), R.id.rv_printer, 0);
        click(settings, R.id.btn_save);
        assertEquals("2 Bar 1 Kitchen", data().getIncomeId() + " " + data().getIncomeName() + " "
                + data().getPrinterId() + " " + data().getPrinterName());
        // A complete save stores all four values and finishes the screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void resetDeviceSendsTheLicenceDeletionWhoseRefusalIsShown() {
        SettingsActivity settings = settings("");
        click(settings, R.id.ll_reset);
        // On reset, an empty branch id is reported in an alert, not as a field error.
        assertEquals(settings.getString(R.string.msg_branchid_dont_null), alert());
        type(settings, R.id.tiet_branchid, "1234");
        click(settings, R.id.ll_reset);
        // The reset is sent only after the Yes button of the confirmation popup is pressed.
        click(dialog(settings, YesNoPopup.class.getCanonicalName()), R.id.btn_yes);
        waitUntil(() -> "This device has no licence".equals(alert()));
        assertTrue(sent("client/deletelicense").contains("\"branchId\":\"1234\""));
    }

    @Test
    public void backReturnsToTheScreenBefore() {
        SettingsActivity settings = settings("");
        click(settings, R.id.iv_back);
        assertTrue(settings.isFinishing());
    }
}
