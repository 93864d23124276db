/*
 * ButterKnife view binding for the income fragment. The constructor finds six text views by id and
 * writes them into the fragment's fields, and unbind nulls those same six fields. No listeners are
 * attached, so unbinding only has to clear the references.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Fragment_TranscationDetails_income_CG_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state marks the binding as already released.
   */
  private Fragment_TranscationDetails_income_CG target;

  @UiThread
  public Fragment_TranscationDetails_income_CG_ViewBinding(Fragment_TranscationDetails_income_CG target,
      View source) {
    this.target = target;

    // Each lookup both finds the view and checks its type. A missing id, or a view of a different
    // class, fails with an error that quotes the description string.
    target.tv_totalincome = Utils.findRequiredViewAsType(source, R.id.tv_totalincome, "field 'tv_totalincome'", TextView.class);
    target.tv_zrsy = Utils.findRequiredViewAsType(source, R.id.tv_zrsy, "field 'tv_zrsy'", TextView.class);
    target.tv_ljsy = Utils.findRequiredViewAsType(source, R.id.tv_ljsy, "field 'tv_ljsy'", TextView.class);
    target.tv_ydsy = Utils.findRequiredViewAsType(source, R.id.tv_ydsy, "field 'tv_ydsy'", TextView.class);
    target.tv_dssy = Utils.findRequiredViewAsType(source, R.id.tv_dssy, "field 'tv_dssy'", TextView.class);
    target.tv_mine_TraanscationDetails_bottom_prompt = Utils.findRequiredViewAsType(source, R.id.tv_mine_TraanscationDetails_bottom_prompt, "field 'tv_mine_TraanscationDetails_bottom_prompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_TranscationDetails_income_CG target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The six fields nulled here match the six assigned in the constructor, so the fragment keeps
    // no view references after teardown.
    target.tv_totalincome = null;
    target.tv_zrsy = null;
    target.tv_ljsy = null;
    target.tv_ydsy = null;
    target.tv_dssy = null;
    target.tv_mine_TraanscationDetails_bottom_prompt = null;
  }
}
