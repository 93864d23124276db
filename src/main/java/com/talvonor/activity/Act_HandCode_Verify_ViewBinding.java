/*
 * Wires the gesture-check activity to its layout: nine view fields found under the given root,
 * plus click listeners on the forget link and the break icon that call onClickForgetPwd and
 * onClickBreak. unbind clears every field and detaches both listeners.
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

/**
 * 手势密码校验
 */
public class Act_HandCode_Verify_ViewBinding implements Unbinder {
  private Act_HandCode_Verify target;

  private View view2131624244;

  private View view2131624147;

  @UiThread
  public Act_HandCode_Verify_ViewBinding(Act_HandCode_Verify target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_HandCode_Verify_ViewBinding(final Act_HandCode_Verify target, View source) {
    this.target = target;

    View view;
    // v_title and v_title_line are plain Views, so they skip the type check the other fields get.
    target.v_title = Utils.findRequiredView(source, R.id.v_title, "field 'v_title'");
    target.tv_handpwdtitle = Utils.findRequiredViewAsType(source, R.id.tv_handpwdtitle, "field 'tv_handpwdtitle'", TextView.class);
    target.v_title_line = Utils.findRequiredView(source, R.id.v_title_line, "field 'v_title_line'");
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    // The forget link is both a field and a click target, so it is found once, cast, and kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.text_forget_gesture, "field 'text_forget_gesture' and method 'onClickForgetPwd'");
    target.text_forget_gesture = Utils.castView(view, R.id.text_forget_gesture, "field 'text_forget_gesture'", TextView.class);
    view2131624244 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs the logout
    // path once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgetPwd();
      }
    });
    target.mLockIndicator = Utils.findRequiredViewAsType(source, R.id.lock_indicator, "field 'mLockIndicator'", LockIndicator.class);
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'mTextTip'", TextView.class);
    target.mGestureContainer = Utils.findRequiredViewAsType(source, R.id.gesture_container, "field 'mGestureContainer'", FrameLayout.class);
    // Same pattern for iv_break, whose click runs the same path as the back key.
    view = Utils.findRequiredView(source, R.id.iv_break, "field 'iv_break' and method 'onClickBreak'");
    target.iv_break = Utils.castView(view, R.id.iv_break, "field 'iv_break'", ImageView.class);
    view2131624147 = view;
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
    Act_HandCode_Verify target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_title = null;
    target.tv_handpwdtitle = null;
    target.v_title_line = null;
    target.tv_mobile = null;
    target.text_forget_gesture = null;
    target.mLockIndicator = null;
    target.mTextTip = null;
    target.mGestureContainer = null;
    target.iv_break = null;

    // Detaching the listeners leaves the views holding no reference to the activity.
    view2131624244.setOnClickListener(null);
    view2131624244 = null;
    view2131624147.setOnClickListener(null);
    view2131624147 = null;
  }
}
