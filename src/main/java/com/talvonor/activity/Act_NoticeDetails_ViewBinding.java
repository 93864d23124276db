/*
 * Binds Act_NoticeDetails' title, date, message and WebView fields by id, and routes clicks on the
 * back view to onClickBreak through a debouncing listener. unbind nulls those fields, detaches the
 * listener and throws on a second call.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_NoticeDetails_ViewBinding implements Unbinder {
  private Act_NoticeDetails target;

  private View breakView;

  @UiThread
  public Act_NoticeDetails_ViewBinding(Act_NoticeDetails target) {
    // Uses the window's decor view as the root, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_NoticeDetails_ViewBinding(final Act_NoticeDetails target, View source) {
    this.target = target;

    View view;
    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    target.tv_news_date = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tv_news_date'", TextView.class);
    target.wbv_noticeDate = Utils.findRequiredViewAsType(source, R.id.wbv_noticeDate, "field 'wbv_noticeDate'", WebView.class);
    target.tv_news_msg = Utils.findRequiredViewAsType(source, R.id.tv_news_msg, "field 'tv_news_msg'", TextView.class);
    // tv_break has no field; it is looked up only to attach the listener, and it is kept in
    // breakView so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.tv_break, "method 'onClickBreak'");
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
    Act_NoticeDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_news_title = null;
    target.tv_news_date = null;
    target.wbv_noticeDate = null;
    target.tv_news_msg = null;

    breakView.setOnClickListener(null);
    breakView = null;
  }
}
