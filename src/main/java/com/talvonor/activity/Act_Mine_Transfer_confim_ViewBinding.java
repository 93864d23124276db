/*
 * Binds the transfer-confirm screen's views by id and wires its events. Clicks on the submit and
 * back views reach onClick through debouncing listeners, and each text change in the price field
 * calls onSellPriceChange. The bound views are kept so that unbind can detach the listeners and
 * null the activity's fields, which the activity's null checks rely on.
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

public class Act_Mine_Transfer_confim_ViewBinding implements Unbinder {
  private Act_Mine_Transfer_confim target;

  /**
   * These views are kept only so unbind can remove the listeners attached in the constructor.
   */
  private View submitView;

  private TextWatcher sellPriceTextWatcher;

  private View sellPriceView;

  private View breakView;

  @UiThread
  public Act_Mine_Transfer_confim_ViewBinding(Act_Mine_Transfer_confim target) {
    // Uses the window's decor view as the root, so the layout must already be attached. Every id
    // is required, and a missing one throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Mine_Transfer_confim_ViewBinding(final Act_Mine_Transfer_confim target, View source) {
    this.target = target;

    View view;
    target.tv_Investmentmoney = Utils.findRequiredViewAsType(source, R.id.tv_Investmentmoney, "field 'tv_Investmentmoney'", TextView.class);
    target.tv_sellamount = Utils.findRequiredViewAsType(source, R.id.tv_sellamount, "field 'tv_sellamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sellprice, "field 'et_sellprice' and method 'onSellPriceChange'");
    target.et_sellprice = Utils.castView(view, R.id.et_sellprice, "field 'et_sellprice'", EditText.class);
    sellPriceView = view;
    // Only onTextChanged forwards, so the activity sees each new text, including the text from its
    // own setText calls.
    sellPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onSellPriceChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(sellPriceTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onClick'");
    breakView = view;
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
    Act_Mine_Transfer_confim target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these makes later presenter callbacks fail the activity's null checks and skip their
    // UI work.
    target.tv_Investmentmoney = null;
    target.tv_sellamount = null;
    target.tv_submit = null;
    target.et_sellprice = null;

    submitView.setOnClickListener(null);
    submitView = null;
    ((TextView) sellPriceView).removeTextChangedListener(sellPriceTextWatcher);
    sellPriceTextWatcher = null;
    sellPriceView = null;
    breakView.setOnClickListener(null);
    breakView = null;
  }
}
