/*
 * Binds Act_Notice's list and refresh layout by id and routes taps on the back view to
 * onClickBreak through a debouncing listener. unbind nulls rcl_notice and mrefresh, which the
 * activity's rcl_notice null checks detect, detaches the listener, and throws on a second call.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Act_Notice_ViewBinding implements Unbinder {
  private Act_Notice target;

  private View breakView;

  @UiThread
  public Act_Notice_ViewBinding(Act_Notice target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Notice_ViewBinding(final Act_Notice target, View source) {
    this.target = target;

    View view;
    target.rcl_notice = Utils.findRequiredViewAsType(source, R.id.rcl_notice, "field 'rcl_notice'", RecyclerView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", SmartRefreshLayout.class);
    // The back view has no field and is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_break, "method 'onClickBreak'");
    breakView = view;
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
    Act_Notice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl_notice = null;
    target.mrefresh = null;

    breakView.setOnClickListener(null);
    breakView = null;
  }
}
