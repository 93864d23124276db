/*
 * Binds Act_Mine_Counpon's tab layout and pager fields and routes back-button clicks to its
 * no-argument onClick; unbind clears the fields and detaches the listener, and may run only once.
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

public class Act_Mine_Counpon_ViewBinding implements Unbinder {
  private Act_Mine_Counpon target;

  private View backView;

  @UiThread
  public Act_Mine_Counpon_ViewBinding(Act_Mine_Counpon target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Mine_Counpon_ViewBinding(final Act_Mine_Counpon target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the id or the view is not a TabLayout or ViewPager.
    target.tab_coupon = Utils.findRequiredViewAsType(source, R.id.tab_coupon, "field 'tab_coupon'", TabLayout.class);
    target.vp_content_coupon = Utils.findRequiredViewAsType(source, R.id.vp_content_coupon, "field 'vp_content_coupon'", ViewPager.class);
    // The back view is looked up only for its listener and is kept in backView so unbind can
    // remove that listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Mine_Counpon target = this.target;
    // A second unbind throws instead of clearing bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_coupon = null;
    target.vp_content_coupon = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
