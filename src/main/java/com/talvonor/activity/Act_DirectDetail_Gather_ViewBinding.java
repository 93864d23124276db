/*
 * Butter Knife view binding for the gathered product detail screen, Act_DirectDetail_Gather. The
 * constructor finds every bound view under a root view, stores it in the activity's
 * package-visible fields and attaches a debouncing click listener to four views. All four call the
 * activity's onClick(View), so one switch on the view id handles them. unbind clears those fields,
 * detaches the four listeners and refuses to run twice. Field names and ids must match the
 * activity's declarations and its layout, since a missing or mistyped view makes binding throw.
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

public class Act_DirectDetail_Gather_ViewBinding implements Unbinder {
  private Act_DirectDetail_Gather target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners. The
   * calculator icon, the transfer button and the invest button are also stored on the activity;
   * the back icon is not.
   */
  private View viewDirectCalculator;

  private View viewLookTransfer;

  private View viewInsvment;

  private View viewBreakDirectdetail;

  @UiThread
  public Act_DirectDetail_Gather_ViewBinding(Act_DirectDetail_Gather target) {
    // Binds against the window's decor view, so this constructor is valid only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_DirectDetail_Gather_ViewBinding(final Act_DirectDetail_Gather target, View source) {
    // Stored so unbind can reach the activity and can detect a second call.
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class; the string names the field in that error message.
    target.tab_directdetail = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tab_directdetail'", TabLayout.class);
    target.vp_directdetail = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'vp_directdetail'", ViewPager.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.id_stick, "field 'stickyNavLayout'", StickyNavLayout_CG.class);
    target.tv_projectname = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'tv_projectname'", TextView.class);
    target.progressbar_direct = Utils.findRequiredViewAsType(source, R.id.progressbar_direct, "field 'progressbar_direct'", ProgressBar.class);
    target.tv_Precent = Utils.findRequiredViewAsType(source, R.id.tv_Precent, "field 'tv_Precent'", TextView.class);
    target.v_rootview_directdetail = Utils.findRequiredViewAsType(source, R.id.v_rootview_directdetail, "field 'v_rootview_directdetail'", RelativeLayout.class);
    // For a view that is both a field and a click target, the view is fetched once as a plain
    // View, cast for the field and kept for the listener, so the field and the click source are
    // the same object.
    view = Utils.findRequiredView(source, R.id.iv_direct_calculator, "field 'iv_direct_calculator' and method 'onClick'");
    target.iv_direct_calculator = Utils.castView(view, R.id.iv_direct_calculator, "field 'iv_direct_calculator'", ImageView.class);
    viewDirectCalculator = view;
    // Each click listener forwards the clicked view, letting onClick tell the four sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pta = Utils.findRequiredViewAsType(source, R.id.tv_pta, "field 'tv_pta'", TextView.class);
    target.tv_hdjx = Utils.findRequiredViewAsType(source, R.id.tv_hdjx, "field 'tv_hdjx'", TextView.class);
    target.tv_min_investmentmoney = Utils.findRequiredViewAsType(source, R.id.tv_min_investmentmoney, "field 'tv_min_investmentmoney'", TextView.class);
    target.tv_investmentLifeTime = Utils.findRequiredViewAsType(source, R.id.tv_investmentLifeTime, "field 'tv_investmentLifeTime'", TextView.class);
    target.tv_votemoney = Utils.findRequiredViewAsType(source, R.id.tv_votemoney, "field 'tv_votemoney'", TextView.class);
    target.btn_soldout = Utils.findRequiredViewAsType(source, R.id.btn_soldout, "field 'btn_soldout'", Button.class);
    // The transfer button follows the same pattern, with one lookup serving both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_looktransfer, "field 'btn_looktransfer' and method 'onClick'");
    target.btn_looktransfer = Utils.castView(view, R.id.btn_looktransfer, "field 'btn_looktransfer'", Button.class);
    viewLookTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The invest button follows the same single-lookup pattern.
    view = Utils.findRequiredView(source, R.id.btn_insvment, "field 'btn_insvment' and method 'onClick'");
    target.btn_insvment = Utils.castView(view, R.id.btn_insvment, "field 'btn_insvment'", Button.class);
    viewInsvment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    // The back icon is bound for its click only and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_break_directdetail, "method 'onClick'");
    viewBreakDirectdetail = view;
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
    Act_DirectDetail_Gather target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the target is already released even if a later line throws.
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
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

    // Listeners are detached in the same order they were attached, and each stored view is
    // released afterwards.
    viewDirectCalculator.setOnClickListener(null);
    viewDirectCalculator = null;
    viewLookTransfer.setOnClickListener(null);
    viewLookTransfer = null;
    viewInsvment.setOnClickListener(null);
    viewInsvment = null;
    viewBreakDirectdetail.setOnClickListener(null);
    viewBreakDirectdetail = null;
  }
}
