/*
 * Connects Act_Recharge_Success's message label and routes taps on the back arrow and the continue
 * button to its onClick, which branches on the view id. Each lookup fails if the layout lacks the
 * id. unbind nulls the label and detaches both listeners, and it throws if called twice.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Recharge_Success_ViewBinding implements Unbinder {
  private Act_Recharge_Success target;

  /**
   * Held only so unbind can remove the listener; neither clickable view has a field on the
   * activity.
   */
  private View viewBack;

  private View viewInvestAgain;

  @UiThread
  public Act_Recharge_Success_ViewBinding(Act_Recharge_Success target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Recharge_Success_ViewBinding(final Act_Recharge_Success target, View source) {
    this.target = target;

    View view;
    target.tv_recharge_return = Utils.findRequiredViewAsType(source, R.id.tv_recharge_return, "field 'tv_recharge_return'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_rechargesuccess_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_investmentagin, "method 'onClick'");
    viewInvestAgain = view;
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
    Act_Recharge_Success target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_recharge_return = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInvestAgain.setOnClickListener(null);
    viewInvestAgain = null;
  }
}
