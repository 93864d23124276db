/*
 * Binds the view fields of a Tab_mine_General_n and routes taps on its action views to
 * target.onClick through ButterKnife's DebouncingOnClickListener. Each clickable view is also kept
 * in a private field, so that unbind can remove its listener after nulling the target's fields.
 * Fields such as totalAssetsView are not set here, because the fragment looks them up itself in
 * initData. Construction runs on the UI thread with the inflated layout as source, and unbind may
 * be called only once.
 */
package com.talvonor.fragment_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Tab_mine_General_n_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set to null in unbind, and that null marks the binding as cleared.
   */
  private Tab_mine_General_n target;

  /**
   * This field and the twelve like it below each keep one clickable view, only so that unbind can
   * clear its listener.
   */
  private View viewSetting;

  private View viewToLogin;

  private View viewToMineLend;

  private View viewTransactionDetails;

  private View viewTransactionRecord;

  private View viewMineTransfer;

  private View viewCounpon;

  private View viewExtension;

  private View viewMineMore;

  private View viewRecharge;

  private View viewWithdrawals;

  private View viewMineLoan;

  private View viewFxpc;

  @UiThread
  public Tab_mine_General_n_ViewBinding(final Tab_mine_General_n target, View source) {
    this.target = target;

    target.v_loginview = Utils.findRequiredView(source, R.id.v_loginview, "field 'v_loginview'");
    target.v_nologoview = Utils.findRequiredView(source, R.id.v_nologoview, "field 'v_nologoview'");
    target.v_topview = Utils.findRequiredView(source, R.id.v_topview, "field 'v_topview'");
    target.v_toolbar = Utils.findRequiredView(source, R.id.v_toolbar, "field 'v_toolbar'");
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.ibtn_news = Utils.findRequiredViewAsType(source, R.id.ibtn_news, "field 'ibtn_news'", ImageButton.class);
    View view;
    // One lookup serves both the iv_head field and the click, so the error text names both. The
    // view is then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_setting, "field 'iv_head'", ImageView.class);
    viewSetting = view;
    // The debouncing listener drops a second click that arrives before its re-enable runs on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.ts_mineScrollview = Utils.findRequiredViewAsType(source, R.id.ts_mineScrollview, "field 'ts_mineScrollview'", ScrollView.class);
    // v_tologin has no field in the fragment; it is found only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.v_tologin, "method 'onClick'");
    viewToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_minelend, "method 'onClick'");
    viewToMineLend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_transaction_details, "method 'onClick'");
    viewTransactionDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transaction_record, "method 'onClick'");
    viewTransactionRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_transfer, "method 'onClick'");
    viewMineTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_counpon, "method 'onClick'");
    viewCounpon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_extension, "method 'onClick'");
    viewExtension = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_more, "method 'onClick'");
    viewMineMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawals, "method 'onClick'");
    viewWithdrawals = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_loan, "method 'onClick'");
    viewMineLoan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fxpc, "method 'onClick'");
    viewFxpc = view;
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
    Tab_mine_General_n target = this.target;
    // A second unbind ends here with an exception instead of hitting the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_loginview = null;
    target.v_nologoview = null;
    target.v_topview = null;
    target.v_toolbar = null;
    target.refresh = null;
    target.tv_mobile = null;
    target.ibtn_news = null;
    target.iv_head = null;
    target.iv_title = null;
    target.ts_mineScrollview = null;

    // Each listener captures target, so clearing it removes the view's reference to the fragment.
    // The view field is then released as well.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewToLogin.setOnClickListener(null);
    viewToLogin = null;
    viewToMineLend.setOnClickListener(null);
    viewToMineLend = null;
    viewTransactionDetails.setOnClickListener(null);
    viewTransactionDetails = null;
    viewTransactionRecord.setOnClickListener(null);
    viewTransactionRecord = null;
    viewMineTransfer.setOnClickListener(null);
    viewMineTransfer = null;
    viewCounpon.setOnClickListener(null);
    viewCounpon = null;
    viewExtension.setOnClickListener(null);
    viewExtension = null;
    viewMineMore.setOnClickListener(null);
    viewMineMore = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewWithdrawals.setOnClickListener(null);
    viewWithdrawals = null;
    viewMineLoan.setOnClickListener(null);
    viewMineLoan = null;
    viewFxpc.setOnClickListener(null);
    viewFxpc = null;
  }
}
