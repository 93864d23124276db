/*
 * Butter Knife view binding for the child detail screen. The constructor looks up each bound view
 * in the given root, writes it into the activity's package-visible fields and routes clicks on the
 * back icon to the activity's onClick. unbind reverses this by clearing the fields and the
 * listener, and it may run only once.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.talvonor.views.StickyNavLayout_NoBottom;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class Act_DirectDetail_Gather_Child_ViewBinding implements Unbinder {
  private Act_DirectDetail_Gather_Child target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewBreakDirectdetail;

  @UiThread
  public Act_DirectDetail_Gather_Child_ViewBinding(Act_DirectDetail_Gather_Child target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_DirectDetail_Gather_Child_ViewBinding(final Act_DirectDetail_Gather_Child target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so every id here must exist in the activity's layout.
    target.tab_directdetail = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tab_directdetail'", TabLayout.class);
    target.vp_directdetail = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'vp_directdetail'", ViewPager.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.id_stick, "field 'stickyNavLayout'", StickyNavLayout_NoBottom.class);
    target.tv_projectname = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'tv_projectname'", TextView.class);
    target.v_rootview_directdetail = Utils.findRequiredViewAsType(source, R.id.v_rootview_directdetail, "field 'v_rootview_directdetail'", RelativeLayout.class);
    target.tv_pta = Utils.findRequiredViewAsType(source, R.id.tv_pta, "field 'tv_pta'", TextView.class);
    target.tv_hdjx = Utils.findRequiredViewAsType(source, R.id.tv_hdjx, "field 'tv_hdjx'", TextView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_break_directdetail, "method 'onClick'");
    viewBreakDirectdetail = view;
    // The debouncing listener drops a second click that arrives before the main thread has handled
    // the first, then passes the view on to onClick.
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
    Act_DirectDetail_Gather_Child target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_directdetail = null;
    target.vp_directdetail = null;
    target.stickyNavLayout = null;
    target.tv_projectname = null;
    target.v_rootview_directdetail = null;
    target.tv_pta = null;
    target.tv_hdjx = null;
    target.mPtrFrame = null;

    // Removing the listener stops the view from keeping the activity reachable after unbinding.
    viewBreakDirectdetail.setOnClickListener(null);
    viewBreakDirectdetail = null;
  }
}
