/*
 * Binds Act_MineBank_ChangeRecord's record list field and gives the back icon a debouncing
 * listener that calls the activity's no-argument onClick. Both ids are required, so a layout
 * missing either one fails at bind time. unbind clears the field, removes the listener and drops
 * the view, and it throws if called a second time.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_MineBank_ChangeRecord_ViewBinding implements Unbinder {
  private Act_MineBank_ChangeRecord target;

  private View backView;

  @UiThread
  public Act_MineBank_ChangeRecord_ViewBinding(Act_MineBank_ChangeRecord target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_MineBank_ChangeRecord_ViewBinding(final Act_MineBank_ChangeRecord target, View source) {
    this.target = target;

    View view;
    target.rcv_bankChangeRecord = Utils.findRequiredViewAsType(source, R.id.rcv_bankChangeRecord, "field 'rcv_bankChangeRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_MineBank_ChangeRecord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_bankChangeRecord = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
