/*
 * Wires the recharge screen's views into Act_Recharge_General and routes their events back to it,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view under the
 * given root and stores typed references in the activity's fields. It attaches text watchers to
 * the two input fields and debounced click listeners to six views, keeping its own reference to
 * every view that got a listener. unbind() is meant to be called once: it nulls the activity's
 * fields and detaches each listener through those kept references, and a second call throws.
 */
package com.talvonor.activity_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Recharge_General_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null here marks the bindings as already
   * released.
   */
  private Act_Recharge_General target;

  /**
   * Views that received a listener are kept here apart from the activity's fields, so unbind() can
   * still detach the listener after it has nulled those fields. Each watcher is kept beside its
   * view because removeTextChangedListener needs the same instance that was added.
   */
  private View rechargeMoneyView;
  private TextWatcher rechargeMoneyWatcher;
  private View payPwdView;
  private TextWatcher payPwdWatcher;
  private View confirmRechargeView;
  private View selectBankcardView;
  private View moreView;
  private View addBankCardView;
  private View registerBackView;
  private View limitExplainView;

  /**
   * Binds against the window's decor view, so each id below is searched for within the whole
   * window.
   */
  @UiThread
  public Act_Recharge_General_ViewBinding(Act_Recharge_General target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Recharge_General_ViewBinding(final Act_Recharge_General target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the quoted field or method if an id is absent,
    // and castView throws likewise if the view is not of the expected class.
    View view;
    target.iv_bankicon = Utils.findRequiredViewAsType(source, R.id.iv_bankicon, "field 'iv_bankicon'", ImageView.class);
    target.tv_bankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tv_bankname'", TextView.class);
    target.tv_banknumber = Utils.findRequiredViewAsType(source, R.id.tv_banknumber, "field 'tv_banknumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_rechargemoney, "field 'et_rechargemoney' and method 'onPayPwdChange'");
    target.et_rechargemoney = Utils.castView(view, R.id.et_rechargemoney, "field 'et_rechargemoney'", EditText.class);
    rechargeMoneyView = view;
    // Only onTextChanged forwards anything: it passes the current text of the recharge-amount
    // field to target.onPayPwdChange, the same handler the pay-password watcher calls, so that
    // handler gets only the text and not which field changed.
    rechargeMoneyWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPayPwdChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(rechargeMoneyWatcher);
    view = Utils.findRequiredView(source, R.id.et_paypwd, "field 'et_paypwd' and method 'onPayPwdChange'");
    target.et_paypwd = Utils.castView(view, R.id.et_paypwd, "field 'et_paypwd'", EditText.class);
    payPwdView = view;
    payPwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPayPwdChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(payPwdWatcher);
    view = Utils.findRequiredView(source, R.id.tv_confirm_recharge, "field 'tv_confirm_recharge' and method 'onClick'");
    target.tv_confirm_recharge = Utils.castView(view, R.id.tv_confirm_recharge, "field 'tv_confirm_recharge'", TextView.class);
    confirmRechargeView = view;
    // DebouncingOnClickListener suppresses clicks that follow one another in quick succession, so
    // a fast double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain View because the activity field needs no cast; all six click targets share
    // target.onClick, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.v_recharge_selectBankcard, "field 'v_recharge_selectBankcard' and method 'onClick'");
    target.v_recharge_selectBankcard = view;
    selectBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_more, "field 'ib_more' and method 'onClick'");
    target.ib_more = Utils.castView(view, R.id.ib_more, "field 'ib_more'", ImageButton.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_addBankCard, "field 'v_addBankCard' and method 'onClick'");
    target.v_addBankCard = view;
    addBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound to its field only; it gets no listener and so is not kept for unbind().
    target.tv_flag_dezftd = Utils.findRequiredViewAsType(source, R.id.tv_flag_dezftd, "field 'tv_flag_dezftd'", TextView.class);
    // The back and limit-explanation views have no activity field, so the references kept here are
    // the only way unbind() can detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_register_back, "method 'onClick'");
    registerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_limitExplain, "method 'onClick'");
    limitExplainView = view;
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
    // Copying target to a local and nulling the field before the clean-up makes any second
    // unbind() fail on the check instead of repeating the work.
    Act_Recharge_General target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; listeners are then detached through the binding's own
    // view references, which are still set.
    target.iv_bankicon = null;
    target.tv_bankname = null;
    target.tv_banknumber = null;
    target.et_rechargemoney = null;
    target.et_paypwd = null;
    target.tv_confirm_recharge = null;
    target.v_recharge_selectBankcard = null;
    target.ib_more = null;
    target.v_addBankCard = null;
    target.tv_flag_dezftd = null;

    ((TextView) rechargeMoneyView).removeTextChangedListener(rechargeMoneyWatcher);
    // Once the watchers are removed, later text changes in these fields no longer call into the
    // released activity.
    rechargeMoneyWatcher = null;
    rechargeMoneyView = null;
    ((TextView) payPwdView).removeTextChangedListener(payPwdWatcher);
    payPwdWatcher = null;
    payPwdView = null;
    // Clearing each click listener drops the anonymous listener, which holds the activity, from
    // the view.
    confirmRechargeView.setOnClickListener(null);
    confirmRechargeView = null;
    selectBankcardView.setOnClickListener(null);
    selectBankcardView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    addBankCardView.setOnClickListener(null);
    addBankCardView = null;
    registerBackView.setOnClickListener(null);
    registerBackView = null;
    limitExplainView.setOnClickListener(null);
    limitExplainView = null;
  }
}
