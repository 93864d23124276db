/*
 * ButterKnife view binding for the phone-entry fragment. The constructor finds the next button,
 * the number field and the clear icon in the inflated layout and writes them into the fragment's
 * fields. It routes their events to ClickNext, MobileChangeListener and ClearMobile. Each view
 * that gets a listener, and the watcher, is kept here so that unbind can detach exactly what was
 * attached; unbind may be called only once.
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

public class Fragment_Register_EditMobile_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private Fragment_Register_EditMobile target;

  private View viewNext;

  private View viewMobile;

  private TextWatcher mobileTextWatcher;

  private View viewClearMobile;

  @UiThread
  public Fragment_Register_EditMobile_ViewBinding(final Fragment_Register_EditMobile target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails with an error that quotes this
    // description string.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'ClickNext'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    viewNext = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls ClickNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_registerlogin_mobile, "field 'et_registerlogin_mobile' and method 'MobileChangeListener'");
    target.et_registerlogin_mobile = Utils.castView(view, R.id.et_registerlogin_mobile, "field 'et_registerlogin_mobile'", EditText.class);
    viewMobile = view;
    // Only onTextChanged forwards, and the other two callbacks do nothing, so the fragment
    // receives the field's full current text after each edit.
    mobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.MobileChangeListener(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_register_clear_mobile, "field 'iv_register_clear_mobile' and method 'ClearMobile'");
    target.iv_register_clear_mobile = Utils.castView(view, R.id.iv_register_clear_mobile, "field 'iv_register_clear_mobile'", ImageView.class);
    viewClearMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ClearMobile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Register_EditMobile target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of touching
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's tv_next != null checks skip navigation
    // after teardown.
    target.tv_next = null;
    target.et_registerlogin_mobile = null;
    target.iv_register_clear_mobile = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    ((TextView) viewMobile).removeTextChangedListener(mobileTextWatcher);
    mobileTextWatcher = null;
    viewMobile = null;
    viewClearMobile.setOnClickListener(null);
    viewClearMobile = null;
  }
}
