/*
 * Binds the lending list fragment's RecyclerView and SmartRefreshLayout to its fields, and nulls
 * both on unbind, which may run only once. The fragment's callbacks test the nulled
 * rcl_lend_inbidding before touching any view.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Fragment_lend_Inbidding_CG_ViewBinding implements Unbinder {
  private Fragment_lend_Inbidding_CG target;

  @UiThread
  public Fragment_lend_Inbidding_CG_ViewBinding(Fragment_lend_Inbidding_CG target, View source) {
    this.target = target;

    target.rcl_lend_inbidding = Utils.findRequiredViewAsType(source, R.id.rcl_lend_inbidding, "field 'rcl_lend_inbidding'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_lend_Inbidding_CG target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl_lend_inbidding = null;
    target.refresh = null;
  }
}
