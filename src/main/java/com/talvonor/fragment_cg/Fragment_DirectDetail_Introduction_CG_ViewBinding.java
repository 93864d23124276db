/*
 * Looks up each @BindView view of Fragment_DirectDetail_Introduction_CG by id in the given root
 * and stores it in the fragment's field, then nulls those fields on unbind. The RecyclerView and
 * eight TextViews go through findRequiredViewAsType, which also checks the view's class.
 * v_modelDetails and v_Product_information are plain Views fetched through findRequiredView. Both
 * helpers fail if the id is missing from the layout.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonor.R;

public class Fragment_DirectDetail_Introduction_CG_ViewBinding implements Unbinder {
  private Fragment_DirectDetail_Introduction_CG target;

  @UiThread
  public Fragment_DirectDetail_Introduction_CG_ViewBinding(Fragment_DirectDetail_Introduction_CG target,
      View source) {
    this.target = target;

    // The string argument names the field in the error raised when the view is missing or has the
    // wrong type.
    target.rlc_directdetail_introduction = Utils.findRequiredViewAsType(source, R.id.rlc_directdetail_introduction, "field 'rlc_directdetail_introduction'", RecyclerView.class);
    target.tv_pro_name = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tv_pro_name'", TextView.class);
    target.tv_pro_totalmoney = Utils.findRequiredViewAsType(source, R.id.tv_pro_totalmoney, "field 'tv_pro_totalmoney'", TextView.class);
    target.tv_pro_retuenEndtime = Utils.findRequiredViewAsType(source, R.id.tv_pro_retuenEndtime, "field 'tv_pro_retuenEndtime'", TextView.class);
    target.tv_returnstyle = Utils.findRequiredViewAsType(source, R.id.tv_returnstyle, "field 'tv_returnstyle'", TextView.class);
    target.tv_investmentMoney = Utils.findRequiredViewAsType(source, R.id.tv_investmentMoney, "field 'tv_investmentMoney'", TextView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_pro_morecontent = Utils.findRequiredViewAsType(source, R.id.tv_pro_morecontent, "field 'tv_pro_morecontent'", TextView.class);
    target.v_modelDetails = Utils.findRequiredView(source, R.id.v_modelDetails, "field 'v_modelDetails'");
    target.v_Product_information = Utils.findRequiredView(source, R.id.v_Product_information, "field 'v_Product_information'");

  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_DirectDetail_Introduction_CG target = this.target;
    // If target is already null, unbind has run before and this call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulled before the fields are cleared, so any later unbind hits the check above.
    this.target = null;

    // Clearing the fields drops the fragment's references to views from the bound layout.
    target.rlc_directdetail_introduction = null;
    target.tv_pro_name = null;
    target.tv_pro_totalmoney = null;
    target.tv_pro_retuenEndtime = null;
    target.tv_returnstyle = null;
    target.tv_investmentMoney = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.tv_pro_morecontent = null;

    target.v_modelDetails = null;
    target.v_Product_information = null;
  }
}
