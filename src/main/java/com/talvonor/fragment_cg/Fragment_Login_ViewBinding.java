/*
 * Wires Fragment_Login's views at construction. Each id is looked up in source, cast to the
 * field's type and stored in the target's field, and listeners forward edits and clicks to the
 * target's methods. The constructor needs a source that already holds every id, since the required
 * lookups fail on a missing view. Each listened-to view and the watcher are kept so unbind can
 * detach exactly what was attached. unbind may run once; it clears the fields and listeners and
 * then refuses a second call.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

/**
 * Binds Fragment_Login's mobile label, password field and clear icon, the login button and the
 * forgotten-password link. The three clickable views share target.onClick(v).
 */
public class Fragment_Login_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as cleared.
   */
  private Fragment_Login target;

  private View viewPwd;

  /**
   * The same instance that was added must be passed to removeTextChangedListener, so it is kept
   * here.
   */
  private TextWatcher pwdTextWatcher;

  private View viewClearPwd;

  private View viewLogin;

  private View viewForgetPwd;

  @UiThread
  public Fragment_Login_ViewBinding(final Fragment_Login target, View source) {
    this.target = target;

    View view;
    target.tv_login_mobile = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile, "field 'tv_login_mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_login_pwd, "field 'et_login_pwd' and method 'onPwdTextChanged'");
    target.et_login_pwd = Utils.castView(view, R.id.et_login_pwd, "field 'et_login_pwd'", EditText.class);
    viewPwd = view;
    // Only onTextChanged forwards; the text passed in is the field's full current content after
    // the edit.
    pwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPwdTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_login_clear_pwd, "field 'iv_login_clear_pwd' and method 'onClick'");
    target.iv_login_clear_pwd = Utils.castView(view, R.id.iv_login_clear_pwd, "field 'iv_login_clear_pwd'", ImageView.class);
    viewClearPwd = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards the view to the
    // shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The forgotten-password link only gets a listener; no field is injected for it.
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "method 'onClick'");
    viewForgetPwd = view;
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
    Fragment_Login target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the state reads as unbound even while the remaining lines run.
    this.target = null;

    target.tv_login_mobile = null;
    target.et_login_pwd = null;
    target.iv_login_clear_pwd = null;
    target.tv_login = null;

    ((TextView) viewPwd).removeTextChangedListener(pwdTextWatcher);
    pwdTextWatcher = null;
    viewPwd = null;
    viewClearPwd.setOnClickListener(null);
    viewClearPwd = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
  }
}
