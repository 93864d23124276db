/*
 * Binds the two total text views and the list of Act_Mine_Lend_ReturnPlan into its fields and
 * sends taps on the back icon to onClickBreak, which finishes the activity. All four ids are
 * required lookups, so a missing view throws at bind time. unbind nulls the fields, which the
 * activity's showData checks for, removes the listener, and throws if run twice.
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

public class Act_Mine_Lend_ReturnPlan_ViewBinding implements Unbinder {
  private Act_Mine_Lend_ReturnPlan target;

  /**
   * The back icon has no field on the activity, so this reference is what unbind uses to remove
   * its listener.
   */
  private View backView;

  @UiThread
  public Act_Mine_Lend_ReturnPlan_ViewBinding(Act_Mine_Lend_ReturnPlan target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Mine_Lend_ReturnPlan_ViewBinding(final Act_Mine_Lend_ReturnPlan target, View source) {
    this.target = target;

    View view;
    // These fields are checked by the activity's showData, so nulling them in unbind makes later
    // results skip updates.
    target.tv_returnPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_returnPrincipal, "field 'tv_returnPrincipal'", TextView.class);
    target.tv_no_returnPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_no_returnPrincipal, "field 'tv_no_returnPrincipal'", TextView.class);
    target.rcl_returnplan = Utils.findRequiredViewAsType(source, R.id.rcl_returnplan, "field 'rcl_returnplan'", RecyclerView.class);
    // The handler here is onClickBreak, not onClick, and the description string names it for error
    // messages.
    view = Utils.findRequiredView(source, R.id.iv_back_lend, "method 'onClickBreak'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBreak();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Mine_Lend_ReturnPlan target = this.target;
    // Guards against a second unbind; the target is cleared first so the next call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_returnPrincipal = null;
    target.tv_no_returnPrincipal = null;
    target.rcl_returnplan = null;

    // Detaching the listener drops the reference to the activity captured by the anonymous
    // listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
