/*
 * Assigns the views of Tab_Product_Transfer_CG_n to its twelve fields when constructed, and sets
 * those same twelve to null on unbind. It attaches no listeners, so unbind has only fields to
 * clear. Every lookup is required: a layout missing any of these ids makes construction fail.
 * Eight lookups also check the view's class; the four plain View fields take whatever view has the
 * id.
 */
package com.talvonor.fragment_cg;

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

/**
 * Binds the views of Tab_Product_Transfer_CG_n to its fields.
 */
public class Tab_Product_Transfer_CG_n_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private Tab_Product_Transfer_CG_n target;

  @UiThread
  public Tab_Product_Transfer_CG_n_ViewBinding(Tab_Product_Transfer_CG_n target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks that it is a TextView, so a wrong
    // widget type in the layout fails here rather than later.
    target.tv_transfer_state = Utils.findRequiredViewAsType(source, R.id.tv_transfer_state, "field 'tv_transfer_state'", TextView.class);
    target.tv_transfer_Annualizedincome = Utils.findRequiredViewAsType(source, R.id.tv_transfer_Annualizedincome, "field 'tv_transfer_Annualizedincome'", TextView.class);
    target.tv_transfer_Financialmaturity = Utils.findRequiredViewAsType(source, R.id.tv_transfer_Financialmaturity, "field 'tv_transfer_Financialmaturity'", TextView.class);
    // Stored as a plain View, so any widget type with this id is accepted.
    target.v_transfer_state = Utils.findRequiredView(source, R.id.v_transfer_state, "field 'v_transfer_state'");
    target.v_transfer_Annualizedincome = Utils.findRequiredView(source, R.id.v_transfer_Annualizedincome, "field 'v_transfer_Annualizedincome'");
    target.v_transfer_Financialmaturity = Utils.findRequiredView(source, R.id.v_transfer_Financialmaturity, "field 'v_transfer_Financialmaturity'");
    target.rcl_product_transfer = Utils.findRequiredViewAsType(source, R.id.rcl_product_transfer, "field 'rcl_product_transfer'", RecyclerView.class);
    target.rcl_product_transfer_papidinvestment = Utils.findRequiredViewAsType(source, R.id.rcl_product_transfer_papidinvestment, "field 'rcl_product_transfer_papidinvestment'", RecyclerView.class);
    target.v_toolbar = Utils.findRequiredView(source, R.id.v_toolbar, "field 'v_toolbar'");
    // The refresh container is a SmartRefreshLayout; its type is checked like the other typed
    // lookups.
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.mappbar = Utils.findRequiredViewAsType(source, R.id.mappbar, "field 'mappbar'", AppBarLayout.class);
    target.v_rootview = Utils.findRequiredViewAsType(source, R.id.v_rootview, "field 'v_rootview'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab_Product_Transfer_CG_n target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_transfer_state = null;
    target.tv_transfer_Annualizedincome = null;
    target.tv_transfer_Financialmaturity = null;
    target.v_transfer_state = null;
    target.v_transfer_Annualizedincome = null;
    target.v_transfer_Financialmaturity = null;
    target.rcl_product_transfer = null;
    target.rcl_product_transfer_papidinvestment = null;
    target.v_toolbar = null;
    target.mrefresh = null;
    target.mappbar = null;
    target.v_rootview = null;
  }
}
