/*
 * Binds the home tab's views. The constructor looks up each required view id in the source view,
 * stores it in the matching Tab_Home_CG_n field, and attaches listeners that forward grid item
 * taps to PapidItemClick and button clicks to onClick. Views that carry a listener are also kept
 * in this object's own fields so unbind can detach them later. unbind nulls every target field it
 * set, which is why the fragment checks mrefresh and homepagebanner for null, and a second unbind
 * throws IllegalStateException.
 */
package com.talvonor.fragment_cg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonor.R;
import com.talvonor.views.TranslucentScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class Tab_Home_CG_n_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target is how a repeated unbind is detected.
   */
  private Tab_Home_CG_n target;

  /**
   * Held separately from the target's fields because unbind nulls those before it detaches the
   * listeners.
   */
  private View papidGridView;

  private View ptggView;

  private View aqbzView;

  private View yjhdView;

  private View wsqView;

  private View fsupplychainView;

  private View insuranceView;

  private View loanView;

  private View hotRecommendView;

  /**
   * Must run on the UI thread. A missing id makes the find call throw, and the description string
   * names the field, and where relevant the method, in that error.
   */
  @UiThread
  public Tab_Home_CG_n_ViewBinding(final Tab_Home_CG_n target, View source) {
    this.target = target;

    View view;
    target.v_title = Utils.findRequiredView(source, R.id.v_title, "field 'v_title'");
    target.v_topview = Utils.findRequiredView(source, R.id.v_topview, "field 'v_topview'");
    target.homepagebanner = Utils.findRequiredViewAsType(source, R.id.homepagebanner, "field 'homepagebanner'", Banner.class);
    target.v_homerootview = Utils.findRequiredViewAsType(source, R.id.v_homerootview, "field 'v_homerootview'", TranslucentScrollView.class);
    // The grid is looked up as a plain View first, so one reference serves the GridView field, the
    // stored listener holder and the item-click cast.
    view = Utils.findRequiredView(source, R.id.gv_papid, "field 'gv_papid' and method 'PapidItemClick'");
    target.gv_papid = Utils.castView(view, R.id.gv_papid, "field 'gv_papid'", GridView.class);
    papidGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is passed on; the parent, the clicked view and the row id are dropped.
        target.PapidItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_ptgg, "field 'v_home_ptgg' and method 'onClick'");
    target.v_home_ptgg = view;
    ptggView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, on top of the
    // fragment's own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight buttons share onClick, which switches on the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_aqbz, "field 'v_home_aqbz' and method 'onClick'");
    target.v_home_aqbz = view;
    aqbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_yjhd, "field 'v_home_yjhd' and method 'onClick'");
    target.v_home_yjhd = view;
    yjhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_wsq, "field 'v_home_wsq' and method 'onClick'");
    target.v_home_wsq = view;
    wsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_fsupplychain, "field 'v_home_fsupplychain' and method 'onClick'");
    target.v_home_fsupplychain = view;
    fsupplychainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_Insurance, "field 'v_home_Insurance' and method 'onClick'");
    target.v_home_Insurance = view;
    insuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_loan, "field 'v_home_loan' and method 'onClick'");
    target.v_home_loan = view;
    loanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_hotRecommend, "field 'v_home_hotRecommend' and method 'onClick'");
    target.v_home_hotRecommend = view;
    hotRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views have no listener, so they are only assigned to the target.
    target.tv_hot_productname = Utils.findRequiredViewAsType(source, R.id.tv_hot_productname, "field 'tv_hot_productname'", TextView.class);
    target.tv_home_hot_PTA = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_PTA, "field 'tv_home_hot_PTA'", TextView.class);
    target.tv_home_hot_hdjx = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_hdjx, "field 'tv_home_hot_hdjx'", TextView.class);
    target.tv_home_hot_time = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_time, "field 'tv_home_hot_time'", TextView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.v_nohot = Utils.findRequiredView(source, R.id.v_nohot, "field 'v_nohot'");
  }

  /**
   * The target's fields are nulled first, then each stored view drops its listener so it no longer
   * refers to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    Tab_Home_CG_n target = this.target;
    // A second call finds target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_title = null;
    target.v_topview = null;
    target.homepagebanner = null;
    target.v_homerootview = null;
    target.gv_papid = null;
    target.v_home_ptgg = null;
    target.v_home_aqbz = null;
    target.v_home_yjhd = null;
    target.v_home_wsq = null;
    target.v_home_fsupplychain = null;
    target.v_home_Insurance = null;
    target.v_home_loan = null;
    target.v_home_hotRecommend = null;
    target.tv_hot_productname = null;
    target.tv_home_hot_PTA = null;
    target.tv_home_hot_hdjx = null;
    target.tv_home_hot_time = null;
    target.mrefresh = null;
    target.v_nohot = null;

    ((AdapterView<?>) papidGridView).setOnItemClickListener(null);
    papidGridView = null;
    // setOnClickListener(null) removes the forwarding listener, and then the stored reference is
    // released.
    ptggView.setOnClickListener(null);
    ptggView = null;
    aqbzView.setOnClickListener(null);
    aqbzView = null;
    yjhdView.setOnClickListener(null);
    yjhdView = null;
    wsqView.setOnClickListener(null);
    wsqView = null;
    fsupplychainView.setOnClickListener(null);
    fsupplychainView = null;
    insuranceView.setOnClickListener(null);
    insuranceView = null;
    loanView.setOnClickListener(null);
    loanView = null;
    hotRecommendView.setOnClickListener(null);
    hotRecommendView = null;
  }
}
