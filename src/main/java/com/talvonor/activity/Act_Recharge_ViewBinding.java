/*
 * Finds the recharge screen's views under a source view, stores them in the activity's fields, and
 * routes text edits and clicks back to activity methods. The constructor does all the binding and
 * unbind undoes it, and unbind may run only once per binding. Each listened-to view is also kept
 * in a private field, because unbind clears the activity's fields first and still needs the views
 * to detach their listeners.
 */
package com.talvonor.activity;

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

public class Act_Recharge_ViewBinding implements Unbinder {
  private Act_Recharge target;

  /**
   * Held apart from target.et_rechargemoney because unbind nulls that field before it removes the
   * watcher from this view.
   */
  private View viewEtRechargemoney;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener only detaches the
   * exact object that was added.
   */
  private TextWatcher watcherEtRechargemoney;

  private View viewEtSmscode;

  private TextWatcher watcherEtSmscode;

  /**
   * iv_register_back, tv_limitExplain and tv_limit have no activity field, so these private fields
   * are the only references unbind can use to clear their click listeners.
   */
  private View viewTvGetSmsCode;

  private View viewTvConfirmRecharge;

  private View viewIvRegisterBack;

  private View viewTvLimitExplain;

  private View viewTvLimit;

  @UiThread
  public Act_Recharge_ViewBinding(Act_Recharge target) {
    // The window's decor view is used as the search root, so every id in the activity's content
    // layout is reachable; the layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Recharge_ViewBinding(final Act_Recharge target, View source) {
    this.target = target;

    View view;
    // Each quoted description names the field or method that needed the id, and it appears in the
    // error raised when the view is missing.
    target.iv_bankicon = Utils.findRequiredViewAsType(source, R.id.iv_bankicon, "field 'iv_bankicon'", ImageView.class);
    target.tv_bankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tv_bankname'", TextView.class);
    target.tv_banknumber = Utils.findRequiredViewAsType(source, R.id.tv_banknumber, "field 'tv_banknumber'", TextView.class);
    // One lookup serves both the field and the text watcher, so the watcher is attached to the
    // same EditText the activity holds.
    view = Utils.findRequiredView(source, R.id.et_rechargemoney, "field 'et_rechargemoney' and method 'onRechargeAmountChange'");
    target.et_rechargemoney = Utils.castView(view, R.id.et_rechargemoney, "field 'et_rechargemoney'", EditText.class);
    viewEtRechargemoney = view;
    watcherEtRechargemoney = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards, passing the whole current text; typing "1" then "0"
        // delivers "1" and then "10".
        target.onRechargeAmountChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(watcherEtRechargemoney);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_smscode, "field 'et_smscode' and method 'onSmsCodeChange'");
    target.et_smscode = Utils.castView(view, R.id.et_smscode, "field 'et_smscode'", EditText.class);
    viewEtSmscode = view;
    watcherEtSmscode = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The activity receives the full code typed so far on every edit, not just the changed
        // characters.
        target.onSmsCodeChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(watcherEtSmscode);
    view = Utils.findRequiredView(source, R.id.tv_getSmsCode, "field 'tv_getSmsCode' and method 'onClick'");
    target.tv_getSmsCode = Utils.castView(view, R.id.tv_getSmsCode, "field 'tv_getSmsCode'", TextView.class);
    viewTvGetSmsCode = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five click targets call the same onClick(View), which has to tell them apart by
        // v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_recharge, "field 'tv_confirm_recharge' and method 'onClick'");
    target.tv_confirm_recharge = Utils.castView(view, R.id.tv_confirm_recharge, "field 'tv_confirm_recharge'", TextView.class);
    viewTvConfirmRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back icon only gets a click handler here; no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.iv_register_back, "method 'onClick'");
    viewIvRegisterBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_limitExplain, "method 'onClick'");
    viewTvLimitExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_limit, "method 'onClick'");
    viewTvLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Recharge target = this.target;
    // A second unbind throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views.
    target.iv_bankicon = null;
    target.tv_bankname = null;
    target.tv_banknumber = null;
    target.et_rechargemoney = null;
    target.tv_mobile = null;
    target.et_smscode = null;
    target.tv_getSmsCode = null;
    target.tv_confirm_recharge = null;

    ((TextView) viewEtRechargemoney).removeTextChangedListener(watcherEtRechargemoney);
    watcherEtRechargemoney = null;
    viewEtRechargemoney = null;
    ((TextView) viewEtSmscode).removeTextChangedListener(watcherEtSmscode);
    watcherEtSmscode = null;
    viewEtSmscode = null;
    // Passing null replaces the debouncing listener, so the view no longer holds a reference that
    // leads back to the activity.
    viewTvGetSmsCode.setOnClickListener(null);
    viewTvGetSmsCode = null;
    viewTvConfirmRecharge.setOnClickListener(null);
    viewTvConfirmRecharge = null;
    viewIvRegisterBack.setOnClickListener(null);
    viewIvRegisterBack = null;
    viewTvLimitExplain.setOnClickListener(null);
    viewTvLimitExplain = null;
    viewTvLimit.setOnClickListener(null);
    viewTvLimit = null;
  }
}
