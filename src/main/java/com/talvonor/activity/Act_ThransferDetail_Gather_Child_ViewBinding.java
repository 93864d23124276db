/*
 * Binds Act_ThransferDetail_Gather_Child's views and its back click under butterknife's Unbinder
 * contract. The constructor looks up each view by id under the given root and stores it in the
 * activity's fields, failing with an exception if one is missing or of the wrong type. The back
 * icon gets a debounced listener that calls OnClickBuy. unbind reverses this by clearing every
 * field and the listener, and a second call throws because the stored target is already null.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.talvonor.views.StickyNavLayout_NoBottom;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class Act_ThransferDetail_Gather_Child_ViewBinding implements Unbinder {
  /**
   * Target activity; set by the constructor and cleared by unbind, which uses null to detect a
   * repeated call.
   */
  private Act_ThransferDetail_Gather_Child Act_ThransferDetail_Gather_Child;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View breakTransferDetailView;

  @UiThread
  public Act_ThransferDetail_Gather_Child_ViewBinding(Act_ThransferDetail_Gather_Child Act_ThransferDetail_Gather_Child) {
    // Uses the window's decor view as root, so ids are searched across the whole activity layout.
    this(Act_ThransferDetail_Gather_Child, Act_ThransferDetail_Gather_Child.getWindow().getDecorView());
  }

  @UiThread
  public Act_ThransferDetail_Gather_Child_ViewBinding(final Act_ThransferDetail_Gather_Child target, View source) {
    Act_ThransferDetail_Gather_Child = target;

    View view;
    target.tv_projectname = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'tv_projectname'", TextView.class);
    target.tv_pta2 = Utils.findRequiredViewAsType(source, R.id.tv_pta2, "field 'tv_pta2'", TextView.class);
    target.tv_sellprice = Utils.findRequiredViewAsType(source, R.id.tv_sellprice, "field 'tv_sellprice'", TextView.class);
    target.tv_investmentLifeTime = Utils.findRequiredViewAsType(source, R.id.tv_investmentLifeTime, "field 'tv_investmentLifeTime'", TextView.class);
    target.tv_remainTime = Utils.findRequiredViewAsType(source, R.id.tv_remainTime, "field 'tv_remainTime'", TextView.class);
    target.tab_directdetail = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tab_directdetail'", LinearLayout.class);
    target.vp_directdetail = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'vp_directdetail'", ViewPager.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.id_stick, "field 'stickyNavLayout'", StickyNavLayout_NoBottom.class);
    target.progressbar_direct = Utils.findRequiredViewAsType(source, R.id.progressbar_direct, "field 'progressbar_direct'", ProgressBar.class);
    target.v_rootview_directdetail = Utils.findRequiredViewAsType(source, R.id.v_rootview_directdetail, "field 'v_rootview_directdetail'", RelativeLayout.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    // The description names the click method and is used in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_break_transferdetail, "method 'OnClickBuy'");
    breakTransferDetailView = view;
    // Drops rapid repeat clicks before they reach OnClickBuy, which applies its own ClickUtils
    // check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickBuy(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ThransferDetail_Gather_Child target = Act_ThransferDetail_Gather_Child;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    Act_ThransferDetail_Gather_Child = null;

    target.tv_projectname = null;
    target.tv_pta2 = null;
    target.tv_sellprice = null;
    target.tv_investmentLifeTime = null;
    target.tv_remainTime = null;
    target.tab_directdetail = null;
    target.vp_directdetail = null;
    target.stickyNavLayout = null;
    target.progressbar_direct = null;
    target.v_rootview_directdetail = null;
    target.mPtrFrame = null;

    // Removing the listener drops its reference to the activity.
    breakTransferDetailView.setOnClickListener(null);
    breakTransferDetailView = null;
  }
}
