/*
 * Assigns the fragment's recycler view and refresh layout from its inflated layout, and nulls them
 * again on unbind.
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

public class Fragment_lend_Over_CG_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    private Fragment_lend_Over_CG target;

    @UiThread
    public Fragment_lend_Over_CG_ViewBinding(Fragment_lend_Over_CG target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not of the given type.
        target.rcl_lend_over = Utils.findRequiredViewAsType(source, R.id.rcl_lend_over, "field 'rcl_lend_over'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Fragment_lend_Over_CG target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's null checks depend on these fields being cleared here.
        target.rcl_lend_over = null;
        target.refresh = null;
    }
}
