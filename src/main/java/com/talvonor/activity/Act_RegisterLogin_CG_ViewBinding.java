/*
 * Binds the register and login screen's back icon: it looks the icon up once, stores it in the
 * activity's field and routes its taps to breakOrFinish. unbind clears the field and the listener,
 * and it may run only once.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_RegisterLogin_CG_ViewBinding implements Unbinder {
  private Act_RegisterLogin_CG target;

  /**
   * Kept so unbind can clear the click listener after the activity's field has been nulled.
   */
  private View viewIvRegisterBack;

  @UiThread
  public Act_RegisterLogin_CG_ViewBinding(Act_RegisterLogin_CG target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_RegisterLogin_CG_ViewBinding(final Act_RegisterLogin_CG target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_register_back, "field 'iv_register_back' and method 'breakOrFinish'");
    target.iv_register_back = Utils.castView(view, R.id.iv_register_back, "field 'iv_register_back'", ImageView.class);
    viewIvRegisterBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not passed on; breakOrFinish decides what to do from the activity's
        // current step.
        target.breakOrFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_RegisterLogin_CG target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_register_back = null;

    viewIvRegisterBack.setOnClickListener(null);
    viewIvRegisterBack = null;
  }
}
