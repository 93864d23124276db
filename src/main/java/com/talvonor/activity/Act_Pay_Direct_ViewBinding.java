/*
 * Connects the payment activity to its layout: it finds each bound view, stores it in the
 * activity's fields, and attaches the text watcher and click listeners that call BuyMoneyChange
 * and OnClick. unbind undoes this by nulling the activity's view fields and detaching every
 * listener, after which the activity's null checks on those fields take effect.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Pay_Direct_ViewBinding implements Unbinder {
  private Act_Pay_Direct target;

  private View viewBreak;

  private View viewBuyMoney;

  private TextWatcher viewBuyMoneyTextWatcher;

  private View viewConfirm;

  private View viewCoupon;

  private View viewRecharge;

  @UiThread
  public Act_Pay_Direct_ViewBinding(Act_Pay_Direct target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Pay_Direct_ViewBinding(final Act_Pay_Direct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the given description when the id is missing or the view
    // has the wrong type, so a layout mismatch fails at bind time.
    target.tv_projectname = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'tv_projectname'", TextView.class);
    target.tv_InvestmentAgreement = Utils.findRequiredViewAsType(source, R.id.tv_InvestmentAgreement, "field 'tv_InvestmentAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_buymoney, "field 'et_buymoney' and method 'BuyMoneyChange'");
    target.et_buymoney = Utils.castView(view, R.id.et_buymoney, "field 'et_buymoney'", EditText.class);
    viewBuyMoney = view;
    // Only onTextChanged forwards, so BuyMoneyChange sees the text after each change; the watcher
    // is kept so unbind can remove it.
    viewBuyMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.BuyMoneyChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewBuyMoneyTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'OnClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    viewConfirm = view;
    // The debouncing listener drops further clicks until the current one has been handled on the
    // main thread, so a quick double tap on confirm runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.v_pay_rootview = Utils.findRequiredView(source, R.id.v_pay_rootview, "field 'v_pay_rootview'");
    target.tv_pta = Utils.findRequiredViewAsType(source, R.id.tv_pta, "field 'tv_pta'", TextView.class);
    target.tv_investmentLifeTime = Utils.findRequiredViewAsType(source, R.id.tv_investmentLifeTime, "field 'tv_investmentLifeTime'", TextView.class);
    target.tv_buytotalmoeny = Utils.findRequiredViewAsType(source, R.id.tv_buytotalmoeny, "field 'tv_buytotalmoeny'", TextView.class);
    target.tv_profit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tv_profit'", TextView.class);
    target.tv_canusermoney = Utils.findRequiredViewAsType(source, R.id.tv_canusermoney, "field 'tv_canusermoney'", TextView.class);
    target.v_coupon = Utils.findRequiredView(source, R.id.v_coupon, "field 'v_coupon'");
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tv_coupon' and method 'OnClick'");
    target.tv_coupon = Utils.castView(view, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The back icon has no field, only a click handler; its view is kept so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'OnClick'");
    viewBreak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'OnClick'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Pay_Direct target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_projectname = null;
    target.tv_InvestmentAgreement = null;
    target.et_buymoney = null;
    target.tv_confirm = null;
    target.v_pay_rootview = null;
    target.tv_pta = null;
    target.tv_investmentLifeTime = null;
    target.tv_buytotalmoeny = null;
    target.tv_profit = null;
    target.tv_canusermoney = null;
    target.v_coupon = null;
    target.tv_coupon = null;

    ((TextView) viewBuyMoney).removeTextChangedListener(viewBuyMoneyTextWatcher);
    viewBuyMoneyTextWatcher = null;
    viewBuyMoney = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewBreak.setOnClickListener(null);
    viewBreak = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
