/*
 * Connects the view fields of Act_HandCode_set and its close-icon click to the views of a layout.
 * unbind reverses this, nulling the fields and detaching the click listener.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.talvonor.views.handview.LockIndicator;

public class Act_HandCode_set_ViewBinding implements Unbinder {
  private Act_HandCode_set target;

  private View breakView;

  @UiThread
  public Act_HandCode_set_ViewBinding(Act_HandCode_set target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_HandCode_set_ViewBinding(final Act_HandCode_set target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // and the fields must stay in step.
    target.mLockIndicator = Utils.findRequiredViewAsType(source, R.id.lock_indicator, "field 'mLockIndicator'", LockIndicator.class);
    target.mGestureContainer = Utils.findRequiredViewAsType(source, R.id.gesture_container, "field 'mGestureContainer'", FrameLayout.class);
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'mTextTip'", TextView.class);
    target.tv_handpwdtitle = Utils.findRequiredViewAsType(source, R.id.tv_handpwdtitle, "field 'tv_handpwdtitle'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    // iv_break is both a field and the click target. The view is kept in breakView so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_break, "field 'iv_break' and method 'onClickBreak'");
    target.iv_break = Utils.castView(view, R.id.iv_break, "field 'iv_break'", ImageView.class);
    breakView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls onClickBreak only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBreak();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_HandCode_set target = this.target;
    // A second unbind throws; target is cleared right after so that check holds on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLockIndicator = null;
    target.mGestureContainer = null;
    target.mTextTip = null;
    target.tv_handpwdtitle = null;
    target.tv_mobile = null;
    target.iv_break = null;

    breakView.setOnClickListener(null);
    breakView = null;
  }
}
