/*
 * Each of the six views found here gets a debouncing listener that passes the clicked view on, and
 * the activity's onClick tells them apart by id. No view is injected into the activity; the views
 * are held here only so unbind can remove their listeners. Every lookup is required, so a layout
 * missing any of the ids fails while the binding is built.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

/**
 * Routes the back button and the five entries of Act_Mine_More to onClick(View).
 */
public class Act_Mine_More_ViewBinding implements Unbinder {
  private Act_Mine_More target;

  private View breakView;

  private View hotlineView;

  private View noticeView;

  private View insuranceView;

  private View helpView;

  private View aboutView;

  @UiThread
  public Act_Mine_More_ViewBinding(Act_Mine_More target) {
    // Searches the window's decor view, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Mine_More_ViewBinding(final Act_Mine_More target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onClick'");
    breakView = view;
    // Debouncing means a double tap on any entry runs onClick once, so a screen is not launched
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_hotline, "method 'onClick'");
    hotlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_notice, "method 'onClick'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_insurance, "method 'onClick'");
    insuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the listeners are removed, so a second unbind throws instead of
    // running on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the listener's reference to the activity, which the view would
    // otherwise keep.
    breakView.setOnClickListener(null);
    breakView = null;
    hotlineView.setOnClickListener(null);
    hotlineView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    insuranceView.setOnClickListener(null);
    insuranceView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
