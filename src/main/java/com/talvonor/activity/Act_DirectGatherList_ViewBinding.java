/*
 * Butter Knife view binding for the gather list screen. It finds the back icon, title and list
 * views under a root view, stores them in the activity's fields and sends back-icon clicks to the
 * activity's no-argument onClick. unbind clears them and may run only once.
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

public class Act_DirectGatherList_ViewBinding implements Unbinder {
  private Act_DirectGatherList target;

  private View viewBack;

  @UiThread
  public Act_DirectGatherList_ViewBinding(Act_DirectGatherList target) {
    // Uses the decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_DirectGatherList_ViewBinding(final Act_DirectGatherList target, View source) {
    this.target = target;

    View view;
    // The back icon is fetched once and serves as both the iv_back field and the click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view, so the clicked view is dropped here.
        target.onClick();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rcv_gather = Utils.findRequiredViewAsType(source, R.id.rcv_gather, "field 'rcv_gather'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_DirectGatherList target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rcv_gather = null;

    // Removes the listener so the icon no longer references the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
