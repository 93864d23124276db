/*
 * Binds the address-picker screen's views to the activity's fields. Each edit in the search box is
 * forwarded to searchChange, and taps on the clear icon and the back icon go to onClearSearch.
 * unbind detaches everything it attached and may run only once.
 */
package com.talvonor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Act_SelectOpenBandAddress_ViewBinding implements Unbinder {
  private Act_SelectOpenBandAddress target;

  /**
   * The exact watcher instance is kept so unbind can remove it from the search box.
   */
  private TextWatcher watcherEtSearch;

  /**
   * Held apart from target.et_search because unbind nulls that field before it removes the
   * watcher.
   */
  private View viewEtSearch;

  private View viewIvClearSearch;

  private View viewIvBack;

  @UiThread
  public Act_SelectOpenBandAddress_ViewBinding(Act_SelectOpenBandAddress target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_SelectOpenBandAddress_ViewBinding(final Act_SelectOpenBandAddress target,
      View source) {
    this.target = target;

    View view;
    target.rcl_openbands = Utils.findRequiredViewAsType(source, R.id.rcl_openbands, "field 'rcl_openbands'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'searchChange'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    viewEtSearch = view;
    watcherEtSearch = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The full current query is forwarded on every keystroke, so the filter always runs on the
        // whole text.
        target.searchChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(watcherEtSearch);
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'iv_clear_search' and method 'onClearSearch'");
    target.iv_clear_search = Utils.castView(view, R.id.iv_clear_search, "field 'iv_clear_search'", ImageView.class);
    viewIvClearSearch = view;
    // Both the clear icon and the back icon call onClearSearch, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearSearch(v);
      }
    });
    // The back icon only gets a click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClearSearch'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearSearch(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_SelectOpenBandAddress target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl_openbands = null;
    target.et_search = null;
    target.iv_clear_search = null;

    ((TextView) viewEtSearch).removeTextChangedListener(watcherEtSearch);
    watcherEtSearch = null;
    viewEtSearch = null;
    viewIvClearSearch.setOnClickListener(null);
    viewIvClearSearch = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
