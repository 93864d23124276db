/*
 * Binds MainActivity_CG's two paging NoScrollViewPagers and two FrameLayouts by id onto the
 * activity's fields, and clears them again in unbind. Every lookup is required, so a layout
 * lacking any of the four ids throws while the binding is built, and unbind may run only once.
 */
package com.talvonor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.views.NoScrollViewPager;

/**
 * Binds the two tab pagers and the two containers of MainActivity_CG.
 */
public class MainActivity_CG_ViewBinding implements Unbinder {
  private MainActivity_CG target;

  @UiThread
  public MainActivity_CG_ViewBinding(MainActivity_CG target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_CG_ViewBinding(MainActivity_CG target, View source) {
    this.target = target;

    target.tab_viewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tab_viewpager'", NoScrollViewPager.class);
    target.tab_viewpager_cg = Utils.findRequiredViewAsType(source, R.id.tab_viewpager_cg, "field 'tab_viewpager_cg'", NoScrollViewPager.class);
    target.v_bottom = Utils.findRequiredViewAsType(source, R.id.v_bottom, "field 'v_bottom'", FrameLayout.class);
    target.v_viewpagerBox = Utils.findRequiredViewAsType(source, R.id.v_viewpagerBox, "field 'v_viewpagerBox'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity_CG target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_viewpager = null;
    target.tab_viewpager_cg = null;
    target.v_bottom = null;
    target.v_viewpagerBox = null;
  }
}
