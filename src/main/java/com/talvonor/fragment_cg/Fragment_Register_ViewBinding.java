/*
 * ButterKnife view binding for the register fragment. The constructor finds every view by id in
 * the inflated layout, stores it in the fragment's field and attaches listeners that call back
 * into the fragment. Three edit fields each get a text watcher that forwards to their own handler.
 * Five clickable views share the fragment's onClick, and a checkbox reports its checked state to
 * lookPwd. Each view with a listener, and each watcher, is also kept here, so that unbind can null
 * the fragment's fields and remove exactly the listeners it added; unbind may run only once.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Fragment_Register_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to detect a repeated call.
   */
  private Fragment_Register target;

  private View viewSmsCode;

  private TextWatcher smsCodeTextWatcher;

  private View viewPwd;

  private TextWatcher pwdTextWatcher;

  private View viewInviterMobile;

  private TextWatcher inviterMobileTextWatcher;

  private View viewSmsCodeCountdown;

  private View viewClearSmsCode;

  private View viewClearPwd;

  private View viewClearInviterMobile;

  private View viewRegister;

  private View viewHandPwd;

  @UiThread
  public Fragment_Register_ViewBinding(final Fragment_Register target, View source) {
    this.target = target;

    View view;
    // The description names the field and method that need this id, and it appears in the error
    // raised when the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.et_register_smscode, "field 'et_register_smscode' and method 'SMSCodeTextChange'");
    target.et_register_smscode = Utils.castView(view, R.id.et_register_smscode, "field 'et_register_smscode'", EditText.class);
    viewSmsCode = view;
    // Only onTextChanged forwards, so SMSCodeTextChange receives the whole current text on every
    // edit, including an edit that leaves the field empty.
    smsCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.SMSCodeTextChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(smsCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_register_pwd, "field 'et_register_pwd' and method 'PWDTextChange'");
    target.et_register_pwd = Utils.castView(view, R.id.et_register_pwd, "field 'et_register_pwd'", EditText.class);
    viewPwd = view;
    pwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.PWDTextChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_register_Invitermobile, "field 'et_register_Invitermobile' and method 'InvitermobileTextChange'");
    target.et_register_Invitermobile = Utils.castView(view, R.id.et_register_Invitermobile, "field 'et_register_Invitermobile'", EditText.class);
    viewInviterMobile = view;
    inviterMobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.InvitermobileTextChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inviterMobileTextWatcher);
    // This view and the next four click targets all call the same onClick, so the fragment must
    // tell them apart from the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.iv_register_clear_smscode, "field 'iv_register_clear_smscode' and method 'onClick'");
    target.iv_register_clear_smscode = Utils.castView(view, R.id.iv_register_clear_smscode, "field 'iv_register_clear_smscode'", ImageView.class);
    viewClearSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each click is debounced before it reaches onClick, so a fast double tap on any of the
        // five views produces one call.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_register_clear_pwd, "field 'iv_register_clear_pwd' and method 'onClick'");
    target.iv_register_clear_pwd = Utils.castView(view, R.id.iv_register_clear_pwd, "field 'iv_register_clear_pwd'", ImageView.class);
    viewClearPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_register_clear_Invitermobile, "field 'iv_register_clear_Invitermobile' and method 'onClick'");
    target.iv_register_clear_Invitermobile = Utils.castView(view, R.id.iv_register_clear_Invitermobile, "field 'iv_register_clear_Invitermobile'", ImageView.class);
    viewClearInviterMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smscode_countdown, "field 'tv_smscode_countdown' and method 'onClick'");
    target.tv_smscode_countdown = Utils.castView(view, R.id.tv_smscode_countdown, "field 'tv_smscode_countdown'", TextView.class);
    viewSmsCodeCountdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // v_look_pwd is bound as a plain View, with no type cast and no listener, unlike the clickable
    // views around it.
    target.v_look_pwd = Utils.findRequiredView(source, R.id.v_look_pwd, "field 'v_look_pwd'");
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onClick'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Found and type-checked in one step, with no listener attached, so no extra view reference is
    // needed for unbind.
    target.tv_RegistrationAgreement = Utils.findRequiredViewAsType(source, R.id.tv_RegistrationAgreement, "field 'tv_RegistrationAgreement'", TextView.class);
    // The checkbox has no field on the fragment, only the lookPwd handler, so viewHandPwd is the
    // only reference through which unbind can reach it.
    view = Utils.findRequiredView(source, R.id.cb_handpwd, "method 'lookPwd'");
    viewHandPwd = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the button together with its new state. The listener fires on every checked
        // change, including changes made in code with setChecked.
        target.lookPwd(buttonView, isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Register target = this.target;
    // Fails at once on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fragment fields are nulled, including the two bound without listeners, so the
    // fragment holds no views after teardown.
    target.et_register_smscode = null;
    target.et_register_pwd = null;
    target.et_register_Invitermobile = null;
    target.iv_register_clear_smscode = null;
    target.iv_register_clear_pwd = null;
    target.iv_register_clear_Invitermobile = null;
    target.tv_smscode_countdown = null;
    target.v_look_pwd = null;
    target.tv_register = null;
    target.tv_RegistrationAgreement = null;

    ((TextView) viewSmsCode).removeTextChangedListener(smsCodeTextWatcher);
    smsCodeTextWatcher = null;
    viewSmsCode = null;
    ((TextView) viewPwd).removeTextChangedListener(pwdTextWatcher);
    pwdTextWatcher = null;
    viewPwd = null;
    ((TextView) viewInviterMobile).removeTextChangedListener(inviterMobileTextWatcher);
    inviterMobileTextWatcher = null;
    viewInviterMobile = null;
    // The click listeners are cleared on all five clickable views, matching the five set in the
    // constructor.
    viewClearSmsCode.setOnClickListener(null);
    viewClearSmsCode = null;
    viewClearPwd.setOnClickListener(null);
    viewClearPwd = null;
    viewClearInviterMobile.setOnClickListener(null);
    viewClearInviterMobile = null;
    viewSmsCodeCountdown.setOnClickListener(null);
    viewSmsCodeCountdown = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    ((CompoundButton) viewHandPwd).setOnCheckedChangeListener(null);
    viewHandPwd = null;
  }
}
