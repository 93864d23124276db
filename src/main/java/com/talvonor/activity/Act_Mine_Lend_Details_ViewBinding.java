/*
 * Binds the lend-details screen's text views into fields of Act_Mine_Lend_Details and sends taps
 * on five views to that activity's one onClick(View) handler; unbind later undoes both. The
 * one-argument constructor passes the window's decor view to the two-argument constructor, which
 * looks up every id with Butter Knife's required lookups, so a missing or wrongly typed view
 * throws during binding. Unbinding is allowed once: it nulls the activity's fields, detaches all
 * five listeners, and throws if called again.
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

public class Act_Mine_Lend_Details_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private Act_Mine_Lend_Details target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are gone.
   */
  private View tzjhmxView;

  private View moreView;

  private View investmentAgreementView;

  private View backView;

  private View returnPlanView;

  @UiThread
  public Act_Mine_Lend_Details_ViewBinding(Act_Mine_Lend_Details target) {
    // Searching from the decor view covers the whole window content that the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Mine_Lend_Details_ViewBinding(final Act_Mine_Lend_Details target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so that the field cast, the saved
    // reference and the listener all apply to the same lookup.
    View view;
    target.tv_buyDate = Utils.findRequiredViewAsType(source, R.id.tv_buyDate, "field 'tv_buyDate'", TextView.class);
    target.tv_endDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tv_endDate'", TextView.class);
    target.tv_projectname = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'tv_projectname'", TextView.class);
    target.tv_returnstyle = Utils.findRequiredViewAsType(source, R.id.tv_returnstyle, "field 'tv_returnstyle'", TextView.class);
    target.tv_Investmentmoney = Utils.findRequiredViewAsType(source, R.id.tv_Investmentmoney, "field 'tv_Investmentmoney'", TextView.class);
    target.tv_pta = Utils.findRequiredViewAsType(source, R.id.tv_pta, "field 'tv_pta'", TextView.class);
    target.tv_incomeamount = Utils.findRequiredViewAsType(source, R.id.tv_incomeamount, "field 'tv_incomeamount'", TextView.class);
    // The description names both the field and the handler, so a failed lookup reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_tzjhmx, "field 'tv_tzjhmx' and method 'onClick'");
    target.tv_tzjhmx = Utils.castView(view, R.id.tv_tzjhmx, "field 'tv_tzjhmx'", TextView.class);
    tzjhmxView = view;
    // Butter Knife's debouncing listener drops rapid repeated taps, so one tap opens at most one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, so the shared handler can tell the five sources apart by
        // id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_investmentagreement, "field 'tv_investmentagreement' and method 'onClick'");
    target.tv_investmentagreement = Utils.castView(view, R.id.tv_investmentagreement, "field 'tv_investmentagreement'", TextView.class);
    investmentAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back and return-plan views have no field on the activity; only a click listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.iv_back_lend, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnplan, "method 'onClick'");
    returnPlanView = view;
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
    Act_Mine_Lend_Details target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind call finds null and throws.
    this.target = null;

    target.tv_buyDate = null;
    target.tv_endDate = null;
    target.tv_projectname = null;
    target.tv_returnstyle = null;
    target.tv_Investmentmoney = null;
    target.tv_pta = null;
    target.tv_incomeamount = null;
    target.tv_tzjhmx = null;
    target.tv_more = null;
    target.tv_investmentagreement = null;

    // Removing each listener drops the anonymous listener's reference to the activity that was
    // captured through target.
    tzjhmxView.setOnClickListener(null);
    tzjhmxView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    investmentAgreementView.setOnClickListener(null);
    investmentAgreementView = null;
    backView.setOnClickListener(null);
    backView = null;
    returnPlanView.setOnClickListener(null);
    returnPlanView = null;
  }
}
