/*
 * Binds the success screen's tv_seeInvestment button to onClickFinish and detaches that listener
 * again in unbind. No view fields are assigned on the activity, so the only state held is the
 * target and the clicked view.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Withdrawals_success_ViewBinding implements Unbinder {
  private Act_Withdrawals_success target;

  private View viewSeeInvestment;

  @UiThread
  public Act_Withdrawals_success_ViewBinding(Act_Withdrawals_success target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Withdrawals_success_ViewBinding(final Act_Withdrawals_success target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_seeInvestment, "method 'onClickFinish'");
    viewSeeInvestment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws; the stored view keeps the listener attached until it is removed
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSeeInvestment.setOnClickListener(null);
    viewSeeInvestment = null;
  }
}
