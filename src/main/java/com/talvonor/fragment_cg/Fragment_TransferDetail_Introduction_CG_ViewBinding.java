/*
 * Binds the transfer detail fragment's views to its fields and later releases them. The
 * constructor looks up each id in the inflated source view and assigns it to the matching field on
 * target, and unbind sets them all back to null. unbind may run only once, because a second call
 * finds target already cleared and throws.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Fragment_TransferDetail_Introduction_CG_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be nulled; null afterwards marks the binding as released.
   */
  private Fragment_TransferDetail_Introduction_CG target;

  @UiThread
  public Fragment_TransferDetail_Introduction_CG_ViewBinding(Fragment_TransferDetail_Introduction_CG target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view is
    // not a RecyclerView.
    target.rlc_transferdetail_introduction = Utils.findRequiredViewAsType(source, R.id.rlc_transferdetail_introduction, "field 'rlc_transferdetail_introduction'", RecyclerView.class);
    target.tv_pro_name = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tv_pro_name'", TextView.class);
    target.tv_pro_assignmentValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_assignmentValue, "field 'tv_pro_assignmentValue'", TextView.class);
    target.tv_pro_pta = Utils.findRequiredViewAsType(source, R.id.tv_pro_pta, "field 'tv_pro_pta'", TextView.class);
    target.tv_returnAllTime = Utils.findRequiredViewAsType(source, R.id.tv_returnAllTime, "field 'tv_returnAllTime'", TextView.class);
    target.tv_returnType = Utils.findRequiredViewAsType(source, R.id.tv_returnType, "field 'tv_returnType'", TextView.class);
    target.tv_assignor = Utils.findRequiredViewAsType(source, R.id.tv_assignor, "field 'tv_assignor'", TextView.class);
    target.tv_transfer_income = Utils.findRequiredViewAsType(source, R.id.tv_transfer_income, "field 'tv_transfer_income'", TextView.class);
    target.tv_pro_morecontent = Utils.findRequiredViewAsType(source, R.id.tv_pro_morecontent, "field 'tv_pro_morecontent'", TextView.class);
    // These fields are plain View, so no cast is needed and findRequiredView is enough.
    target.v_moredata = Utils.findRequiredView(source, R.id.v_moredata, "field 'v_moredata'");
    target.v_Product_information = Utils.findRequiredView(source, R.id.v_Product_information, "field 'v_Product_information'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_TransferDetail_Introduction_CG target = this.target;
    // Guards against a double unbind, which would otherwise try to null fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    // Nulling these lets the destroyed view hierarchy be released while the fragment object itself
    // lives on.
    target.rlc_transferdetail_introduction = null;
    target.tv_pro_name = null;
    target.tv_pro_assignmentValue = null;
    target.tv_pro_pta = null;
    target.tv_returnAllTime = null;
    target.tv_returnType = null;
    target.tv_assignor = null;
    target.tv_transfer_income = null;
    target.tv_pro_morecontent = null;
    target.v_moredata = null;
    target.v_Product_information = null;
  }
}
