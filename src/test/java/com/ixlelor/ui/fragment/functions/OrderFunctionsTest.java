/*
 * Runs the order functions of a table end to end: log in, tap a table on the main grid, pick a
 * function in its functions dialog, then work the real lists and popups. Most screens share one
 * pattern: an upper list of the table's lines, a lower list of lines moved down by taps, and a
 * button that acts on the lower list. Helpers find rows by exact visible text, flatten a list into
 * "count name" text for comparison, and hand every check to waitUntil because answers arrive on
 * other threads. The field a holds the activity of the latest login and must be set before the
 * helpers that read it run. Terminal tests register a fake payment activity and answer for it by
 * relaunching the splash activity with a result intent.
 */
package com.ixlelor.ui.fragment.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dorvovan.oaf.smartpos.BuildConfig;
import com.ixlelor.AppTest;
import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.lisance.LisanceDetail;
import com.ixlelor.listener.DialogConfirmListener;
import com.ixlelor.ui.activity.main.MainActivity;
import com.ixlelor.ui.activity.splash.SplashActivity;
import com.ixlelor.ui.dialog.BlokTarnsfer.BlokTransferPopup;
import com.ixlelor.ui.dialog.OpenEnterDiscountPercentPopup;
import com.ixlelor.ui.dialog.OpenEnterDiscountPricePopup;
import com.ixlelor.ui.dialog.OpenEnterTableNoForTransferProducts;
import com.ixlelor.ui.dialog.PaymentDivideCountPopup;
import com.ixlelor.ui.dialog.PaymentTypeListPopup;
import com.ixlelor.ui.dialog.SetProductCountPopup2;
import com.ixlelor.ui.dialog.TableDetailFunctionsDialog;
import com.ixlelor.ui.dialog.YesNoPopup;
import com.ixlelor.ui.fragment.functions.cancelOrder.CancelOrderFragment;
import com.ixlelor.ui.fragment.functions.discount.DiscountFragment;
import com.ixlelor.ui.fragment.functions.macro.MacroFragment;
import com.ixlelor.ui.fragment.functions.rebate.RebateOrderFragment;
import com.ixlelor.ui.fragment.functions.splitTable.SplitTableFragment;
import com.ixlelor.ui.fragment.functions.tableTransfer.TableTransferFragment;
import com.ixlelor.ui.fragment.main.MainFragment;
import com.ixlelor.ui.fragment.main.MainScreenTest;
import com.ixlelor.ui.fragment.tableDetail.TableDetailFragment;
import com.ixlelor.ui.fragment.tablePlan.TablePlanFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.function.Supplier;

/** Jobs of a table's functions dialog and buttons, run from the login screen through the real screens. */
public class OrderFunctionsTest extends AppTest {

    /**
     * Activity from the most recent login. detail sets it, and so do tests that log in directly;
     * function, payAppAnswers and backOnMainWithoutTheTable read it.
     */
    MainActivity a;

    /** Logs in, taps the table on the main screen and waits for its sent lines. */
    TableDetailFragment detail(String user, String password, int table) {
        a = login(user, password);
        // Matches only the table-number view, so a cell whose count or amount shows the same
        // digits is not taken.
        click(row(a.findViewById(R.id.rvTables), R.id.tv_table_no, "" + table));
        waitUntil(() -> a.currentFragment() instanceof TableDetailFragment);
        TableDetailFragment d = (TableDetailFragment) a.currentFragment();
        // A null text accepts any row, so this returns only after the table's sent lines are
        // listed.
        row(d.requireView().findViewById(R.id.rvAddedProduct), null);
        return d;
    }

    /** Picks the function by its name in the table's functions dialog; returns the screen on top. */
    Fragment function(TableDetailFragment d, int name) {
        click(d.requireView(), R.id.ll_functions);
        // The functions dialog is shown in the detail fragment's child manager under its class's
        // canonical name.
        View dialog = dialog(d.getChildFragmentManager(), TableDetailFunctionsDialog.class.getCanonicalName());
        click(row(dialog.findViewById(R.id.rv_dialog_function), a.getString(name)));
        // The top fragment is returned right after the tap. When the user lacks the right it is
        // still the detail screen, and only an alert appears.
        return a.currentFragment();
    }

    static View row(RecyclerView rv, String text) {
        // Id 0 lets any TextView in the row match.
        return row(rv, 0, text);
    }

    /** The row of the list showing the text in the view id (any view when 0; any row when text is null). */
    static View row(RecyclerView rv, int id, String text) {
        // A one-element array lets the lambda hand the row out, since a captured local cannot be
        // reassigned.
        View[] hit = {null};
        // Only rows currently attached as children are searched, and the first match wins; a null
        // text takes the first child. The assignment inside the return stores the hit, and the
        // non-null test is true for any child.
        waitUntil(() -> {
            for (int i = 0; i < rv.getChildCount(); i++)
                if (text == null || has(rv.getChildAt(i), id, text)) return (hit[0] = rv.getChildAt(i)) != null;
            return false;
        });
        return hit[0];
    }

    static boolean has(View v, int id, String text) {
        // Views that are not visible, and everything below them, never match, so hidden rows or
        // hidden labels are skipped.
        if (v.getVisibility() != View.VISIBLE) return false;
        // Whole-text equality: "Tea" does not match "2 Tea". Id 0 accepts any TextView.
        if (v instanceof TextView && (id == 0 || v.getId() == id) && ((TextView) v).getText().toString().equals(text)) return true;
        // Depth-first search. The instanceof test in the loop condition ends the loop at once for
        // views that are not groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (has(((ViewGroup) v).getChildAt(i), id, text)) return true;
        return false;
    }

    /** The rows of a list as "count name" lines. */
    static String rows(RecyclerView rv) {
        StringBuilder s = new StringBuilder();
        // Covers only attached rows in their order; an empty list gives "". Two rows with counts 2
        // and 1 give "2 Tea, 1 Soup".
        for (int i = 0; i < rv.getChildCount(); i++)
            s.append(i == 0 ? "" : ", ").append(text(rv.getChildAt(i), R.id.tvItemCount)).append(' ').append(text(rv.getChildAt(i), R.id.tv_item_name));
        return s.toString();
    }

    /** The main screen is back and lists none of the user's tables (only the add-table cell). */
    void backOnMainWithoutTheTable() {
        // An item count of 1 leaves only the add-table cell, so the paid table has left the grid.
        waitUntil(() -> a.currentFragment() instanceof MainFragment
                && ((RecyclerView) a.findViewById(R.id.rvTables)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void cancelMovesLinesDownMergesThemAsksTheQuantityAndRemovesThemFromTheTable() {
        TableDetailFragment d = detail("8084", "6664", 2);
        View v = function(d, R.string.tv_function_cancel_order).requireView();
        RecyclerView up = v.findViewById(R.id.rvAddedProduct), down = v.findViewById(R.id.rvCancelProduct);
        // Table 2 starts with two teas and one soup. Without the ask-quantity box, each tap moves
        // one unit down.
        waitUntil(() -> rows(up).equals("2 Tea, 1 Soup"));
        click(row(up, "Tea"));
        waitUntil(() -> rows(up).equals("1 Tea, 1 Soup"));
        ((CheckBox) v.findViewById(R.id.cbAskQuantitiy)).setChecked(true);
        // With the box checked, each tap opens the quantity popup in the activity's manager
        // instead of moving a unit.
        FragmentManager fm = a.getSupportFragmentManager();
        String count = SetProductCountPopup2.class.getName();
        click(row(up, "Soup"));
        // Asking for 2 of the single soup exceeds the line and is refused; 0 is refused as
        // invalid. Neither moves anything.
        enter(dialog(fm, count), R.id.etProductCount, "2");
        assertEquals(a.getString(R.string.msg_product_count_not_big), alert());
        click(row(up, "Soup"));
        enter(dialog(fm, count), R.id.etProductCount, "0");
        assertEquals(a.getString(R.string.msg_product_count_not_valid), alert());
        click(row(up, "Tea"));
        enter(dialog(fm, count), R.id.etProductCount, "1");
        // The second tea joins the one moved down earlier, giving a single "2 Tea" row below.
        waitUntil(() -> rows(down).equals("2 Tea") && rows(up).equals("1 Soup"));
        click(v, R.id.btnCancelOrder);
        // The cancel asks for confirmation in a popup tagged "YesNoPopup"; only after yes does the
        // detail screen return without the teas.
        click(dialog(fm, "YesNoPopup"), R.id.btn_yes);
        waitUntil(() -> a.currentFragment() == d);
        waitUntil(() -> rows(d.requireView().findViewById(R.id.rvAddedProduct)).equals("1 Soup"));
    }

    /** The count shown in the list's row of the product. */
    static String count(RecyclerView rv, String name) {
        return text(row(rv, name), R.id.tvItemCount);
    }

    @Test
    public void fractionalQuantitiesMoveInWholeThousandths() throws Exception {
        // Adds 2.3 of item 203 to table 2, so a fractional line exists before the screen opens.
        posAction("addToBasket", "{\"tableNo\":\"2\",\"waiterID\":\"8084\",\"products\":[{\"itemId\":\"203\",\"itemCount\":\"2.3\"}]}");
        TableDetailFragment d = detail("8084", "6664", 2);
        View v = function(d, R.string.tv_function_cancel_order).requireView();
        RecyclerView up = v.findViewById(R.id.rvAddedProduct), down = v.findViewById(R.id.rvCancelProduct);
        String fish = "Grilled fish", count = SetProductCountPopup2.class.getName();
        FragmentManager fm = a.getSupportFragmentManager();
        row(up, fish);
        // Every line goes down, including the fish line with 2.3.
        click(v, R.id.ivAllDown);
        click(row(down, fish));
        // A plain tap moves one whole unit up, so 2.3 - 1 = 1.3 stays down.
        assertEquals("1.3", count(down, fish));
        ((CheckBox) v.findViewById(R.id.cbAskQuantitiy)).setChecked(true);
        click(row(down, fish));
        // Asked quantities keep three decimals: 1 already up + 1.005 = 2.005 up, leaving 1.3 -
        // 1.005 = 0.295 down.
        enter(dialog(fm, count), R.id.etProductCount, "1.005");
        assertEquals("2.005", count(up, fish));
        ((CheckBox) v.findViewById(R.id.cbAskQuantitiy)).setChecked(false);
        // A plain tap moves one unit down again: 2.005 - 1 = 1.005 up and 0.295 + 1 = 1.295 down.
        click(row(up, fish));
        assertEquals("1.005", count(up, fish));
        ((CheckBox) v.findViewById(R.id.cbAskQuantitiy)).setChecked(true);
        // 1.005 - 0.1 = 0.905 up and 1.295 + 0.1 = 1.395 down, shown without floating-point
        // residue.
        click(row(up, fish));
        enter(dialog(fm, count), R.id.etProductCount, "0.1");
        assertEquals("0.905", count(up, fish));
        assertEquals("1.395", count(down, fish));
        click(row(down, fish));
        // 1.395 - 1.1 = 0.295 down.
        enter(dialog(fm, count), R.id.etProductCount, "1.1");
        assertEquals("0.295", count(down, fish));
    }

    /** Adds the fragment to the host, recreates the host as the system does and gives the fragment restored under the tag. */
    static Fragment recreated(ActivityController<AppCompatActivity> host, Supplier<Fragment> made, String tag) {
        Fragment f = made.get();
        // A dialog is shown under the tag. Any other fragment is added to the content view with
        // commitNow, so it exists before recreation.
        if (f instanceof DialogFragment) ((DialogFragment) f).show(host.get().getSupportFragmentManager(), tag);
        else host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f, tag).commitNow();
        // Waits for the view so the fragment is fully created, and its state can be saved, before
        // the host goes.
        waitUntil(() -> f.getView() != null);
        // Destroys and rebuilds the host activity. Its fragment manager then restores fragments
        // from saved state, keeping their tags.
        host.recreate();
        waitUntil(() -> true);
        // Null means the restored instance did not survive; the popups below are expected to close
        // that way.
        return host.get().getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void functionScreensComeBackAfterRecreationAndPopupsWithoutTheirCallerClose() {
        a = login("8084", "6664");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // A bare table with only an id and a waiter name; the screens fetch table 2's lines
        // themselves.
        Table table = new Table();
        table.setTableID(2);
        table.setWaiterName("Ann");
        // Suppliers make a fresh screen each round, so every round tests a first restore.
        Supplier<?>[] screens = {() -> CancelOrderFragment.newInstance(table), () -> RebateOrderFragment.newInstance(table),
                () -> SplitTableFragment.newInstance(table), () -> TableTransferFragment.newInstance(table)};
        for (Supplier<?> screen : screens) {
            View v = recreated(host, () -> (Fragment) screen.get(), "screen").requireView();
            // The header ends with the table id and waiter name from the arguments, showing that
            // they survived recreation.
            assertTrue(text(v, R.id.tvTableInfo).endsWith(" 2 / Ann"));
            waitUntil(() -> rows(v.findViewById(R.id.rvAddedProduct)).equals("2 Tea, 1 Soup"));
            // Removing the restored screen frees the "screen" tag and the content view for the
            // next one on the same host.
            host.get().getSupportFragmentManager().beginTransaction().remove(host.get().getSupportFragmentManager().findFragmentByTag("screen")).commitNow();
        }
        View macros = recreated(host, () -> MacroFragment.newInstance(data().getmRestoranConfig().getMakrolar(), "2"), "macro").requireView();
        click(row(macros.findViewById(R.id.rvMakro), "Two teas"));
        // A restored macro screen still books on table 2, proving that its table number came back
        // from the arguments.
        waitUntil(() -> sent("makroUygula").contains("\"tableNo\":\"2\""));
        // A new host per check keeps the previously restored fragment out of the next round.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        View discounts = recreated(host, () -> DiscountFragment.newInstance(data().getmRestoranConfig().getDiscounts(), "2"), "discount").requireView();
        click(row(discounts.findViewById(R.id.rvDiscount), "5.00 off"));
        waitUntil(() -> sent("addDiscount").contains("\"tableNo\":\"2\""));
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        DialogConfirmListener nothing = new DialogConfirmListener() {
            @Override
            public void onConfirm(android.content.DialogInterface dialog) {
            }

            @Override
            public void onCancel(android.content.DialogInterface dialog) {
            }
        };
        // A yes/no popup with a listener, and the two popups made with a null caller, all come
        // back as null. They close rather than show without anyone to answer.
        assertEquals(null, recreated(host, () -> YesNoPopup.newInstance("Sure?", "Cancel it?").setConfirmListener(nothing), "yesNo"));
        assertEquals(null, recreated(host, () -> OpenEnterTableNoForTransferProducts.newInstance(null), "tableNo"));
        assertEquals(null, recreated(host, () -> PaymentDivideCountPopup.newInstance(null), "divide"));
    }

    @Test
    public void aUserWithoutTheRightIsRefused() {
        TableDetailFragment d = detail("8085", "1111", 11);
        // User 8085 may open table 11 but lacks the cancel right, so picking the function only
        // raises an alert.
        function(d, R.string.tv_function_cancel_order);
        assertEquals(a.getString(R.string.message_not_authorized_to_cancel_order), alert());
    }

    @Test
    public void refundSendsTheLinesMovedDown() {
        TableDetailFragment d = detail("8084", "6664", 2);
        View v = function(d, R.string.tv_function_rebate).requireView();
        RecyclerView up = v.findViewById(R.id.rvAddedProduct), down = v.findViewById(R.id.rvCancelProduct);
        waitUntil(() -> rows(up).equals("2 Tea, 1 Soup"));
        // One tea goes down by a tap, then all lines go down, then a tap on soup brings it back.
        // Two teas are left to refund.
        click(row(up, "Tea"));
        click(v, R.id.ivAllDown);
        click(row(down, "Soup"));
        waitUntil(() -> rows(down).equals("2 Tea") && rows(up).equals("1 Soup"));
        click(v, R.id.btnCancelOrder);
        // Here the confirmation popup sits in the activity's manager, not in a fragment's.
        click(dialog(a, "YesNoPopup"), R.id.btn_yes);
        waitUntil(() -> a.currentFragment() == d && rows(d.requireView().findViewById(R.id.rvAddedProduct)).equals("1 Soup"));
    }

    @Test
    public void discountsAreSentAsConfiguredOrAsEnteredAndShowInTheTotal() {
        TableDetailFragment d = detail("8084", "6664", 2);
        // The table's starting total, which the discounts below reduce.
        assertEquals("7.50 TL", text(d.requireView(), R.id.tvTotalPrice));
        Fragment f = function(d, R.string.tv_function_discount);
        RecyclerView list = f.requireView().findViewById(R.id.rvDiscount);
        click(row(list, "Percent, entered"));
        // The percent-entry popup lives in the discount screen's child manager; 150 percent is
        // refused with the hint message.
        enter(dialog(f.getChildFragmentManager(), OpenEnterDiscountPercentPopup.class.getCanonicalName()), R.id.etProductPrice, "150");
        assertEquals(a.getString(R.string.hint_please_enter_discount_percent), alert());
        click(row(list, "Amount, entered"));
        enter(dialog(f.getChildFragmentManager(), OpenEnterDiscountPricePopup.class.getCanonicalName()), R.id.etProductPrice, "1.5");
        // An entered amount of 1.5 takes 7.50 to 6.00, and the detail screen returns on top.
        waitUntil(() -> a.currentFragment() == d && text(d.requireView(), R.id.tvTotalPrice).equals("6.00 TL"));
        f = function(d, R.string.tv_function_discount);
        click(row(f.requireView().findViewById(R.id.rvDiscount), "5.00 off"));
        // The configured "5.00 off" then takes 6.00 to 1.00.
        waitUntil(() -> a.currentFragment() == d && text(d.requireView(), R.id.tvTotalPrice).equals("1.00 TL"));
    }

    @Test
    public void aMacroIsBookedOnTheTable() {
        TableDetailFragment d = detail("8084", "6664", 2);
        Fragment f = function(d, R.string.tv_function_macros);
        click(row(f.requireView().findViewById(R.id.rvMakro), "Two teas"));
        // The macro adds two teas, so the line goes from 2 to 4.
        waitUntil(() -> a.currentFragment() == d && rows(d.requireView().findViewById(R.id.rvAddedProduct)).equals("4 Tea, 1 Soup"));
    }

    @Test
    public void transferMovesLinesToAValidTableWithinTheUsersRanges() {
        TableDetailFragment d = detail("8084", "6664", 2);
        View v = function(d, R.string.tv_function_table_transfer).requireView();
        // Two taps move both teas down to be transferred.
        click(row(v.findViewById(R.id.rvAddedProduct), "Tea"));
        click(row(v.findViewById(R.id.rvAddedProduct), "Tea"));
        click(v, R.id.btnCancelOrder);
        // A non-numeric table number is refused before any request is sent.
        enter(dialog(a, "OpenEnterTableNoForTransferProducts"), R.id.etTableNo, "abc");
        assertEquals(a.getString(R.string.msg_table_no_not_valid), alert());
        click(v, R.id.btnCancelOrder);
        enter(dialog(a, "OpenEnterTableNoForTransferProducts"), R.id.etTableNo, "3");
        // Transferring to 3 leaves the soup on table 2; the teas then show on table 3's own detail
        // screen.
        waitUntil(() -> a.currentFragment() == d && rows(d.requireView().findViewById(R.id.rvAddedProduct)).equals("1 Soup"));
        click(d.requireView(), R.id.ivBack);
        click(row(a.findViewById(R.id.rvTables), R.id.tv_table_no, "3"));
        waitUntil(() -> a.currentFragment() instanceof TableDetailFragment && a.currentFragment() != d);
        waitUntil(() -> rows(a.currentFragment().requireView().findViewById(R.id.rvAddedProduct)).equals("2 Tea"));
    }

    @Test
    public void transferToATableOutsideTheRangesIsRefused() {
        View v = function(detail("8085", "1111", 11), R.string.tv_function_table_transfer).requireView();
        // Waits for the lines to load before moving all of them down; otherwise there would be
        // nothing to transfer.
        row(v.findViewById(R.id.rvAddedProduct), null);
        click(v, R.id.ivAllDown);
        click(v, R.id.btnCancelOrder);
        enter(dialog(a, "OpenEnterTableNoForTransferProducts"), R.id.etTableNo, "3");
        // Table 3 lies outside user 8085's ranges, so the transfer is refused after the number is
        // typed.
        assertEquals(a.getString(R.string.message_not_authorized_to_table_transfer_this_table), alert());
    }

    @Test
    public void blockTransferHandsTheTableOnScreenToTheChosenWaiter() throws Exception {
        // Table 3 is opened before login so that the grid holds it.
        posAction("openTable", "{\"tableNo\":\"3\",\"waiterID\":\"8084\",\"personCount\":\"1\"}");
        a = login("8084", "6664");
        click(row(a.findViewById(R.id.rvTables), R.id.tv_table_no, "3")); // a tap in the grid, and the empty table closes
        waitUntil(() -> a.currentFragment() instanceof MainFragment);
        click(a, R.id.tv_table_plan);
        // Waits until the plan holds its eight views before searching them.
        waitUntil(() -> a.findViewById(R.id.flTablePlan) != null && ((ViewGroup) a.findViewById(R.id.flTablePlan)).getChildCount() == 8);
        ViewGroup plan = a.findViewById(R.id.flTablePlan);
        // Every plan child with a visible "2" anywhere below it is tapped.
        for (int i = 0; i < plan.getChildCount(); i++)
            if (has(plan.getChildAt(i), 0, "2")) click(plan.getChildAt(i));
        MainScreenTest.waitUntilTable(a, 2);
        TableDetailFragment d = (TableDetailFragment) a.currentFragment();
        function(d, R.string.tv_function_blok_transfer);
        View popup = dialog(d.getChildFragmentManager(), BlokTransferPopup.class.getCanonicalName());
        click(row(popup.findViewById(R.id.garson_name), "Sam"));
        click(popup, R.id.btn_yess);
        // After the transfer the table plan comes back rather than the detail screen.
        waitUntil(() -> a.currentFragment() instanceof TablePlanFragment);
        a.onBackPressed();
        // Back on the main grid, table 2 has gone to the other waiter and only table 3 remains.
        waitUntil(() -> a.currentFragment() instanceof MainFragment && MainScreenTest.grid(a).equals("+ 3"));
    }

    /** Makes the device the terminal: its vendor, the terminal's package and the payment app; the licence's limit. */
    static void terminal(double maxPavo) {
        // Sets the manufacturer to the build's vendor and registers an activity in the app's own
        // package. It answers the complete-sale action with a JSON type in the default category,
        // so an implicit sale intent resolves to it.
        ShadowBuild.setManufacturer(BuildConfig.VENDOR);
        ComponentName pay = new ComponentName(BuildConfig.APPLICATION_ID, "PayApp");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(pay);
        IntentFilter sale = IntentFilter.create("pavopay.intent.action.complete.sale", "application/json");
        sale.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(pay, sale);
        // The licence detail is read, given the limit and stored again, so the screens see the new
        // limit.
        LisanceDetail licence = data().getLisanceDetail();
        licence.setMaxPavo(maxPavo);
        data().setLisanceDetail(licence);
    }

    /** Plays the payment app: takes the sale it was started with and sends its result to the app. */
    String payAppAnswers(int statusId) {
        // The sale must be the next started activity; its action is checked before the payment app
        // answers.
        Intent sale = nextStarted();
        assertEquals("pavopay.intent.action.complete.sale", sale.getAction());
        // The result arrives as a new launch of the splash activity with the result action. Data
        // carries the status id as JSON, and there is no error.
        launch(SplashActivity.class, new Intent("pavopay.intent.action.complete.sale.result")
                .putExtra("HasError", false).putExtra("Data", "{\"StatusId\":" + statusId + "}").putExtra("Message", ""));
        // The splash forwards the result to the main activity. Since a is already running, the
        // forwarded intent is handed to it as a new intent.
        Intent back = nextStarted();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, back);
        // Returns the sale's JSON extra so that callers can check which lines were sent for
        // payment.
        return sale.getStringExtra("Sale");
    }

    @Test
    public void splitPaysTheChosenLinesWithCashOrAnotherType() {
        View v = function(detail("8084", "6664", 2), R.string.tv_function_split_table).requireView();
        RecyclerView up = v.findViewById(R.id.rvAddedProduct), down = v.findViewById(R.id.rvCancelProduct);
        click(row(up, "Tea"));
        // Cash pays the one tea moved down, and the lower list empties.
        click(v, R.id.btnCash);
        waitUntil(() -> rows(up).equals("1 Tea, 1 Soup") && rows(down).isEmpty());
        click(row(up, "Soup"));
        click(v, R.id.btnOther);
        // Other asks for the payment type in a list popup before paying the soup.
        View types = dialog(a, PaymentTypeListPopup.class.getName());
        click(row(types.findViewById(R.id.rvPaymentType), "Meal voucher"));
        waitUntil(() -> rows(up).equals("1 Tea") && rows(down).isEmpty());
    }

    @Test
    public void onTheTerminalTheSplitGoesToThePaymentAppWithinItsLimits() {
        TableDetailFragment d = detail("8084", "6664", 2);
        // The terminal is set up after the table is open, with a limit of 4.
        terminal(4);
        View v = function(d, R.string.tv_function_split_table).requireView();
        RecyclerView up = v.findViewById(R.id.rvAddedProduct), down = v.findViewById(R.id.rvCancelProduct);
        click(row(up, "Tea"));
        // Moving every line down and paying brings the split-table limit error.
        click(v, R.id.ivAllDown);
        click(v, R.id.btnCash);
        assertEquals(a.getString(R.string.dorvovan_payment_split_table_limit_error), alert());
        // With one tea back up, one tea and one soup are still refused with the payment limit
        // error.
        click(row(down, "Tea"));
        click(v, R.id.btnCash);
        assertEquals(a.getString(R.string.dorvovan_payment_limit_error), alert());
        // With one tea alone down, the sale goes to the payment app.
        click(row(down, "Soup"));
        click(v, R.id.btnCash);
        // The sale names the tea. After the answer, the paid line is gone from both lists.
        assertTrue(payAppAnswers(4).contains("\"Tea\""));
        waitUntil(() -> rows(up).equals("1 Tea, 1 Soup") && rows(down).isEmpty());
    }

    @Test
    public void paymentInEvenPartsClosesTheTable() {
        TableDetailFragment d = detail("8084", "6664", 2);
        click(d.requireView(), R.id.btnPayment);
        View v = a.currentFragment().requireView();
        assertEquals("7.50 TL", text(v, R.id.tvTotolPrice));
        assertEquals("7.50 TL", text(v, R.id.tvRemainingPrice));
        click(row(v.findViewById(R.id.rvPaymentType), "Cash"));
        ((CheckBox) v.findViewById(R.id.cbAskDivideEvenly)).setChecked(true);
        // Checking the divide box opens the divide-count popup in the payment fragment's child
        // manager.
        enter(dialog(a.currentFragment().getChildFragmentManager(), PaymentDivideCountPopup.class.getName()), R.id.etDivideNumber, "3");
        // 7.50 / 3 = 2.5 is filled in as the part to pay.
        assertEquals("2.5", text(v, R.id.etPartialPayment));
        click(v, R.id.btn_partial_payment);
        click(row(v.findViewById(R.id.rvPaymentType), "Credit card"));
        ((CheckBox) v.findViewById(R.id.cbAskPartial)).setChecked(false);
        // With the partial box cleared, the whole remaining 7.50 - 2.5 = 5.00 goes to credit card,
        // leaving 0.00.
        click(v, R.id.btn_partial_payment);
        assertEquals("0.00 TL", text(v, R.id.tvRemainingPrice));
        // With nothing left to pay, the payment closes the table.
        click(v, R.id.btnGetPayment);
        backOnMainWithoutTheTable();
    }

    @Test
    public void paymentRefusesPartsWithoutATypeOrOverTheRemainingAndAsksBeforeDeleting() {
        Fragment p = function(detail("8084", "6664", 2), R.string.tv_function_payment);
        View v = p.requireView();
        // A part without a chosen payment type is refused.
        click(v, R.id.btn_partial_payment);
        assertEquals(a.getString(R.string.message_error_payment), alert());
        click(row(v.findViewById(R.id.rvPaymentType), "Cash"));
        ((CheckBox) v.findViewById(R.id.cbAskPartial)).setChecked(true);
        // A part of 8 exceeds the 7.50 remaining and is refused.
        type(v, R.id.etPartialPayment, "8");
        click(v, R.id.btn_partial_payment);
        assertEquals(a.getString(R.string.msg_remaining_amount_valid), alert());
        type(v, R.id.etPartialPayment, "2");
        click(v, R.id.btn_partial_payment);
        // A part of 2 is taken: 7.50 - 2 = 5.50 remaining.
        assertEquals("5.50 TL", text(v, R.id.tvRemainingPrice));
        click(v, R.id.btnGetPayment);
        // Paying while 5.50 remains is refused.
        assertEquals(a.getString(R.string.message_error_payment), alert());
        click(v, R.id.ivDeleteAllPaymentType);
        click(dialog(p.getChildFragmentManager(), "YesNoPopup"), R.id.btn_yes);
        // Deleting every entered part, after the yes/no popup, restores the full 7.50.
        assertEquals("7.50 TL", text(v, R.id.tvRemainingPrice));
    }

    @Test
    public void onTheTerminalThePaymentGoesToThePaymentAppWithinTheLimit() {
        TableDetailFragment d = detail("8084", "6664", 2);
        // A limit of 5 is below the 7.50 total, so the payment screen does not even open; 10 lets
        // it open.
        terminal(5);
        click(d.requireView(), R.id.btnPayment);
        assertEquals(a.getString(R.string.dorvovan_payment_limit_error), alert());
        terminal(10);
        click(d.requireView(), R.id.btnPayment);
        View v = a.currentFragment().requireView();
        click(row(v.findViewById(R.id.rvPaymentType), "Cash"));
        click(v, R.id.btn_partial_payment);
        click(v, R.id.btnGetPayment);
        // The sale names the soup, and after the answer the table leaves the grid.
        assertTrue(payAppAnswers(6).contains("\"Soup\""));
        backOnMainWithoutTheTable();
    }
}
