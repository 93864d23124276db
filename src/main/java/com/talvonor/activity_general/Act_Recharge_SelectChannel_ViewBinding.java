/*
 * Connects the channel-selection activity's three clickable views to its onClick method, following
 * ButterKnife's Unbinder contract. The constructor finds each view by id under the source root, by
 * default the window's decor view, and attaches a debounced listener. The views are kept so
 * unbind() can detach those listeners. The activity holds no view fields, so unbind() only clears
 * listeners, and calling it a second time throws IllegalStateException.
 */
package com.talvonor.activity_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Recharge_SelectChannel_ViewBinding implements Unbinder {
  private Act_Recharge_SelectChannel target;

  private View largeChannelView;
  private View normalChannelView;
  private View backView;

  @UiThread
  public Act_Recharge_SelectChannel_ViewBinding(Act_Recharge_SelectChannel target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Recharge_SelectChannel_ViewBinding(final Act_Recharge_SelectChannel target,
      View source) {
    this.target = target;

    View view;
    // All three listeners call the same target.onClick, which branches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_rechargechannel_large, "method 'onClick'");
    largeChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rechargechannel_normal, "method 'onClick'");
    normalChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    Act_Recharge_SelectChannel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind() fails on the check above instead of touching
    // the views again.
    this.target = null;

    largeChannelView.setOnClickListener(null);
    largeChannelView = null;
    normalChannelView.setOnClickListener(null);
    normalChannelView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
