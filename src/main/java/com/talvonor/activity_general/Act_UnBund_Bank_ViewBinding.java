/*
 * Binds the unbind-card screen's views into Act_UnBund_Bank's fields and routes debounced clicks
 * on the unbind view and the back view to its onClick, following ButterKnife's Unbinder contract.
 * Views are found under the source root, by default the window's decor view, and a missing id or
 * wrong view type throws. unbind() nulls the four fields, then detaches both listeners through the
 * references kept here; calling it twice throws IllegalStateException.
 */
package com.talvonor.activity_general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_UnBund_Bank_ViewBinding implements Unbinder {
  private Act_UnBund_Bank target;

  private View unbindView;
  private View backView;

  @UiThread
  public Act_UnBund_Bank_ViewBinding(Act_UnBund_Bank target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_UnBund_Bank_ViewBinding(final Act_UnBund_Bank target, View source) {
    this.target = target;

    View view;
    target.iv_bank_icon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'iv_bank_icon'", ImageView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_bank_number = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tv_bank_number'", TextView.class);
    // This view is both stored in tv_unbundlingbank and kept in unbindView, so its listener can
    // still be removed after unbind() nulls the field.
    view = Utils.findRequiredView(source, R.id.tv_unbundlingbank, "field 'tv_unbundlingbank' and method 'onClick'");
    target.tv_unbundlingbank = Utils.castView(view, R.id.tv_unbundlingbank, "field 'tv_unbundlingbank'", TextView.class);
    unbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    Act_UnBund_Bank target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's iv_bank_icon null checks in showResult and showDetail depend on this clearing
    // to detect released bindings.
    target.iv_bank_icon = null;
    target.tv_bank_name = null;
    target.tv_bank_number = null;
    target.tv_unbundlingbank = null;

    unbindView.setOnClickListener(null);
    unbindView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
