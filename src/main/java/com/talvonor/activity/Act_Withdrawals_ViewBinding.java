/*
 * Connects the Act_Withdrawals layout to its fields and handlers: the constructor looks up each
 * view by id, assigns the activity's fields, and routes text changes and clicks to
 * onTxMoneyChange, OnSmscodeChnage and onClick. Each listener and the view it sits on are kept in
 * fields so that unbind can detach exactly those instances and null the activity's view fields. A
 * binding can be unbound only once, and the activity's null checks on its views depend on the
 * fields being cleared here.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Act_Withdrawals_ViewBinding implements Unbinder {
  private Act_Withdrawals target;

  /**
   * Views that carry listeners, kept so unbind can remove exactly the watcher or click listener
   * added here.
   */
  private View viewTxMoney;

  private TextWatcher viewTxMoneyTextWatcher;

  private View viewMobileCode;

  private TextWatcher viewMobileCodeTextWatcher;

  private View viewGetSmsCode;

  private View viewWithdrawalsAll;

  private View viewConfirm;

  private View viewBack;

  @UiThread
  public Act_Withdrawals_ViewBinding(Act_Withdrawals target) {
    // Binds against the whole window, so ids are searched from the decor view down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Withdrawals_ViewBinding(final Act_Withdrawals target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another class, so a
    // layout mismatch fails at bind time.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.iv_withdrawals_bank_icon = Utils.findRequiredViewAsType(source, R.id.iv_withdrawals_bank_icon, "field 'iv_withdrawals_bank_icon'", ImageView.class);
    target.tv_withdrawals_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals_bank_name, "field 'tv_withdrawals_bank_name'", TextView.class);
    target.tv_withdrawals_bank_number = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals_bank_number, "field 'tv_withdrawals_bank_number'", TextView.class);
    target.tv_withdrawals_kt_amout = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals_kt_amout, "field 'tv_withdrawals_kt_amout'", TextView.class);
    // Utils.findRequiredView looks up the view and Utils.castView casts it. The description strings only serve the error message
    // when an id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.et_withdrawals_tx_money, "field 'et_withdrawals_tx_money' and method 'onTxMoneyChange'");
    target.et_withdrawals_tx_money = Utils.castView(view, R.id.et_withdrawals_tx_money, "field 'et_withdrawals_tx_money'", EditText.class);
    viewTxMoney = view;
    // Only onTextChanged is forwarded, with the new text; because it runs during the edit, setText
    // calls inside the handler re-enter it.
    viewTxMoneyTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewTxMoneyTextWatcher);
    target.tv_bankmobile = Utils.findRequiredViewAsType(source, R.id.tv_bankmobile, "field 'tv_bankmobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawals_all, "field 'tv_withdrawals_all' and method 'onClick'");
    target.tv_withdrawals_all = Utils.castView(view, R.id.tv_withdrawals_all, "field 'tv_withdrawals_all'", TextView.class);
    viewWithdrawalsAll = view;
    // DebouncingOnClickListener drops a click that comes too soon after another; all four click
    // views call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_mobilecode, "field 'et_mobilecode' and method 'OnSmscodeChnage'");
    target.et_mobilecode = Utils.castView(view, R.id.et_mobilecode, "field 'et_mobilecode'", EditText.class);
    viewMobileCode = view;
    viewMobileCodeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewMobileCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_getSmsCode, "field 'tv_getSmsCode' and method 'onClick'");
    target.tv_getSmsCode = Utils.castView(view, R.id.tv_getSmsCode, "field 'tv_getSmsCode'", TextView.class);
    viewGetSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field on the activity; only its click listener is bound, and its view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_withdrawals_back, "method 'onClick'");
    viewBack = view;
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
    Act_Withdrawals target = this.target;
    // target is cleared before the fields, so a second unbind fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the activity's view-null checks ignore presenter callbacks
    // that arrive after unbinding.
    target.refresh = null;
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

    ((TextView) viewTxMoney).removeTextChangedListener(viewTxMoneyTextWatcher);
    viewTxMoneyTextWatcher = null;
    viewTxMoney = null;
    viewWithdrawalsAll.setOnClickListener(null);
    viewWithdrawalsAll = null;
    ((TextView) viewMobileCode).removeTextChangedListener(viewMobileCodeTextWatcher);
    viewMobileCodeTextWatcher = null;
    viewMobileCode = null;
    viewGetSmsCode.setOnClickListener(null);
    viewGetSmsCode = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
