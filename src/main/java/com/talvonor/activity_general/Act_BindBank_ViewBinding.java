/*
 * Butter Knife binding for Act_BindBank. It assigns six view fields and wires four click targets
 * through debouncing listeners. Each clickable view is also kept in its own field so unbind can
 * detach its listener. unbind clears all of this and throws if it runs a second time.
 */
package com.talvonor.activity_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.talvonor.views.BandCardEditText;
import com.talvonor.views.IDCardEditText;

public class Act_BindBank_ViewBinding implements Unbinder {
  private Act_BindBank target;

  /**
   * The four view fields exist only so that unbind can remove their listeners.
   */
  private View viewSupportBank;

  private View viewSelectBankName;

  private View viewBack;

  private View viewNext;

  @UiThread
  public Act_BindBank_ViewBinding(Act_BindBank target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_BindBank_ViewBinding(final Act_BindBank target, View source) {
    this.target = target;

    View view;
    target.et_realname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'et_realname'", EditText.class);
    target.et_idcardnumber = Utils.findRequiredViewAsType(source, R.id.et_idcardnumber, "field 'et_idcardnumber'", IDCardEditText.class);
    target.et_bandnumber = Utils.findRequiredViewAsType(source, R.id.et_bandnumber, "field 'et_bandnumber'", BandCardEditText.class);
    target.et_BandMobile = Utils.findRequiredViewAsType(source, R.id.et_BandMobile, "field 'et_BandMobile'", EditText.class);
    // One lookup serves both the field and the click method. castView checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_selectband_name, "field 'tv_selectband_name' and method 'onClickSelectBank'");
    target.tv_selectband_name = Utils.castView(view, R.id.tv_selectband_name, "field 'tv_selectband_name'", TextView.class);
    viewSelectBankName = view;
    // The debouncing listener drops a second click that arrives before the first has been fully
    // handled, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectBank();
      }
    });
    // btn_next and iv_back both go to onClick(View), which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_supportbank has no field on the activity; it only gets a click handler.
    view = Utils.findRequiredView(source, R.id.tv_supportbank, "method 'onClickBank'");
    viewSupportBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBank();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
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
    Act_BindBank target = this.target;
    // Reading target first means a second call fails here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_realname = null;
    target.et_idcardnumber = null;
    target.et_bandnumber = null;
    target.et_BandMobile = null;
    target.tv_selectband_name = null;
    target.btn_next = null;

    // Removing the listeners stops late clicks from reaching a target whose fields are now null.
    viewSelectBankName.setOnClickListener(null);
    viewSelectBankName = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSupportBank.setOnClickListener(null);
    viewSupportBank = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
