/*
 * Connects a Dialog_Calculator_CG to its views in the ButterKnife binding style. The constructor
 * finds each required view in the source tree, casts it into the dialog's field and attaches a
 * listener that forwards to the dialog's annotated method. Text changes in the amount field go to
 * AmoutChnageLinear, and debounced clicks go to the calculate, clear and close handlers. The views
 * and listeners are kept so that unbind can detach them and null the dialog's fields exactly once.
 */
package com.talvonor.dialog;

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

public class Dialog_Calculator_CG_ViewBinding implements Unbinder {
  private Dialog_Calculator_CG target;

  private View amountView;
  private TextWatcher amountWatcher;
  private View calculateView;
  private View clearView;
  private View closeView;

  @UiThread
  public Dialog_Calculator_CG_ViewBinding(Dialog_Calculator_CG target) {
    // Uses the dialog window's decor view as the search root, so it must run after setContentView
    // or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Calculator_CG_ViewBinding(final Dialog_Calculator_CG target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing id produces an
    // error that points at them.
    view = Utils.findRequiredView(source, R.id.et_calculator_amout, "field 'et_calculator_amout' and method 'AmoutChnageLinear'");
    target.et_calculator_amout = Utils.castView(view, R.id.et_calculator_amout, "field 'et_calculator_amout'", EditText.class);
    amountView = view;
    amountWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, passing the full current text; the other two callbacks do
        // nothing.
        target.AmoutChnageLinear(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(amountWatcher);
    view = Utils.findRequiredView(source, R.id.btn_calcultor, "field 'btn_calcultor' and method 'CalcultorAmountofIncome'");
    target.btn_calcultor = Utils.castView(view, R.id.btn_calcultor, "field 'btn_calcultor'", Button.class);
    calculateView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CalcultorAmountofIncome();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_amout, "field 'iv_clear_amout' and method 'clearAmout'");
    target.iv_clear_amout = Utils.castView(view, R.id.iv_clear_amout, "field 'iv_clear_amout'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAmout();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calculator_close, "field 'iv_calculator_close' and method 'closeDialog'");
    target.iv_calculator_close = Utils.castView(view, R.id.iv_calculator_close, "field 'iv_calculator_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Calculator_CG target = this.target;
    // A second call throws, because target is cleared on the first call; this makes the teardown
    // single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are nulled here, and then the text watcher and click listeners are
    // removed before the references are dropped, so the views stop calling into the dialog.
    target.et_calculator_amout = null;
    target.btn_calcultor = null;
    target.iv_clear_amout = null;
    target.iv_calculator_close = null;

    ((TextView) amountView).removeTextChangedListener(amountWatcher);
    amountWatcher = null;
    amountView = null;
    calculateView.setOnClickListener(null);
    calculateView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
