/*
 * Connects Act_TransactionDetails to its layout. The constructor looks up the pager and indicator
 * by id and assigns them to the activity's fields, then attaches a debounced click listener to the
 * back icon that calls onClickBreak. unbind clears those fields and the listener, and it can run
 * only once.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class Act_TransactionDetails_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private Act_TransactionDetails target;

  private View breakView;

  @UiThread
  public Act_TransactionDetails_ViewBinding(Act_TransactionDetails target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_TransactionDetails_ViewBinding(final Act_TransactionDetails target, View source) {
    this.target = target;

    View view;
    target.v_page_transaction_details = Utils.findRequiredViewAsType(source, R.id.v_page_transaction_details, "field 'v_page_transaction_details'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_break, "method 'onClickBreak'");
    // Kept only so unbind can remove the listener from this same view.
    breakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBreak();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_TransactionDetails target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_page_transaction_details = null;
    target.magicIndicator = null;

    breakView.setOnClickListener(null);
    breakView = null;
  }
}
