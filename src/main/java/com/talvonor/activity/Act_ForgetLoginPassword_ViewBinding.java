/*
 * Connects the forget-password activity's tv_finish field, and the clicks of tv_finish and
 * iv_back, to views found under the given root, and undoes both in unbind. Both listeners are
 * DebouncingOnClickListener instances that pass the clicked view to the activity's onClick, which
 * branches on its id.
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

/**
 * 忘记密码
 */
public class Act_ForgetLoginPassword_ViewBinding implements Unbinder {
  private Act_ForgetLoginPassword target;

  private View view2131624114;

  private View view2131624213;

  @UiThread
  public Act_ForgetLoginPassword_ViewBinding(Act_ForgetLoginPassword target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ForgetLoginPassword_ViewBinding(final Act_ForgetLoginPassword target,
                                             View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the view is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onClick'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    view2131624213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131624114 = view;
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
    Act_ForgetLoginPassword target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_finish = null;

    // Detaching the listeners drops their references to the activity.
    view2131624213.setOnClickListener(null);
    view2131624213 = null;
    view2131624114.setOnClickListener(null);
    view2131624114 = null;
  }
}
