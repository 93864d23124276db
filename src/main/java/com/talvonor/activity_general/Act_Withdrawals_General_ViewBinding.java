/*
 * Binds Act_Withdrawals_General's views with ButterKnife. The bank icon, name, number, balance and
 * mobile views are only looked up and stored. The amount field gets a watcher that passes the new
 * text to onTxMoneyChange. The code field gets a watcher that calls OnSmscodeChnage with no
 * argument. Four tappable views forward to onClick through debouncing listeners. Each listening
 * view and its listener are kept so unbind can null all ten activity fields, detach the same
 * instances it attached, and refuse a second call.
 */
package com.talvonor.activity_general;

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

/**
 * 普通版提现
 */
public class Act_Withdrawals_General_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses its null state to detect a repeated call.
   */
  private Act_Withdrawals_General target;

  /**
   * Views are stored alongside their watchers because a watcher can only be removed with the same
   * instance that was added.
   */
  private View txMoneyView;
  private TextWatcher txMoneyTextWatcher;
  private View withdrawalsAllView;
  private View mobileCodeView;
  private TextWatcher mobileCodeTextWatcher;
  private View getSmsCodeView;
  private View confirmView;
  private View backView;

  @UiThread
  public Act_Withdrawals_General_ViewBinding(Act_Withdrawals_General target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Withdrawals_General_ViewBinding(final Act_Withdrawals_General target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step, failing with the description if the id is missing or the view
    // has the wrong type.
    target.iv_withdrawals_bank_icon = Utils.findRequiredViewAsType(source, R.id.iv_withdrawals_bank_icon, "field 'iv_withdrawals_bank_icon'", ImageView.class);
    target.tv_withdrawals_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals_bank_name, "field 'tv_withdrawals_bank_name'", TextView.class);
    target.tv_withdrawals_bank_number = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals_bank_number, "field 'tv_withdrawals_bank_number'", TextView.class);
    target.tv_withdrawals_kt_amout = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals_kt_amout, "field 'tv_withdrawals_kt_amout'", TextView.class);
    // The amount field needs both a field and a watcher, so the raw view is found, cast, and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.et_withdrawals_tx_money, "field 'et_withdrawals_tx_money' and method 'onTxMoneyChange'");
    target.et_withdrawals_tx_money = Utils.castView(view, R.id.et_withdrawals_tx_money, "field 'et_withdrawals_tx_money'", EditText.class);
    txMoneyView = view;
    // Fires on every change, including the setText calls inside onTxMoneyChange, which re-enter
    // that method with the corrected text.
    txMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTxMoneyChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(txMoneyTextWatcher);
    target.tv_bankmobile = Utils.findRequiredViewAsType(source, R.id.tv_bankmobile, "field 'tv_bankmobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawals_all, "field 'tv_withdrawals_all' and method 'onClick'");
    target.tv_withdrawals_all = Utils.castView(view, R.id.tv_withdrawals_all, "field 'tv_withdrawals_all'", TextView.class);
    withdrawalsAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_mobilecode, "field 'et_mobilecode' and method 'OnSmscodeChnage'");
    target.et_mobilecode = Utils.castView(view, R.id.et_mobilecode, "field 'et_mobilecode'", EditText.class);
    mobileCodeView = view;
    // p0 is ignored; OnSmscodeChnage reads both fields itself through updateConfirmState.
    mobileCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnSmscodeChnage();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_getSmsCode, "field 'tv_getSmsCode' and method 'onClick'");
    target.tv_getSmsCode = Utils.castView(view, R.id.tv_getSmsCode, "field 'tv_getSmsCode'", TextView.class);
    getSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image has only a click method and no activity field, so it is held only here.
    view = Utils.findRequiredView(source, R.id.iv_withdrawals_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Withdrawals_General target = this.target;
    // A second unbind fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all ten fields so the activity no longer holds its views after unbind.
    target.iv_withdrawals_bank_icon = null;
    target.tv_withdrawals_bank_name = null;
    target.tv_withdrawals_bank_number = null;
    target.tv_withdrawals_kt_amout = null;
    target.et_withdrawals_tx_money = null;
    target.tv_bankmobile = null;
    target.tv_withdrawals_all = null;
    target.et_mobilecode = null;
    target.tv_getSmsCode = null;
    target.tv_confirm = null;

    ((TextView) txMoneyView).removeTextChangedListener(txMoneyTextWatcher);
    txMoneyTextWatcher = null;
    txMoneyView = null;

    // The anonymous click listeners capture the activity. Clearing them stops the views from
    // keeping it reachable.
    withdrawalsAllView.setOnClickListener(null);
    withdrawalsAllView = null;
    ((TextView) mobileCodeView).removeTextChangedListener(mobileCodeTextWatcher);
    mobileCodeTextWatcher = null;
    mobileCodeView = null;
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
