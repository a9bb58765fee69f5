/*
 * Robolectric tests of the table plan screen that read the plan through its views rather than its
 * data. plan turns the children of the plan layout into text: "|" for each child that is not a
 * TextView and the label for each that is. The tests compare that text with the expected layout,
 * and table finds a table view by its exact label. tap goes through the zoom layout: it waits for
 * wholePlanShown, maps the table's bounds with shown, and sends a down and an up at the centre, so
 * the touch meets the same zoom transform a finger would. region opens the region dialog and picks
 * a row or the all choice.
 */
package com.ixlelor.ui.fragment.tablePlan;

import static com.ixlelor.ui.fragment.main.MainScreenTest.waitUntilTable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.AppTest;
import com.ixlelor.R;
import com.ixlelor.ui.activity.main.MainActivity;
import com.ixlelor.ui.dialog.TablePlanDialog;
import com.ixlelor.ui.fragment.addTable.AddTableFragment;
import com.ixlelor.ui.fragment.main.MainScreenTest;
import com.otaliastudios.zoom.ZoomLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class TablePlanTest extends AppTest {

    /** The plan as text: the labels of the table views, in drawing order. */
    static String plan(MainActivity a) {
        waitUntil(() -> true);
        ViewGroup fl = a.findViewById(R.id.flTablePlan);
        StringBuilder s = new StringBuilder();
        // Each non-TextView child adds "|" and each label adds itself and a space, so four such
        // children followed by tables 1 to 4 read "||||1 2 3 4" after the trim.
        for (int i = 0; i < fl.getChildCount(); i++)
            s.append(fl.getChildAt(i) instanceof TextView ? ((TextView) fl.getChildAt(i)).getText() + " " : "|");
        return s.toString().trim();
    }

    public static void plan(MainActivity a, String want) {
        try {
            waitUntil(() -> plan(a).equals(want));
        } catch (AssertionError e) {
            assertEquals(want, plan(a));
        }
    }

    static View table(MainActivity a, String no) {
        ViewGroup fl = a.findViewById(R.id.flTablePlan);
        for (int i = 0; i < fl.getChildCount(); i++)
            if (fl.getChildAt(i) instanceof TextView && ((TextView) fl.getChildAt(i)).getText().toString().equals(no))
                return fl.getChildAt(i);
        throw new AssertionError("no table " + no);
    }

    /** Where the zoom layout shows the view, in its own coordinates. */
    static RectF shown(MainActivity a, View v) {
        // The layout bounds are relative to the plan layout; mapping them through the zoom
        // engine's matrix gives where they appear after pan and zoom.
        RectF r = new RectF(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        ((ZoomLayout) a.findViewById(R.id.zoomLayout)).getEngine().getMatrix().mapRect(r);
        return r;
    }

    /** Waits until the whole plan is on the screen: every view of it within the zoom layout. */
    static void wholePlanShown(MainActivity a) {
        ZoomLayout zoom = a.findViewById(R.id.zoomLayout);
        ViewGroup fl = a.findViewById(R.id.flTablePlan);
        waitUntil(() -> {
            for (int i = 0; i < fl.getChildCount(); i++)
                if (!new RectF(0, 0, zoom.getWidth(), zoom.getHeight()).contains(shown(a, fl.getChildAt(i)))) return false;
            return true;
        });
    }

    /** Taps the table where the screen shows it. */
    public static void tap(MainActivity a, String no) {
        // Waiting first makes the centre computed below a point inside the zoom layout, so the
        // touch can land on the table.
        wholePlanShown(a);
        RectF r = shown(a, table(a, no));
        long t = SystemClock.uptimeMillis();
        // Down and up share one timestamp, so the gesture has no duration. Both go to the zoom
        // layout, not to the table, so the table only reacts if the zoom layout's touch handling
        // passes the tap on.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            a.findViewById(R.id.zoomLayout).dispatchTouchEvent(MotionEvent.obtain(t, t, action, r.centerX(), r.centerY(), 0));
        waitUntil(() -> true);
    }

    static void region(MainActivity a, int row) {
        TablePlanFragment plan = (TablePlanFragment) a.currentFragment();
        click(plan.requireView(), R.id.ll_table_plan);
        View d = dialog(plan.getChildFragmentManager(), TablePlanDialog.class.getCanonicalName());
        // A negative row picks the all choice and returns without the wait that ends the row case.
        if (row < 0) {
            click(d, R.id.tv_all);
            return;
        }
        ((RecyclerView) d.findViewById(R.id.rv_dialog_table_plan)).getChildAt(row).performClick();
        waitUntil(() -> true);
    }

    @Test
    public void planShowsEachRegionWholeAndItsTablesOpenDetailOrAddTable() {
        MainActivity a = login("8084", "6664");
        click(a, R.id.tv_table_plan);
        plan(a, "||||1 2 3 4");
        wholePlanShown(a);
        View t2 = table(a, "2");
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) t2.getLayoutParams();
        // Layout params are checked here rather than drawn positions, so these values hold
        // whatever the zoom shows.
        assertEquals(160, lp.leftMargin);
        assertEquals(80, lp.width);
        // The colours are read from the fill of each table's background drawable: open for table
        // 2, new for table 1.
        assertEquals(a.getColor(R.color.tableOpen), ((GradientDrawable) t2.getBackground()).getColor().getDefaultColor());
        assertEquals(a.getColor(R.color.tableNew), ((GradientDrawable) table(a, "1").getBackground()).getColor().getDefaultColor());
        region(a, -1);
        // Showing all regions adds one more non-label child and tables 10 to 12 after the first
        // region's tables.
        plan(a, "|||||1 2 3 4 10 11 12");
        wholePlanShown(a);
        region(a, 1);
        plan(a, "|10 11 12");
        // The open table 11 leads to its detail, while table 10 leads to the add-table screen with
        // its number filled in and locked.
        tap(a, "11");
        waitUntilTable(a, 11);
        a.onBackPressed();
        waitUntil(() -> a.currentFragment() instanceof TablePlanFragment);
        tap(a, "10");
        waitUntil(() -> a.currentFragment() instanceof AddTableFragment);
        EditText no = a.currentFragment().requireView().findViewById(R.id.tiet_table_no);
        assertEquals("10", no.getText().toString());
        assertFalse(no.isEnabled());
    }

    @Test
    public void aLimitedWaiterMayNotOpenTablesOutsideHisRanges() {
        // User 8085 may open table 11 in region 1 but is refused table 2 with the see message and
        // table 1 with the open message.
        MainActivity a = login("8085", "1111");
        click(a, R.id.tv_table_plan);
        plan(a, "||||1 2 3 4");
        // performClick skips the zoom layout, since this test checks the refusal, not where a
        // touch lands.
        table(a, "2").performClick();
        assertEquals(a.getString(R.string.message_not_authorized_to_see_table), alert());
        // Clearing Robolectric's record of the latest alert dialog keeps the next check from
        // reading the first message again.
        ShadowAlertDialog.reset();
        table(a, "1").performClick();
        assertEquals(a.getString(R.string.message_not_authorized_open_table), alert());
        region(a, 1);
        plan(a, "|10 11 12");
        table(a, "11").performClick();
        waitUntilTable(a, 11);
    }

    @Test
    public void aRegionDialogRestoredWithoutItsCallerClosesItself() {
        MainActivity a = login("8084", "6664");
        click(a, R.id.tv_table_plan);
        plan(a, "||||1 2 3 4");
        FragmentManager fm = a.currentFragment().getChildFragmentManager();
        String tag = TablePlanDialog.class.getCanonicalName();
        click(a.currentFragment().requireView(), R.id.ll_table_plan);
        dialog(fm, tag);
        // The copy comes from MainScreenTest.restored. The shown dialog is dismissed before the
        // copy is shown, so only one dialog holds the tag at a time.
        TablePlanDialog shown = (TablePlanDialog) fm.findFragmentByTag(tag), copy = MainScreenTest.restored(shown);
        shown.dismiss();
        copy.show(fm, tag);
        waitUntil(() -> true);
        // The copy must have removed itself, and the region dialog must still open and work
        // afterwards.
        assertNull(fm.findFragmentByTag(tag));
        region(a, 1);
        plan(a, "|10 11 12");
    }
}
