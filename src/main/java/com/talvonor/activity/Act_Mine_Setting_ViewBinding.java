/*
 * Looks up five views of Act_Mine_Setting by id and gives each one a debouncing click listener.
 * Every view found here is also kept in a field of its own so unbind can take its listener off.
 * After unbind, iv_head is null in the activity and a second unbind throws. All lookups are
 * required, so a layout missing any of the five ids fails while the binding is built.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

/**
 * Injects the head image and routes five clicks to the single onClick(View), which switches on the
 * view id.
 */
public class Act_Mine_Setting_ViewBinding implements Unbinder {
  private Act_Mine_Setting target;

  private View headView;

  private View breakView;

  private View managementPwdView;

  private View mineBankView;

  private View exitLoginView;

  @UiThread
  public Act_Mine_Setting_ViewBinding(Act_Mine_Setting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Mine_Setting_ViewBinding(final Act_Mine_Setting target, View source) {
    this.target = target;

    View view;
    // The head view is looked up once and used twice: cast to ImageView for the field and given a
    // listener, so a view of another type with this id fails in castView.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    headView = view;
    // Debouncing keeps a double tap from opening two picker dialogs or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The other four views only get listeners. No field is injected for them.
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onClick'");
    breakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_managementPwd, "method 'onClick'");
    managementPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mineBank, "method 'onClick'");
    mineBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exitLogin, "method 'onClick'");
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Mine_Setting target = this.target;
    // Reading target into a local first lets the field be nulled early while the activity's
    // iv_head is still cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;

    // Listeners are removed so the views stop holding the activity through them.
    headView.setOnClickListener(null);
    headView = null;
    breakView.setOnClickListener(null);
    breakView = null;
    managementPwdView.setOnClickListener(null);
    managementPwdView = null;
    mineBankView.setOnClickListener(null);
    mineBankView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
  }
}
