/*
 * Binds the views of a Fragment_DirectDetail_Introduction_Gather to its layout. The constructor
 * finds eight required TextViews in the given root view and stores them in the fragment's fields.
 * It also routes clicks on tv_childlist to the fragment's onClick(). unbind() reverses this by
 * clearing those fields and detaching the click listener, and it may run only once per binding,
 * because a second call finds target null and throws.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Fragment_DirectDetail_Introduction_Gather_ViewBinding implements Unbinder
{
	/**
	 * Set only between construction and unbind(); null afterwards marks the binding as cleared.
	 */
	private Fragment_DirectDetail_Introduction_Gather target;

	/**
	 * Kept so unbind() can remove the click listener from the same view after the fragment's own
	 * field has been nulled.
	 */
	private View childListView;

	@UiThread
	public Fragment_DirectDetail_Introduction_Gather_ViewBinding(final Fragment_DirectDetail_Introduction_Gather target, View source)
	{
		this.target = target;

		View view;
		// Each lookup fails at bind time if the id is missing from the layout or the view is not a
		// TextView, so layout ids and these fields must change together.
		target.tv_pro_name = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tv_pro_name'", TextView.class);
		target.tv_pro_totalmoney = Utils.findRequiredViewAsType(source, R.id.tv_pro_totalmoney, "field 'tv_pro_totalmoney'", TextView.class);
		target.tv_pro_retuenEndtime = Utils.findRequiredViewAsType(source, R.id.tv_pro_retuenEndtime, "field 'tv_pro_retuenEndtime'", TextView.class);
		target.tv_returnstyle = Utils.findRequiredViewAsType(source, R.id.tv_returnstyle, "field 'tv_returnstyle'", TextView.class);
		target.tv_investmentMoney = Utils.findRequiredViewAsType(source, R.id.tv_investmentMoney, "field 'tv_investmentMoney'", TextView.class);
		target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
		target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
		// Found as a plain View first so that the same object can be cast into the field and also
		// given the click listener.
		view = Utils.findRequiredView(source, R.id.tv_childlist, "field 'tv_childlist' and method 'onClick'");
		target.tv_childlist = Utils.castView(view, R.id.tv_childlist, "field 'tv_childlist'", TextView.class);
		childListView = view;
		// The debouncing listener drops clicks that arrive too soon after one already handled, so
		// rapid taps reach onClick() only once.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		Fragment_DirectDetail_Introduction_Gather target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so that a repeated call hits the exception above instead of
		// nulling everything twice.
		this.target = null;

		target.tv_pro_name = null;
		target.tv_pro_totalmoney = null;
		target.tv_pro_retuenEndtime = null;
		target.tv_returnstyle = null;
		target.tv_investmentMoney = null;
		target.tv_starttime = null;
		target.tv_endtime = null;
		target.tv_childlist = null;

		// Removing the listener drops the anonymous listener's reference to the fragment.
		childListView.setOnClickListener(null);
		childListView = null;
	}
}
