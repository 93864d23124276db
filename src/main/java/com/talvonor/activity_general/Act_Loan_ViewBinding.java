/*
 * Binds Act_Loan's tab strip and view pager by id under a root view. It also routes clicks on the
 * back view and the apply view to the activity's OnClick method through debounced listeners. Both
 * click views are kept so unbind can detach them. unbind clears the two fields, drops the
 * listeners, and throws if it is called again.
 */
package com.talvonor.activity_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Loan_ViewBinding implements Unbinder {
  private Act_Loan target;

  private View viewBack;

  private View viewApplyLoan;

  @UiThread
  public Act_Loan_ViewBinding(Act_Loan target) {
    // Searches from the activity's decor view, so the layout must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Loan_ViewBinding(final Act_Loan target, View source) {
    this.target = target;

    View view;
    target.tab_loan = Utils.findRequiredViewAsType(source, R.id.tab_loan, "field 'tab_loan'", TabLayout.class);
    target.vp_loan = Utils.findRequiredViewAsType(source, R.id.vp_loan, "field 'vp_loan'", ViewPager.class);
    // The target method is OnClick with a capital O, unlike the other screens' onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_applyLoan, "method 'OnClick'");
    viewApplyLoan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Loan target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_loan = null;
    target.vp_loan = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewApplyLoan.setOnClickListener(null);
    viewApplyLoan = null;
  }
}
