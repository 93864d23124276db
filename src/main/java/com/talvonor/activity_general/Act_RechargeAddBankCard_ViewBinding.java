/*
 * Binds the add-recharge-card screen. The constructor finds each field by id under a root view and
 * sets up debounced click listeners that route the bank label, both channel rows, back and Next to
 * the activity's onClick. The five click views are kept in their own fields so unbind can detach
 * their listeners. unbind nulls the seven bound view fields, removes those listeners and throws if
 * called twice.
 */
package com.talvonor.activity_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.talvonor.views.BandCardEditText;

public class Act_RechargeAddBankCard_ViewBinding implements Unbinder {
  private Act_RechargeAddBankCard target;

  private View viewSelectBankName;

  private View viewBankTypeBig;

  private View viewBankTypeNormal;

  private View viewBack;

  private View viewNext;

  @UiThread
  public Act_RechargeAddBankCard_ViewBinding(Act_RechargeAddBankCard target) {
    // With no root given, lookups start at the activity's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_RechargeAddBankCard_ViewBinding(final Act_RechargeAddBankCard target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target: it is found once, cast to TextView for the
    // field, and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.tv_selectband_name, "field 'tv_selectband_name' and method 'onClick'");
    target.tv_selectband_name = Utils.castView(view, R.id.tv_selectband_name, "field 'tv_selectband_name'", TextView.class);
    viewSelectBankName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_bandnumber = Utils.findRequiredViewAsType(source, R.id.et_bandnumber, "field 'et_bandnumber'", BandCardEditText.class);
    target.et_BandMobile = Utils.findRequiredViewAsType(source, R.id.et_BandMobile, "field 'et_BandMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.v_banktype_big, "field 'v_banktype_big' and method 'onClick'");
    // The channel rows are stored as plain View, so no cast is needed before the field is
    // assigned.
    target.v_banktype_big = view;
    viewBankTypeBig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The radio buttons are bound only as fields and get no listener here; the activity sets their
    // checked state itself.
    target.ra_channel_big = Utils.findRequiredViewAsType(source, R.id.ra_channel_big, "field 'ra_channel_big'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.v_banktype_normal, "field 'v_banktype_normal' and method 'onClick'");
    target.v_banktype_normal = view;
    viewBankTypeNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ra_channel_normel = Utils.findRequiredViewAsType(source, R.id.ra_channel_normel, "field 'ra_channel_normel'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Next is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewNext = view;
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
    Act_RechargeAddBankCard target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_selectband_name = null;
    target.et_bandnumber = null;
    target.et_BandMobile = null;
    target.v_banktype_big = null;
    target.ra_channel_big = null;
    target.v_banktype_normal = null;
    target.ra_channel_normel = null;

    // Each kept view drops its listener so the activity is no longer reachable from these views.
    viewSelectBankName.setOnClickListener(null);
    viewSelectBankName = null;
    viewBankTypeBig.setOnClickListener(null);
    viewBankTypeBig = null;
    viewBankTypeNormal.setOnClickListener(null);
    viewBankTypeNormal = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
