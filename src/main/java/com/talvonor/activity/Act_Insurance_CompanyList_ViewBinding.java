/*
 * Binds the company RecyclerView of Act_Insurance_CompanyList and sends back-icon clicks to
 * onClickBreak. unbind clears both.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Insurance_CompanyList_ViewBinding implements Unbinder {
  private Act_Insurance_CompanyList target;

  private View backView;

  @UiThread
  public Act_Insurance_CompanyList_ViewBinding(Act_Insurance_CompanyList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Insurance_CompanyList_ViewBinding(final Act_Insurance_CompanyList target, View source) {
    this.target = target;

    View view;
    // The lookup throws if rcl_company is missing or is not a RecyclerView.
    target.rcl_company = Utils.findRequiredViewAsType(source, R.id.rcl_company, "field 'rcl_company'", RecyclerView.class);
    // iv_back is looked up only to attach the click handler; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBreak'");
    backView = view;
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
    Act_Insurance_CompanyList target = this.target;
    // A second unbind throws. Nulling rcl_company afterwards is what the activity's null checks
    // detect when late presenter callbacks arrive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl_company = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
