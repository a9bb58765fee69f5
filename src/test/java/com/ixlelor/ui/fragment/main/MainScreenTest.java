/*
 * Covers the main screen after login: the table grid and its cells, the filter and sort dialogs,
 * pull-to-refresh, block transfer, the message relay over a web socket, logout, demo mode and
 * rotations. Static helpers render the grid as text, read the detail screen's table by reflection,
 * recreate an activity through the controller its shadow holds, and rebuild a fragment as the
 * system restores one; AddTableTest imports cell and waitUntilTable. Tests that call StandIns.stop
 * restart in a finally block, so later tests find the servers running.
 */
package com.ixlelor.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlelor.AppTest;
import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.ui.activity.login.LoginActivity;
import com.ixlelor.ui.activity.main.MainActivity;
import com.ixlelor.ui.dialog.MainFilterDialog;
import com.ixlelor.ui.dialog.MainOrderDialog;
import com.ixlelor.ui.dialog.BlokTarnsfer.BlokTransferPopup;
import com.ixlelor.ui.dialog.SetTableNamePopup;
import com.ixlelor.ui.dialog.YesNoPopup;
import com.ixlelor.ui.fragment.tableDetail.TableDetailFragment;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import stubs.StandIns;

/** Jobs of the main screen: the grid after login, filter, sort, refresh, opening a table, logout, demo. */
public class MainScreenTest extends AppTest {

    /** The grid as text: "+" for the add-table cell, then the table numbers. */
    public static String grid(Activity a) {
        waitUntil(() -> true);
        RecyclerView rv = a.findViewById(R.id.rvTables);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View cell = rv.getChildAt(i);
            // A cell whose first layout is visible is the add-table cell and shows as "+". The
            // others show their table number, for example "+ 2 11".
            s.append(i == 0 ? "" : " ").append(cell.findViewById(R.id.cl_item_first).getVisibility() == View.VISIBLE
                    ? "+" : ((TextView) cell.findViewById(R.id.tv_table_no)).getText());
        }
        return s.toString();
    }

    public static View cell(Activity a, int i) {
        // Index 0 is the add-table cell. Only laid-out children are reachable; past them
        // getChildAt gives null.
        return ((RecyclerView) a.findViewById(R.id.rvTables)).getChildAt(i);
    }

    /** Chooses in the main screen's filter or order dialog. */
    public static void choose(MainActivity a, int button, Class<?> dialog, int id) {
        click(a, button);
        click(dialog(a.currentFragment().getChildFragmentManager(), dialog.getCanonicalName()), id);
    }

    /** The table the detail screen on top was opened for, or null when another screen is on top. */
    public static Table detail(MainActivity a) {
        waitUntil(() -> true);
        Fragment top = a.currentFragment();
        if (!(top instanceof TableDetailFragment)) return null;
        try {
            // Read through reflection on the declared field mTableItem; renaming that field makes
            // this throw a RuntimeException.
            Field f = TableDetailFragment.class.getDeclaredField("mTableItem");
            f.setAccessible(true);
            return (Table) f.get(top);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void waitUntilTable(MainActivity a, int no) {
        // detail is called twice, and both calls must see the same table; a screen change in
        // between only fails this poll.
        waitUntil(() -> detail(a) != null && detail(a).getTableID() == no);
    }

    /** Recreates the activity as a rotation does (the old one is destroyed first) and gives the new one. */
    @SuppressWarnings("unchecked")
    public static MainActivity rotate(MainActivity a) throws Exception {
        // The shadow keeps the controller that built the activity. Recreating through it destroys
        // the old instance and gives the new one, so callers must carry on with the returned
        // activity.
        Field f = ShadowActivity.class.getDeclaredField("controller");
        f.setAccessible(true);
        MainActivity b = ((ActivityController<MainActivity>) f.get(shadowOf(a))).recreate().get();
        waitUntil(() -> true);
        return b;
    }

    /** A new instance made as the system makes one when it restores the fragment: empty constructor, same arguments and saved state. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T restored(T f) {
        FragmentManager fm = f.requireFragmentManager();
        // Instantiated through the manager's fragment factory, so it needs the public no-argument
        // constructor that a system restore uses.
        T copy = (T) fm.getFragmentFactory().instantiate(f.getClass().getClassLoader(), f.getClass().getName());
        copy.setArguments(f.getArguments());
        // The state is saved from the live fragment, so f must still be attached to fm when this
        // runs.
        copy.setInitialSavedState(fm.saveFragmentInstanceState(f));
        return copy;
    }

    /** Waits until the socket the screen opened last is open (each resume cancels the one before and opens another). */
    public static void waitUntilSocketOpen(MainActivity a) throws Exception {
        Field p = MainActivity.class.getDeclaredField("presenter");
        p.setAccessible(true);
        Object presenter = p.get(a);
        // connectedSocket is set when a socket opens, and mWebSocket is the last one made.
        // Equality means the newest socket is the open one, not an earlier, cancelled one.
        Field open = presenter.getClass().getDeclaredField("connectedSocket"), last = presenter.getClass().getDeclaredField("mWebSocket");
        open.setAccessible(true);
        last.setAccessible(true);
        // Reflection exceptions are rethrown unchecked because the condition lambda cannot throw
        // checked ones.
        waitUntil(() -> { try { return open.get(presenter) != null && open.get(presenter) == last.get(presenter); } catch (IllegalAccessException e) { throw new RuntimeException(e); } });
    }

    /** Whether a dialog fragment is shown anywhere under the fragment manager. */
    public static boolean anyDialog(FragmentManager fm) {
        // Recurses into each fragment's child manager, so a dialog shown by a nested fragment
        // counts too.
        for (Fragment f : fm.getFragments())
            if (f instanceof DialogFragment || anyDialog(f.getChildFragmentManager())) return true;
        return false;
    }

    @Test
    public void afterLoginTheGridShowsTheUsersOpenTablesAndATapOpensOne() throws Exception {
        MainActivity a = login("8084", "6664");
        assertEquals("Demo", text(a, R.id.tvActiveUser));
        assertEquals("+ 2", grid(a));
        View t2 = cell(a, 1);
        assertTrue(text(t2, R.id.tv_amount).contains("7.5"));
        assertEquals("Demo Waiter", text(t2, R.id.tv_waither));
        assertEquals("2", text(t2, R.id.tv_person_count));
        assertTrue(text(t2, R.id.tv_time).matches("\\d\\d:\\d\\d"));
        // The side colour is looked up on another thread.
        waitUntil(() -> ((ColorDrawable) t2.findViewById(R.id.ll_side).getBackground()).getColor() == 0xFF1E88E5);
        cell(a, 1).performClick();
        waitUntilTable(a, 2);
    }

    @Test
    public void aLimitedWaiterSeesOnlyHisOwnTablesInHisRanges() throws Exception {
        // Table 12 is opened for 8084 first, so showing all checks also reveals a table 8085 may
        // not open.
        posAction("openTable", "{\"tableNo\":\"12\",\"waiterID\":\"8084\",\"personCount\":\"1\"}");
        MainActivity a = login("8085", "1111");
        assertEquals("+ 11", grid(a));
        choose(a, R.id.ll_filter, MainFilterDialog.class, R.id.tv_dialog_all_check);
        waitUntil(() -> grid(a).equals("+ 2 11 12"));
        String refused = a.getString(R.string.message_not_authorized_to_see_table);
        // Cells 1 and 3 are tables 2 and 12, which 8085 may not see: each tap only alerts and
        // opens no detail screen. Cell 2 is his own table 11.
        for (int i : new int[]{1, 3}) {
            ShadowAlertDialog.reset();
            cell(a, i).performClick();
            assertEquals(refused, alert());
            assertNull(detail(a));
        }
        cell(a, 2).performClick();
        waitUntilTable(a, 11);
    }

    @Test
    public void filterAsksTheServerAndOffersBlockTransferOnlyOnMyChecks() throws Exception {
        MainActivity a = login("8084", "6664");
        choose(a, R.id.ll_filter, MainFilterDialog.class, R.id.tv_dialog_my_check);
        // The grid already shows "+ 2" from the login: wait for the My checks answer itself.
        waitUntil(() -> a.findViewById(R.id.pb_main).getVisibility() == View.INVISIBLE);
        assertEquals("+ 2", grid(a));
        // Block transfer is offered with my checks and hidden again once all checks are shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvBlockTransfer).getVisibility());
        posAction("openTable", "{\"tableNo\":\"12\",\"waiterID\":\"8085\",\"personCount\":\"1\"}");
        choose(a, R.id.ll_filter, MainFilterDialog.class, R.id.tv_dialog_all_check);
        waitUntil(() -> grid(a).equals("+ 2 11 12"));
        assertEquals(View.GONE, a.findViewById(R.id.tvBlockTransfer).getVisibility());
    }

    @Test
    public void sortReordersTheGridAndRefreshAsksAgainWithTheFilter() throws Exception {
        MainActivity a = login("8084", "6664");
        // Over a second apart, so that tables 2 and 3 get different opening times for the time
        // orders.
        Thread.sleep(1100);
        posAction("openTable", "{\"tableNo\":\"3\",\"waiterID\":\"8084\",\"personCount\":\"1\"}");
        SwipeRefreshLayout swipe = a.findViewById(R.id.SwipeRefreshLayout);
        // The refresh listener is read from the layout's mListener field and called directly, as a
        // pull would.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        waitUntil(() -> grid(a).equals("+ 2 3"));
        // Ids are looked up by name at run time. The expected order follows from table 3 being
        // newer than 2 and, by the amount orders, of smaller amount.
        String[][] orders = {{"tv_dialog_tableno_desc", "+ 3 2"}, {"tv_dialog_amount_orderbydesc", "+ 2 3"},
                {"tv_dialog_amount_orderbyasc", "+ 3 2"}, {"tv_dialog_time_asc", "+ 2 3"},
                {"tv_dialog_time_desc", "+ 3 2"}, {"tv_dialog_tableno_asc", "+ 2 3"}};
        for (String[] o : orders) {
            choose(a, R.id.ll_order, MainOrderDialog.class, a.getResources().getIdentifier(o[0], "id", a.getPackageName()));
            // The id name is the assertion message, so a failure names the order that broke.
            assertEquals(o[0], o[1], grid(a));
        }
    }

    @Test
    public void messagesGoThroughTheRelayBothWaysAndAnEmptyOneIsRefused() throws Exception {
        // A concurrent list, because the socket client adds messages from its own thread.
        List<String> got = new CopyOnWriteArrayList<>();
        // A second client on the local relay, playing another device.
        WebSocketClient other = new WebSocketClient(new URI("ws://127.0.0.1:5000/")) {
            public void onOpen(ServerHandshake h) {}
            public void onMessage(String m) { got.add(m); }
            public void onClose(int c, String r, boolean remote) {}
            public void onError(Exception e) {}
        };
        assertTrue(other.connectBlocking(5, TimeUnit.SECONDS));
        MainActivity a = login("8084", "6664", false);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivWriteMessage).getVisibility());
        // Messages are sent only after the screen's latest socket is open.
        waitUntilSocketOpen(a);
        other.send("{\"action\":\"onmessage\",\"params\":{\"comingFrom\":\"Bar\",\"message\":\"Ice is out\"}}");
        View popup = dialog(a, "StandardPopup");
        assertEquals("Bar", text(popup, R.id.tv_title));
        assertEquals("Ice is out", text(popup, R.id.tv_msg));
        click(popup, R.id.btnOk);
        click(a, R.id.ivWriteMessage);
        View send = dialog(a.currentFragment().getChildFragmentManager(), SetTableNamePopup.class.getCanonicalName());
        click(send, R.id.btnOk);
        // OK with an empty message sets the error on the field and sends nothing.
        assertEquals(a.getString(R.string.hint_please_enter_message), error(send, R.id.etMessage));
        enter(send, R.id.etMessage, "Hello");
        // The relay also hands the other device its own message, on its own thread: wait for the app's.
        waitUntil(() -> got.contains("{\"action\":\"onmessage\",\"params\":{\"comingFrom\":\"Demo\",\"message\":\"Hello\"}}"));
        other.closeBlocking();
    }

    @Test
    public void blockTransferGivesMyTablesToTheChosenWaiterAndReloads() throws Exception {
        MainActivity a = login("8084", "6664");
        assertEquals("+ 2", grid(a));
        click(a, R.id.tvBlockTransfer);
        View popup = dialog(a.currentFragment().getChildFragmentManager(), BlokTransferPopup.class.getCanonicalName());
        RecyclerView waiters = popup.findViewById(R.id.garson_name);
        // Row 1 of the waiter list is the waiter chosen; confirming hands over table 2 and leaves
        // only the add cell.
        assertEquals("Sam", text(waiters.getChildAt(1), R.id.tv_blok_trasfer_item));
        waiters.getChildAt(1).performClick();
        click(popup, R.id.btn_yess);
        waitUntil(() -> grid(a).equals("+"));
        choose(a, R.id.ll_filter, MainFilterDialog.class, R.id.tv_dialog_all_check);
        waitUntil(() -> grid(a).equals("+ 2 11"));
        // With all checks shown, table 2 is back under the chosen waiter's name.
        assertEquals("Sam Garden", text(cell(a, 1), R.id.tv_waither));
    }

    @Test
    public void logoutAndBackAskFirst() {
        MainActivity a = login("8084", "6664");
        click(a, R.id.llLogOut);
        click(dialog(a, "YesNoPopup"), R.id.btn_yes);
        // Logout finishes the activity, opens the login screen, and clears the stored user config
        // and user name.
        assertTrue(a.isFinishing());
        started(LoginActivity.class);
        assertNull(data().getUserConfig());
        assertEquals("", data().getUserName());

        MainActivity b = login("8084", "6664");
        // Back does not finish at once; it asks first in a yes/no popup.
        b.onBackPressed();
        assertFalse(b.isFinishing());
        click(dialog(b, YesNoPopup.class.getCanonicalName()), R.id.btn_yes);
        assertTrue(b.isFinishing());
    }

    @Test
    public void demoLoginRefusesFilterSortTablePlanAndBlockTransferAndANormalLoginEndsIt() {
        storeGrantedLicence();
        // The demo button on the login screen enters with empty credentials.
        click(loginScreen("", ""), R.id.ll_demo);
        MainActivity a = started(MainActivity.class);
        String demo = a.getString(R.string.msg_now_version_is_demo);
        choose(a, R.id.ll_filter, MainFilterDialog.class, R.id.tv_dialog_all_check);
        assertEquals(demo, alert());
        ShadowAlertDialog.reset();
        choose(a, R.id.ll_order, MainOrderDialog.class, R.id.tv_dialog_amount_orderbyasc);
        assertEquals(demo, alert());
        ShadowAlertDialog.reset();
        click(a, R.id.tv_table_plan);
        assertEquals(demo, alert());
        assertTrue(a.currentFragment() instanceof MainFragment);
        click(a, R.id.tvBlockTransfer);
        // In demo, block transfer shows no popup.
        assertNull(a.currentFragment().getChildFragmentManager().findFragmentByTag(BlokTransferPopup.class.getCanonicalName()));

        a.onBackPressed();
        click(dialog(a, YesNoPopup.class.getCanonicalName()), R.id.btn_yes);
        MainActivity b = login("8084", "6664");
        waitUntil(() -> grid(b).equals("+ 2"));
    }

    @Test
    public void aRotationClosesTheFilterAndSortDialogsAndLateAnswersForTheOldScreenAreDropped() throws Exception {
        MainActivity a = login("8084", "6664");
        // Each dialog is opened and the activity rotated; no dialog fragment may remain anywhere
        // under the new activity's manager.
        for (int button : new int[]{R.id.ll_filter, R.id.ll_order}) {
            click(a.currentFragment().requireView(), button);
            a = rotate(a);
            assertFalse(anyDialog(a.getSupportFragmentManager()));
        }
        // The all-checks answer, then a failure (server down), arrive after a rotation.
        for (String tag : new String[]{"TIME-> ", "Error"}) {
            // The second round stops the servers so that the request fails.
            if (tag.equals("Error")) StandIns.stop();
            try {
                Fragment main = a.currentFragment();
                click(main.requireView(), R.id.ll_filter);
                dialog(main.getChildFragmentManager(), MainFilterDialog.class.getCanonicalName())
                        .findViewById(R.id.tv_dialog_all_check).performClick();
                // Cleared after the tap, so the wait matches only lines logged once the request
                // has gone out.
                ShadowLog.clear();
                // Leaves the request in flight when the rotation happens.
                Thread.sleep(300);
                a = rotate(a);
                // The awaited line shows that the answer, or the failure, for the old screen still
                // arrived after the rotation.
                waitUntil(() -> ShadowLog.getLogsForTag(tag).stream().anyMatch(i -> i.msg.startsWith(
                        tag.equals("Error") ? "allChecks->" : "MYFUNC->ENDDDDDDD")));
            } finally {
                // Restarted in finally, so a failed wait does not leave the servers down for later
                // tests.
                StandIns.start();
            }
        }
    }

    @Test
    public void blockTransferShowsARefusedOrFailedTableAndStaysOpen() throws Exception {
        posAction("openTable", "{\"tableNo\":\"3\",\"waiterID\":\"8084\",\"personCount\":\"1\"}");
        MainActivity a = login("8084", "6664");
        assertEquals("+ 2 3", grid(a));
        // After the grid loaded, islemIptali is applied to table 3 on the server, so the transfer
        // of the grid's tables is refused with the server's message.
        posAction("islemIptali", "{\"tableNo\":\"3\"}");
        click(a, R.id.tvBlockTransfer);
        FragmentManager fm = a.currentFragment().getChildFragmentManager();
        View popup = dialog(fm, BlokTransferPopup.class.getCanonicalName());
        click(popup, R.id.btn_yess);
        assertEquals("No such table or waiter", alert());
        // The popup stays open so that the transfer can be retried.
        assertNotNull(fm.findFragmentByTag(BlokTransferPopup.class.getCanonicalName()));
        ShadowAlertDialog.reset();
        StandIns.stop();
        try {
            click(popup, R.id.btn_yess);
            // With the servers stopped, the failure still raises an alert, whose text is not
            // checked, and the popup stays open.
            alert();
            assertNotNull(fm.findFragmentByTag(BlokTransferPopup.class.getCanonicalName()));
        } finally {
            StandIns.start();
        }
    }
}
