/*
 * Binds the account-opening activity's views to its fields and routes their events to it, using
 * ButterKnife's Unbinder contract. The two-argument constructor looks up each view under the given
 * root, casts it to its field's type and stores it on the target. Two text fields get TextWatchers
 * that forward each text change, and nine views get debounced click listeners. Those nine
 * listeners all call the target's single onClick(View), which must tell the views apart by the
 * view it receives. The binding keeps its own references to the views it listens on, so unbind()
 * can detach exactly the listeners it added; unbind() may run only once, and afterwards the
 * target's bound fields are null.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.talvonor.views.BandCardEditText;
import com.talvonor.views.IDCardEditText;

public class Act_Open_DepositoryAccount_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null and uses that null to detect a
   * second call.
   */
  private Act_Open_DepositoryAccount target;

  private View viewRealname;

  /**
   * Kept so unbind() can remove this exact watcher instance, since removeTextChangedListener
   * matches the object it was given and a new watcher would not detach this one.
   */
  private TextWatcher realnameTextWatcher;

  private View viewSmsCode;

  private TextWatcher smsCodeTextWatcher;

  private View viewSelectBandName;

  private View viewSelectProvinces;

  private View viewSelectCity;

  private View viewSelectBandAddress;

  private View viewGetSmsCode;

  private View viewClearRealname;

  private View viewClearSmsCode;

  private View viewCommit;

  /**
   * The back icon has no field on the activity, so this reference is the only handle unbind() has
   * for clearing its click listener.
   */
  private View viewBack;

  @UiThread
  public Act_Open_DepositoryAccount_ViewBinding(Act_Open_DepositoryAccount target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Open_DepositoryAccount_ViewBinding(final Act_Open_DepositoryAccount target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is not in the
    // layout or the view has another type, so a layout change fails at bind time instead of later
    // as a null.
    target.tv_RegistrationAgreement = Utils.findRequiredViewAsType(source, R.id.tv_RegistrationAgreement, "field 'tv_RegistrationAgreement'", TextView.class);
    // The view is looked up once and reused for both the field and the text listener; castView
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.et_realname, "field 'et_realname' and method 'onRealnameChange'");
    target.et_realname = Utils.castView(view, R.id.et_realname, "field 'et_realname'", EditText.class);
    viewRealname = view;
    // Only onTextChanged does any work: it hands the current text to onRealnameChange on every
    // edit, including when the text is cleared to empty. The other two callbacks are left empty on
    // purpose.
    realnameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onRealnameChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(realnameTextWatcher);
    target.et_idcardnumber = Utils.findRequiredViewAsType(source, R.id.et_idcardnumber, "field 'et_idcardnumber'", IDCardEditText.class);
    target.et_bandnumber = Utils.findRequiredViewAsType(source, R.id.et_bandnumber, "field 'et_bandnumber'", BandCardEditText.class);
    target.et_BandMobile = Utils.findRequiredViewAsType(source, R.id.et_BandMobile, "field 'et_BandMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_SMScode, "field 'et_SMScode' and method 'onSmsCodeChange'");
    target.et_SMScode = Utils.castView(view, R.id.et_SMScode, "field 'et_SMScode'", EditText.class);
    viewSmsCode = view;
    // Follows the same pattern as the name watcher, forwarding every change of the SMS code text
    // to onSmsCodeChange.
    smsCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSmsCodeChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(smsCodeTextWatcher);
    // Bound as a plain View with no listener, so there is no type check and nothing for unbind()
    // to detach.
    target.v_select_bandType = Utils.findRequiredView(source, R.id.v_select_bandType, "field 'v_select_bandType'");
    view = Utils.findRequiredView(source, R.id.tv_selectband_name, "field 'tv_selectband_name' and method 'onClick'");
    target.tv_selectband_name = Utils.castView(view, R.id.tv_selectband_name, "field 'tv_selectband_name'", TextView.class);
    viewSelectBandName = view;
    // Debounced, so a repeat tap that arrives before clicks are re-enabled is dropped; the target
    // receives the tapped view as p0 and must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_Provinces, "field 'tv_select_Provinces' and method 'onClick'");
    target.tv_select_Provinces = Utils.castView(view, R.id.tv_select_Provinces, "field 'tv_select_Provinces'", TextView.class);
    viewSelectProvinces = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tv_select_city' and method 'onClick'");
    target.tv_select_city = Utils.castView(view, R.id.tv_select_city, "field 'tv_select_city'", TextView.class);
    viewSelectCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectband_address, "field 'tv_selectband_address' and method 'onClick'");
    target.tv_selectband_address = Utils.castView(view, R.id.tv_selectband_address, "field 'tv_selectband_address'", TextView.class);
    viewSelectBandAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getSmsCode, "field 'tv_getSmsCode' and method 'onClick'");
    target.tv_getSmsCode = Utils.castView(view, R.id.tv_getSmsCode, "field 'tv_getSmsCode'", TextView.class);
    viewGetSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_realname, "field 'iv_clear_realname' and method 'onClick'");
    target.iv_clear_realname = Utils.castView(view, R.id.iv_clear_realname, "field 'iv_clear_realname'", ImageView.class);
    viewClearRealname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_smscode, "field 'iv_clear_smscode' and method 'onClick'");
    target.iv_clear_smscode = Utils.castView(view, R.id.iv_clear_smscode, "field 'iv_clear_smscode'", ImageView.class);
    viewClearSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_create_depository_commit, "field 'btn_create_depository_commit' and method 'onClick'");
    target.btn_create_depository_commit = Utils.castView(view, R.id.btn_create_depository_commit, "field 'btn_create_depository_commit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound here, so a missing iv_back still throws, but no field on the
    // activity is set.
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
    // Reading target and clearing it first makes a repeated unbind() fail fast with
    // IllegalStateException instead of touching references that are already null.
    Act_Open_DepositoryAccount target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding these views after unbind, and any later
    // use of them shows up as a NullPointerException.
    target.tv_RegistrationAgreement = null;
    target.et_realname = null;
    target.et_idcardnumber = null;
    target.et_bandnumber = null;
    target.et_BandMobile = null;
    target.et_SMScode = null;
    target.v_select_bandType = null;
    target.tv_selectband_name = null;
    target.tv_select_Provinces = null;
    target.tv_select_city = null;
    target.tv_selectband_address = null;
    target.tv_getSmsCode = null;
    target.iv_clear_realname = null;
    target.iv_clear_smscode = null;
    target.tv_title = null;
    target.btn_create_depository_commit = null;

    ((TextView) viewRealname).removeTextChangedListener(realnameTextWatcher);
    realnameTextWatcher = null;
    viewRealname = null;
    ((TextView) viewSmsCode).removeTextChangedListener(smsCodeTextWatcher);
    smsCodeTextWatcher = null;
    viewSmsCode = null;
    // Setting the listener to null detaches the debounced listener, which captured the target, so
    // the view no longer keeps the activity reachable through it.
    viewSelectBandName.setOnClickListener(null);
    viewSelectBandName = null;
    viewSelectProvinces.setOnClickListener(null);
    viewSelectProvinces = null;
    viewSelectCity.setOnClickListener(null);
    viewSelectCity = null;
    viewSelectBandAddress.setOnClickListener(null);
    viewSelectBandAddress = null;
    viewGetSmsCode.setOnClickListener(null);
    viewGetSmsCode = null;
    viewClearRealname.setOnClickListener(null);
    viewClearRealname = null;
    viewClearSmsCode.setOnClickListener(null);
    viewClearSmsCode = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
