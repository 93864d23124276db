/*
 * Binds Act_Update_PayPwd's views with ButterKnife. The constructor finds each required view by id
 * under the source view and stores it in the activity's field. It also attaches listeners: the
 * three input fields forward text changes to onTextChange, and three tappable views forward taps
 * to onClick. Each view and listener is kept here so unbind can detach exactly the instances it
 * added and null the activity's fields. Bind once before the activity uses its fields and unbind
 * once when done; a second unbind throws.
 */
package com.talvonor.activity_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

/**
 * 修改支付密码
 */
public class Act_Update_PayPwd_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what marks the bindings as already
   * cleared.
   */
  private Act_Update_PayPwd target;

  /**
   * Each view is kept with its watcher because removeTextChangedListener only removes the same
   * instance that was added.
   */
  private View newPayPwdView;
  private TextWatcher newPayPwdTextWatcher;
  private View newPayPwdAgainView;
  private TextWatcher newPayPwdAgainTextWatcher;
  private View smsCodeView;
  private TextWatcher smsCodeTextWatcher;
  private View getSmsCodeView;
  private View updatePwdView;
  private View breakView;

  @UiThread
  public Act_Update_PayPwd_ViewBinding(Act_Update_PayPwd target) {
    // Searches from the window's decor view, so ids are looked up across the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Update_PayPwd_ViewBinding(final Act_Update_PayPwd target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the hierarchy. The description string names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.et_newpaypwd, "field 'et_newpaypwd' and method 'onTextChange'");
    target.et_newpaypwd = Utils.castView(view, R.id.et_newpaypwd, "field 'et_newpaypwd'", EditText.class);
    newPayPwdView = view;
    // Only onTextChanged forwards; the before and after callbacks do nothing. onTextChange reads
    // all three fields itself and ignores p0, so any of the three watchers triggers the same full
    // check.
    newPayPwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(newPayPwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_newpaypwd_again, "field 'et_newpaypwd_again' and method 'onTextChange'");
    target.et_newpaypwd_again = Utils.castView(view, R.id.et_newpaypwd_again, "field 'et_newpaypwd_again'", EditText.class);
    newPayPwdAgainView = view;
    newPayPwdAgainTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(newPayPwdAgainTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_smscode, "field 'et_smscode' and method 'onTextChange'");
    target.et_smscode = Utils.castView(view, R.id.et_smscode, "field 'et_smscode'", EditText.class);
    smsCodeView = view;
    smsCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(smsCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_getSmsCode, "field 'tv_getSmsCode' and method 'onClick'");
    target.tv_getSmsCode = Utils.castView(view, R.id.tv_getSmsCode, "field 'tv_getSmsCode'", TextView.class);
    getSmsCodeView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before calling doClick. This
    // keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_pwd, "field 'btn_update_pwd' and method 'onClick'");
    target.btn_update_pwd = Utils.castView(view, R.id.btn_update_pwd, "field 'btn_update_pwd'", Button.class);
    updatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_break has no field on the activity, only the click method. The view is held only here, so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onClick'");
    breakView = view;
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
    Act_Update_PayPwd target = this.target;
    // Calling unbind twice fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's showResult check sees et_newpaypwd as null and skips
    // navigation.
    target.et_newpaypwd = null;
    target.et_newpaypwd_again = null;
    target.et_smscode = null;
    target.tv_getSmsCode = null;
    target.btn_update_pwd = null;

    ((TextView) newPayPwdView).removeTextChangedListener(newPayPwdTextWatcher);
    newPayPwdTextWatcher = null;
    newPayPwdView = null;
    ((TextView) newPayPwdAgainView).removeTextChangedListener(newPayPwdAgainTextWatcher);
    newPayPwdAgainTextWatcher = null;
    newPayPwdAgainView = null;
    ((TextView) smsCodeView).removeTextChangedListener(smsCodeTextWatcher);
    smsCodeTextWatcher = null;
    smsCodeView = null;

    // The anonymous click listeners capture the activity. Clearing them stops the views from
    // keeping it reachable after unbind.
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    updatePwdView.setOnClickListener(null);
    updatePwdView = null;
    breakView.setOnClickListener(null);
    breakView = null;
  }
}
