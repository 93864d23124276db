/*
 * Binds the list of Act_Mine_Lend_GatherDetails into its field and sends taps on the back icon to
 * the activity's onClick, which finishes it. Both ids are required lookups. unbind nulls the
 * field, removes the listener and throws if called twice.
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

public class Act_Mine_Lend_GatherDetails_ViewBinding implements Unbinder {
  private Act_Mine_Lend_GatherDetails target;

  /**
   * The back icon has no field on the activity, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View backView;

  @UiThread
  public Act_Mine_Lend_GatherDetails_ViewBinding(Act_Mine_Lend_GatherDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Mine_Lend_GatherDetails_ViewBinding(final Act_Mine_Lend_GatherDetails target,
      View source) {
    this.target = target;

    View view;
    target.rcl_gather = Utils.findRequiredViewAsType(source, R.id.rcl_gather, "field 'rcl_gather'", RecyclerView.class);
    // The description names only the handler, because this view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back_lend, "method 'onClick'");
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
    Act_Mine_Lend_GatherDetails target = this.target;
    // Throws on a second call; target is nulled before the field so the guard holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl_gather = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
