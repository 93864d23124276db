/*
 * Connects Act_Mine_Bank's annotated fields and its onClick method to the views in a layout, and
 * undoes that in unbind. The constructor looks up every required view, casts the field views to
 * their types, and attaches a debouncing click listener to the five clickable views, each
 * forwarding to target.onClick. The clickable views are kept in fields so unbind can detach their
 * listeners; unbind may run only once, and after it the activity's view fields are null.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Mine_Bank_ViewBinding implements Unbinder {
  private Act_Mine_Bank target;

  private View backView;

  private View unbundlingBankView;

  private View updateBankMobileView;

  private View changeRecordView;

  private View updateBankView;

  /**
   * Uses the activity's window decor view as the root, so the layout must already be set or the
   * required lookups fail.
   */
  @UiThread
  public Act_Mine_Bank_ViewBinding(Act_Mine_Bank target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Mine_Bank_ViewBinding(final Act_Mine_Bank target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // or the view has another type, so the layout must contain all these ids.
    target.iv_bank_icon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'iv_bank_icon'", ImageView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_bank_number = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tv_bank_number'", TextView.class);
    target.tv_DepositoryAccount = Utils.findRequiredViewAsType(source, R.id.tv_DepositoryAccount, "field 'tv_DepositoryAccount'", TextView.class);
    // The unbind and mobile-change views are both fields and click targets, so each is found once
    // and then cast; back, update-bank and change-record only need listeners.
    view = Utils.findRequiredView(source, R.id.tv_unbundlingbank, "field 'tv_unbundlingbank' and method 'onClick'");
    target.tv_unbundlingbank = Utils.castView(view, R.id.tv_unbundlingbank, "field 'tv_unbundlingbank'", TextView.class);
    unbundlingBankView = view;
    // DebouncingOnClickListener drops a click that arrives while another is still being handled,
    // so a double tap does not request two SMS codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_bankmobile, "field 'tv_update_bankmobile' and method 'onClick'");
    target.tv_update_bankmobile = Utils.castView(view, R.id.tv_update_bankmobile, "field 'tv_update_bankmobile'", TextView.class);
    updateBankMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_updateBank, "method 'onClick'");
    updateBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changeRecord, "method 'onClick'");
    changeRecordView = view;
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
    Act_Mine_Bank target = this.target;
    // A second call to unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity's callbacks, which check tv_unbundlingbank or
    // iv_bank_icon, skip their work after teardown.
    target.iv_bank_icon = null;
    target.tv_bank_name = null;
    target.tv_bank_number = null;
    target.tv_DepositoryAccount = null;
    target.tv_unbundlingbank = null;
    target.tv_update_bankmobile = null;

    unbundlingBankView.setOnClickListener(null);
    unbundlingBankView = null;
    updateBankMobileView.setOnClickListener(null);
    updateBankMobileView = null;
    backView.setOnClickListener(null);
    backView = null;
    updateBankView.setOnClickListener(null);
    updateBankView = null;
    changeRecordView.setOnClickListener(null);
    changeRecordView = null;
  }
}
