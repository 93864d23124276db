/*
 * Wires the success screen's back icon and finish text to the activity's onClick, and undoes that
 * wiring later. The constructor finds both views under the given root and keeps them so that
 * unbind can detach their listeners. unbind may run only once, because a second call throws.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_ChangeBankMobile_Success_ViewBinding implements Unbinder {
  private Act_ChangeBankMobile_Success target;

  private View viewIvBack;

  private View viewTvFinish;

  @UiThread
  public Act_ChangeBankMobile_Success_ViewBinding(Act_ChangeBankMobile_Success target) {
    // With only the activity given, the window's decor view is the root used for every view
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ChangeBankMobile_Success_ViewBinding(final Act_ChangeBankMobile_Success target,
      View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the description string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    viewTvFinish = view;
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
    Act_ChangeBankMobile_Success target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes any second unbind call fail at the check above.
    this.target = null;

    // Each saved view is needed here to detach its listener, so it is dropped only after that.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
  }
}
