/*
 * Fills the six annotated view fields of a Tab_Product_CG_n from an inflated view, and clears them
 * again when unbind is called. Utils.findRequiredView looks up each id under source, and the field
 * description string names the field in any error it reports.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Tab_Product_CG_n_ViewBinding implements Unbinder {
  private Tab_Product_CG_n target;

  @UiThread
  public Tab_Product_CG_n_ViewBinding(Tab_Product_CG_n target, View source) {
    this.target = target;

    target.v_topview = Utils.findRequiredView(source, R.id.v_topview, "field 'v_topview'");
    target.v_direct = Utils.findRequiredView(source, R.id.v_direct, "field 'v_direct'");
    target.v_transfer = Utils.findRequiredView(source, R.id.v_transfer, "field 'v_transfer'");
    target.v_bottomline_direct = Utils.findRequiredView(source, R.id.v_bottomline_direct, "field 'v_bottomline_direct'");
    target.v_bottomline_transfer = Utils.findRequiredView(source, R.id.v_bottomline_transfer, "field 'v_bottomline_transfer'");
    // The pager is looked up with its ViewPager type, because the field is typed ViewPager and not
    // View.
    target.vp_product = Utils.findRequiredViewAsType(source, R.id.vp_product, "field 'vp_product'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab_Product_CG_n target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the fragment holds no references to them after
    // unbinding.
    target.v_topview = null;
    target.v_direct = null;
    target.v_transfer = null;
    target.v_bottomline_direct = null;
    target.v_bottomline_transfer = null;
    target.vp_product = null;
  }
}
