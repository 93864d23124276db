/*
 * Binds the parent detail fragment's views and its single click handler, then releases both. The
 * constructor assigns each view found in source to a field on target and attaches a listener to
 * tv_childlist that calls target.onClick. unbind nulls the fields, detaches that listener and can
 * run only once.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.zhy.autolayout.AutoLinearLayout;

public class Fragment_TransferDetail_Introduction_Gather_ViewBinding implements Unbinder {
  private Fragment_TransferDetail_Introduction_Gather target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been nulled.
   */
  private View childlistView;

  @UiThread
  public Fragment_TransferDetail_Introduction_Gather_ViewBinding(final Fragment_TransferDetail_Introduction_Gather target,
      View source) {
    this.target = target;

    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvProAssignmentValue = Utils.findRequiredViewAsType(source, R.id.tv_pro_assignmentValue, "field 'tvProAssignmentValue'", TextView.class);
    target.tvProPta = Utils.findRequiredViewAsType(source, R.id.tv_pro_pta, "field 'tvProPta'", TextView.class);
    target.tvReturnAllTime = Utils.findRequiredViewAsType(source, R.id.tv_returnAllTime, "field 'tvReturnAllTime'", TextView.class);
    target.tvReturnType = Utils.findRequiredViewAsType(source, R.id.tv_returnType, "field 'tvReturnType'", TextView.class);
    target.tvAssignor = Utils.findRequiredViewAsType(source, R.id.tv_assignor, "field 'tvAssignor'", TextView.class);
    target.tvTransferIncome = Utils.findRequiredViewAsType(source, R.id.tv_transfer_income, "field 'tvTransferIncome'", TextView.class);
    View view;
    // The view is looked up once and used for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_childlist, "field 'tvChildlist' and method 'onClick'");
    // castView checks that the found view is a TextView and reports the quoted field name if it is
    // not.
    target.tvChildlist = Utils.castView(view, R.id.tv_childlist, "field 'tvChildlist'", TextView.class);
    childlistView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first has been handled,
    // so a quick double tap opens the child list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is declared final so this anonymous listener can call back into the fragment.
        target.onClick();
      }
    });
    target.vModelDetails = Utils.findRequiredViewAsType(source, R.id.v_modelDetails, "field 'vModelDetails'", AutoLinearLayout.class);
    target.idStickynavlayoutInnerscrollview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'idStickynavlayoutInnerscrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_TransferDetail_Introduction_Gather target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProName = null;
    target.tvProAssignmentValue = null;
    target.tvProPta = null;
    target.tvReturnAllTime = null;
    target.tvReturnType = null;
    target.tvAssignor = null;
    target.tvTransferIncome = null;
    target.tvChildlist = null;
    target.vModelDetails = null;
    target.idStickynavlayoutInnerscrollview = null;

    // Removing the listener stops the view from holding a reference back to the fragment through
    // the anonymous class.
    childlistView.setOnClickListener(null);
    childlistView = null;
  }
}
