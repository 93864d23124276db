/*
 * Finds LoadHttpPDF's title TextView and back arrow by id, injecting the title and sending
 * debounced back taps to the activity's no-argument onClick. Unbind clears both and throws if
 * repeated.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

/**
 * Binds the title of LoadHttpPDF and routes the back button to onClick().
 */
public class LoadHttpPDF_ViewBinding implements Unbinder {
  private LoadHttpPDF target;

  private View backView;

  @UiThread
  public LoadHttpPDF_ViewBinding(LoadHttpPDF target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadHttpPDF_ViewBinding(final LoadHttpPDF target, View source) {
    this.target = target;

    View view;
    // A required lookup with a type check, so a missing view or a non-TextView at this id fails
    // here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_webback, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadHttpPDF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    // The listener is removed because it holds the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
