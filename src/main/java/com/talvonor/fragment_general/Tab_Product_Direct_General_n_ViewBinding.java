/*
 * Looks up twelve views in an inflated layout and stores them in the matching fields of a
 * Tab_Product_Direct_General_n, then clears those fields again in unbind. The constructor must run
 * on the UI thread with the fragment's root view as source; each lookup goes through ButterKnife's
 * Utils, which fails with an exception naming the field when the id is absent or the view has the
 * wrong type. The held target reference doubles as the bound/unbound flag, so unbind works once
 * per constructor call.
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

public class Tab_Product_Direct_General_n_ViewBinding implements Unbinder {
	/**
	 * Non-null while the fragment's fields are bound; unbind sets it to null to mark the bindings
	 * as cleared.
	 */
	private Tab_Product_Direct_General_n target;

	@UiThread
	public Tab_Product_Direct_General_n_ViewBinding (Tab_Product_Direct_General_n target, View source) {
		this.target = target;

		// The field is filled from id rcl_product_direct_papidinvestment, whose name differs from
		// the field's, so renaming either one means updating this lookup.
		target.rcl_product_papidinvestment = Utils.findRequiredViewAsType(source, R.id.rcl_product_direct_papidinvestment, "field 'rcl_product_papidinvestment'", RecyclerView.class);
		target.rcl_product_direct = Utils.findRequiredViewAsType(source, R.id.rcl_product_direct, "field 'rcl_product_direct'", RecyclerView.class);
		// Plain View lookup with no cast, so any widget type in the layout under this id is
		// accepted.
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
	public void unbind () {
		Tab_Product_Direct_General_n target = this.target;
		// A second unbind, or one after clearing, throws here instead of silently nulling the
		// fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields are nulled, so the instance counts as unbound from this point
		// on.
		this.target = null;

		// Dropping every view reference lets the view tree be garbage-collected while the fragment
		// object itself lives on; code touching these fields after unbind sees null.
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
