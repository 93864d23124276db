/*
 * Looks up the title view, the TabLayout and the ViewPager of Act_Mine_Lend by id and stores them
 * on the activity, then wires the back arrow to onClickBreak through a debouncing listener. The
 * back view is kept in its own field only so unbind can detach the listener. Unbind nulls the
 * activity's three fields and throws if called a second time.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

/**
 * Binds the title, tabs and pager of Act_Mine_Lend and routes the back button to onClickBreak().
 */
public class Act_Mine_Lend_ViewBinding implements Unbinder {
  private Act_Mine_Lend target;

  private View backView;

  @UiThread
  public Act_Mine_Lend_ViewBinding(Act_Mine_Lend target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Mine_Lend_ViewBinding(final Act_Mine_Lend target, View source) {
    this.target = target;

    View view;
    // The title is bound as a plain View, with no type check.
    target.v_title = Utils.findRequiredView(source, R.id.v_title, "field 'v_title'");
    target.v_tab_lend = Utils.findRequiredViewAsType(source, R.id.v_tab_lend, "field 'v_tab_lend'", TabLayout.class);
    target.v_page_lend = Utils.findRequiredViewAsType(source, R.id.v_page_lend, "field 'v_page_lend'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back_lend, "method 'onClickBreak'");
    backView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // double tap calls onClickBreak once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBreak();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Mine_Lend target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_title = null;
    target.v_tab_lend = null;
    target.v_page_lend = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
