/*
 * Drives a home tab that shows an advert banner, a grid of up to three recommended products and
 * one featured product, filled from two presenters whose callbacks land in showData and showList.
 * initData builds the banner, the pull-to-refresh header and the grid. initListeners wires
 * refresh, banner taps and a scroll listener that fades the title bar in over the banner.
 * onFirstVisible registers with EventBus, creates both presenters and makes the first load, so the
 * refresh listener and onVisible depend on it having run. A ModelPi event only sets pendingReload,
 * and the next onVisible turns that into a fresh load of both sources.
 */
package com.talvonor.fragment_cg;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.talvonor.R;
import com.talvonor.adapter.RecommendAdapter;
import com.talvonor.base.BaseFragment;
import com.talvonor.event.ModelPi;
import com.talvonor.model.MDL_HomeRecommedProject_CG;
import com.talvonor.model.MDL_Home_CG;
import com.talvonor.presenter.HomePresenter;
import com.talvonor.presenter.RecommendProjectPresenter;
import com.talvonor.view.HomeView;
import com.talvonor.view.RecommendProjectView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.session.UserSession;
import com.talvonor.util.BannerImageLoader;
import com.talvonor.util.ClickUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.views.TranslucentScrollView;
import com.talvonor.views.WN_Gray_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab_Home_CG_n extends BaseFragment implements HomeView,RecommendProjectView {

    /**
     * Ad entries from the last home load that had items; positions match imageUrls, so a banner
     * position maps back to its ad.
     */
    private List<MDL_Home_CG.AdListBean> adList= new ArrayList<>();
    /**
     * The same list object is passed to setImages in initData and refilled in showData.
     */
    private List<String> imageUrls=new ArrayList<>();
    /**
     * Handed to papidAdapter in initData; showList refills it in place and then calls
     * notifyDataSetChanged.
     */
    private List<MDL_HomeRecommedProject_CG.RecommmendList>recommendList=new ArrayList<>();
    private int scrollY=0;
    /**
     * Measured banner size, zero until the first global layout pass; bannerHeight also bounds the
     * title fade in onScroll.
     */
    private int bannerWidth =0;
    private int bannerHeight =0;
    private HomePresenter adPresenter;
    private RecommendProjectPresenter recommendPresenter;
    private RecommendAdapter papidAdapter;
    /**
     * The first type "2" item from the latest recommend list, or null; the hot card click only
     * navigates when it is set.
     */
    private MDL_HomeRecommedProject_CG.RecommmendList hotProject;
    /**
     * Set by onShowMessageEvent and consumed by onVisible; onFirstVisible clears it because its
     * own load already covers any earlier event.
     */
    private boolean pendingReload = false;

    @BindView(R.id.v_title)
    View v_title;
    @BindView(R.id.v_topview)
    View v_topview;
    @BindView(R.id.homepagebanner)
    Banner homepagebanner;
    @BindView(R.id.v_homerootview)
    TranslucentScrollView v_homerootview;
    @BindView(R.id.gv_papid)
    GridView gv_papid;
    @BindView(R.id.v_home_ptgg)
    View v_home_ptgg;
    @BindView(R.id.v_home_aqbz)
    View v_home_aqbz;
    @BindView(R.id.v_home_yjhd)
    View v_home_yjhd;
    @BindView(R.id.v_home_wsq)
    View v_home_wsq;
    @BindView(R.id.v_home_fsupplychain)
    View v_home_fsupplychain;
    @BindView(R.id.v_home_Insurance)
    View v_home_Insurance;
    @BindView(R.id.v_home_loan)
    View v_home_loan;
    @BindView(R.id.v_home_hotRecommend)
    View v_home_hotRecommend;
    @BindView(R.id.tv_hot_productname)
    TextView tv_hot_productname;
    @BindView(R.id.tv_home_hot_PTA)
    TextView tv_home_hot_PTA;
    @BindView(R.id.tv_home_hot_hdjx)
    TextView tv_home_hot_hdjx;
    @BindView(R.id.tv_home_hot_time)
    TextView tv_home_hot_time;
    @BindView(R.id.home_refresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.v_nohot)
    View v_nohot;

    /**
     * Delivered on the main thread; it only flags a reload, and only for a logged-in user whose
     * bank account string is non-empty, so nothing is fetched until the tab next becomes visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelPi event) {
        if (UserSession.isLoggedIn && StringUtils.isNotEmpty(UserSession.getUser().getBankAccount())) {
            pendingReload = true;
        }
    }



    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.tab_home);
        // The banner has no size yet here, so the image loader is created once the first layout
        // pass has measured it.
        final ViewTreeObserver vto = homepagebanner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this run once; later layouts don't recreate
                // the loader.
                homepagebanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                bannerHeight =homepagebanner.getMeasuredHeight();
                bannerWidth =homepagebanner.getMeasuredWidth();
                homepagebanner.setImageLoader(new BannerImageLoader(bannerWidth, bannerHeight));
            }
        });
        // The banner starts with the still-empty imageUrls; showData calls setImages and start
        // again when ads arrive.
        homepagebanner.setBannerStyle(1);
        homepagebanner.setImages(imageUrls);
        homepagebanner.setBannerAnimation(Transformer.Default);
        homepagebanner.isAutoPlay(true);
        homepagebanner.setDelayTime(3000);
        homepagebanner.setIndicatorGravity(6);
        homepagebanner.start();


        mrefresh.setRefreshHeader(new WN_Gray_RefreshHeader(activity));
        mrefresh.setHeaderHeight(55f);
        mrefresh.setReboundDuration(800);
        mrefresh.setEnableLoadmore(false);

        // The empty-state view is added to the grid's parent so setEmptyView can show it in place
        // of the grid while recommendList has no items.
        papidAdapter=new RecommendAdapter(activity,recommendList);
        View view= LayoutInflater.from(activity).inflate(R.layout.empty_homepapid,null);
        ((ViewGroup)gv_papid.getParent()).addView(view);
        gv_papid.setEmptyView(view);
        gv_papid.setAdapter(papidAdapter);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        // Pull-to-refresh reloads both sources with false as the final flag, where the lifecycle
        // loads pass true; it relies on the presenters created in onFirstVisible, and each
        // callback below ends the refresh animation.
        mrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                adPresenter.loadHome("","0",false);
                recommendPresenter.loadRecommend(true,false);
            }
        });
        homepagebanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // position indexes adList directly, which holds because showData builds imageUrls
                // from adList in the same order; ads without a target URL do nothing.
                if ( StringUtils.hasItems(adList)&& StringUtils.isNotEmpty(adList.get(position).getGoUrl())){
                    ActivityLauncher.startLoadHttpUrl(activity,adList.get(position).getGoUrl(),adList.get(position).getTitle());
                }
            }
        });
        // 根据滚动距离渐变标题栏背景色
        v_homerootview.setOnScrollistener(new TranslucentScrollView.OnScrollListener() {
            @Override
            public void onScroll(ScrollView view, int x, int y, int oldx, int oldy) {
                // The fade distance is the banner height minus the title bar's bottom edge.
                // Example: a 600 px banner with the title bottom at 100 px gives 500; at y = 250
                // the scale is 0.5 and alpha 127, so the bar is half opaque. Past 500 the bar
                // switches to the solid theme colour resource.
                scrollY=y;
                int screenY=bannerHeight;
                if (null!=v_title){
                    screenY=bannerHeight-v_title.getBottom();
                }
                if (scrollY<=screenY){
                    float scale=(float)scrollY/screenY;
                    float alpha=(255*scale);
                    // Only the alpha follows the scroll position; the RGB is fixed, and the same
                    // colour goes to both the title and the top view so they stay matched.
                    v_title.setBackgroundColor(Color.argb((int)alpha,255,142,30));
                    v_topview.setBackgroundColor(Color.argb((int)alpha,255,142,30));
                }else {
                    v_title.setBackgroundResource(R.color.appthemecolor);
                    v_topview.setBackgroundResource(R.color.appthemecolor);
                }
            }

            @Override
            public void onScrollStateChanged(boolean isScrolling) {

            }
        });

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Below API 19 the top view is hidden.
        if (Build.VERSION.SDK_INT < 19) {
            v_topview.setVisibility(View.GONE);
        }
        // Registration happens here and unregistration in onDestroy, so events posted before the
        // first visible moment are not received.
        EventBus.getDefault().register(this);
        adPresenter=new HomePresenter(activity,this);
        recommendPresenter=new RecommendProjectPresenter(this, activity);
        pendingReload = false;
        adPresenter.loadHome("", "0", true);
        recommendPresenter.loadRecommend(true, true);
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // homepagebanner is null once the binding is cleared; auto-play resumes on each visibility
        // and is paused in onInvisible.
        if(homepagebanner != null) {
            homepagebanner.startAutoPlay();
        }
        // The flag is cleared before loading, so several events between visits collapse into one
        // reload.
        if (pendingReload) {
            pendingReload = false;
            adPresenter.loadHome("", "0", true);
            recommendPresenter.loadRecommend(true, true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (homepagebanner != null){
            homepagebanner.stopAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showData(MDL_Home_CG entity) {
        // mrefresh is null once the view binding has been cleared, so responses that arrive after
        // that are dropped. An ad list with no items leaves the current banner untouched.
        if (null!=mrefresh){
            mrefresh.finishRefresh();
            if (StringUtils.hasItems(entity.getAdList())){
                // Both lists are rebuilt together so banner position i still maps to
                // adList.get(i).
                imageUrls.clear();
                adList.clear();
                adList.addAll(entity.getAdList());
                for (int i = 0; i <adList.size() ; i++) {
                    imageUrls.add(adList.get(i).getImageUrl());
                }
                homepagebanner.setImages(imageUrls);
                homepagebanner.start();
            }
        }
    }

    @Override
    public void showError(String msg) {
        if (null!=mrefresh){
            mrefresh.finishRefresh();
        }
    }


    @Override
    public void showList(List<MDL_HomeRecommedProject_CG.RecommmendList> list) {
        if (null!=mrefresh){
            mrefresh.finishRefresh();
            // hotProject is cleared before the check, so a list with no items leaves the grid and
            // hot card as they were while taps on the hot card stop navigating.
            hotProject=null;
            if (StringUtils.hasItems(list)){
                // 最多取 3 个推荐类型为 "1" 的项目
                recommendList.clear();
                for (int i = 0; i <list.size() ; i++) {
                    // Example: items typed 1, 2, 1, 1, 1 in that order add positions 0, 2 and 3;
                    // the loop breaks at the fifth because three are already held.
                    if (recommendList.size()>=3){
                        break;
                    }
                    if (list.get(i).getTj_recommend_type().equals("1")){
                        recommendList.add(list.get(i));
                    }
                }
                // Any sign other than ">" sorts ascending by sort id, so the grid shows the lowest
                // sort id first.
                sortRecommendList(recommendList,"<");
                papidAdapter.notifyDataSetChanged();
                // 第一个推荐类型为 "2" 的项目作为热门推荐
                for (int i = 0; i <list.size() ; i++) {
                    if (list.get(i).getTj_recommend_type().equals("2")){
                        hotProject=list.get(i);
                        break;
                    }
                }
                if (null!=hotProject){
                    v_home_hotRecommend.setVisibility(View.VISIBLE);
                    v_nohot.setVisibility(View.GONE);
                    // The rate string is parsed and then shown with two decimals, so "8.5" is
                    // displayed as 8.50.
                    tv_home_hot_PTA.setText(String.format("%.2f",NumberUtils.toDouble(hotProject.getTj_pdt_rate())));
                    tv_hot_productname.setText(hotProject.getTj_pdt_name());
                    tv_home_hot_time.setText(hotProject.getTj_pdt_days()+"天");
                    // The extra-rate label appears only when the parsed value is above zero, and
                    // is shown as "+ 1.5%" for 1.5.
                    if (NumberUtils.toDouble(hotProject.getTj_pdt_jx())>0){
                        tv_home_hot_hdjx.setVisibility(View.VISIBLE);
                        double jx= NumberUtils.toDouble(hotProject.getTj_pdt_jx());
                        tv_home_hot_hdjx.setText("+ "+jx+"%");
                    }else {
                        tv_home_hot_hdjx.setVisibility(View.GONE);
                    }
                }else {
                    v_home_hotRecommend.setVisibility(View.GONE);
                    v_nohot.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showNotice(String msg) {
        if (null!=mrefresh){
            mrefresh.finishRefresh();
        }
    }

    @Override
    public void showToast(String msg) {
        logMessage(msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }



    @OnClick({R.id.v_home_loan , R.id.v_home_Insurance , R.id.v_home_fsupplychain ,  R.id.v_home_wsq,R.id.v_home_yjhd,R.id.v_home_hotRecommend, R.id.v_home_aqbz , R.id.v_home_ptgg})
    public void onClick(View view) {
        // Every button goes through ClickUtils.isValidClick first; an id not listed in the switch
        // has no effect.
        if (ClickUtils.isValidClick()) {
            switch (view.getId()) {
                case R.id.v_home_ptgg:
                    ActivityLauncher.startNotice(activity);
                    break;
                case R.id.v_home_aqbz:
                    ActivityLauncher.startLoadHttpUrl(activity,"https://docs.lendapp.example:84/web/baozhang.html","安全保障");
                    break;
                case R.id.v_home_yjhd:
                    ActivityLauncher.startLoadHttpUrl(activity,"https://docs.lendapp.example:84/web/app_huodong.html","有奖活动");
                    break;
                case R.id.v_home_wsq:
                    // This entry and the supply-chain, insurance and loan entries only show a
                    // placeholder message through logMessage.
                    logMessage("即将上线，敬请期待");
                    break;
                case R.id.v_home_hotRecommend:
                    // Tapping the card does nothing when no type "2" item was found; a product
                    // type other than "1" or "2" is also ignored.
                    if (null!=hotProject) {
                        // 产品类型 "1" 和 "2" 打开不同的详情页
                        if (hotProject.getTj_pdt_type().equals("1")) {
                            ActivityLauncher.startDirectDetailCg(activity, hotProject.getSpi_pdt_id(),hotProject.getProductType(), 1);
                        } else if(hotProject.getTj_pdt_type().equals("2")){
                            ActivityLauncher.startThransferDetailCg(activity,hotProject.getSpi_pdt_id(), hotProject.getProductType(), 1);
                        }
                    }
                    break;
                case R.id.v_home_fsupplychain:
                    logMessage("即将上线，敬请期待");

                    break;
                case R.id.v_home_Insurance:
                    logMessage("即将上线，敬请期待");

                    break;
                case R.id.v_home_loan:
                    logMessage("即将上线，敬请期待");

                    break;
            }
        }
    }

    @OnItemClick(R.id.gv_papid)
    public void PapidItemClick(int position){
        // The adapter supplies the item at the tapped position; its product type picks the direct
        // or the transfer detail page, and any other type does nothing.
        if (papidAdapter.getRecommend(position).getTj_pdt_type().equals("1")){
            ActivityLauncher.startDirectDetailCg(activity, papidAdapter.getRecommend(position).getSpi_pdt_id(),papidAdapter.getRecommend(position).getProductType(), 1);
        }else if (papidAdapter.getRecommend(position).getTj_pdt_type().equals("2")){
            ActivityLauncher.startThransferDetailCg(activity,papidAdapter.getRecommend(position).getSpi_pdt_id(), papidAdapter.getRecommend(position).getProductType(), 1);
        }
    }

    // 推荐列表排序
    public static void sortRecommendList(List<MDL_HomeRecommedProject_CG.RecommmendList> listProject, String sign) {
        // In-place exchange sort on the numeric tj_sort_id: each later element is compared with
        // slot i and swapped when out of order. Both ids are parsed inside the inner loop, so slot
        // i is re-read after a swap. With "<" and ids 5, 2, 9, pass i=0 swaps 5 and 2 to give 2,
        // 5, 9, and no later swap occurs. Long.parseLong throws NumberFormatException for a
        // non-numeric id.
        for (int i = 0; i < listProject.size(); i++) {
            for (int j = i+1; j < listProject.size(); j++) {
                long a = Long.parseLong(listProject.get(i).getTj_sort_id());
                long b = Long.parseLong(listProject.get(j).getTj_sort_id());
                //降序
                if (">".equals(sign)) {
                    if (a<b) {
                        MDL_HomeRecommedProject_CG.RecommmendList usersBean = listProject.get(i);
                        listProject.set(i, listProject.get(j));
                        listProject.set(j, usersBean);
                    }

                } else {
                    if (a>b) {
                        MDL_HomeRecommedProject_CG.RecommmendList usersBean = listProject.get(i);
                        listProject.set(i, listProject.get(j));
                        listProject.set(j, usersBean);
                    }
                }

            }
        }
    }



}
