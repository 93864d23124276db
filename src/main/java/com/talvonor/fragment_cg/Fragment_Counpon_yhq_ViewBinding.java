/*
 * Binds the fragment's rv_counpon field to the RecyclerView with that id in the given root, and
 * unbind clears it again. Because target is nulled on the first unbind, a second unbind throws
 * IllegalStateException.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Fragment_Counpon_yhq_ViewBinding implements Unbinder {
  private Fragment_Counpon_yhq target;

  @UiThread
  public Fragment_Counpon_yhq_ViewBinding(Fragment_Counpon_yhq target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this id or the view is not a RecyclerView.
    target.rv_counpon = Utils.findRequiredViewAsType(source, R.id.rv_counpon, "field 'rv_counpon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Counpon_yhq target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_counpon = null;
  }
}
