/*
 * Connects the transfer screen's title, drop-down anchor, list and refresh layout to views found
 * by resource id. Both buttons are pointed at the activity's onClick.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds four views and two click targets by id. unbind() clears them once; a second call throws.
 */
public class Act_Mine_Transfer_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses it to detect a repeat call.
   */
  private Act_Mine_Transfer target;

  /**
   * Kept only so unbind() can detach the listener set on this view.
   */
  private View viewBreak;

  private View viewSelectType;

  @UiThread
  public Act_Mine_Transfer_ViewBinding(Act_Mine_Transfer target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Mine_Transfer_ViewBinding(final Act_Mine_Transfer target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has the wrong type. The quoted
    // field name appears in the error.
    target.tv_transfer_title = Utils.findRequiredViewAsType(source, R.id.tv_transfer_title, "field 'tv_transfer_title'", TextView.class);
    target.v_transfer_top = Utils.findRequiredView(source, R.id.v_transfer_top, "field 'v_transfer_top'");
    target.rcl_transfer = Utils.findRequiredViewAsType(source, R.id.rcl_transfer, "field 'rcl_transfer'", RecyclerView.class);
    // After unbind() nulls this, isViewDestroyed on the activity turns true.
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_selectType, "method 'onClick'");
    viewSelectType = view;
    // Both buttons share the activity's onClick, which switches on the view id. The debouncing
    // listener ignores a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onClick'");
    viewBreak = view;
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
    Act_Mine_Transfer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the views means any later call fails at the check above.
    this.target = null;

    target.tv_transfer_title = null;
    target.v_transfer_top = null;
    target.rcl_transfer = null;
    target.mrefresh = null;

    // Listeners are removed before the views are dropped, so the views stop referring to the
    // activity.
    viewSelectType.setOnClickListener(null);
    viewSelectType = null;
    viewBreak.setOnClickListener(null);
    viewBreak = null;
  }
}
