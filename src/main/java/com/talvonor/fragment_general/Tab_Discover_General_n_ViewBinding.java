/*
 * Connects the three view fields of Tab_Discover_General_n to views found by id under a given root
 * view, and later clears them. The constructor fills the fields, and unbind sets them back to
 * null, so the fragment's null checks on mrefresh skip presenter replies that arrive after
 * unbinding.
 */
package com.talvonor.fragment_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Tab_Discover_General_n_ViewBinding implements Unbinder {
  private Tab_Discover_General_n target;

  @UiThread
  public Tab_Discover_General_n_ViewBinding(Tab_Discover_General_n target, View source) {
    this.target = target;

    target.rlc_discover = Utils.findRequiredViewAsType(source, R.id.rlc_discover, "field 'rlc_discover'", RecyclerView.class);
    target.v_topview = Utils.findRequiredView(source, R.id.v_topview, "field 'v_topview'");
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mrefresh'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Tab_Discover_General_n target = this.target;
    // A second unbind throws, because the target reference was already dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlc_discover = null;
    target.v_topview = null;
    target.mrefresh = null;
  }
}
