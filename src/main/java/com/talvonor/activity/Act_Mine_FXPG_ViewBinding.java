/*
 * Connects Act_Mine_FXPG's @BindView fields and @OnClick handler to views in its layout, and
 * undoes this in unbind. The constructor looks up each id in source, assigns it to the activity's
 * field, and sends taps on tv_reappraise and iv_web_break to the activity's onClick. unbind clears
 * those fields and listeners, and may be called only once.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Act_Mine_FXPG_ViewBinding implements Unbinder {
    private Act_Mine_FXPG target;

    /**
     * Holds iv_web_break and is kept so that unbind can detach its click listener.
     */
    private View view2131624265;
    /**
     * Holds tv_reappraise for the same reason.
     */
    private View view2131624292;

    @UiThread
    public Act_Mine_FXPG_ViewBinding(Act_Mine_FXPG target) {
        // Uses the window's decor view as source, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Mine_FXPG_ViewBinding(final Act_Mine_FXPG target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // string names the field in that error.
        target.v_web_body = Utils.findRequiredViewAsType(source, R.id.v_web_body, "field 'v_web_body'", LinearLayout.class);
        target.pb_webLoading = Utils.findRequiredViewAsType(source, R.id.pb_webLoading, "field 'pb_webLoading'", ProgressBar.class);
        target.tv_web_title = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'tv_web_title'", TextView.class);
        target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", SmartRefreshLayout.class);
        // tv_reappraise is looked up once and used both as the field and as the click target.
        view = Utils.findRequiredView(source, R.id.tv_reappraise, "field 'tv_reappraise' and method 'onClick'");
        target.tv_reappraise = Utils.castView(view, R.id.tv_reappraise, "field 'tv_reappraise'", TextView.class);
        view2131624292 = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled, then forwards to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_web_break, "method 'onClick'");
        view2131624265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Mine_FXPG target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's null checks on these views, made in its web callbacks, find
        // null and skip their updates.
        target.v_web_body = null;
        target.pb_webLoading = null;
        target.tv_web_title = null;
        target.mrefresh = null;
        target.tv_reappraise = null;

        view2131624292.setOnClickListener(null);
        view2131624292 = null;
        view2131624265.setOnClickListener(null);
        view2131624265 = null;
    }
}
