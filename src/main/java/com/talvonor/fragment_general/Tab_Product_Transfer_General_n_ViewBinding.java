/*
 * Connects a Tab_Product_Transfer_General_n to the views of its layout, and later releases them.
 * The constructor looks up each required view by ID inside source and stores it in the matching
 * field of the target, cast to the field's type where a class is given. unbind sets those same
 * fields back to null. Construction must run on the UI thread after the layout exists, and unbind
 * may run only once per binding.
 */
package com.talvonor.fragment_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Tab_Product_Transfer_General_n_ViewBinding implements Unbinder {
  /**
   * The bound object. It is set to null in unbind, and that null marks the binding as already
   * cleared.
   */
  private Tab_Product_Transfer_General_n target;

  @UiThread
  public Tab_Product_Transfer_General_n_ViewBinding(Tab_Product_Transfer_General_n target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field if the ID is missing
    // from source or the view has another type. A layout change therefore surfaces here, not later
    // as a null field.
    target.rcl_product_transfer_papidinvestment = Utils.findRequiredViewAsType(source, R.id.rcl_product_transfer_papidinvestment, "field 'rcl_product_transfer_papidinvestment'", RecyclerView.class);
    target.rcl_product_transfer = Utils.findRequiredViewAsType(source, R.id.rcl_product_transfer, "field 'rcl_product_transfer'", RecyclerView.class);
    // The view is found without a cast, so the field only needs to be a View.
    target.v_transfer_Annualizedincome = Utils.findRequiredView(source, R.id.v_transfer_Annualizedincome, "field 'v_transfer_Annualizedincome'");
    target.v_transfer_Financialmaturity = Utils.findRequiredView(source, R.id.v_transfer_Financialmaturity, "field 'v_transfer_Financialmaturity'");
    target.tv_transfer_Annualizedincome = Utils.findRequiredViewAsType(source, R.id.tv_transfer_Annualizedincome, "field 'tv_transfer_Annualizedincome'", TextView.class);
    target.tv_transfer_Financialmaturity = Utils.findRequiredViewAsType(source, R.id.tv_transfer_Financialmaturity, "field 'tv_transfer_Financialmaturity'", TextView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.mappbar = Utils.findRequiredViewAsType(source, R.id.mappbar, "field 'mappbar'", AppBarLayout.class);
    target.v_transfer_state = Utils.findRequiredView(source, R.id.v_transfer_state, "field 'v_transfer_state'");
    target.tv_transfer_state = Utils.findRequiredViewAsType(source, R.id.tv_transfer_state, "field 'tv_transfer_state'", TextView.class);
    target.v_toolbar = Utils.findRequiredView(source, R.id.v_toolbar, "field 'v_toolbar'");
    target.v_rootview = Utils.findRequiredViewAsType(source, R.id.v_rootview, "field 'v_rootview'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab_Product_Transfer_General_n target = this.target;
    // A second unbind call ends here with an exception rather than silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so any later call sees the cleared
    // state.
    this.target = null;

    target.rcl_product_transfer_papidinvestment = null;
    target.rcl_product_transfer = null;
    target.v_transfer_Annualizedincome = null;
    target.v_transfer_Financialmaturity = null;
    target.tv_transfer_Annualizedincome = null;
    target.tv_transfer_Financialmaturity = null;
    target.mrefresh = null;
    target.mappbar = null;
    target.v_transfer_state = null;
    target.tv_transfer_state = null;
    target.v_toolbar = null;
    target.v_rootview = null;

  }
}
