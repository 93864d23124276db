/*
 * Binds Act_Mine_Extension's back button, QR image, count text and share icon, and sends back and
 * share clicks to onClick through debouncing listeners; unbind nulls the fields, detaches both
 * listeners and may run only once.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_Mine_Extension_ViewBinding implements Unbinder {
  private Act_Mine_Extension target;

  private View shareView;

  private View extensionBackView;

  @UiThread
  public Act_Mine_Extension_ViewBinding(Act_Mine_Extension target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Mine_Extension_ViewBinding(final Act_Mine_Extension target, View source) {
    this.target = target;

    View view;
    // Back and share are both fields and click targets, so each is found once, cast to its type
    // and kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_extension_back, "field 'iv_extension_back' and method 'onClick'");
    target.iv_extension_back = Utils.castView(view, R.id.iv_extension_back, "field 'iv_extension_back'", ImageButton.class);
    extensionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These lookups throw if the layout lacks the id or the view has a different type.
    target.iv_extension_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_extension_qrcode, "field 'iv_extension_qrcode'", ImageView.class);
    target.tv_TjCount = Utils.findRequiredViewAsType(source, R.id.tv_TjCount, "field 'tv_TjCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    shareView = view;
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
    Act_Mine_Extension target = this.target;
    // A second unbind throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing tv_TjCount here is what makes showData skip a response that arrives after teardown.
    target.iv_extension_back = null;
    target.iv_extension_qrcode = null;
    target.tv_TjCount = null;
    target.iv_share = null;

    extensionBackView.setOnClickListener(null);
    extensionBackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
