/*
 * Binds six views of a Tab_Product_General_n by id and nulls them in unbind, on the same pattern
 * as the direct tab's binding class. A missing id, or a vp_product view that is not a ViewPager,
 * throws while the binding is built. A second unbind throws.
 */
package com.talvonor.fragment_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Tab_Product_General_n_ViewBinding implements Unbinder {
	private Tab_Product_General_n target;

	@UiThread
	public Tab_Product_General_n_ViewBinding (Tab_Product_General_n target, View source) {
		this.target = target;

		target.v_topview = Utils.findRequiredView(source, R.id.v_topview, "field 'v_topview'");
		target.v_direct = Utils.findRequiredView(source, R.id.v_direct, "field 'v_direct'");
		target.v_transfer = Utils.findRequiredView(source, R.id.v_transfer, "field 'v_transfer'");
		target.v_bottomline_direct = Utils.findRequiredView(source, R.id.v_bottomline_direct, "field 'v_bottomline_direct'");
		target.v_bottomline_transfer = Utils.findRequiredView(source, R.id.v_bottomline_transfer, "field 'v_bottomline_transfer'");
		target.vp_product = Utils.findRequiredViewAsType(source, R.id.vp_product, "field 'vp_product'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind () {
		Tab_Product_General_n target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Marks the binding cleared before the fields are nulled, so any later unbind fails at the
		// check above.
		this.target = null;

		target.v_topview = null;
		target.v_direct = null;
		target.v_transfer = null;
		target.v_bottomline_direct = null;
		target.v_bottomline_transfer = null;
		target.vp_product = null;
	}
}
