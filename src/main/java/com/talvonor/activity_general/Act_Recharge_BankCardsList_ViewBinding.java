/*
 * Connects the card-list activity to its layout. It looks up the recycler view into the activity's
 * field and routes taps on the back and add-card views to the activity's onClick. The click
 * listeners are ButterKnife debouncing listeners, which ignore a repeat click arriving before the
 * previous one is handled. unbind undoes each step and may be called only once.
 */
package com.talvonor.activity_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.talvonor.views.swipe.SwipeMenuRecyclerView;

public class Act_Recharge_BankCardsList_ViewBinding implements Unbinder {
    private Act_Recharge_BankCardsList activity;
    private View registerBackView;
    private View addRechargeBankcardView;

    @UiThread
    public Act_Recharge_BankCardsList_ViewBinding(Act_Recharge_BankCardsList activity) {
        // Searches the window's decor view for the bound ids.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public Act_Recharge_BankCardsList_ViewBinding( Act_Recharge_BankCardsList target, View source) {
        this.activity = target;
        // Throws if the id is absent from the layout, naming the field or method in the message.
        target.rv_rechargebankcards = Utils.findRequiredViewAsType(source, R.id.rv_rechargebankcards, "field 'rv_rechargebankcards'", SwipeMenuRecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.iv_register_back, "method 'onClick'");

        this.registerBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_addRechargeBankcard, "method 'onClick'");
        this.addRechargeBankcardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Recharge_BankCardsList target = this.activity;
        // A second unbind finds activity already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.rv_rechargebankcards = null;
        // Listeners are removed before the references are dropped, so the views stop holding the
        // activity.
        this.registerBackView.setOnClickListener(null);
        this.registerBackView = null;

        this.addRechargeBankcardView.setOnClickListener(null);
        this.addRechargeBankcardView = null;
    }
}
