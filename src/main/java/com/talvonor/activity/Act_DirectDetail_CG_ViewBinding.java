/*
 * Binds the views of the Act_DirectDetail_CG layout to that activity's fields and routes clicks to
 * it. The constructor looks up each view by id and assigns it to a target field. Four clickable
 * views get listeners that forward to target.onClick, and those views are also kept here. unbind
 * later nulls the target's fields and detaches those listeners, and it may run only once per
 * binding.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.talvonor.views.StickyNavLayout_CG;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class Act_DirectDetail_CG_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, and null afterwards, so a second unbind call is rejected.
   */
  private Act_DirectDetail_CG target;

  /**
   * The four View fields keep the click sources so unbind can remove their listeners. The
   * iv_break_directdetail view has no target field, so breakView is the only reference to it.
   */
  private View calculatorView;

  private View lookTransferView;

  private View investView;

  private View breakView;

  @UiThread
  public Act_DirectDetail_CG_ViewBinding(Act_DirectDetail_CG target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_DirectDetail_CG_ViewBinding(final Act_DirectDetail_CG target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted string names the member in that error message.
    target.tab_directdetail = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tab_directdetail'", TabLayout.class);
    target.vp_directdetail = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'vp_directdetail'", ViewPager.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.id_stick, "field 'stickyNavLayout'", StickyNavLayout_CG.class);
    target.tv_projectname = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'tv_projectname'", TextView.class);
    target.progressbar_direct = Utils.findRequiredViewAsType(source, R.id.progressbar_direct, "field 'progressbar_direct'", ProgressBar.class);
    target.tv_Precent = Utils.findRequiredViewAsType(source, R.id.tv_Precent, "field 'tv_Precent'", TextView.class);
    target.v_rootview_directdetail = Utils.findRequiredViewAsType(source, R.id.v_rootview_directdetail, "field 'v_rootview_directdetail'", RelativeLayout.class);
    // Views that are both fields and click sources are found untyped first, so the same View can
    // be cast into the field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_direct_calculator, "field 'iv_direct_calculator' and method 'onClick'");
    target.iv_direct_calculator = Utils.castView(view, R.id.iv_direct_calculator, "field 'iv_direct_calculator'", ImageView.class);
    calculatorView = view;
    // The debouncing listener ignores clicks that arrive in quick succession. All four listeners
    // call the same target.onClick(v), so that method must tell the sources apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_pta = Utils.findRequiredViewAsType(source, R.id.tv_pta, "field 'tv_pta'", TextView.class);
    target.tv_hdjx = Utils.findRequiredViewAsType(source, R.id.tv_hdjx, "field 'tv_hdjx'", TextView.class);
    target.tv_min_investmentmoney = Utils.findRequiredViewAsType(source, R.id.tv_min_investmentmoney, "field 'tv_min_investmentmoney'", TextView.class);
    target.tv_investmentLifeTime = Utils.findRequiredViewAsType(source, R.id.tv_investmentLifeTime, "field 'tv_investmentLifeTime'", TextView.class);
    target.tv_votemoney = Utils.findRequiredViewAsType(source, R.id.tv_votemoney, "field 'tv_votemoney'", TextView.class);
    target.btn_soldout = Utils.findRequiredViewAsType(source, R.id.btn_soldout, "field 'btn_soldout'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_looktransfer, "field 'btn_looktransfer' and method 'onClick'");
    target.btn_looktransfer = Utils.castView(view, R.id.btn_looktransfer, "field 'btn_looktransfer'", Button.class);
    lookTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_insvment, "field 'btn_insvment' and method 'onClick'");
    target.btn_insvment = Utils.castView(view, R.id.btn_insvment, "field 'btn_insvment'", Button.class);
    investView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    // This view is bound only for its click, so no field is assigned to the target.
    view = Utils.findRequiredView(source, R.id.iv_break_directdetail, "method 'onClick'");
    breakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_DirectDetail_CG target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any repeat call hits the guard above.
    this.target = null;

    target.tab_directdetail = null;
    target.vp_directdetail = null;
    target.stickyNavLayout = null;
    target.tv_projectname = null;
    target.progressbar_direct = null;
    target.tv_Precent = null;
    target.v_rootview_directdetail = null;
    target.iv_direct_calculator = null;
    target.tv_pta = null;
    target.tv_hdjx = null;
    target.tv_min_investmentmoney = null;
    target.tv_investmentLifeTime = null;
    target.tv_votemoney = null;
    target.btn_soldout = null;
    target.btn_looktransfer = null;
    target.btn_insvment = null;
    target.mPtrFrame = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the activity, before the field itself is nulled.
    calculatorView.setOnClickListener(null);
    calculatorView = null;
    lookTransferView.setOnClickListener(null);
    lookTransferView = null;
    investView.setOnClickListener(null);
    investView = null;
    breakView.setOnClickListener(null);
    breakView = null;
  }
}
