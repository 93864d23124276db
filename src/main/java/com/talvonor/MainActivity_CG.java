/*
 * Hosts a bottom-tab screen in two variants, general and CG, each with four fragments, a ViewPager
 * and an inflated navigation bar. UserSession.loginCounter picks the variant: it is restored from
 * CacheUtils at setup and persisted on every switch. A switch slides the new bar over the old one
 * in v_bottom while the pager box fades out and back in, swapping pagers at the midpoint and
 * locking tabs until the fade ends. A requested tab, from the intent or a CountBean event, stays
 * pending until onStart. A version check may show an update dialog, and a second quick back press
 * kills the process.
 */
package com.talvonor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talvonor.adapter.pager.FragmentListPagerAdapter;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.base.BaseFragment;
import com.talvonor.dialog.RedPackageDialog;
import com.talvonor.dialog.VersionUpdateDialog;
import com.talvonor.download.ApkInstaller;
import com.talvonor.download.DownloadManagerHelper;
import com.talvonor.event.CountBean;
import com.talvonor.event.ExitAppEvent;
import com.talvonor.event.ModelIota;
import com.talvonor.event.SwitchVersionEvent;
import com.talvonor.fragment_cg.Tab_Discover_CG_n;
import com.talvonor.fragment_cg.Tab_Home_CG_n;
import com.talvonor.fragment_cg.Tab_Product_CG_n;
import com.talvonor.fragment_cg.Tab_mine_CG_n;
import com.talvonor.fragment_general.Tab_Discover_General_n;
import com.talvonor.fragment_general.Tab_Home_General_n;
import com.talvonor.fragment_general.Tab_Product_General_n;
import com.talvonor.fragment_general.Tab_mine_General_n;
import com.talvonor.model.MDL_Version_Update;
import com.talvonor.presenter.VersionUpdatePresenter;
import com.talvonor.view.VersionUpdateView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.session.UserSession;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.CacheUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.views.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity_CG extends BaseActivity_CG implements  View.OnClickListener, VersionUpdateView {
    /**
     * Extra keys for the intents built by intentForTab and intentForTabAndProject; initData reads
     * the tab index.
     */
    private static final String KEY_MAIN_TAB_INDEX = "KEY_MAIN_TAB_INDEX";
    private static final String KEY_MAIN_PROJECT_INDEX = "KEY_MAIN_PROJECT_INDEX";
    /**
     * Buttons that switch variant: enterGeneralView lives in the CG bar and enterCgView in the
     * general bar.
     */
    View enterGeneralView;//进入普通版
    View enterCgView;//进入CG版
    LinearLayout generalNavLayout;
    LinearLayout cgNavLayout;
    private RedPackageDialog updateDialog;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CountBean event) {
        if (event != null) {
            hasPendingTab = true;
            pendingTab = event.getCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelIota event) {

    }

    /**
     * 指定某个板块
     */
    public static Intent intentForTab(Context c, int tab) {
        // In initData the tab index becomes hasPendingTab/pendingTab, and onStart moves the pager
        // only if the index is within the adapter count.
        return createIntent(c, MainActivity_CG.class)
                .putExtra(KEY_MAIN_TAB_INDEX, tab);
    }

    public static Intent intentForTabAndProject(Context c, int tab, int project) {
        return createIntent(c, MainActivity_CG.class)
                .putExtra(KEY_MAIN_TAB_INDEX, tab)
                .putExtra(KEY_MAIN_PROJECT_INDEX, project);
    }

    @Override
    protected void startMainActivity() {
        ActivityLauncher.startWelcome(this, true);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    private View cgHomeTab;
    private View cgProductTab;
    private View cgDiscoverTab;
    private View cgMineTab;
    private View homeTab;
    private View productTab;
    private View discoverTab;
    private View mineTab;
    @BindView(R.id.tab_viewpager)
    NoScrollViewPager tab_viewpager;
    @BindView(R.id.tab_viewpager_cg)
    NoScrollViewPager tab_viewpager_cg;

    private FragmentListPagerAdapter cg_adapter;//CG版
    private FragmentListPagerAdapter general_adapter;//普通版
    private List<BaseFragment> cgFragmentList = new ArrayList<>();
    private List<String> cgTitle = new ArrayList<>();
    private List<BaseFragment> generalFragmentList = new ArrayList<>();
    private List<String> generalTitle = new ArrayList<>();
    /**
     * Set by the intent extra or by a CountBean event, and cleared once onStart applies
     * pendingTab.
     */
    private boolean hasPendingTab;
    private int pendingTab = 0;

    @BindView(R.id.v_bottom)//切换底部按钮父控件
            FrameLayout v_bottom;
    @BindView(R.id.v_viewpagerBox)//切换页面父控件
            FrameLayout v_viewpagerBox;

    private VersionUpdatePresenter presenter;
    Animation anim;
    ObjectAnimator viewPagerAnim;
    /**
     * Counts animation frames at or past the midpoint of the fade; the pagers are swapped only
     * when it first reaches 1, and it is reset to 0 when the fade ends.
     */
    private int switchCount = 0;//动画展示计时器
    private List<View> generalTabView = new ArrayList<>();
    private List<View> cgTabView = new ArrayList<>();

    private boolean isReady = true;
    private UMessage uMessage = null;

    @Override
    public void initData(Bundle savedInstanceState) {
        UMConfigure.setLogEnabled(true);
        UMConfigure.setEncryptEnabled(true);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);//设置应用场景为普通统计场景
        MobclickAgent.setSessionContinueMillis(1000);

        StatusBarUtils.setStatusBar(this,true);
        finishOnCancel = false;

        // Last variant used: 0 shows the general bar and pager, and any other value shows the CG
        // ones.
        UserSession.loginCounter  = CacheUtils.getInt("CHCHE_ROOTDIRECTORY", "CACHE_LAST_USE_VERSION");//上次使用的版本  0 普通版 1 CG版

        // Order matters: bindClickListeners and the adapters need the views and fragment lists
        // created by the two calls before them.
        findNavViews();
        initTabFragments();
        bindClickListeners();
        initBottomAnimations();

        // Both pagers get adapters here, and only their visibility decides which variant is shown.
        cg_adapter = new FragmentListPagerAdapter(cgFragmentList, getSupportFragmentManager()
                );
        tab_viewpager_cg.setAdapter(cg_adapter);

        general_adapter = new FragmentListPagerAdapter(generalFragmentList, getSupportFragmentManager()
        );
        tab_viewpager.setAdapter(general_adapter);


        // At start the chosen bar is the only child of v_bottom; both bars are present only during
        // a switch.
        if (UserSession.loginCounter == 0) {
            v_bottom.addView(generalNavLayout);
            tab_viewpager.setVisibility(View.VISIBLE);
            tab_viewpager_cg.setVisibility(View.GONE);
            homeTab.setSelected(true);
            // performClick runs onClick for the home tab, which selects page 0 of the visible
            // pager.
            homeTab.performClick();
        } else {
            v_bottom.addView(cgNavLayout);
            tab_viewpager.setVisibility(View.GONE);
            tab_viewpager_cg.setVisibility(View.VISIBLE);
            cgHomeTab.setSelected(true);
            cgHomeTab.performClick();
        }

        // The launching intent can replace the home tab; the value is applied in onStart.
        if (getIntent() != null && getIntent().hasExtra(KEY_MAIN_TAB_INDEX)) {//指定了某个板块
            hasPendingTab = true;
            pendingTab = getIntent().getIntExtra(KEY_MAIN_TAB_INDEX, 0);
        }

        presenter = new VersionUpdatePresenter(this, this);
        // Registered here and unregistered in onDestroy.
        ApkInstaller.register(this);
        ApkInstaller.checkInstall(this,"wnjc.apk");
        presenter.checkVersion(false);

        if (StringUtils.isNotEmpty(UserSession.lastErrorMessage)) {
            // 延迟打开页面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityLauncher.startLoadHttpUrlWithOption(MainActivity_CG.this, UserSession.lastErrorMessage, UserSession.lastTabName, false);
                    UserSession.lastErrorMessage = "";
                    UserSession.lastTabName = "";
                }
            }, 1000);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The request is consumed once; the pager moves only if the index is inside the adapter
        // count, so an out-of-range pendingTab just clears the tab highlight.
        if (hasPendingTab) {//指定了某个板块
            hasPendingTab = false;
            selectTab(pendingTab);
            // Only 0 and 1 are handled here; any other loginCounter value leaves both pagers where
            // they are.
            if (UserSession.loginCounter == 0) {//普通版
                // These guards keep setCurrentItem from running before the adapters exist or while
                // the list is empty.
                if (tab_viewpager != null && tab_viewpager.getAdapter() != null && generalFragmentList.size() > 0) {
                    if (pendingTab >= 0 && pendingTab < tab_viewpager.getAdapter().getCount()) {
                        tab_viewpager.setCurrentItem(pendingTab);
                    }
                }
            } else if (UserSession.loginCounter == 1) {//CG版
                if (tab_viewpager_cg != null && tab_viewpager_cg.getAdapter() != null && cgFragmentList.size() > 0) {
                    if (pendingTab >= 0 && pendingTab < tab_viewpager_cg.getAdapter().getCount()) {
                        tab_viewpager_cg.setCurrentItem(pendingTab);
                    }
                }
            }
        }
    }

    private void initBottomAnimations() {
        anim = AnimationUtils.loadAnimation(this, R.anim.anim_botton_navigation_change);

        // Alpha goes from 1 to 0 to 1, so the pager box is fully transparent at the midpoint,
        // which is when the update listener swaps the visible pager.
        viewPagerAnim = ObjectAnimator.ofFloat(v_viewpagerBox, "alpha", 1.0f, 0.0f, 1.0f);//视图渐隐渐显
        viewPagerAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {//动画数值监听器
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float currentFraction = valueAnimator.getAnimatedFraction();//记录当前的动画执行进度
                // Every frame from fraction 0.5 on increments the counter, so the check below is
                // true on exactly one frame per run.
                if (currentFraction >= 0.5) {
                    switchCount++;
                }

                if (switchCount == 1) {//0.5中切换视图
                    // The CG pager is reset to page 0 in both switch directions.
                    if (tab_viewpager_cg.getAdapter().getCount() > 0) {
                        tab_viewpager_cg.setCurrentItem(0);
                    }
                    // onClick flipped loginCounter before the slide began, so here it names the
                    // target variant.
                    if (UserSession.loginCounter == 0) {
                        tab_viewpager_cg.setVisibility(View.GONE);
                        tab_viewpager.setVisibility(View.VISIBLE);
                    } else {
                        tab_viewpager.setVisibility(View.GONE);
                        tab_viewpager_cg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        viewPagerAnim.addListener(new Animator.AnimatorListener() {//动画视图监听器
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resetting here lets the next switch swap at its midpoint again; tabs stay
                // disabled from the click until this 1500 ms fade ends, which is after the 1000 ms
                // slide.
                switchCount = 0;
                setTabsEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }


    /**
     * 查找底部按钮布局2个父控件v_bottom 上的切换布局及切换按钮
     **/
    private void findNavViews() {
        // Inflated with no parent; initData and onClick add them to v_bottom, and the slide
        // animations remove the outgoing one.
        generalNavLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.tab_navigation, null);
        cgNavLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.tab_navigation_cg, null);

        cgHomeTab = cgNavLayout.findViewById(R.id.lin_home_cg);
        cgProductTab = cgNavLayout.findViewById(R.id.lin_product_cg);
        cgDiscoverTab = cgNavLayout.findViewById(R.id.lin_discover_cg);
        cgMineTab = cgNavLayout.findViewById(R.id.lin_mine_cg);

        homeTab = generalNavLayout.findViewById(R.id.lin_home);
        productTab = generalNavLayout.findViewById(R.id.lin_product);
        discoverTab = generalNavLayout.findViewById(R.id.lin_discover);
        mineTab = generalNavLayout.findViewById(R.id.lin_mine);

        enterGeneralView = cgNavLayout.findViewById(R.id.v_enter_general);//CG版的进入普通版布局
        enterCgView = generalNavLayout.findViewById(R.id.v_enter_cg);//普通版的进入CG版布局

        // List order matches the pager pages, so selectTab(i) highlights the tab for page i.
        generalTabView.add(homeTab);
        generalTabView.add(productTab);
        generalTabView.add(discoverTab);
        generalTabView.add(mineTab);

        cgTabView.add(cgHomeTab);
        cgTabView.add(cgProductTab);
        cgTabView.add(cgDiscoverTab);
        cgTabView.add(cgMineTab);

    }

    /**
     * 初始化模块
     **/
    private void initTabFragments() {

        // The order here sets the page order (home, product, discover, mine), which matches the
        // tab view lists and the onClick cases.
        cgFragmentList.add(new Tab_Home_CG_n());
        cgFragmentList.add(new Tab_Product_CG_n());
        cgFragmentList.add(new Tab_Discover_CG_n());
        cgFragmentList.add(new Tab_mine_CG_n());

        generalFragmentList.add(new Tab_Home_General_n());
        generalFragmentList.add(new Tab_Product_General_n());
        generalFragmentList.add(new Tab_Discover_General_n());
        generalFragmentList.add(new Tab_mine_General_n());

        cgTitle.add("首页");
        cgTitle.add("产品");
        cgTitle.add("发现");
        cgTitle.add("我的");

        generalTitle.add("首页");
        generalTitle.add("产品");
        generalTitle.add("发现");
        generalTitle.add("我的");
    }

    /**
     * All eight tabs and both switch buttons route to onClick, which dispatches on the view id.
     */
    private void bindClickListeners() {
        cgHomeTab.setOnClickListener(this);
        cgProductTab.setOnClickListener(this);
        cgDiscoverTab.setOnClickListener(this);
        cgMineTab.setOnClickListener(this);

        homeTab.setOnClickListener(this);
        productTab.setOnClickListener(this);
        discoverTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);
        enterGeneralView.setOnClickListener(this);
        enterCgView.setOnClickListener(this);
    }

    /**
     * Created in onWindowFocusChanged and started from onClick.
     */
    ObjectAnimator generalSlideAnim;
    ObjectAnimator cgSlideAnim;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The animators are rebuilt on every focus change because their start offset is v_bottom's
        // current width, which is 0 before layout; each one slides a bar in from the right edge to
        // 0.
        super.onWindowFocusChanged(hasFocus);//布局加载完成后追加动画效果
        //CG版进入普通版
        generalSlideAnim = ObjectAnimator
                .ofFloat(generalNavLayout, "translationX", v_bottom.getWidth(), 0)//参数分别为视图变化时所在视图、属性名称、变化开始与结束值
                .setDuration(1000);//动画效果持续时间

        generalSlideAnim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Starts the 1500 ms pager fade together with the 1000 ms slide.
                generalNavLayout.setVisibility(View.VISIBLE);
                enterGeneralView.startAnimation(anim);
                viewPagerAnim.setDuration(1500).start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onClick added the incoming bar on top; removing the old one leaves a single bar,
                // and clicking home shows page 0 of the general pager.
                v_bottom.removeView(cgNavLayout);
                homeTab.performClick();
                homeTab.setSelected(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        //普通版进入CG版
        cgSlideAnim = ObjectAnimator
                .ofFloat(cgNavLayout, "translationX", v_bottom.getWidth(), 0)
                .setDuration(1000);

        cgSlideAnim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                cgNavLayout.setVisibility(View.VISIBLE);
                enterCgView.startAnimation(anim);
                viewPagerAnim.setDuration(1500).start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Mirrors the general case: drops the general bar and shows CG page 0.
                v_bottom.removeView(generalNavLayout);
                cgHomeTab.performClick();
                cgHomeTab.setSelected(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }

    /**
     * 设置按钮的可用
     **/
    private void setTabsEnabled(boolean isEnabled) {
        // Disables the tabs and switch buttons of both variants so no tap lands mid-switch; the
        // end listener of viewPagerAnim re-enables them.
        enterGeneralView.setEnabled(isEnabled);
        enterCgView.setEnabled(isEnabled);
        homeTab.setEnabled(isEnabled);
        cgHomeTab.setEnabled(isEnabled);
        productTab.setEnabled(isEnabled);
        cgProductTab.setEnabled(isEnabled);
        discoverTab.setEnabled(isEnabled);
        cgDiscoverTab.setEnabled(isEnabled);
        mineTab.setEnabled(isEnabled);
        cgMineTab.setEnabled(isEnabled);
    }

    /**
     * 设置按钮选择状态
     **/
    private void selectTab(int num) {
        // Clears every highlight in the current variant, then highlights num if it is in range, so
        // -1 only clears them.
        if (UserSession.loginCounter == 0) {
            for (int i = 0; i < generalTabView.size(); i++) {
                generalTabView.get(i).setSelected(false);
            }

            if (num >= 0 && num < cgFragmentList.size()) {
                generalTabView.get(num).setSelected(true);
            }

        } else if (UserSession.loginCounter == 1) {
            for (int i = 0; i < cgTabView.size(); i++) {
                cgTabView.get(i).setSelected(false);
            }

            if (num >= 0 && num < cgFragmentList.size()) {
                cgTabView.get(num).setSelected(true);
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Tab cases highlight the tab and then move their own variant's pager; each variant's ids
        // exist only in its own bar.
        switch (view.getId()) {
            case R.id.lin_home:
                selectTab(0);
                tab_viewpager.setCurrentItem(0);
                break;
            case R.id.lin_product:
                selectTab(1);
                tab_viewpager.setCurrentItem(1);
                break;
            case R.id.lin_discover:
                selectTab(2);
                tab_viewpager.setCurrentItem(2);
                break;
            case R.id.lin_mine:
                selectTab(3);
                tab_viewpager.setCurrentItem(3);
                break;
            case R.id.v_enter_cg://普通版进入
                // Order: lock the tabs, flip the variant and persist it, add the CG bar over the
                // general one, then slide it in; the slide and fade finish the switch and
                // re-enable the tabs.
                setTabsEnabled(false);
                UserSession.loginCounter = 1;
                selectTab(-1);//全部非选中
                // Persisted so that initData restores the CG variant on the next launch.
                CacheUtils.putInt("CHCHE_ROOTDIRECTORY", "CACHE_LAST_USE_VERSION",
                        1);
                v_bottom.addView(cgNavLayout);
                cgSlideAnim.start();
                // Posted for other subscribers; this class does not subscribe to
                // SwitchVersionEvent.
                EventBus.getDefault().post(new SwitchVersionEvent());
                break;

            case R.id.lin_home_cg://CG版首页
                selectTab(0);
                tab_viewpager_cg.setCurrentItem(0);
                break;
            case R.id.lin_product_cg://CG版产品
                selectTab(1);
                tab_viewpager_cg.setCurrentItem(1);
                break;
            case R.id.lin_discover_cg://CG版发现
                selectTab(2);
                tab_viewpager_cg.setCurrentItem(2);
                break;
            case R.id.lin_mine_cg:/*CG版我的界面*/

                selectTab(3);
                tab_viewpager_cg.setCurrentItem(3);
                break;
            case R.id.v_enter_general://CG版进入普通版
                setTabsEnabled(false);
                // Same sequence as v_enter_cg, in the other direction.
                UserSession.loginCounter = 0;
                selectTab(-1);//全部非选中
                CacheUtils.putInt("CHCHE_ROOTDIRECTORY", "CACHE_LAST_USE_VERSION",
                        0);

                v_bottom.addView(generalNavLayout);

                generalSlideAnim.start();
                EventBus.getDefault().post(new SwitchVersionEvent());
                break;

        }
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows it.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first dismisses an open loading dialog, and that press does not count toward
            // exit.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                dismissLoadingDialog();
            } else {
                long currentTime = System.currentTimeMillis();
                // Exit needs two presses at most 1000 ms apart: presses at t=0 and t=800 exit,
                // while at t=0 and t=1200 the second press only restarts the timer.
                if ((currentTime - lastBackPressTime) > 1000) {
                    logMessage("再按一次退出");
                    lastBackPressTime = currentTime;
                } else {

                    // ExitAppEvent is posted first, and the process is killed 500 ms later, which
                    // gives subscribers time to handle it on the main thread.
                    EventBus.getDefault().post(new ExitAppEvent());
                    //直接杀死整个应用
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    MobclickAgent.onKillProcess(MainActivity_CG.this);
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(0);
                                    ActivityManager am = (ActivityManager) getSystemService(
                                            ACTIVITY_SERVICE);
                                    am.killBackgroundProcesses(getPackageName());
                                }
                            },
                            500);
                }
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with ApkInstaller.register in initData.
        ApkInstaller.unregister(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showData(final MDL_Version_Update model) {
        if (v_bottom != null) {
            // Acts only while v_bottom is bound; the dialog appears 400 ms later and only when
            // getNeedUpdate() equals "1".
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (model.getNeedUpdate().equals("1")) {
                        final VersionUpdateDialog versionDialog = new VersionUpdateDialog(MainActivity_CG.this, model.getNewDesc());
                        versionDialog.setListener(new VersionUpdateDialog.UpdateListener() {
                            @Override
                            public void onUpdate() {
                                versionDialog.dismiss();
                                if (DownloadManagerHelper.getInstance(getApplicationContext()).isAvailable()) {
                                    // The string passed to NumberUtils.toInt is the new version
                                    // with its dots removed, so "2.3.1" gives "231".
                                    ApkInstaller.download(getApplicationContext(), model.getDownloadUrl(), "示例应用",  NumberUtils.toInt(model.getNewVer().replace(".",
                                            "").trim()), "wnjc.apk");
                                } else {
                                    // When isAvailable is false, requestEnable is called and
                                    // nothing is downloaded.
                                    DownloadManagerHelper.getInstance(getApplicationContext()).requestEnable();
                                }
                            }
                        });
                        versionDialog.show();
                    }
                }

            }, 400);
        }
    }

    @Override
    public void showToast(final String message) {
       // Messages go through logMessage, the same call used for the back-press hint.
       logMessage(message);
    }

    @Override
    public void showLoading() {
        // The loading callbacks map onto the base class's dialog helpers.
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
