/*
 * Wires Act_ManagementPWD's views. cb_closeSsPwd is only assigned to its field; three views are
 * both assigned and given click listeners; the back icon and the login-password entry only get
 * listeners. Every listener forwards the clicked view to the activity's single onClick(View),
 * which tells the views apart by id. unbind clears the four fields, then removes the five
 * listeners and drops the view references, and it may run only once.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_ManagementPWD_ViewBinding implements Unbinder {
  private Act_ManagementPWD target;

  private View updateSsPwdView;

  private View openHandPwdView;

  private View updatePayPwdView;

  private View breakView;

  private View updateLoginPwdView;

  @UiThread
  public Act_ManagementPWD_ViewBinding(Act_ManagementPWD target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ManagementPWD_ViewBinding(final Act_ManagementPWD target, View source) {
    this.target = target;

    View view;
    target.cb_closeSsPwd = Utils.findRequiredViewAsType(source, R.id.cb_closeSsPwd, "field 'cb_closeSsPwd'", CheckBox.class);
    // Looked up once as a plain View for the listener, then cast to TextView for the field;
    // castView throws IllegalStateException if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.tv_updateSsPwd, "field 'tv_updateSsPwd' and method 'onClick'");
    target.tv_updateSsPwd = Utils.castView(view, R.id.tv_updateSsPwd, "field 'tv_updateSsPwd'", TextView.class);
    updateSsPwdView = view;
    // The debouncing listener drops any click that arrives before the main thread has run the
    // re-enable step posted after the previous click, so a rapid double tap normally starts one
    // flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_handpwd, "field 'iv_open_handpwd' and method 'onClick'");
    target.iv_open_handpwd = Utils.castView(view, R.id.iv_open_handpwd, "field 'iv_open_handpwd'", ImageView.class);
    openHandPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_updatePayPWD, "field 'tv_updatePayPWD' and method 'onClick'");
    target.tv_updatePayPWD = Utils.castView(view, R.id.tv_updatePayPWD, "field 'tv_updatePayPWD'", TextView.class);
    updatePayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onClick'");
    breakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_updateLoginPWD, "method 'onClick'");
    updateLoginPwdView = view;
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
    Act_ManagementPWD target = this.target;
    // Throws on a second call, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_closeSsPwd = null;
    target.tv_updateSsPwd = null;
    target.iv_open_handpwd = null;
    target.tv_updatePayPWD = null;

    // Listeners are removed from the views held in this object, so unbind still reaches them after
    // the activity's fields have been cleared above.
    updateSsPwdView.setOnClickListener(null);
    updateSsPwdView = null;
    openHandPwdView.setOnClickListener(null);
    openHandPwdView = null;
    updatePayPwdView.setOnClickListener(null);
    updatePayPwdView = null;
    breakView.setOnClickListener(null);
    breakView = null;
    updateLoginPwdView.setOnClickListener(null);
    updateLoginPwdView = null;
  }
}
