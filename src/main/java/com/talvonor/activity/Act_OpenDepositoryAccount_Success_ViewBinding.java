/*
 * Binds the success screen's text views and click handlers to one activity instance and releases
 * them on unbind. The constructor looks up each required view under the source view, assigns the
 * fields, and attaches debouncing listeners that call OnClickGotoInvestment and onClickBreak.
 * unbind may run once: it clears the target first so a second call throws, then nulls the fields
 * and detaches the listeners.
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

public class Act_OpenDepositoryAccount_Success_ViewBinding implements Unbinder {
  private Act_OpenDepositoryAccount_Success target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor.
   */
  private View gotoInvestmentView;

  private View breakView;

  @UiThread
  public Act_OpenDepositoryAccount_Success_ViewBinding(Act_OpenDepositoryAccount_Success target) {
    // Uses the window's decor view as the root, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_OpenDepositoryAccount_Success_ViewBinding(final Act_OpenDepositoryAccount_Success target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // One lookup serves both the field and the click listener for the same view.
    view = Utils.findRequiredView(source, R.id.tv_gotoInvestment, "field 'tv_gotoInvestment' and method 'OnClickGotoInvestment'");
    target.tv_gotoInvestment = Utils.castView(view, R.id.tv_gotoInvestment, "field 'tv_gotoInvestment'", TextView.class);
    gotoInvestmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickGotoInvestment();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onClickBreak'");
    breakView = view;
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
    Act_OpenDepositoryAccount_Success target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_desc = null;
    target.tv_gotoInvestment = null;

    // Listeners are removed so the views no longer call back into the released activity.
    gotoInvestmentView.setOnClickListener(null);
    gotoInvestmentView = null;
    breakView.setOnClickListener(null);
    breakView = null;
  }
}
