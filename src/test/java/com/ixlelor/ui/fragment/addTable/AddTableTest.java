/*
 * Checks the add-table screen, reached from the main grid's first cell or from a table plan tap.
 * The table number typed there is refused when empty, too long, outside the user's ranges or
 * already open by another waiter. A valid number opens the table's detail screen, and the guest
 * count becomes the count of the first configured cover product. A fragment rebuilt from saved
 * state keeps a number chosen on the plan, locked against editing, and can still open it.
 */
package com.ixlelor.ui.fragment.addTable;

import static com.ixlelor.ui.fragment.main.MainScreenTest.cell;
import static com.ixlelor.ui.fragment.main.MainScreenTest.waitUntilTable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.ixlelor.AppTest;
import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.ui.activity.main.MainActivity;
import com.ixlelor.ui.fragment.main.MainScreenTest;
import com.ixlelor.ui.fragment.tablePlan.TablePlanTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class AddTableTest extends AppTest {

    /** Logs in and opens the add-table screen from the grid's first cell. */
    static MainActivity addTable(String user, String password) {
        MainActivity a = login(user, password);
        // Waits for the grid to be rendered so that the first cell exists before it is clicked.
        MainScreenTest.grid(a);
        cell(a, 0).performClick();
        waitUntil(() -> a.currentFragment() instanceof AddTableFragment);
        return a;
    }

    /** Types into the add-table screen on top and taps "open table". */
    static void open(MainActivity a, String no, String guests) {
        View v = a.currentFragment().requireView();
        type(v, R.id.tiet_table_no, no);
        type(v, R.id.tied_person_count, guests);
        // Resetting the dialog shadow before each tap makes alert() report this attempt's message,
        // not one left over from an earlier attempt.
        ShadowAlertDialog.reset();
        click(v, R.id.ll_table_opening);
    }

    @Test
    public void addTableRefusesBadNumbersAndOpensAFreeTableWithTheCover() throws Exception {
        MainActivity a = addTable("8084", "6664");
        open(a, "", "4");
        assertEquals(a.getString(R.string.tv_please_table_no), alert());
        // An eleven-digit number is refused with the screen's own message before any table is
        // looked up.
        open(a, "99999999999", "4");
        assertEquals("Bu masa numaras\u0131 ile masa a\u00e7\u0131lamaz", alert());
        open(a, "3", "4");
        waitUntilTable(a, 3);
        Table t = MainScreenTest.detail(a);
        // Four guests typed give a cover line of count 4.0, using the product id of the first
        // configured cover item.
        assertEquals(Double.valueOf(4), t.getKuver().getProductCount());
        assertEquals(data().getmRestoranConfig().getKuverItems().get(0).getProductId(), t.getKuver().getProductId());
    }

    @Test
    public void rangesAndAnAlreadyOpenTable() throws Exception {
        // Table 12 is opened for user 8084 before 8085 logs in, so for 8085 it is already taken by
        // another waiter.
        posAction("openTable", "{\"tableNo\":\"12\",\"waiterID\":\"8084\",\"personCount\":\"1\"}");
        MainActivity a = addTable("8085", "1111");
        // For 8085, table 5 is refused as not allowed, 15 does not exist, 12 belongs to another
        // waiter and 11 opens. A refused attempt leaves no detail screen on top.
        open(a, "5", "1");
        assertEquals(a.getString(R.string.message_not_authorized_open_table), alert());
        open(a, "15", "1");
        assertEquals("There is no table 15", alert());
        open(a, "12", "1");
        assertEquals(a.getString(R.string.message_not_authorized_open_table), alert());
        assertNull(MainScreenTest.detail(a));
        open(a, "11", "1");
        waitUntilTable(a, 11);
    }

    @Test
    public void aRestoredAddTableScreenKeepsItsTableAndOpensIt() {
        MainActivity a = login("8084", "6664");
        click(a, R.id.tv_table_plan);
        TablePlanTest.plan(a, "||||1 2 3 4");
        TablePlanTest.tap(a, "1");
        waitUntil(() -> a.currentFragment() instanceof AddTableFragment);
        // The copy gets the same arguments and saved state. Putting it in the live one's place
        // shows that the table chosen on the plan survives a system restore.
        AddTableFragment copy = MainScreenTest.restored((AddTableFragment) a.currentFragment());
        a.getSupportFragmentManager().popBackStack();
        a.addFragmentWithStack(copy, "AddTableFragment");
        waitUntil(() -> a.currentFragment() == copy && copy.getView() != null);
        EditText no = copy.requireView().findViewById(R.id.tiet_table_no);
        assertEquals("1", no.getText().toString());
        // A number that comes from the plan is shown but cannot be edited.
        assertFalse(no.isEnabled());
        type(copy.requireView(), R.id.tied_person_count, "2");
        click(copy.requireView(), R.id.ll_table_opening);
        waitUntilTable(a, 1);
    }
}
