/*
 * Connects the loan application screen to its layout. The constructor looks up each annotated
 * field by id inside a root view and assigns it; findRequired calls fail when an id is missing.
 * The back and commit views get debounced click listeners that call the activity's onClick, and
 * each view is kept so unbind can remove its listener. unbind nulls the activity's view fields and
 * drops those listeners, and may run only once.
 */
package com.talvonor.activity_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Loan_Apply_ViewBinding implements Unbinder {
  private Act_Loan_Apply target;

  /**
   * Kept only so unbind can detach the listener attached in the constructor.
   */
  private View viewBack;

  private View viewCommit;

  @UiThread
  public Act_Loan_Apply_ViewBinding(Act_Loan_Apply target) {
    // With only an activity given, ids are searched for under its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Loan_Apply_ViewBinding(final Act_Loan_Apply target, View source) {
    this.target = target;

    View view;
    target.tl_loanType = Utils.findRequiredViewAsType(source, R.id.tl_loanType, "field 'tl_loanType'", TabLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_contactsname = Utils.findRequiredViewAsType(source, R.id.et_contactsname, "field 'et_contactsname'", EditText.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
    target.v_loanapply_contacts = Utils.findRequiredView(source, R.id.v_loanapply_contacts, "field 'v_loanapply_contacts'");
    target.v_loanapply_gender = Utils.findRequiredView(source, R.id.v_loanapply_gender, "field 'v_loanapply_gender'");
    target.tv_loanapply_name = Utils.findRequiredViewAsType(source, R.id.tv_loanapply_name, "field 'tv_loanapply_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a double tap from
    // submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loanapplu_commit, "method 'onClick'");
    viewCommit = view;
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
    Act_Loan_Apply target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call hits the check above.
    this.target = null;

    target.tl_loanType = null;
    target.et_name = null;
    target.et_contactsname = null;
    target.et_money = null;
    target.et_address = null;
    target.rg_gender = null;
    target.v_loanapply_contacts = null;
    target.v_loanapply_gender = null;
    target.tv_loanapply_name = null;

    // Removing the listeners drops their references to the activity held by the views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
