/*
 * Connects Act_Pay_Transfer's annotated fields to views in its layout and routes taps on the
 * recharge, confirm and back-arrow views to its onClick, which tells them apart by id. Each lookup
 * fails if the layout lacks the id. unbind reverses all of it, so afterwards the activity's view
 * fields are null and the views carry no listeners.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Pay_Transfer_ViewBinding implements Unbinder {
  private Act_Pay_Transfer target;

  /**
   * Kept only so unbind can detach the listener; the back arrow has no field on the activity.
   */
  private View viewBreak;

  private View viewConfirm;

  private View viewRecharge;

  @UiThread
  public Act_Pay_Transfer_ViewBinding(Act_Pay_Transfer target) {
    // Searches from the window's decor view, so every id has to exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Pay_Transfer_ViewBinding(final Act_Pay_Transfer target, View source) {
    this.target = target;

    View view;
    target.tv_pta2 = Utils.findRequiredViewAsType(source, R.id.tv_pta2, "field 'tv_pta2'", TextView.class);
    target.tv_investmentLifeTime = Utils.findRequiredViewAsType(source, R.id.tv_investmentLifeTime, "field 'tv_investmentLifeTime'", TextView.class);
    target.tv_AssignmentValue = Utils.findRequiredViewAsType(source, R.id.tv_AssignmentValue, "field 'tv_AssignmentValue'", TextView.class);
    target.tv_canusermoney = Utils.findRequiredViewAsType(source, R.id.tv_canusermoney, "field 'tv_canusermoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tv_recharge' and method 'onClick'");
    target.tv_recharge = Utils.castView(view, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    viewRecharge = view;
    // DebouncingOnClickListener ignores a click that comes right after another debounced click and
    // forwards the rest to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_sellamount = Utils.findRequiredViewAsType(source, R.id.tv_sellamount, "field 'tv_sellamount'", TextView.class);
    target.tv_servermoney = Utils.findRequiredViewAsType(source, R.id.tv_servermoney, "field 'tv_servermoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_projectname = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'tv_projectname'", TextView.class);
    target.v_pay_rootview = Utils.findRequiredView(source, R.id.v_pay_rootview, "field 'v_pay_rootview'");
    target.tv_InvestmentAgreement = Utils.findRequiredViewAsType(source, R.id.tv_InvestmentAgreement, "field 'tv_InvestmentAgreement'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onClick'");
    viewBreak = view;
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
    Act_Pay_Transfer target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the activity's null checks on tv_confirm skip presenter
    // replies that arrive late.
    target.tv_pta2 = null;
    target.tv_investmentLifeTime = null;
    target.tv_AssignmentValue = null;
    target.tv_canusermoney = null;
    target.tv_recharge = null;
    target.tv_sellamount = null;
    target.tv_servermoney = null;
    target.tv_confirm = null;
    target.tv_projectname = null;
    target.v_pay_rootview = null;
    target.tv_InvestmentAgreement = null;
    target.tv_income = null;

    // Removing the listeners means the views no longer hold the activity through target.
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBreak.setOnClickListener(null);
    viewBreak = null;
  }
}
