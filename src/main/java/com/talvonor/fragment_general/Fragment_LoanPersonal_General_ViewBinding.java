/*
 * Binds the two views Fragment_LoanPersonal_General needs. The constructor finds the RecyclerView
 * and SmartRefreshLayout by id in source, casting each and throwing if either is missing or of the
 * wrong type. unbind nulls both fields and throws IllegalStateException on a second call.
 */
package com.talvonor.fragment_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Fragment_LoanPersonal_General_ViewBinding implements Unbinder {
  private Fragment_LoanPersonal_General target;

  @UiThread
  public Fragment_LoanPersonal_General_ViewBinding(Fragment_LoanPersonal_General target,
      View source) {
    this.target = target;

    target.rlc_loan_personal = Utils.findRequiredViewAsType(source, R.id.rlc_loan_personal, "field 'rlc_loan_personal'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_LoanPersonal_General target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call fail at the check above.
    this.target = null;

    target.rlc_loan_personal = null;
    target.refresh = null;
  }
}
