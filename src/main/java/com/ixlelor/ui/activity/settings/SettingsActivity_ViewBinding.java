/*
 * Connects SettingsActivity's annotated fields and click handlers to views looked up under a root
 * view, and undoes that on unbind. The constructor looks up each view by resource ID, casts it to
 * the field's type and stores it in the activity. Clickable views are also kept locally and given
 * a listener that forwards to the matching activity method. unbind nulls the activity fields and
 * removes those listeners.
 */
package com.ixlelor.ui.activity.settings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private SettingsActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener; iv_back and
   * btn_save have no activity field, so these are their only references here.
   */
  private View view7f0802b8;

  private View view7f0802ba;

  private View view7f080075;

  private View view7f080189;

  private View view7f08018b;

  private View view7f08018c;

  private View view7f080149;

  private View view7f08007a;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; findRequiredView fails for any ID it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_macid = Utils.findRequiredViewAsType(source, R.id.tv_macid, "field 'tv_macid'", TextView.class);
    target.tiet_branchid = Utils.findRequiredViewAsType(source, R.id.tiet_branchid, "field 'tiet_branchid'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tiet_income_center, "field 'tiet_income_center' and method 'income'");
    target.tiet_income_center = Utils.castView(view, R.id.tiet_income_center, "field 'tiet_income_center'", TextInputEditText.class);
    view7f0802b8 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the activity
    // method; every clickable view below follows the same find, cast, remember, listen pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.income(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiet_printer_profile, "field 'tiet_printer_profile' and method 'printer'");
    target.tiet_printer_profile = Utils.castView(view, R.id.tiet_printer_profile, "field 'tiet_printer_profile'", TextInputEditText.class);
    view7f0802ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printer(p0);
      }
    });
    target.cl_user_settings = Utils.findRequiredViewAsType(source, R.id.cl_user_settings, "field 'cl_user_settings'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btn_connect' and method 'clickConnect'");
    target.btn_connect = Utils.castView(view, R.id.btn_connect, "field 'btn_connect'", Button.class);
    view7f080075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConnect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'll_logout' and method 'logout'");
    target.ll_logout = Utils.castView(view, R.id.ll_logout, "field 'll_logout'", LinearLayout.class);
    view7f080189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'clickReset'");
    target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    view7f08018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reset_tr, "field 'll_reset_tr' and method 'clickResetTr'");
    target.ll_reset_tr = Utils.castView(view, R.id.ll_reset_tr, "field 'll_reset_tr'", LinearLayout.class);
    view7f08018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickResetTr();
      }
    });
    // The back icon and the save button are bound for clicks only, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f080149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
  }

  /**
   * Throws if called twice. Otherwise it nulls every bound activity field and detaches each click
   * listener, so the views no longer reference the activity.
   */
  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_macid = null;
    target.tiet_branchid = null;
    target.tiet_income_center = null;
    target.tiet_printer_profile = null;
    target.cl_user_settings = null;
    target.btn_connect = null;
    target.ll_logout = null;
    target.ll_reset = null;
    target.ll_reset_tr = null;

    view7f0802b8.setOnClickListener(null);
    view7f0802b8 = null;
    view7f0802ba.setOnClickListener(null);
    view7f0802ba = null;
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
    view7f080189.setOnClickListener(null);
    view7f080189 = null;
    view7f08018b.setOnClickListener(null);
    view7f08018b = null;
    view7f08018c.setOnClickListener(null);
    view7f08018c = null;
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
  }
}
