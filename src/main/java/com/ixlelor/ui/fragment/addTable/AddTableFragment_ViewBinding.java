/*
 * Connects AddTableFragment to its layout. The constructor finds the two input fields and the
 * cover text view by ID, stores them in the fragment's fields, and attaches click listeners: the
 * back icon and the cancel row call close, and the opening row calls openTable.
 * DebouncingOnClickListener drops a click that comes too soon after another. unbind undoes all of
 * this.
 */
package com.ixlelor.ui.fragment.addTable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;

public class AddTableFragment_ViewBinding implements Unbinder {
  private AddTableFragment target;

  /**
   * Kept only so that unbind can remove the listeners set in the constructor.
   */
  private View view7f080149;

  private View view7f08017e;

  private View view7f08018f;

  @UiThread
  public AddTableFragment_ViewBinding(final AddTableFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is missing from the layout or the view has another
    // type; the quoted name goes into that error message.
    target.tiet_table_no = Utils.findRequiredViewAsType(source, R.id.tiet_table_no, "field 'tiet_table_no'", TextInputEditText.class);
    target.tied_person_count = Utils.findRequiredViewAsType(source, R.id.tied_person_count, "field 'tied_person_count'", TextInputEditText.class);
    target.tv_cover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tv_cover'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'close'");
    view7f080149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'close'");
    view7f08017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_table_opening, "method 'openTable'");
    view7f08018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openTable(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTableFragment target = this.target;
    // target is cleared first, so a second unbind fails here instead of reaching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiet_table_no = null;
    target.tied_person_count = null;
    target.tv_cover = null;

    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f08017e.setOnClickListener(null);
    view7f08017e = null;
    view7f08018f.setOnClickListener(null);
    view7f08018f = null;
  }
}
