/*
 * Connects LoginActivity to its views: each required view is looked up by id in the source view,
 * cast, and stored in the activity's fields. Click handlers are attached through
 * DebouncingOnClickListener, which drops repeated clicks. The clickable views are kept in fields
 * so unbind can later detach their listeners.
 */
package com.ixlelor.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlelor.R;

/**
 * Holds the activity from construction until unbind, which clears it; unbind must be called
 * exactly once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these fields keeps one clickable view only so unbind can remove its listener; they are
   * not read anywhere else.
   */
  private View view7f080147;

  private View view7f080146;

  private View view7f080077;

  private View view7f080180;

  private View view7f080188;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, so a layout
    // change breaks binding right here rather than later.
    target.tied_username = Utils.findRequiredViewAsType(source, R.id.tied_username, "field 'tied_username'", TextInputEditText.class);
    target.tied_password = Utils.findRequiredViewAsType(source, R.id.tied_password, "field 'tied_password'", TextInputEditText.class);
    target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.ivSettingTop, "field 'ivSettingTop' and method 'onClickIvSettingTop'");
    target.ivSettingTop = Utils.castView(view, R.id.ivSettingTop, "field 'ivSettingTop'", ImageView.class);
    view7f080147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvSettingTop();
      }
    });
    // Passes the clicked view on, because onClickIvSettingBottom uses it for its double-click
    // guard.
    view = Utils.findRequiredView(source, R.id.ivSettingBottom, "field 'ivSettingBottom' and method 'onClickIvSettingBottom'");
    target.ivSettingBottom = Utils.castView(view, R.id.ivSettingBottom, "field 'ivSettingBottom'", ImageView.class);
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvSettingBottom(v);
      }
    });
    target.ivLogoEn = Utils.findRequiredViewAsType(source, R.id.ivLogoEn, "field 'ivLogoEn'", ImageView.class);
    target.ivLogoTr = Utils.findRequiredViewAsType(source, R.id.ivLogoTr, "field 'ivLogoTr'", ImageView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    // The login, demo and language views are only click targets, so no activity field is assigned
    // for them.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'clickLogin'");
    view7f080077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_demo, "method 'clickDemo'");
    view7f080180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDemo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language, "method 'clickLangage'");
    view7f080188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLangage(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields and listeners releases the views, so neither side keeps the
    // other alive after unbinding.
    target.tied_username = null;
    target.tied_password = null;
    target.tv_language = null;
    target.ivSettingTop = null;
    target.ivSettingBottom = null;
    target.ivLogoEn = null;
    target.ivLogoTr = null;
    target.tvVersionName = null;

    view7f080147.setOnClickListener(null);
    view7f080147 = null;
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f080077.setOnClickListener(null);
    view7f080077 = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f080188.setOnClickListener(null);
    view7f080188 = null;
  }
}
