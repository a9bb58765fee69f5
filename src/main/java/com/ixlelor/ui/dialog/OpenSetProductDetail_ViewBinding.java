/*
 * Binds OpenSetProductDetail to its layout. The constructor fills nine view fields, which are the
 * price, count and note inputs with their container layouts and labels. It wires three clickable
 * views to two handlers, with ivBack and flCancel both running onClickivBack. The clickable views
 * are kept in fields so unbind can remove their listeners; unbind then nulls the dialog's nine
 * view fields, and the dialog must not use them after that.
 */
package com.ixlelor.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;

public class OpenSetProductDetail_ViewBinding implements Unbinder {
  private OpenSetProductDetail target;

  private View view7f08006e;

  private View view7f08013e;

  private View view7f080103;

  @UiThread
  public OpenSetProductDetail_ViewBinding(final OpenSetProductDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup also checks the view's class against the declared type, so changing a widget's
    // type in the layout without changing the field fails here when the dialog binds.
    target.etProductPrice = Utils.findRequiredViewAsType(source, R.id.etProductPrice, "field 'etProductPrice'", TextInputEditText.class);
    target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.llProductPrice, "field 'llProductPrice'", LinearLayout.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.etProductCount = Utils.findRequiredViewAsType(source, R.id.etProductCount, "field 'etProductCount'", TextInputEditText.class);
    target.llProductCount = Utils.findRequiredViewAsType(source, R.id.llProductCount, "field 'llProductCount'", LinearLayout.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tvProductCount, "field 'tvProductCount'", TextView.class);
    target.etProductMessage = Utils.findRequiredViewAsType(source, R.id.etProductMessage, "field 'etProductMessage'", TextInputEditText.class);
    target.llProductMessage = Utils.findRequiredViewAsType(source, R.id.llProductMessage, "field 'llProductMessage'", LinearLayout.class);
    target.tvProductMessage = Utils.findRequiredViewAsType(source, R.id.tvProductMessage, "field 'tvProductMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickBtnOk'");
    view7f08006e = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // handled, which keeps a fast double tap on OK from running onClickBtnOk twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickivBack'");
    view7f08013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickivBack();
      }
    });
    // flCancel gets its own listener but the same handler as ivBack, so either one only dismisses
    // the dialog.
    view = Utils.findRequiredView(source, R.id.flCancel, "method 'onClickivBack'");
    view7f080103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenSetProductDetail target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProductPrice = null;
    target.llProductPrice = null;
    target.tvProductPrice = null;
    target.etProductCount = null;
    target.llProductCount = null;
    target.tvProductCount = null;
    target.etProductMessage = null;
    target.llProductMessage = null;
    target.tvProductMessage = null;

    // Listeners are removed before the view references are dropped, so the clickable views no
    // longer reach the dialog through their anonymous listeners.
    view7f08006e.setOnClickListener(null);
    view7f08006e = null;
    view7f08013e.setOnClickListener(null);
    view7f08013e = null;
    view7f080103.setOnClickListener(null);
    view7f080103 = null;
  }
}
