/*
 * Binds the back icon, title and list of Act_Mine_Lend_GatherChild into its fields and sends
 * back-icon taps to its no-argument onClick, which finishes the activity. Every id is a required
 * lookup, so a missing view fails at bind time. unbind nulls the three fields and removes the
 * listener, and a second call throws.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Mine_Lend_GatherChild_ViewBinding implements Unbinder {
  private Act_Mine_Lend_GatherChild target;

  /**
   * Kept only so unbind can remove the click listener after the field on the activity has been
   * cleared.
   */
  private View backView;

  @UiThread
  public Act_Mine_Lend_GatherChild_ViewBinding(Act_Mine_Lend_GatherChild target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Mine_Lend_GatherChild_ViewBinding(final Act_Mine_Lend_GatherChild target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view argument, since the back icon is its only source.
        target.onClick();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rcv_minelend_gather = Utils.findRequiredViewAsType(source, R.id.rcv_minelend_gather, "field 'rcv_minelend_gather'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Mine_Lend_GatherChild target = this.target;
    // Prevents a double unbind; the target is cleared before the fields so a later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rcv_minelend_gather = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
