/*
 * Connects Act_Change_BankMobile to its layout. The constructor finds six views under a root and
 * stores them in the activity's fields. It attaches three click listeners and two text watchers
 * that call the activity's handlers. The view behind each listener, and each watcher instance, is
 * kept here so that unbind can detach exactly what was attached. unbind clears the activity's view
 * fields and the listeners, and may run only once, because a second call throws.
 */
package com.talvonor.activity;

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

public class Act_Change_BankMobile_ViewBinding implements Unbinder {
  private Act_Change_BankMobile target;

  private View viewIvBack;

  /**
   * Held so unbind can remove this exact watcher instance from the new-number field.
   */
  private TextWatcher viewEtNewmobileTextWatcher;

  private View viewEtNewmobile;

  private TextWatcher viewEtSmscodeTextWatcher;

  private View viewEtSmscode;

  private View viewTvGetSmsCode;

  private View viewTvUpdateMobile;

  @UiThread
  public Act_Change_BankMobile_ViewBinding(Act_Change_BankMobile target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Change_BankMobile_ViewBinding(final Act_Change_BankMobile target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView fails if the view is not an
    // ImageView; both errors name the field from the description string.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The old-number label only needs its field set; it gets no listener, so no view is saved for
    // unbind.
    target.tvOldMobile = Utils.findRequiredViewAsType(source, R.id.tv_old_mobile, "field 'tvOldMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_newmobile, "field 'etNewmobile' and method 'OnTextChangeNewMobile'");
    target.etNewmobile = Utils.castView(view, R.id.et_newmobile, "field 'etNewmobile'", EditText.class);
    viewEtNewmobile = view;
    // Only onTextChanged forwards to the activity and passes just the new text; the before and
    // after hooks stay empty.
    viewEtNewmobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChangeNewMobile(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtNewmobileTextWatcher);
    // The code field is wired the same way as the new-number field, with its own saved watcher.
    view = Utils.findRequiredView(source, R.id.et_smscode, "field 'etSmscode' and method 'OnTextChangeSmsCode'");
    target.etSmscode = Utils.castView(view, R.id.et_smscode, "field 'etSmscode'", EditText.class);
    viewEtSmscode = view;
    viewEtSmscodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChangeSmsCode(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtSmscodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_getSmsCode, "field 'tvGetSmsCode' and method 'onClick'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_getSmsCode, "field 'tvGetSmsCode'", TextView.class);
    viewTvGetSmsCode = view;
    // The get-code and update buttons both forward to the same onClick, which tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_mobile, "field 'tvUpdateMobile' and method 'onClick'");
    target.tvUpdateMobile = Utils.castView(view, R.id.tv_update_mobile, "field 'tvUpdateMobile'", TextView.class);
    viewTvUpdateMobile = view;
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
    Act_Change_BankMobile target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any second call fail at the check above.
    this.target = null;

    // Clearing the activity's fields drops its references to the views once unbinding starts.
    target.ivBack = null;
    target.tvOldMobile = null;
    target.etNewmobile = null;
    target.etSmscode = null;
    target.tvGetSmsCode = null;
    target.tvUpdateMobile = null;

    // Each listener is detached through its saved view before that reference is dropped; the
    // watchers are removed by passing the same instances that were registered.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    ((TextView) viewEtNewmobile).removeTextChangedListener(viewEtNewmobileTextWatcher);
    viewEtNewmobileTextWatcher = null;
    viewEtNewmobile = null;
    ((TextView) viewEtSmscode).removeTextChangedListener(viewEtSmscodeTextWatcher);
    viewEtSmscodeTextWatcher = null;
    viewEtSmscode = null;
    viewTvGetSmsCode.setOnClickListener(null);
    viewTvGetSmsCode = null;
    viewTvUpdateMobile.setOnClickListener(null);
    viewTvUpdateMobile = null;
  }
}
