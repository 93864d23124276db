/*
 * Injects four views of LoadHttpUrlActivity_CG and wires two clicks. The close text is both field
 * and click target and goes to onClickClose; the back arrow is a click target only and goes to
 * onClickBreak. Both listeners debounce taps. Unbind nulls all four fields, after which the
 * activity's own null checks skip the WebView and bar, detaches both listeners, and throws when
 * called twice.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

/**
 * Binds the title, close text, progress bar and WebView of LoadHttpUrlActivity_CG and routes the
 * back arrow and the close text to their handlers.
 */
public class LoadHttpUrlActivity_CG_ViewBinding implements Unbinder {
  private LoadHttpUrlActivity_CG target;

  private View breakView;

  private View closeView;

  @UiThread
  public LoadHttpUrlActivity_CG_ViewBinding(LoadHttpUrlActivity_CG target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadHttpUrlActivity_CG_ViewBinding(final LoadHttpUrlActivity_CG target, View source) {
    this.target = target;

    View view;
    target.tv_web_title = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'tv_web_title'", TextView.class);
    // The close text is found once, then cast to TextView for the field and given the listener, so
    // a wrong type fails in castView.
    view = Utils.findRequiredView(source, R.id.tv_web_close, "field 'tv_web_close' and method 'onClickClose'");
    target.tv_web_close = Utils.castView(view, R.id.tv_web_close, "field 'tv_web_close'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    target.pb_webLoading = Utils.findRequiredViewAsType(source, R.id.pb_webLoading, "field 'pb_webLoading'", ProgressBar.class);
    target.wv_web = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wv_web'", WebView.class);
    // The back arrow gets no field; breakView keeps it only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_web_break, "method 'onClickBreak'");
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
    LoadHttpUrlActivity_CG target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_web_title = null;
    target.tv_web_close = null;
    target.pb_webLoading = null;
    target.wv_web = null;

    closeView.setOnClickListener(null);
    closeView = null;
    breakView.setOnClickListener(null);
    breakView = null;
  }
}
