/*
 * Connects a TableDetailFunctionsDialog to its layout. The constructor fills the function
 * RecyclerView and sends clicks on the outer layout to close(). unbind clears the list reference
 * and the listener, and throws if it is called a second time.
 */
package com.ixlelor.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelor.R;

public class TableDetailFunctionsDialog_ViewBinding implements Unbinder {
  private TableDetailFunctionsDialog target;

  /**
   * Kept so that unbind can take the click listener off the outer layout.
   */
  private View view7f080096;

  @UiThread
  public TableDetailFunctionsDialog_ViewBinding(final TableDetailFunctionsDialog target, View source) {
    this.target = target;

    View view;
    target.rv_dialog_function = Utils.findRequiredViewAsType(source, R.id.rv_dialog_function, "field 'rv_dialog_function'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_dialog_functions, "method 'close'");
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TableDetailFunctionsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on target is null, so a second unbind fails the check above.
    this.target = null;

    target.rv_dialog_function = null;

    view7f080096.setOnClickListener(null);
    view7f080096 = null;
  }
}
