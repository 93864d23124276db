/*
 * Looks up each view of the second forgot-password step in source, casts it into the fragment's
 * fields and wires callbacks to fragment methods. The two password fields get text watchers, the
 * two show-password checkboxes get check listeners, and the two clear buttons and the update
 * button get debounced click listeners. Each view that carries a listener is also kept in a
 * private field so that unbind can detach exactly what was attached. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

/**
 * Binds the views, text watchers, check listeners and click listeners of the second
 * forgot-password step. unbind() undoes each one.
 */
public class Fragment_ForgetPwd_Secand_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private Fragment_ForgetPwd_Secand target;

  /**
   * The views with listeners are kept here so unbind can remove the listeners after the target
   * fields are nulled.
   */
  private View pwdView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher pwdWatcher;

  private View clearPwdView;

  private View handPwdView;

  private View pwdAgainView;

  private TextWatcher pwdAgainWatcher;

  private View clearPwdAgainView;

  private View handPwdAgainView;

  private View updateView;

  @UiThread
  public Fragment_ForgetPwd_Secand_ViewBinding(final Fragment_ForgetPwd_Secand target, View source) {
    // findRequiredView throws if an id is missing from source, and castView throws if the view has
    // another type; the description strings name the field and method in that message.
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_user_mobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tv_user_mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'et_pwd' and method 'onTextChnagepwd'");
    target.et_pwd = Utils.castView(view, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    pwdView = view;
    // Only onTextChanged forwards; the fragment gets the full current text s after each edit.
    pwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChnagepwd(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'iv_clear_pwd' and method 'onClick'");
    target.iv_clear_pwd = Utils.castView(view, R.id.iv_clear_pwd, "field 'iv_clear_pwd'", ImageView.class);
    clearPwdView = view;
    // DebouncingOnClickListener ignores a second click until the main thread has handled the
    // first, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three click targets share target.onClick, which can tell them apart by the id of v.
        target.onClick(v);
      }
    });
    // Plain view fields with no listener are not kept, since unbind has nothing to detach from
    // them.
    target.v_look_pwd = Utils.findRequiredView(source, R.id.v_look_pwd, "field 'v_look_pwd'");
    view = Utils.findRequiredView(source, R.id.cb_handpwd, "field 'cb_handpwd' and method 'lookPwd'");
    target.cb_handpwd = Utils.castView(view, R.id.cb_handpwd, "field 'cb_handpwd'", CheckBox.class);
    handPwdView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // lookPwd receives the checkbox and its new checked state.
        target.lookPwd(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pwd_again, "field 'et_pwd_again' and method 'onTextChnagepwdAgain'");
    target.et_pwd_again = Utils.castView(view, R.id.et_pwd_again, "field 'et_pwd_again'", EditText.class);
    pwdAgainView = view;
    // The same pattern as the first watcher, forwarding to onTextChnagepwdAgain.
    pwdAgainWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChnagepwdAgain(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdAgainWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd_again, "field 'iv_clear_pwd_again' and method 'onClick'");
    target.iv_clear_pwd_again = Utils.castView(view, R.id.iv_clear_pwd_again, "field 'iv_clear_pwd_again'", ImageView.class);
    clearPwdAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.v_look_pwd_again = Utils.findRequiredView(source, R.id.v_look_pwd_again, "field 'v_look_pwd_again'");
    view = Utils.findRequiredView(source, R.id.cb_handpwd_again, "field 'cb_handpwd_again' and method 'lookPwdAgain'");
    target.cb_handpwd_again = Utils.castView(view, R.id.cb_handpwd_again, "field 'cb_handpwd_again'", CheckBox.class);
    handPwdAgainView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // lookPwdAgain receives the checkbox and its new checked state.
        target.lookPwdAgain(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'onClick'");
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", TextView.class);
    updateView = view;
    // The update button's clicks also arrive at target.onClick.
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
    Fragment_ForgetPwd_Secand target = this.target;
    // Clearing target first marks the binding as used, so a repeat call fails here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the views of a destroyed layout.
    target.iv_head = null;
    target.tv_user_mobile = null;
    target.et_pwd = null;
    target.iv_clear_pwd = null;
    target.v_look_pwd = null;
    target.cb_handpwd = null;
    target.et_pwd_again = null;
    target.iv_clear_pwd_again = null;
    target.v_look_pwd_again = null;
    target.cb_handpwd_again = null;
    target.tv_update = null;

    ((TextView) pwdView).removeTextChangedListener(pwdWatcher);
    // The stored views still point at the widgets after the target fields are cleared, which is
    // why they were kept separately; each listener is removed before its reference is dropped.
    pwdWatcher = null;
    pwdView = null;
    // Setting the click listener to null also stops any pending debounced click from reaching the
    // fragment through this view.
    clearPwdView.setOnClickListener(null);
    clearPwdView = null;
    ((CompoundButton) handPwdView).setOnCheckedChangeListener(null);
    handPwdView = null;
    ((TextView) pwdAgainView).removeTextChangedListener(pwdAgainWatcher);
    pwdAgainWatcher = null;
    pwdAgainView = null;
    clearPwdAgainView.setOnClickListener(null);
    clearPwdAgainView = null;
    ((CompoundButton) handPwdAgainView).setOnCheckedChangeListener(null);
    handPwdAgainView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
