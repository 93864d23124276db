/*
 * Binds the news fragment's recycler view, top view and refresh layout from its layout, and clears
 * all three on unbind.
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

public class Tab_Discover_CG_n_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks cleared bindings.
     */
    private Tab_Discover_CG_n target;

    @UiThread
    public Tab_Discover_CG_n_ViewBinding(Tab_Discover_CG_n target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong type.
        target.rlc_discover = Utils.findRequiredViewAsType(source, R.id.rlc_discover, "field 'rlc_discover'", RecyclerView.class);
        // Looked up as a plain View, so no type check applies.
        target.v_topview = Utils.findRequiredView(source, R.id.v_topview, "field 'v_topview'");
        target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Tab_Discover_CG_n target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All three fields are nulled, so the fragment must not touch them after unbind.
        target.rlc_discover = null;
        target.v_topview = null;
        target.mrefresh = null;
    }
}
