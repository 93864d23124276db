/*
 * Binds the guide activity's vp_guide field to the ViewPager found under the given root, and
 * clears it again in unbind.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Guide_Page_ViewBinding implements Unbinder {
  private Act_Guide_Page target;

  @UiThread
  public Act_Guide_Page_ViewBinding(Act_Guide_Page target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Guide_Page_ViewBinding(Act_Guide_Page target, View source) {
    this.target = target;

    // Throws if vp_guide is missing or is not a ViewPager, so after binding the activity never
    // holds a null pager.
    target.vp_guide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp_guide'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Guide_Page target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_guide = null;
  }
}
