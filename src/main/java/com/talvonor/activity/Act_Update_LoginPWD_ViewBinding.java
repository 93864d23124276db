/*
 * Connects Act_Update_LoginPWD to its layout. The constructor finds each view by id and casts it
 * to the type of the matching activity field. It adds a TextWatcher to each password field that
 * calls the matching handler from onTextChanged, and debounced click listeners to the submit
 * button and the back icon. Each view and watcher is kept in a field so unbind can detach exactly
 * what was attached and then clear the activity's view fields. A second unbind throws.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Update_LoginPWD_ViewBinding implements Unbinder {
  private Act_Update_LoginPWD target;

  private View oldPwdView;

  private TextWatcher oldPwdWatcher;

  private View newPwdView;

  private TextWatcher newPwdWatcher;

  private View confirmPwdView;

  private TextWatcher confirmPwdWatcher;

  private View breakView;

  private View updatePwdView;

  @UiThread
  public Act_Update_LoginPWD_ViewBinding(Act_Update_LoginPWD target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Update_LoginPWD_ViewBinding(final Act_Update_LoginPWD target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent. castView then checks that the view is an
    // EditText before assigning it to the field.
    view = Utils.findRequiredView(source, R.id.et_oldpwd, "field 'et_oldpwd' and method 'onOldPwdUpdate'");
    target.et_oldpwd = Utils.castView(view, R.id.et_oldpwd, "field 'et_oldpwd'", EditText.class);
    oldPwdView = view;
    // Only onTextChanged does any work. The handler receives the current text, but it rereads all
    // three fields anyway.
    oldPwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onOldPwdUpdate(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(oldPwdWatcher);
    view = Utils.findRequiredView(source, R.id.et_newpwd, "field 'et_newpwd' and method 'onNewPwdUpdate'");
    target.et_newpwd = Utils.castView(view, R.id.et_newpwd, "field 'et_newpwd'", EditText.class);
    newPwdView = view;
    // Same pattern as the old-password field, routed to onNewPwdUpdate.
    newPwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onNewPwdUpdate(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(newPwdWatcher);
    view = Utils.findRequiredView(source, R.id.et_newpwd_confim, "field 'et_newpwd_confim' and method 'onNewPwdConfimUpdate'");
    target.et_newpwd_confim = Utils.castView(view, R.id.et_newpwd_confim, "field 'et_newpwd_confim'", EditText.class);
    confirmPwdView = view;
    // Edits in the confirm field are routed to onNewPwdConfimUpdate, which repeats the same
    // three-field check.
    confirmPwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onNewPwdConfimUpdate(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(confirmPwdWatcher);
    // tv_prompt gets no listener, so it is found and type-checked in one step.
    target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_pwd, "field 'tv_update_pwd' and method 'onClickUpdatePwd'");
    target.tv_update_pwd = Utils.castView(view, R.id.tv_update_pwd, "field 'tv_update_pwd'", TextView.class);
    updatePwdView = view;
    // Debounced, so rapid repeated taps collapse into a single onClickUpdatePwd call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUpdatePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onClickBreak'");
    breakView = view;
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
    Act_Update_LoginPWD target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails the check above and throws.
    this.target = null;

    // Nulling these fields lets callbacks such as showResult detect that the views are gone.
    target.et_oldpwd = null;
    target.et_newpwd = null;
    target.et_newpwd_confim = null;
    target.tv_prompt = null;
    target.tv_update_pwd = null;

    ((TextView) oldPwdView).removeTextChangedListener(oldPwdWatcher);
    // With the watcher removed from the same view it was added to, both references are dropped;
    // the other two fields follow the same order.
    oldPwdWatcher = null;
    oldPwdView = null;
    ((TextView) newPwdView).removeTextChangedListener(newPwdWatcher);
    newPwdWatcher = null;
    newPwdView = null;
    ((TextView) confirmPwdView).removeTextChangedListener(confirmPwdWatcher);
    confirmPwdWatcher = null;
    confirmPwdView = null;
    // Click listeners are cleared after the watchers, each from the view it was set on.
    updatePwdView.setOnClickListener(null);
    updatePwdView = null;
    breakView.setOnClickListener(null);
    breakView = null;
  }
}
