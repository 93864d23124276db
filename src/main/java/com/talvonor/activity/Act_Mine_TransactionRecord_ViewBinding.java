/*
 * Connects the transaction-record screen's title, drop-down anchor and list fields, and its two
 * buttons, to views found by resource id. The lookup runs from the activity's decor view unless a
 * source view is given.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

/**
 * Binds the three views and both click targets by id. unbind() reverses this and may run only once.
 */
public class Act_Mine_TransactionRecord_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() checks it to detect a repeat call.
   */
  private Act_Mine_TransactionRecord target;

  /**
   * Kept only so unbind() can detach the listener set on this view.
   */
  private View viewSelectType;

  private View viewBack;

  @UiThread
  public Act_Mine_TransactionRecord_ViewBinding(Act_Mine_TransactionRecord target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Mine_TransactionRecord_ViewBinding(final Act_Mine_TransactionRecord target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has the wrong type. The quoted
    // field name appears in the error.
    target.tv_transaction_title = Utils.findRequiredViewAsType(source, R.id.tv_transaction_title, "field 'tv_transaction_title'", TextView.class);
    target.v_transactionrecord_top = Utils.findRequiredView(source, R.id.v_transactionrecord_top, "field 'v_transactionrecord_top'");
    target.rcl_transcatonrecord = Utils.findRequiredViewAsType(source, R.id.rcl_transcatonrecord, "field 'rcl_transcatonrecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_selectType, "method 'onClick'");
    viewSelectType = view;
    // DebouncingOnClickListener ignores a click that follows another too closely. Both buttons
    // then route into the activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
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
    Act_Mine_TransactionRecord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else means any later call hits the check above.
    this.target = null;

    target.tv_transaction_title = null;
    target.v_transactionrecord_top = null;
    // Nulling the list is what makes the activity's isViewDestroyed return true.
    target.rcl_transcatonrecord = null;

    // The listeners are removed before the views are dropped, so the views stop referring to the
    // activity.
    viewSelectType.setOnClickListener(null);
    viewSelectType = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
