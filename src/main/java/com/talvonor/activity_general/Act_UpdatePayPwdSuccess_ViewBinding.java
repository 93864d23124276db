/*
 * Routes debounced clicks on the back and finish views of Act_UpdatePayPwdSuccess to onClickBreak
 * and onClickFinish, following ButterKnife's Unbinder contract. The activity has no view fields,
 * so the binding keeps both views itself and unbind() only removes their listeners. A missing id
 * throws in the constructor, and a second unbind() throws IllegalStateException.
 */
package com.talvonor.activity_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_UpdatePayPwdSuccess_ViewBinding implements Unbinder {
  private Act_UpdatePayPwdSuccess target;

  private View breakView;
  private View finishView;

  @UiThread
  public Act_UpdatePayPwdSuccess_ViewBinding(Act_UpdatePayPwdSuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_UpdatePayPwdSuccess_ViewBinding(final Act_UpdatePayPwdSuccess target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onClickBreak'");
    breakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBreak();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClickFinish'");
    finishView = view;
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
    Act_UpdatePayPwdSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the views are touched, so the check above stops any repeated call.
    this.target = null;

    breakView.setOnClickListener(null);
    breakView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
