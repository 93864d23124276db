/*
 * ButterKnife view binding for the investment fragment. The constructor finds six text views by id
 * and assigns them to the fragment's fields, and unbind nulls the same six fields. No listeners
 * are involved, so the binding keeps no view references of its own.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Fragment_TranscationDetails_investment_CG_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private Fragment_TranscationDetails_investment_CG target;

  @UiThread
  public Fragment_TranscationDetails_investment_CG_ViewBinding(Fragment_TranscationDetails_investment_CG target,
      View source) {
    this.target = target;

    // Each lookup finds the view and checks that it is a TextView. A missing id or a wrong type
    // fails with an error that quotes the description string.
    target.tv_totalassets = Utils.findRequiredViewAsType(source, R.id.tv_totalassets, "field 'tv_totalassets'", TextView.class);
    target.tv_ztbj = Utils.findRequiredViewAsType(source, R.id.tv_ztbj, "field 'tv_ztbj'", TextView.class);
    target.tv_djzj = Utils.findRequiredViewAsType(source, R.id.tv_djzj, "field 'tv_djzj'", TextView.class);
    target.tv_kyye = Utils.findRequiredViewAsType(source, R.id.tv_kyye, "field 'tv_kyye'", TextView.class);
    target.tv_dssy = Utils.findRequiredViewAsType(source, R.id.tv_dssy, "field 'tv_dssy'", TextView.class);
    target.tv_mine_TraanscationDetails_bottom_prompt = Utils.findRequiredViewAsType(source, R.id.tv_mine_TraanscationDetails_bottom_prompt, "field 'tv_mine_TraanscationDetails_bottom_prompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_TranscationDetails_investment_CG target = this.target;
    // A second unbind throws here, because the first one cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same six fields assigned in the constructor are nulled, so the fragment holds no views
    // after teardown.
    target.tv_totalassets = null;
    target.tv_ztbj = null;
    target.tv_djzj = null;
    target.tv_kyye = null;
    target.tv_dssy = null;
    target.tv_mine_TraanscationDetails_bottom_prompt = null;
  }
}
