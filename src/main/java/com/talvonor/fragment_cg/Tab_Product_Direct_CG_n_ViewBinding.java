/*
 * Attaches twelve views from an inflated layout to fields of a Tab_Product_Direct_CG_n, then
 * detaches them. The constructor looks up each view by resource id under the source view and
 * stores it on the target. unbind() later nulls the same fields and may run only once per binding.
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
 * Holds the target only from construction until the first unbind call.
 */
public class Tab_Product_Direct_CG_n_ViewBinding implements Unbinder {
  private Tab_Product_Direct_CG_n target;

  @UiThread
  public Tab_Product_Direct_CG_n_ViewBinding(Tab_Product_Direct_CG_n target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view cannot be cast
    // to the given class. The quoted string names the field in that error, so it follows the field
    // name rather than the id, which differ here.
    target.rcl_product_papidinvestment = Utils.findRequiredViewAsType(source, R.id.rcl_product_direct_papidinvestment, "field 'rcl_product_papidinvestment'", RecyclerView.class);
    target.rcl_product_direct = Utils.findRequiredViewAsType(source, R.id.rcl_product_direct, "field 'rcl_product_direct'", RecyclerView.class);
    // Uses findRequiredView without a class, so the field gets a plain View and only a missing id
    // can fail.
    target.v_direct_Annualizedincome = Utils.findRequiredView(source, R.id.v_direct_Annualizedincome, "field 'v_direct_Annualizedincome'");
    target.v_direct_Financialmaturity = Utils.findRequiredView(source, R.id.v_direct_Financialmaturity, "field 'v_direct_Financialmaturity'");
    target.tv_direct_Annualizedincome = Utils.findRequiredViewAsType(source, R.id.tv_direct_Annualizedincome, "field 'tv_direct_Annualizedincome'", TextView.class);
    target.tv_direct_Financialmaturity = Utils.findRequiredViewAsType(source, R.id.tv_direct_Financialmaturity, "field 'tv_direct_Financialmaturity'", TextView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.mappbar = Utils.findRequiredViewAsType(source, R.id.mappbar, "field 'mappbar'", AppBarLayout.class);
    target.tv_direct_state = Utils.findRequiredViewAsType(source, R.id.tv_direct_state, "field 'tv_direct_state'", TextView.class);
    target.v_toolbar = Utils.findRequiredView(source, R.id.v_toolbar, "field 'v_toolbar'");
    target.v_direct_InvestmentStatus = Utils.findRequiredView(source, R.id.v_direct_InvestmentStatus, "field 'v_direct_InvestmentStatus'");
    target.v_rootview = Utils.findRequiredViewAsType(source, R.id.v_rootview, "field 'v_rootview'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab_Product_Direct_CG_n target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the binding's own reference first means it no longer keeps the target alive.
    this.target = null;

    // Nulling each field releases the views for collection; code that reads these fields after
    // unbind gets null.
    target.rcl_product_papidinvestment = null;
    target.rcl_product_direct = null;
    target.v_direct_Annualizedincome = null;
    target.v_direct_Financialmaturity = null;
    target.tv_direct_Annualizedincome = null;
    target.tv_direct_Financialmaturity = null;
    target.mrefresh = null;
    target.mappbar = null;
    target.tv_direct_state = null;
    target.v_toolbar = null;
    target.v_direct_InvestmentStatus = null;
    target.v_rootview = null;
  }
}
