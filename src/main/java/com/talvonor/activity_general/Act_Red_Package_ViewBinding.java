/*
 * Binds the red-packet screen's RecyclerView into Act_Red_Package.rv_package and routes debounced
 * clicks on the back view to OnBreakClick, following ButterKnife's Unbinder contract. unbind()
 * nulls the field and detaches the listener through the kept backView reference; a second call
 * throws IllegalStateException.
 */
package com.talvonor.activity_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Red_Package_ViewBinding implements Unbinder {
  private Act_Red_Package target;

  private View backView;

  @UiThread
  public Act_Red_Package_ViewBinding(Act_Red_Package target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Red_Package_ViewBinding(final Act_Red_Package target, View source) {
    this.target = target;

    View view;
    target.rv_package = Utils.findRequiredViewAsType(source, R.id.rv_package, "field 'rv_package'", RecyclerView.class);
    // The back view has no activity field, so backView is the only reference unbind() can use to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnBreakClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBreakClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Red_Package target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_package = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
