/*
 * Turns a table plan into views. drawTablePlan clears the FrameLayout, adds one dark grey View per
 * wall and then one inflated TextView per table. Each view is placed by addView through its left
 * and top margins with a fixed width and height. Tables are added after the walls, so a table that
 * overlaps a wall is drawn on top of it. A table click goes to the CallBack with either the whole
 * Table or only its number.
 */
package com.ixlelor.utility;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixlelor.R;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.tablePlan.Wall;

import java.util.List;

/**
 * Draws a region's walls and tables into a FrameLayout at their coordinates and sizes (px).
 * Open tables (isTableOpened 1) are green and open their detail; free ones are grey and open a
 * new table with their number.
 */
public class DrawTablePlanHelper {

    private final Activity mActivity;
    private final FrameLayout mFrameLayout;
    private final CallBack mCallBack;

    public interface CallBack {
        void onClickTableItem(Table table);

        void openNewTable(int tableNo);
    }

    /**
     * padding: space in px kept around the plan.
     */
    public DrawTablePlanHelper(Activity activity, FrameLayout frameLayout, int padding, CallBack callBack) {
        mActivity = activity;
        mFrameLayout = frameLayout;
        mCallBack = callBack;
        // The padding is set once here, and coordinates count from inside it, so a table at 0,0
        // sits one padding from the edge.
        frameLayout.setPadding(padding, padding, padding, padding);
    }

    public void drawTablePlan(List<Wall> walls, List<Table> tables) {
        // Clearing first makes repeated calls redraw the plan instead of stacking new views on the
        // old ones.
        mFrameLayout.removeAllViews();
        for (Wall wall : walls) {
            View view = new View(mActivity);
            view.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.dark_grey));
            addView(view, wall.getxCoordinate(), wall.getyCoordinate(), wall.getWidth(), wall.getHeight());
        }
        // The layout is chosen once per draw, by whether the device is a tablet.
        int layout = Utils.isTablet(mActivity) ? R.layout.item_table_plan_tablet : R.layout.item_table_plan;
        for (Table table : tables) {
            // Integer.valueOf(1).equals avoids unboxing, so a null isTableOpened or isCircle
            // counts as closed or rectangular instead of throwing.
            boolean isOpen = Integer.valueOf(1).equals(table.getIsTableOpened());
            // Inflated against the frame for its layout params but not attached; addView attaches
            // it with its own params.
            TextView view = (TextView) LayoutInflater.from(mActivity).inflate(layout, mFrameLayout, false);
            view.setText("" + table.getTableID());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(Integer.valueOf(1).equals(table.getIsCircle()) ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            shape.setColor(ContextCompat.getColor(mActivity, isOpen ? R.color.tableOpen : R.color.tableNew));
            view.setBackground(shape);
            // isOpen is captured at draw time, so a table's click keeps its choice until the next
            // drawTablePlan.
            view.setOnClickListener(v -> {
                UtilFunction.doubleClickFalse(v);
                if (isOpen)
                    mCallBack.onClickTableItem(table);
                else
                    mCallBack.openNewTable(table.getTableID());
            });
            addView(view, table.getxCoordinate(), table.getyCoordinate(), table.getWidth(), table.getHeight());
        }
    }

    /**
     * The margins act as x and y because a FrameLayout child with default gravity is laid out from
     * the top-left.
     */
    private void addView(View view, int x, int y, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        mFrameLayout.addView(view, params);
    }
}
