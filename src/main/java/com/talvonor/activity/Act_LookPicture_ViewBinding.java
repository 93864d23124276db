/*
 * Binds Act_LookPicture's pager and page label fields from the activity's decor view, throwing at
 * bind time if either id is missing or has another type. unbind nulls both fields once and throws
 * if called again.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.talvonor.views.HackyViewPager;

public class Act_LookPicture_ViewBinding implements Unbinder {
  private Act_LookPicture target;

  @UiThread
  public Act_LookPicture_ViewBinding(Act_LookPicture target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_LookPicture_ViewBinding(Act_LookPicture target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.very_image_viewpager, "field 'viewPager'", HackyViewPager.class);
    target.tv_image_viewpager_text = Utils.findRequiredViewAsType(source, R.id.tv_image_viewpager_text, "field 'tv_image_viewpager_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the activity's fields can still be cleared after this.target is set
    // to null.
    Act_LookPicture target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tv_image_viewpager_text = null;
  }
}
