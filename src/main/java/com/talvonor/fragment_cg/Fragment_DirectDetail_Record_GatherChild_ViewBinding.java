/*
 * Binds the RecyclerView with id id_stickynavlayout_innerscrollview into
 * Fragment_DirectDetail_Record_GatherChild.rlc_direct_record, and nulls the field again in
 * unbind(), which throws on a second call.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Fragment_DirectDetail_Record_GatherChild_ViewBinding implements Unbinder
{
	private Fragment_DirectDetail_Record_GatherChild target;

	@UiThread
	public Fragment_DirectDetail_Record_GatherChild_ViewBinding(Fragment_DirectDetail_Record_GatherChild target, View source)
	{
		this.target = target;

		// Fails at bind time if the layout has no view with this id or that view is not a
		// RecyclerView.
		target.rlc_direct_record = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rlc_direct_record'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		Fragment_DirectDetail_Record_GatherChild target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rlc_direct_record = null;
	}
}
