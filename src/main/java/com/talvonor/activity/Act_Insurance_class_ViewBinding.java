/*
 * Connects Act_Insurance_class's layout to its click handlers. The constructor finds the back icon
 * and the four tab views by id, keeps each view in a field and gives it a debouncing listener that
 * calls the matching activity method. unbind reverses this once: it removes every listener and
 * drops the references, so the views and the activity are no longer held.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Insurance_class_ViewBinding implements Unbinder {
  private Act_Insurance_class target;

  private View breakView;

  private View tabXeView;

  private View tabMjView;

  private View tabDbView;

  private View tabQtView;

  @UiThread
  public Act_Insurance_class_ViewBinding(Act_Insurance_class target) {
    // Uses the activity window's decor view as the root, so binding must happen after the content
    // view is set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Insurance_class_ViewBinding(final Act_Insurance_class target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the handler method when the id is
    // absent, so a layout missing any of these views fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onclickBreak'");
    breakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickBreak();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_xe, "method 'onClickXe'");
    tabXeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickXe();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab1_mj, "method 'onClickMj'");
    tabMjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMj();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab1_db, "method 'onClickTb'");
    tabDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab1_qt, "method 'onClickQt'");
    tabQtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    breakView.setOnClickListener(null);
    breakView = null;
    tabXeView.setOnClickListener(null);
    tabXeView = null;
    tabMjView.setOnClickListener(null);
    tabMjView = null;
    tabDbView.setOnClickListener(null);
    tabDbView = null;
    tabQtView.setOnClickListener(null);
    tabQtView = null;
  }
}
