/*
 * Looks up the twelve views of a table cell by id in the inflated item and stores them on the
 * given holder. It fails with a message naming the field if a required view is missing or of
 * another type. unbind sets all twelve references back to null.
 */
package com.ixlelor.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class TableListAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private TableListAdapter.TableViewHolder target;

  public TableListAdapter$TableViewHolder_ViewBinding(TableListAdapter.TableViewHolder target,
      View source) {
    // The target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    target.cl_item_first = Utils.findRequiredViewAsType(source, R.id.cl_item_first, "field 'cl_item_first'", ConstraintLayout.class);
    target.ll_first_side = Utils.findRequiredViewAsType(source, R.id.ll_first_side, "field 'll_first_side'", LinearLayout.class);
    target.ll_side = Utils.findRequiredViewAsType(source, R.id.ll_side, "field 'll_side'", LinearLayout.class);
    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
    target.cv_waiter = Utils.findRequiredViewAsType(source, R.id.cv_waiter, "field 'cv_waiter'", CardView.class);
    target.tv_table_no = Utils.findRequiredViewAsType(source, R.id.tv_table_no, "field 'tv_table_no'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_waither = Utils.findRequiredViewAsType(source, R.id.tv_waither, "field 'tv_waither'", TextView.class);
    target.tv_table_name = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tv_table_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_person_count = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tv_person_count'", TextView.class);
    target.cv_waiter_color = Utils.findRequiredViewAsType(source, R.id.cv_waiter_color, "field 'cv_waiter_color'", CardView.class);
  }

  @Override
  public void unbind() {
    TableListAdapter.TableViewHolder target = this.target;
    // The target is read into a local and the field is nulled first, so a second call finds null
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item_first = null;
    target.ll_first_side = null;
    target.ll_side = null;
    target.cv_item = null;
    target.cv_waiter = null;
    target.tv_table_no = null;
    target.tv_amount = null;
    target.tv_waither = null;
    target.tv_table_name = null;
    target.tv_time = null;
    target.tv_person_count = null;
    target.cv_waiter_color = null;
  }
}
