/*
 * Wires Fragment_ForgetPwd_First to its layout by finding five required views by id and storing
 * them in the fragment's fields. Text changes of et_smscode are forwarded to
 * onTextChanged(CharSequence), and clicks on tv_getSmsCode and tv_next go to onClick(View). The
 * watcher and the three views with listeners are kept in fields, so unbind() can clear the
 * fragment's fields and then detach exactly the listeners it added; a second unbind() throws.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Fragment_ForgetPwd_First_ViewBinding implements Unbinder
{
	private Fragment_ForgetPwd_First target;

	/**
	 * removeTextChangedListener needs the same watcher object that was added, so it is kept here
	 * rather than recreated.
	 */
	private TextWatcher smsCodeWatcher;
	private View smsCodeView;
	private View sendCodeView;
	private View nextView;

	@UiThread
	public Fragment_ForgetPwd_First_ViewBinding(final Fragment_ForgetPwd_First target, View source)
	{
		this.target = target;

		View view;
		target.iv_headImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'iv_headImage'", ImageView.class);
		target.tv_user_mobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tv_user_mobile'", TextView.class);
		view = Utils.findRequiredView(source, R.id.et_smscode, "field 'et_smscode' and method 'onTextChanged'");
		target.et_smscode = Utils.castView(view, R.id.et_smscode, "field 'et_smscode'", EditText.class);
		smsCodeView = view;
		// Only onTextChanged is forwarded, and only with the new text; the start, before and count
		// values are dropped.
		smsCodeWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s,int start,int before,int count)
			{
				target.onTextChanged(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s,int start,int count,int after) {}

			@Override
			public void afterTextChanged(Editable editable) {}
		};
		((TextView) view).addTextChangedListener(smsCodeWatcher);
		view = Utils.findRequiredView(source, R.id.tv_getSmsCode, "field 'tv_getSmsCode' and method 'onClick'");
		target.tv_getSmsCode = Utils.castView(view, R.id.tv_getSmsCode, "field 'tv_getSmsCode'", TextView.class);
		sendCodeView = view;
		// Both click targets call the same onClick(View), which tells them apart by the id of the
		// view passed in.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
		target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
		nextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		Fragment_ForgetPwd_First target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first makes a second call throw above instead of touching fields that are
		// already cleared.
		this.target = null;

		target.iv_headImage = null;
		target.tv_user_mobile = null;
		target.et_smscode = null;
		target.tv_getSmsCode = null;
		target.tv_next = null;

		((TextView) smsCodeView).removeTextChangedListener(smsCodeWatcher);
		smsCodeWatcher = null;
		smsCodeView = null;
		// Detaching the listeners drops their references to the fragment, after which the stored
		// views are released.
		sendCodeView.setOnClickListener(null);
		sendCodeView = null;
		nextView.setOnClickListener(null);
		nextView = null;
	}
}
