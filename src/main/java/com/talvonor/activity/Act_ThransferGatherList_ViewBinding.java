/*
 * Binds Act_ThransferGatherList's back icon, title and list by id, and routes back-icon clicks
 * through a debounced listener to onClick. unbind clears the three fields and the listener, and
 * throws if called a second time.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_ThransferGatherList_ViewBinding implements Unbinder {
  private Act_ThransferGatherList Act_ThransferGatherList;

  private View backView;

  @UiThread
  public Act_ThransferGatherList_ViewBinding(Act_ThransferGatherList Act_ThransferGatherList) {
    // Searches from the window's decor view, so any id in the activity layout is found.
    this(Act_ThransferGatherList, Act_ThransferGatherList.getWindow().getDecorView());
  }

  @UiThread
  public Act_ThransferGatherList_ViewBinding(final Act_ThransferGatherList target, View source) {
    Act_ThransferGatherList = target;

    View view;
    // One lookup serves both the field and the click method, so the description names both for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    // castView throws if the view found is not an ImageView.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rcv_gather = Utils.findRequiredViewAsType(source, R.id.rcv_gather, "field 'rcv_gather'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ThransferGatherList target = Act_ThransferGatherList;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    Act_ThransferGatherList = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rcv_gather = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
