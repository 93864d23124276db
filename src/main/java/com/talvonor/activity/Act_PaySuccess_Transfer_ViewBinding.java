/*
 * Binds the two buttons of the transfer payment-success layout to the activity's no-argument
 * handlers, each behind a debounced click listener. It also holds those views so that unbind() can
 * clear the listeners again. Calling unbind() a second time throws IllegalStateException because
 * target is already null.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_PaySuccess_Transfer_ViewBinding implements Unbinder {
  private Act_PaySuccess_Transfer target;

  private View viewInvestmentAgain;

  private View viewSeeInvestment;

  @UiThread
  public Act_PaySuccess_Transfer_ViewBinding(Act_PaySuccess_Transfer target) {
    // Searches the whole window from the decor view, so this must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_PaySuccess_Transfer_ViewBinding(final Act_PaySuccess_Transfer target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming OnclickInvestmentAgin if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.tv_investmentagin, "method 'OnclickInvestmentAgin'");
    viewInvestmentAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickInvestmentAgin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seeInvestment, "method 'onClickSee'");
    viewSeeInvestment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSee();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_PaySuccess_Transfer target = this.target;
    // The null check on target is the only guard against a double unbind, and it runs before any
    // listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewInvestmentAgain.setOnClickListener(null);
    viewInvestmentAgain = null;
    viewSeeInvestment.setOnClickListener(null);
    viewSeeInvestment = null;
  }
}
