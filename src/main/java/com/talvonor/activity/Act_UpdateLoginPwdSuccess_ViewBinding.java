/*
 * Connects Act_UpdateLoginPwdSuccess to its layout. It finds the back icon and the finish button
 * and sets debounced click listeners on them that call onClickBreak and onClickFinish. No fields
 * of the activity are assigned. The two views are kept only so unbind can remove their listeners,
 * and unbind throws if it is called twice.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_UpdateLoginPwdSuccess_ViewBinding implements Unbinder {
  private Act_UpdateLoginPwdSuccess target;

  private View breakView;

  private View finishView;

  @UiThread
  public Act_UpdateLoginPwdSuccess_ViewBinding(Act_UpdateLoginPwdSuccess target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_UpdateLoginPwdSuccess_ViewBinding(final Act_UpdateLoginPwdSuccess target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onClickBreak'");
    breakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBreak();
      }
    });
    // The shared local view is reused here, and finishView keeps this second view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClickFinish'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_UpdateLoginPwdSuccess target = this.target;
    // After the first unbind, target is null, so any repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    breakView.setOnClickListener(null);
    breakView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
