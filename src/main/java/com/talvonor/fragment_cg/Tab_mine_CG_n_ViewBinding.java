/*
 * Connects a Tab_mine_CG_n instance to its inflated layout. The constructor looks up each required
 * view by id, stores ten of them in the target's fields, and attaches a debouncing click listener
 * to fourteen views that all forward to the target's single onClick method. The clickable views
 * are also kept in this object's own fields. That lets unbind detach every listener and null every
 * reference it set, after first clearing its own link to the target; unbind throws if it is called
 * a second time.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Tab_mine_CG_n_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value here is how unbind
   * detects a second call.
   */
  private Tab_mine_CG_n target;

  /**
   * Each View field below holds a view that received a click listener; it is kept only so unbind
   * can remove that listener, and none of them is exposed to the target.
   */
  private View ivSettingView;

  private View vTologinView;

  private View tvToMinelendView;

  private View vTransactionDetailsView;

  private View tvTransactionRecordView;

  private View tvMineTransferView;

  private View tvCounponView;

  private View tvExtensionView;

  private View tvMineMoreView;

  private View tvRechargeView;

  private View tvWithdrawalsView;

  private View tvFxpcView;

  private View tvMineLoanView;

  private View tvOpanAccountCgView;

  /**
   * Must run on the main thread, with source being a root that contains every id used below. A
   * missing id makes the Butter Knife lookup throw an IllegalStateException naming the field or
   * method from the description string, so the layout and this list must change together.
   */
  @UiThread
  public Tab_mine_CG_n_ViewBinding(final Tab_mine_CG_n target, View source) {
    this.target = target;

    View view;
    target.v_loginview = Utils.findRequiredView(source, R.id.v_loginview, "field 'v_loginview'");
    target.v_nologoview = Utils.findRequiredView(source, R.id.v_nologoview, "field 'v_nologoview'");
    target.v_nocgview = Utils.findRequiredView(source, R.id.v_nocgview, "field 'v_nocgview'");
    target.v_topview = Utils.findRequiredView(source, R.id.v_topview, "field 'v_topview'");
    target.v_toolbar = Utils.findRequiredView(source, R.id.v_toolbar, "field 'v_toolbar'");
    // The AsType lookups also cast the found view, failing with an exception that names the field
    // if the view is not of the given class.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    // The view with id iv_setting plays two roles: it is cast to ImageView and stored in the field
    // iv_head, and it also gets a click listener, so both roles share one view.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_setting, "field 'iv_head'", ImageView.class);
    ivSettingView = view;
    // Butter Knife's debouncing listener drops a click on any debounced view until the re-enable
    // it posts to the main thread has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here forwards to the same target.onClick, so that method must tell the
        // fourteen views apart from the View it receives.
        target.onClick(v);
      }
    });
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.ts_mineScrollview = Utils.findRequiredViewAsType(source, R.id.ts_mineScrollview, "field 'ts_mineScrollview'", ScrollView.class);
    // From here on, views are bound only for clicks; the target has no field for them, so only
    // this object keeps a reference.
    view = Utils.findRequiredView(source, R.id.v_tologin, "method 'onClick'");
    vTologinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_minelend, "method 'onClick'");
    tvToMinelendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_transaction_details, "method 'onClick'");
    vTransactionDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transaction_record, "method 'onClick'");
    tvTransactionRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_transfer, "method 'onClick'");
    tvMineTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_counpon, "method 'onClick'");
    tvCounponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_extension, "method 'onClick'");
    tvExtensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_more, "method 'onClick'");
    tvMineMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawals, "method 'onClick'");
    tvWithdrawalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fxpc, "method 'onClick'");
    tvFxpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_loan, "method 'onClick'");
    tvMineLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opanAccount_cg, "method 'onClick'");
    tvOpanAccountCgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target was nulled on the first. The
   * target's fields are nulled so it holds no stale views after its layout is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    Tab_mine_CG_n target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_loginview = null;
    target.v_nologoview = null;
    target.v_nocgview = null;
    target.v_topview = null;
    target.v_toolbar = null;
    target.refresh = null;
    target.tv_mobile = null;
    target.iv_head = null;
    target.iv_title = null;
    target.ts_mineScrollview = null;

    // Each listener is an anonymous class holding the final target captured in the constructor, so
    // clearing it drops that reference from the view before the field itself is cleared.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    vTologinView.setOnClickListener(null);
    vTologinView = null;
    tvToMinelendView.setOnClickListener(null);
    tvToMinelendView = null;
    vTransactionDetailsView.setOnClickListener(null);
    vTransactionDetailsView = null;
    tvTransactionRecordView.setOnClickListener(null);
    tvTransactionRecordView = null;
    tvMineTransferView.setOnClickListener(null);
    tvMineTransferView = null;
    tvCounponView.setOnClickListener(null);
    tvCounponView = null;
    tvExtensionView.setOnClickListener(null);
    tvExtensionView = null;
    tvMineMoreView.setOnClickListener(null);
    tvMineMoreView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvWithdrawalsView.setOnClickListener(null);
    tvWithdrawalsView = null;
    tvFxpcView.setOnClickListener(null);
    tvFxpcView = null;
    tvMineLoanView.setOnClickListener(null);
    tvMineLoanView = null;
    tvOpanAccountCgView.setOnClickListener(null);
    tvOpanAccountCgView = null;
  }
}
