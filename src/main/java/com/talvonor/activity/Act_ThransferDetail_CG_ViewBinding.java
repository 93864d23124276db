/*
 * Connects the activity's annotated fields to views found under a root view and routes clicks on
 * the purchase button and the back icon to the activity's OnClick through butterknife's debouncing
 * listener. Each required lookup fails if its id is absent or its view has the wrong type, so the
 * layout must contain every bound id. unbind drops the activity reference, nulls every bound field
 * and removes both click listeners; calling it a second time throws IllegalStateException.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.talvonor.views.StickyNavLayout_CG;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class Act_ThransferDetail_CG_ViewBinding implements Unbinder {
  private Act_ThransferDetail_CG target;

  private View btnInsvmentView;

  private View ivBreakView;

  @UiThread
  public Act_ThransferDetail_CG_ViewBinding(Act_ThransferDetail_CG target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ThransferDetail_CG_ViewBinding(final Act_ThransferDetail_CG target, View source) {
    this.target = target;

    View view;
    target.tv_projectname = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'tv_projectname'", TextView.class);
    target.tv_pta2 = Utils.findRequiredViewAsType(source, R.id.tv_pta2, "field 'tv_pta2'", TextView.class);
    target.tv_sellprice = Utils.findRequiredViewAsType(source, R.id.tv_sellprice, "field 'tv_sellprice'", TextView.class);
    target.tv_investmentLifeTime = Utils.findRequiredViewAsType(source, R.id.tv_investmentLifeTime, "field 'tv_investmentLifeTime'", TextView.class);
    target.tv_remainTime = Utils.findRequiredViewAsType(source, R.id.tv_remainTime, "field 'tv_remainTime'", TextView.class);
    target.tab_directdetail = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tab_directdetail'", LinearLayout.class);
    target.vp_directdetail = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'vp_directdetail'", ViewPager.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.id_stick, "field 'stickyNavLayout'", StickyNavLayout_CG.class);
    target.progressbar_direct = Utils.findRequiredViewAsType(source, R.id.progressbar_direct, "field 'progressbar_direct'", ProgressBar.class);
    target.v_rootview_directdetail = Utils.findRequiredViewAsType(source, R.id.v_rootview_directdetail, "field 'v_rootview_directdetail'", RelativeLayout.class);
    // The purchase button is both a field and a click source, so it is looked up once, cast to
    // Button, and its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_insvment, "field 'btn_insvment' and method 'OnClick'");
    target.btn_insvment = Utils.castView(view, R.id.btn_insvment, "field 'btn_insvment'", Button.class);
    btnInsvmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    // The back icon has no field; only its view is kept, so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_break_transferdetail, "method 'OnClick'");
    ivBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ThransferDetail_CG target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call throw instead of nulling
    // fields twice.
    this.target = null;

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
    target.btn_insvment = null;
    target.mPtrFrame = null;

    // Removing the listeners stops the views from holding references to this binding and, through
    // it, to the activity.
    btnInsvmentView.setOnClickListener(null);
    btnInsvmentView = null;
    ivBreakView.setOnClickListener(null);
    ivBreakView = null;
  }
}
