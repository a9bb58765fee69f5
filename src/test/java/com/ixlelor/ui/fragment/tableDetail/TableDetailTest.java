/*
 * Drives the table detail screen through Robolectric. Tests log in, open a table from the main
 * screen's list, pick products through the menu screens or the search popup, and then assert on
 * the text that lists and labels show. Small helpers flatten view trees into strings (texts,
 * shown, rows) and click list rows by their text (tap). Each helper first runs the main looper for
 * 300 ms so that posted work and list layouts settle before views are read. Every helper that
 * reads the screen on top goes through the activity in a, so a login must come first. Printing is
 * checked through Printer.LINES after terminal() makes the device look like the terminal.
 */
package com.ixlelor.ui.fragment.tableDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvovan.oaf.apiv3.device.printer.Printer;
import com.dorvovan.oaf.smartpos.BuildConfig;
import com.ixlelor.AppTest;
import com.ixlelor.R;
import com.ixlelor.ui.activity.main.MainActivity;
import com.ixlelor.ui.base.BaseApp;
import com.ixlelor.ui.dialog.BlokTarnsfer.BlokTransferPopup;
import com.ixlelor.ui.dialog.MainFilterDialog;
import com.ixlelor.ui.dialog.OpenEnterPricePopup;
import com.ixlelor.ui.dialog.OpenSetProductDetail;
import com.ixlelor.ui.dialog.SelectMenuOptionPopup;
import com.ixlelor.ui.dialog.SendMessagePopup;
import com.ixlelor.ui.dialog.SetTableNamePopup;
import com.ixlelor.ui.dialog.TableDetailFunctionsDialog;
import com.ixlelor.ui.dialog.YesNoPopup;
import com.ixlelor.ui.dialog.searchMenu.SearchMenuPopup;
import com.ixlelor.ui.fragment.category.categoryItems.CategoryItemFragment;
import com.ixlelor.ui.fragment.category.deparment.DepartmentFragment;
import com.ixlelor.ui.fragment.functions.cancelOrder.CancelOrderFragment;
import com.ixlelor.ui.fragment.functions.discount.DiscountFragment;
import com.ixlelor.ui.fragment.functions.macro.MacroFragment;
import com.ixlelor.ui.fragment.functions.payment.PaymentFragment;
import com.ixlelor.ui.fragment.functions.rebate.RebateOrderFragment;
import com.ixlelor.ui.fragment.functions.splitTable.SplitTableFragment;
import com.ixlelor.ui.fragment.functions.tableTransfer.TableTransferFragment;
import com.ixlelor.ui.fragment.main.MainFragment;
import com.ixlelor.ui.fragment.main.MainScreenTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs of taking an order at a table; the screen is tall enough to show the whole detail screen. */
public class TableDetailTest extends AppTest {
    /**
     * The activity returned by the latest login. The rights test replaces it by logging in as a
     * second user, and every helper then reads that user's screens.
     */
    MainActivity a;

    @After
    public void noSlip() {
        // PRINT_SLIP is a static on BaseApp. Without this reset, a test that switches the slip on
        // would leave it on for the tests that run after it in the same process.
        BaseApp.PRINT_SLIP = 0;
    }

    static void idle() {
        // Runs the main looper's tasks that fall due within the next 300 ms of fake time. This
        // lets posted runnables, fragment transactions and RecyclerView layouts finish before a
        // view is read or clicked. Every reader and clicker below calls it first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    View root() {
        idle();
        // requireView throws if the fragment the activity reports as current has no view yet.
        return a.currentFragment().requireView();
    }

    static String texts(View v) {
        // A hidden or gone view cuts off its whole subtree with the empty string, so only text the
        // user could see is collected.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Buttons and edit texts extend TextView, so they give their text here too, each followed
        // by one space. For example, a row with a visible count 2 and name Tea yields "2 Tea ".
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        // The instanceof check sits in the loop condition, so a view that is neither a TextView
        // nor a ViewGroup, such as an image, ends the loop at once and adds nothing.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    static String shown(View root, int id) {
        // The trim drops the trailing space that texts appends after the last TextView.
        return texts(root.findViewById(id)).trim();
    }

    /** The rows of a list, "|" between rows. */
    static String rows(View root, int rv) {
        idle();
        RecyclerView r = root.findViewById(rv);
        StringBuilder s = new StringBuilder();
        // Only the rows the RecyclerView has laid out as children are read, not every adapter
        // item. Rows "2 Tea " and "1 Soup " give "2 Tea|1 Soup".
        for (int i = 0; i < r.getChildCount(); i++) s.append(i == 0 ? "" : "|").append(texts(r.getChildAt(i)).trim());
        return s.toString();
    }

    /** Clicks the first row of the list holding the text, or starting with it after "^" (or the view id within it). */
    static void tap(View root, int rv, String text, int id) {
        idle();
        RecyclerView r = root.findViewById(rv);
        // A row matches if its text contains the given text anywhere. A text starting with "^"
        // also matches a row whose text starts with the rest. So "^2 " matches "2 Tea " but not
        // "12 Tea ", while plain "2 " would match both. The first matching child wins.
        for (int i = 0; i < r.getChildCount(); i++)
            if (texts(r.getChildAt(i)).contains(text) || ("^" + texts(r.getChildAt(i))).startsWith(text)) {
                (id == 0 ? r.getChildAt(i) : r.getChildAt(i).findViewById(id)).performClick();
                // Idling again puts the click's effects, such as a fragment change or a shown
                // dialog, in place before tap returns.
                idle();
                return;
            }
        // The failure message lists the rows that were present, so a mismatch shows what the list
        // actually held.
        fail(text + " not in " + rows(root, rv));
    }

    /** The view of the shown dialog of that type, in the screen on top or the activity. */
    View dialog(Class<?> type) {
        idle();
        // Child fragments of the current screen are searched before the activity's own fragments.
        // A dialog shown by the screen therefore wins over one of the same type at activity level.
        for (Fragment f : a.currentFragment().getChildFragmentManager().getFragments())
            if (type.isInstance(f)) return f.requireView();
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.requireView();
        throw new AssertionError(type + " not shown");
    }

    static View popup() {
        idle();
        // This is the most recent PopupWindow the application shadow recorded. It must still be
        // showing, so reading a popup that already closed fails the assertion instead of returning
        // its old content.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    /** Opens the table from the main screen's list and waits for its lines. */
    View open(int table) {
        // tables() prefixes a "|" to every row. Table 2 therefore matches "|2 ..." but not "|12
        // ...". The click then uses the "^" prefix for the same exact start.
        waitUntil(() -> tables().contains("|" + table + " "));
        tap(a.findViewById(android.R.id.content), R.id.rvTables, "^" + table + " ", 0);
        View root = root();
        // The lines of an open table arrive after the screen shows, so the screen is returned only
        // once the sent-lines list has a row. For a table without lines this wait cannot succeed,
        // which is why the first test taps table 3 directly.
        waitUntil(() -> !rows(root, R.id.rvAddedProduct).isEmpty());
        return root;
    }

    /** Shows every waiter's tables on the main screen (after login it shows the user's own). */
    void allChecks() {
        MainScreenTest.choose(a, R.id.ll_filter, MainFilterDialog.class, R.id.tv_dialog_all_check);
    }

    String tables() {
        // The leading "|" puts a separator before every row, the first included. contains("|" + n
        // + " ") then tests for a row that starts with table number n.
        return "|" + rows(a.findViewById(android.R.id.content), R.id.rvTables);
    }

    void back() {
        // The return to the main screen happens asynchronously. This waits for the main fragment
        // to be current, then idles so its list can lay out.
        waitUntil(() -> a.currentFragment() instanceof MainFragment);
        idle();
    }

    void leave() {
        // Goes back as the system back key would, then waits like back().
        a.onBackPressed();
        back();
    }

    @Test
    public void anOpenTableShowsItsLinesDiscountsAndTotalsAndAnEmptyOneCloses() throws Exception {
        // posAction calls run before login, so the discount on table 2 and the opening of table 3
        // are already in place when the tables load.
        posAction("addDiscount", "{\"tableNo\":\"2\",\"discountId\":\"3\",\"discountValue\":\"0\"}");
        posAction("openTable", "{\"tableNo\":\"3\",\"waiterID\":\"8084\",\"personCount\":\"1\"}");
        a = login("8084", "6664");
        // Table 11 is reached only after all checks are shown.
        allChecks();
        View t = open(11);
        assertEquals("1 Burger menu Fries, Cola 12.50 TL 12.50 TL / count", rows(t, R.id.rvAddedProduct));
        leave();
        t = open(2);
        assertEquals("TABLE 2 / Demo Waiter", shown(t, R.id.tvTableNoAndWriter));
        assertEquals("Person Count: 2", shown(t, R.id.tvPeopleCount));
        assertTrue(shown(t, R.id.tvTableOpeningTime).matches("\\d\\d:\\d\\d"));
        assertEquals("2 Tea 3.00 TL 1.50 TL / count|1 Soup 4.50 TL 4.50 TL / count", rows(t, R.id.rvAddedProduct));
        assertTrue(rows(t, R.id.rvDiscounts).contains("-5"));
        // The lines sum to 3.00 + 4.50 = 7.50 TL. With the discount row showing -5, the total is
        // 7.50 - 5 = 2.50 TL.
        assertEquals("2.50 TL", shown(t, R.id.tvTotalPrice));
        leave();
        // Table 3 has no lines, so open() would never return. Its row is tapped directly instead,
        // and once the detail screen shows, back() waits for the screen to return to the main one
        // by itself.
        tap(a.findViewById(android.R.id.content), R.id.rvTables, "^3 ", 0);
        assertTrue(a.currentFragment() instanceof TableDetailFragment);
        back();
    }

    @Test
    public void menuPicksGoToTheBasketAndAreSentToTheTable() {
        a = login("8084", "6664");
        View t = open(2);
        tap(t, R.id.rv_category, "Food", 0);
        assertTrue(a.currentFragment() instanceof DepartmentFragment);
        View d = root();
        assertEquals("Starters|Mains", rows(d, R.id.rv_category));
        tap(d, R.id.rvMaincategory, "Drinks", 0);
        assertEquals("Drinks", rows(d, R.id.rv_category));
        tap(d, R.id.rvMaincategory, "Food", 0);
        tap(d, R.id.rv_category, "Mains", 0);
        assertTrue(a.currentFragment() instanceof CategoryItemFragment);
        View c = root();
        // Two name taps add two Daily specials. On Grilled fish, the count tap after the name tap
        // brings it back to 0, and the line stays listed at 0 kilos.
        tap(c, R.id.rv_category, "Daily", R.id.tv_item_name);
        tap(c, R.id.rv_category, "Daily", R.id.tv_item_name);
        tap(c, R.id.rv_category, "Grilled", R.id.tv_item_name);
        tap(c, R.id.rv_category, "Grilled", R.id.tvItemCount);
        // Burger is a menu, so tapping it opens the option popup, where two choices are picked.
        tap(c, R.id.rv_category, "Burger", R.id.tv_item_name);
        tap(dialog(SelectMenuOptionPopup.class), R.id.rvSubMenuItem, "Side salad", 0);
        tap(dialog(SelectMenuOptionPopup.class), R.id.rvSubMenuItem, "Beer", 0);
        assertEquals("1 Burger menu Side salad,Beer 15.00 TL 15.00 TL / count|2 Daily special 20.00 TL 10.00 TL / count"
                + "|0 Grilled fish 0.00 TL 45.00 TL / kilo", rows(c, R.id.rv_category));
        // After this second Burger tap, the basket shows 2 menus with the same options, and the
        // zero-count Grilled line is not carried into it.
        tap(c, R.id.rv_category, "Burger", R.id.tv_item_name);
        tap(c, R.id.rvMaincategory, "Drinks", 0);
        assertEquals("Drinks", rows(d, R.id.rv_category));
        // ADD TO TABLE is a row of the main-category list. Tapping it returns to the table screen
        // with the picks in the new basket.
        tap(d, R.id.rvMaincategory, "ADD TO TABLE", 0);
        assertTrue(a.currentFragment() instanceof TableDetailFragment);
        assertEquals("2 Daily special 20.00 TL 10.00 TL / count|2 Burger menu Side salad,Beer 30.00 TL 15.00 TL / count",
                rows(t, R.id.rvNewBasket));
        tap(t, R.id.rvNewBasket, "Daily", R.id.tv_item_name);
        tap(t, R.id.rvNewBasket, "Burger", R.id.tvItemCount);
        // The Daily special goes up to 3 and the Burger down to 1, giving 3 × 10.00 + 1 × 15.00 =
        // 45.00 TL.
        assertEquals("45.00 TL", shown(t, R.id.tvSubTotalPrice));
        tap(t, R.id.rvNewBasket, "Daily", R.id.tvProductPrice);
        View p = dialog(OpenSetProductDetail.class);
        // The dialog opens with the line's current count of 3.
        assertEquals("3", shown(p, R.id.etProductCount));
        type(p, R.id.etProductCount, "2");
        type(p, R.id.etProductPrice, "11.5");
        enter(p, R.id.etProductMessage, "no salt");
        assertEquals("2 Daily special no salt 23.00 TL 11.50 TL / count|1 Burger menu Side salad,Beer 15.00 TL 15.00 TL / count",
                rows(t, R.id.rvNewBasket));
        assertEquals("38.00 TL", shown(t, R.id.tvSubTotalPrice));
        assertEquals("45.50 TL", shown(t, R.id.tvTotalPrice));
        click(t, R.id.btnTable);
        back();
        // Once sent, the options read "Side salad, Beer" with a space, while the basket showed
        // "Side salad,Beer".
        assertEquals("2 Tea 3.00 TL 1.50 TL / count|1 Soup 4.50 TL 4.50 TL / count|2 Daily special no salt 23.00 TL 11.50 TL / count"
                + "|1 Burger menu Side salad, Beer 15.00 TL 15.00 TL / count", rows(open(2), R.id.rvAddedProduct));
    }

    @Test
    public void aStickyModifierGoesWithEveryPickUntilSentAndTheDetailDialogSetsAnOpenPrice() {
        a = login("8084", "6664");
        View t = open(2);
        tap(t, R.id.rv_category, "Food", 0);
        tap(root(), R.id.rv_category, "Mains", 0);
        View c = root();
        // The Takeaway modifier chosen before the picks is added to each line picked afterwards.
        tap(c, R.id.rv_modifier, "Takeaway", 0);
        tap(c, R.id.rv_category, "Grilled", R.id.tv_item_name);
        tap(c, R.id.rv_category, "Daily", R.id.llProductPrice);
        View p = dialog(OpenSetProductDetail.class);
        // The price field of this dialog is editable for the Daily special.
        assertTrue(p.findViewById(R.id.etProductPrice).isEnabled());
        enter(p, R.id.etProductCount, "0");
        // A count of 0 is refused with an alert. The count is then typed again as 1 before the
        // price is entered.
        assertEquals(a.getString(R.string.msg_product_count_not_valid), alert());
        type(p, R.id.etProductCount, "1");
        enter(p, R.id.etProductPrice, "8");
        tap(c, R.id.rvMaincategory, "ADD TO TABLE", 0);
        assertEquals("1 Grilled fish Takeaway 45.00 TL 45.00 TL / kilo|1 Daily special Takeaway 8.00 TL 8.00 TL / count",
                rows(t, R.id.rvNewBasket));
        click(t, R.id.btnTable);
        back();
        t = open(2);
        tap(t, R.id.rv_category, "Drinks", 0);
        tap(root(), R.id.rv_category, "Drinks", 0);
        tap(root(), R.id.rv_category, "Cola", R.id.tv_item_name);
        // Once the lines are sent, the modifier no longer applies: a new Cola pick on the reopened
        // table shows no Takeaway. Index 1 is the second row of the list.
        assertEquals("1 Cola 3.00 TL 3.00 TL / count", rows(root(), R.id.rv_category).split("\\|")[1]);
    }

    @Test
    public void searchFindsByNameOrIdAndAsksPriceAndOptions() {
        a = login("8084", "6664");
        View t = open(2);
        click(t, R.id.tv_menu_search);
        View s = dialog(SearchMenuPopup.class);
        // The text 202 finds the Daily special, and later "URGER" finds the Burger menu from part
        // of its name.
        type(s, R.id.tied_order_name, "202");
        click(s, R.id.btnSearch);
        assertEquals("Daily special", rows(s, R.id.rv_search_order));
        tap(s, R.id.rv_search_order, "Daily", 0);
        View p = dialog(OpenEnterPricePopup.class);
        enter(p, R.id.etProductPrice, "0");
        // A price of 0 gives a toast rather than an alert. The item has to be tapped again to get
        // a new price popup.
        assertEquals(a.getString(R.string.msg_product_price_not_valid), ShadowToast.getTextOfLatestToast());
        tap(s, R.id.rv_search_order, "Daily", 0);
        p = dialog(OpenEnterPricePopup.class);
        enter(p, R.id.etProductPrice, "9");
        type(s, R.id.tied_order_name, "URGER");
        click(s, R.id.btnSearch);
        tap(s, R.id.rv_search_order, "Burger", 0);
        tap(dialog(SelectMenuOptionPopup.class), R.id.rvSubMenuItem, "Fries", 0);
        // Skipping after one choice puts the menu in with Fries alone.
        click(dialog(SelectMenuOptionPopup.class), R.id.popup_skip);
        click(s, R.id.btnOk);
        assertEquals("1 Daily special 9.00 TL 9.00 TL / count|1 Burger menu Fries 12.50 TL 12.50 TL / count",
                rows(t, R.id.rvNewBasket));
    }

    /** Picks one product through the menu screens and takes it to the table's basket. */
    void pick(String category, String department, String product) {
        // Each step reads root() anew, because each tap moves to another screen: departments, then
        // items. ADD TO TABLE then returns to the table screen.
        tap(root(), R.id.rv_category, category, 0);
        tap(root(), R.id.rv_category, department, 0);
        tap(root(), R.id.rv_category, product, R.id.tv_item_name);
        tap(root(), R.id.rvMaincategory, "ADD TO TABLE", 0);
    }

    void function(String name) {
        // Resetting the recorded alert dialogs means an alert read after the function is chosen
        // comes from that function and not an earlier step.
        ShadowAlertDialog.reset();
        click(root(), R.id.ll_functions);
        tap(dialog(TableDetailFunctionsDialog.class), R.id.rv_dialog_function, name, 0);
    }

    void guests(View t, int id, int times) {
        click(t, R.id.tvPeopleCount);
        View p = popup();
        // Each click on the plus or minus view changes the count by one before the popup is
        // confirmed.
        for (int i = 0; i < times; i++) click(p, id);
        click(p, R.id.ivPersonelCountOk);
    }

    @Test
    public void moreGuestsAddCoversFewerTakeThemOffAndANewTableSendsItsCountButHasNoFunctionsYet() {
        a = login("8084", "6664");
        // Two more guests, from 2 to 4, add a line of 2 covers at 4.00 TL.
        guests(open(2), R.id.tvIncreasePeopleCount, 2);
        back(); // the covers are sent and the screen goes back
        View t = open(2);
        assertEquals("Person Count: 4", shown(t, R.id.tvPeopleCount));
        assertTrue(rows(t, R.id.rvAddedProduct).contains("2 Cover 4.00 TL"));
        guests(t, R.id.tvDecreasePeopleCount, 2);
        // The cover line goes away asynchronously after two guests are taken off, hence the wait.
        waitUntil(() -> !rows(t, R.id.rvAddedProduct).contains("Cover"));
        assertEquals("Person Count: 2", shown(t, R.id.tvPeopleCount));
        leave();
        tap(a.findViewById(android.R.id.content), R.id.rvTables, "Add Table", 0);
        type(root(), R.id.tiet_table_no, "3");
        type(root(), R.id.tied_person_count, "2");
        click(root(), R.id.ll_table_opening);
        // A new table 3 for two persons is opened through the Add Table row and the opening
        // button.
        waitUntil(() -> a.currentFragment() instanceof TableDetailFragment);
        View n = root();
        function("Macros");
        // With nothing added yet, the function is refused with the add-product alert.
        assertEquals(a.getString(R.string.msg_please_add_product), alert());
        guests(n, R.id.tvIncreasePeopleCount, 1);
        assertEquals("Person Count: 3", shown(n, R.id.tvPeopleCount));
        click(n, R.id.btnTable);
        back();
        View t3 = open(3);
        assertEquals("Person Count: 3", shown(t3, R.id.tvPeopleCount));
        // The sent table 3 starts with a 2-cover line at 4.00 TL.
        assertTrue(rows(t3, R.id.rvAddedProduct).startsWith("2 Cover 4.00 TL"));
    }

    @Test
    public void theSeatPopupPicksTheSeatTheLabelShowsItAndTheRulesGateMenuAndSearch() {
        a = login("8084", "6664");
        data().setSeatConfiguration(1); // as the login stores a restaurant's seat settings
        data().setSeatMandatory(2);
        View t = open(2);
        tap(t, R.id.rv_category, "Food", 0);
        // With these seat settings, both the menu and the search refuse with the set-seat alert
        // until a seat is chosen.
        assertEquals(a.getString(R.string.message_set_seat), alert());
        ShadowAlertDialog.reset();
        click(t, R.id.tv_menu_search);
        assertEquals(a.getString(R.string.message_set_seat), alert());
        click(t, R.id.seatSelection);
        View p = popup();
        // Three plus presses end at seat 2, as the label then shows.
        for (int i = 0; i < 3; i++) click(p, R.id.sevIncreasePeopleCount);
        click(p, R.id.sevPersonelCountOk);
        assertEquals("Seat: 2", shown(t, R.id.seatSelection));
        tap(t, R.id.rv_category, "Food", 0);
        a.onBackPressed();
        // After the menu is visited and left, the label reads "Seat 2" without the colon.
        assertEquals("Seat 2", shown(t, R.id.seatSelection));
        click(t, R.id.seatSelection);
        // The popup reopens at the seat chosen before.
        assertEquals("2", shown(popup(), R.id.sevPeopleCountOnCardView));
        click(popup(), R.id.sevPersonelCountOk);
        pick("Drinks", "Drinks", "Water");
        // The seat number follows the product name on the line.
        assertEquals("1 Water 2 1.00 TL 1.00 TL / count", rows(t, R.id.rvNewBasket));
        click(t, R.id.btnTable);
        back();
        assertTrue(rows(open(2), R.id.rvAddedProduct).contains("1 Water 2 1.00 TL"));
    }

    @Test
    public void aLineGoesAtZeroAndCancelAsksThenDropsTheBasketAndGoesBack() {
        a = login("8084", "6664");
        View t = open(2);
        pick("Food", "Starters", "Salad");
        tap(t, R.id.rvNewBasket, "Salad", R.id.tvItemCount);
        // A minus tap at count 1 removes the line, so the adapter is checked for zero items
        // instead of a 0 line.
        assertEquals(0, ((RecyclerView) t.findViewById(R.id.rvNewBasket)).getAdapter().getItemCount());
        pick("Food", "Starters", "Salad");
        click(t, R.id.btnCancel);
        View y = dialog(YesNoPopup.class);
        assertEquals(a.getString(R.string.msg_cancel_transaction), shown(y, R.id.tv_msg));
        // Confirming drops the new basket and returns to the main screen, and the sent lines stay
        // as they were.
        click(y, R.id.btn_yes);
        back();
        assertEquals("2 Tea 3.00 TL 1.50 TL / count|1 Soup 4.50 TL 4.50 TL / count", rows(open(2), R.id.rvAddedProduct));
    }

    @Test
    public void theTableNameIsSentAndShownAndAnEmptyNameIsRefused() {
        a = login("8084", "6664");
        View t = open(2);
        function("Table Name");
        View n = dialog(SetTableNamePopup.class);
        enter(n, R.id.edt_table_name, " ");
        // A name of a single space is refused, with the error shown on the field.
        assertEquals(a.getString(R.string.msg_table_name_not_valid), error(n, R.id.edt_table_name));
        enter(n, R.id.edt_table_name, "Window");
        // The label changes only after the name is sent, so the test waits for it.
        waitUntil(() -> shown(t, R.id.etTableName).equals("Window"));
        leave();
        assertEquals("Window", shown(open(2), R.id.etTableName));
    }

    @Test
    public void theFunctionsDialogOpensEachFunctionTheRightsAllow() {
        a = login("8084", "6664");
        allChecks();
        open(11);
        function("Block Transfer");
        // On table 11, Block Transfer shows no transfer popup.
        assertFalse(a.currentFragment().getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BlokTransferPopup));
        leave();
        open(2);
        click(root(), R.id.ll_functions);
        assertEquals("Cancel Order|Refund|Table Transfer|Split Table|Discount|Payment|Macros|Table Name|Block Transfer",
                rows(dialog(TableDetailFunctionsDialog.class), R.id.rv_dialog_function));
        click(dialog(TableDetailFunctionsDialog.class), R.id.cl_dialog_functions);
        // Each name is paired with the fragment class it must open. Going back returns to the
        // table screen before the next one is tried.
        Object[][] opens = {{"Cancel Order", CancelOrderFragment.class}, {"Refund", RebateOrderFragment.class},
                {"Table Transfer", TableTransferFragment.class}, {"Split Table", SplitTableFragment.class},
                {"Discount", DiscountFragment.class}, {"Payment", PaymentFragment.class}, {"Macros", MacroFragment.class}};
        for (Object[] o : opens) {
            function((String) o[0]);
            idle();
            assertEquals(o[1], a.currentFragment().getClass());
            a.onBackPressed();
        }
        function("Block Transfer");
        dialog(BlokTransferPopup.class);
        a = login("8085", "1111");
        open(11);
        for (String f : new String[]{"Cancel Order", "Refund", "Discount"}) {
            function(f);
            // The second user is refused each of these three functions on table 11 with a
            // not-authorized alert.
            assertTrue(alert().startsWith("You are not authorized"));
        }
    }

    /** Makes the device the terminal: its maker and the terminal SDK's package. */
    static void terminal() {
        // The maker name and an installed package named by the SDK's application id together make
        // up the terminal device.
        ShadowBuild.setManufacturer("dorvovan");
        PackageInfo sdk = new PackageInfo();
        sdk.packageName = BuildConfig.APPLICATION_ID;
        // The PackageInfo carries only a package name, and the package manager shadow then reports
        // that package as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(sdk);
    }

    @Test
    public void theBillSendsWhatIsUnsentAndClosesTheTable() {
        terminal(); // with the slip switched off: lines are appended, none is printed
        a = login("8084", "6664");
        View t = open(2);
        pick("Food", "Starters", "Salad");
        click(t, R.id.btnCheck);
        back();
        // The bill closes table 2, so its row leaves the main list.
        waitUntil(() -> !tables().contains("|2 "));
        assertTrue(Printer.LINES.isEmpty());
    }

    @Test
    public void onTheTerminalTheBillPrintsTheSlip() throws Exception {
        terminal();
        BaseApp.PRINT_SLIP = 1; // as the splash sets it from the licence
        posAction("addDiscount", "{\"tableNo\":\"2\",\"discountId\":\"3\",\"discountValue\":\"0\"}");
        a = login("8084", "6664");
        click(open(2), R.id.btnCheck);
        back();
        String slip = String.join("\n", Printer.LINES);
        assertTrue(slip, slip.startsWith("Test Restaurant\n \n\nOpening Time: "));
        assertTrue(slip, slip.contains("Table No: 2\nWaiter: Demo Waiter\nGuests: 2\n"));
        assertTrue(slip, slip.contains("2 X Tea  *3.00 TL\n\n\n1 X Soup  *4.50 TL\n"));
        // Tea 2 × 1.50 = 3.00 and Soup 4.50 make 7.50, and less the 5.00 discount the slip prints
        // a total of 2.50 TL.
        assertTrue(slip, slip.contains("Discount  *5.00 TL\nTotal  *2.50 TL\n"));
        waitUntil(() -> !tables().contains("|2 "));
    }

    @Test
    public void aPrintFailureIsReportedOnce() {
        // A one-element array lets the anonymous callback count calls, since a local captured by
        // it must be effectively final.
        int[] fails = {0};
        new DorvovanPrintHelper(launch(Activity.class, new Intent()), "fonts/montserratregular.otf", new DorvovanPrintHelper.CallBack() {
            public void successPrint() {
            }

            public void failPrint(String msg) {
                fails[0]++;
            }
        }).onPrintResult(-1001);
        // onPrintResult with this code must call failPrint exactly once.
        assertEquals(1, fails[0]);
    }

    /** Closes the shown option popup without Next, as a popup restored without its caller closes. */
    void abandonOptions() {
        ((DialogFragment) dialogFragment(SelectMenuOptionPopup.class)).dismiss();
        // Idling lets the dismissal finish before the next pick.
        idle();
    }

    /**
     * Searches like dialog() but returns the fragment itself, or null when none of that type is
     * attached, so tests can assert that a dialog is gone.
     */
    Fragment dialogFragment(Class<?> type) {
        idle();
        for (Fragment f : a.currentFragment().getChildFragmentManager().getFragments())
            if (type.isInstance(f)) return f;
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f;
        return null;
    }

    @Test
    public void aPickAfterAnUnfinishedMenuIsAddedAndFractionalCountsStayExact() {
        a = login("8084", "6664");
        View t = open(2);
        tap(t, R.id.rv_category, "Food", 0);
        tap(root(), R.id.rv_category, "Mains", 0);
        View c = root();
        tap(c, R.id.rv_category, "Burger", R.id.tv_item_name);
        abandonOptions();
        tap(c, R.id.rv_category, "Grilled", R.id.tv_item_name);
        // With the option popup dismissed unfinished, a plain product pick is added directly and
        // no option popup comes back.
        assertEquals(null, dialogFragment(SelectMenuOptionPopup.class));
        assertTrue(rows(c, R.id.rv_category), rows(c, R.id.rv_category).contains("1 Grilled fish"));
        tap(c, R.id.rv_category, "Grilled", R.id.llProductPrice);
        enter(dialog(OpenSetProductDetail.class), R.id.etProductCount, "2.2");
        tap(c, R.id.rv_category, "Grilled", R.id.tvItemCount); // 2.2 - 1
        // As a double, 2.2 - 1 is 1.2000000000000002, yet the line must show 1.2, at 1.2 × 45.00 =
        // 54.00 TL.
        assertTrue(rows(c, R.id.rv_category), rows(c, R.id.rv_category).contains("1.2 Grilled fish 54.00 TL"));
        tap(c, R.id.rv_category, "Grilled", R.id.llProductPrice);
        View p = dialog(OpenSetProductDetail.class);
        assertEquals("1.2", shown(p, R.id.etProductCount));
        // Confirming the dialog unchanged keeps the count at 1.2 and the line at 54.00 TL.
        click(p, R.id.btnOk);
        assertTrue(rows(c, R.id.rv_category), rows(c, R.id.rv_category).contains("1.2 Grilled fish 54.00 TL"));
    }

    @Test
    public void aMenuLeftUnfinishedInTheSearchLeavesNoOptionsOnTheNextPick() {
        a = login("8084", "6664");
        View t = open(2);
        click(t, R.id.tv_menu_search);
        View s = dialog(SearchMenuPopup.class);
        type(s, R.id.tied_order_name, "URGER");
        click(s, R.id.btnSearch);
        tap(s, R.id.rv_search_order, "Burger", 0);
        tap(dialog(SelectMenuOptionPopup.class), R.id.rvSubMenuItem, "Fries", 0);
        // Fries, chosen in the abandoned pick, must not appear on the next Burger.
        abandonOptions();
        tap(s, R.id.rv_search_order, "Burger", 0);
        tap(dialog(SelectMenuOptionPopup.class), R.id.rvSubMenuItem, "Side salad", 0);
        tap(dialog(SelectMenuOptionPopup.class), R.id.rvSubMenuItem, "Beer", 0);
        click(s, R.id.btnOk);
        click(t, R.id.tv_menu_search);
        s = dialog(SearchMenuPopup.class);
        type(s, R.id.tied_order_name, "URGER");
        click(s, R.id.btnSearch);
        tap(s, R.id.rv_search_order, "Burger", 0);
        abandonOptions();
        type(s, R.id.tied_order_name, "202");
        click(s, R.id.btnSearch);
        tap(s, R.id.rv_search_order, "Daily", 0);
        enter(dialog(OpenEnterPricePopup.class), R.id.etProductPrice, "9");
        // A menu abandoned a second time must not bring its options back when the Daily special is
        // picked with a price.
        assertEquals(null, dialogFragment(SelectMenuOptionPopup.class));
        click(s, R.id.btnOk);
        // Only the finished Burger reaches the basket; neither abandoned menu is added.
        assertEquals("1 Burger menu Side salad,Beer 15.00 TL 15.00 TL / count|1 Daily special 9.00 TL 9.00 TL / count",
                rows(t, R.id.rvNewBasket));
    }

    /** The screen on top made anew from its arguments and saved state, as the system restores it. */
    View remade() {
        Fragment old = a.currentFragment();
        // The fragment factory makes a new instance of the same class, as the system does on
        // restore.
        Fragment f = a.getSupportFragmentManager().getFragmentFactory().instantiate(old.getClass().getClassLoader(), old.getClass().getName());
        f.setArguments(old.getArguments());
        // saveFragmentInstanceState captures the old fragment's saved state, and the new one
        // starts from it.
        f.setInitialSavedState(a.getSupportFragmentManager().saveFragmentInstanceState(old));
        // The remade screen is pushed on the back stack under "remade", on top of the old one.
        a.addFragmentWithStack(f, "remade");
        return root();
    }

    @Test
    public void restoredScreensKeepTheirDataAndARestoredDialogWithoutItsCallerCloses() {
        a = login("8084", "6664");
        click(open(2), R.id.tv_menu_search);
        dialog(SearchMenuPopup.class);
        View t = remade();
        waitUntil(() -> shown(t, R.id.tvTableNoAndWriter).equals("TABLE 2 / Demo Waiter"));
        // The table screen reloads its header, while the search popup shown from the old screen is
        // not brought back.
        assertEquals(null, dialogFragment(SearchMenuPopup.class));
        tap(t, R.id.rv_category, "Food", 0);
        View d = remade();
        assertEquals("Starters|Mains", rows(d, R.id.rv_category));
        tap(d, R.id.rvMaincategory, "Drinks", 0);
        // The remade department screen keeps its selection and still switches to Drinks.
        assertEquals("Drinks", rows(d, R.id.rv_category));
        tap(d, R.id.rv_category, "Drinks", 0);
        tap(root(), R.id.rv_category, "Cola", R.id.llProductPrice);
        dialog(OpenSetProductDetail.class);
        View c = remade();
        assertEquals(null, dialogFragment(OpenSetProductDetail.class));
        assertEquals("Drinks", shown(c, R.id.tvTitle));
        // The remade item screen keeps its title and Cola row, while the detail dialog opened from
        // the old one is gone.
        assertEquals("0 Cola 0.00 TL 3.00 TL / count", rows(c, R.id.rv_category).split("\\|")[1]);
    }

    @Test
    public void aLongFirstWordStillPrintsTheProductRow() {
        new DorvovanPrintHelper(launch(Activity.class, new Intent()), "fonts/montserratregular.otf", null)
                .setPrintProductRowInfo("Wienerschnitzelteller mit Pommes", "1", "9.00 TL").startPrintDetail();
        // The product name is cut to "Wienerschnitzelt", its first 16 characters, and the row
        // still prints with its count and price.
        assertTrue(String.valueOf(Printer.LINES), Printer.LINES.contains("1 X Wienerschnitzelt  *9.00 TL"));
    }

    @Test
    public void aMessageFromTheTableReachesTheDevicesFromTheTablesWaiter() throws Exception {
        a = login("8084", "6664", false);
        open(2);
        MainScreenTest.waitUntilSocketOpen(a); // the table screen connects the socket anew
        function("Send Message");
        View m = dialog(SendMessagePopup.class);
        enter(m, R.id.etMessage, "Water for table 2");
        // The message comes back as a popup titled with the name of the table's waiter.
        View p = dialog(a, "StandardPopup");
        assertEquals("Demo Waiter", shown(p, R.id.tv_title));
        assertEquals("Water for table 2", shown(p, R.id.tv_msg));
    }
}
