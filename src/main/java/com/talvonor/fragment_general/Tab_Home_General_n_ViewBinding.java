/*
 * Binds views from an inflated layout root into the fields of a Tab_Home_General_n target and
 * wires its click handlers, then releases them through unbind. The constructor looks up each
 * required view by resource id, casts it where a specific type is needed, and stores it in the
 * target. It also attaches listeners that forward grid item clicks to PapidItemClick and clicks on
 * eight panel views to a shared onClick. The clickable views are kept in this object's own fields,
 * so unbind can detach their listeners after the target's fields are cleared.
 */
package com.talvonor.fragment_general;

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

public class Tab_Home_General_n_ViewBinding implements Unbinder {
  /**
   * Holds the bound target until unbind runs; null afterwards marks the bindings as already
   * cleared.
   */
  private Tab_Home_General_n target;

  /**
   * Private copies of each view that got a listener, because unbind nulls the target's fields
   * before it detaches listeners.
   */
  private View gvPapidView;

  private View ptggView;

  private View aqbzView;

  private View yjhdView;

  private View wsqView;

  private View hotRecommendView;

  private View fsupplychainView;

  private View insuranceView;

  private View loanView;

  /**
   * Runs on the UI thread, and source must contain every id listed here. Butter Knife's required
   * lookups throw, with the given description in the message, when an id is absent or a cast
   * fails.
   */
  @UiThread
  public Tab_Home_General_n_ViewBinding(final Tab_Home_General_n target, View source) {
    this.target = target;

    target.v_title = Utils.findRequiredView(source, R.id.v_title, "field 'v_title'");
    target.v_topview = Utils.findRequiredView(source, R.id.v_topview, "field 'v_topview'");
    target.homepagebanner = Utils.findRequiredViewAsType(source, R.id.homepagebanner, "field 'homepagebanner'", Banner.class);
    target.v_homerootview = Utils.findRequiredViewAsType(source, R.id.v_homerootview, "field 'v_homerootview'", TranslucentScrollView.class);
    View view;
    // The description names both the field and the handler method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.gv_papid, "field 'gv_papid' and method 'PapidItemClick'");
    target.gv_papid = Utils.castView(view, R.id.gv_papid, "field 'gv_papid'", GridView.class);
    gvPapidView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the item position reaches the target; the parent, item view and row id are dropped.
        target.PapidItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_ptgg, "field 'v_home_ptgg' and method 'onClick'");
    target.v_home_ptgg = view;
    ptggView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight panels share this handler, and the clicked view is passed so the handler can
        // tell them apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_aqbz, "field 'v_home_aqbz' and method 'onClick'");
    target.v_home_aqbz = view;
    aqbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_yjhd, "field 'v_home_yjhd' and method 'onClick'");
    target.v_home_yjhd = view;
    yjhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_wsq, "field 'v_home_wsq' and method 'onClick'");
    target.v_home_wsq = view;
    wsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_hotRecommend, "field 'v_home_hotRecommend' and method 'onClick'");
    target.v_home_hotRecommend = view;
    hotRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_fsupplychain, "field 'v_home_fsupplychain' and method 'onClick'");
    target.v_home_fsupplychain = view;
    fsupplychainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_Insurance, "field 'v_home_Insurance' and method 'onClick'");
    target.v_home_Insurance = view;
    insuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_home_loan, "field 'v_home_loan' and method 'onClick'");
    target.v_home_loan = view;
    loanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These text views get no listeners, so nothing about them is kept here for unbind.
    target.tv_hot_productname = Utils.findRequiredViewAsType(source, R.id.tv_hot_productname, "field 'tv_hot_productname'", TextView.class);
    target.tv_home_hot_PTA = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_PTA, "field 'tv_home_hot_PTA'", TextView.class);
    target.tv_home_hot_hdjx = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_hdjx, "field 'tv_home_hot_hdjx'", TextView.class);
    target.tv_home_hot_time = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_time, "field 'tv_home_hot_time'", TextView.class);
    // The field name differs from the layout id home_refresh; renaming one does not rename the
    // other.
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.v_nohot = Utils.findRequiredView(source, R.id.v_nohot, "field 'v_nohot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab_Home_General_n target = this.target;
    // A second call fails fast instead of dereferencing the null copies below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeated call hits the guard above.
    this.target = null;

    // Releasing the view references lets the target outlive its layout without keeping the view
    // tree reachable.
    target.v_title = null;
    target.v_topview = null;
    target.homepagebanner = null;
    target.v_homerootview = null;
    target.gv_papid = null;
    target.v_home_ptgg = null;
    target.v_home_aqbz = null;
    target.v_home_yjhd = null;
    target.v_home_wsq = null;
    target.v_home_hotRecommend = null;
    target.v_home_fsupplychain = null;
    target.v_home_Insurance = null;
    target.v_home_loan = null;
    target.tv_hot_productname = null;
    target.tv_home_hot_PTA = null;
    target.tv_home_hot_hdjx = null;
    target.tv_home_hot_time = null;
    target.mrefresh = null;
    target.v_nohot = null;

    ((AdapterView<?>) gvPapidView).setOnItemClickListener(null);
    // Removing the listeners matters because each anonymous listener captures target, so the views
    // would otherwise keep it reachable.
    gvPapidView = null;
    ptggView.setOnClickListener(null);
    ptggView = null;
    aqbzView.setOnClickListener(null);
    aqbzView = null;
    yjhdView.setOnClickListener(null);
    yjhdView = null;
    wsqView.setOnClickListener(null);
    wsqView = null;
    hotRecommendView.setOnClickListener(null);
    hotRecommendView = null;
    fsupplychainView.setOnClickListener(null);
    fsupplychainView = null;
    insuranceView.setOnClickListener(null);
    insuranceView = null;
    loanView.setOnClickListener(null);
    loanView = null;
  }
}
