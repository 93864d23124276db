/*
 * Binds thirteen TextView fields of Act_Insurance_CompanyDetails and routes the close icon's
 * clicks to onClickBreak. unbind reverses both: it nulls every bound field and removes the click
 * listener, and it may be called only once per binding.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Insurance_CompanyDetails_ViewBinding implements Unbinder {
  private Act_Insurance_CompanyDetails target;

  private View breakView;

  @UiThread
  public Act_Insurance_CompanyDetails_ViewBinding(Act_Insurance_CompanyDetails target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Insurance_CompanyDetails_ViewBinding(final Act_Insurance_CompanyDetails target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not a
    // TextView, so every id here must exist in the details layout.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_startdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tv_startdate'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_ManageItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_ManageItemMoney, "field 'tv_ManageItemMoney'", TextView.class);
    target.tv_FinishedItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_FinishedItemMoney, "field 'tv_FinishedItemMoney'", TextView.class);
    target.tv_payedItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_payedItemMoney, "field 'tv_payedItemMoney'", TextView.class);
    target.tv_ManagerItemCount = Utils.findRequiredViewAsType(source, R.id.tv_ManagerItemCount, "field 'tv_ManagerItemCount'", TextView.class);
    target.tv_FinishedItemCount = Utils.findRequiredViewAsType(source, R.id.tv_FinishedItemCount, "field 'tv_FinishedItemCount'", TextView.class);
    target.tv_PayedItemCount = Utils.findRequiredViewAsType(source, R.id.tv_PayedItemCount, "field 'tv_PayedItemCount'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    // iv_break has no field in the activity, so the view is looked up only to attach the click
    // handler, and the description used in a lookup error names just the method.
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onClickBreak'");
    breakView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a double tap calls onClickBreak once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBreak();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Insurance_CompanyDetails target = this.target;
    // A second unbind throws; target is nulled right after so that check catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_money = null;
    target.tv_createTime = null;
    target.tv_startdate = null;
    target.tv_mobile = null;
    target.tv_address = null;
    target.tv_ManageItemMoney = null;
    target.tv_FinishedItemMoney = null;
    target.tv_payedItemMoney = null;
    target.tv_ManagerItemCount = null;
    target.tv_FinishedItemCount = null;
    target.tv_PayedItemCount = null;
    target.tv_introduction = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // view.
    breakView.setOnClickListener(null);
    breakView = null;
  }
}
