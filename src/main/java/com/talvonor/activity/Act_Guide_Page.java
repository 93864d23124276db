/*
 * Shows a three-page full-screen introduction in a ViewPager and starts the main screen from a
 * button on the last page. initData posts hideSystemUiRunnable, and posts it again whenever system
 * UI visibility changes, so the bars hide again after the user brings them back. Each page
 * inflates the same guide_item layout and differs only in its background drawable. The three views
 * go to a ViewListPagerAdapter, and paging uses a GuidePageTransformer.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.talvonor.R;
import com.talvonor.adapter.pager.ViewListPagerAdapter;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.GuidePageTransformer;
import com.talvonor.navigation.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public class Act_Guide_Page extends BaseActivity_CG {
    @BindView(R.id.vp_guide) ViewPager vp_guide;
    /** 装引导页的容器 **/
    private List<View> pages;
    /** 用于填充引导页的容器 **/
    private LayoutInflater inflater;
    private View guidePage1;
    private View guidePage2;
    private View guidePage3;
    private View guideRoot1;
    private View guideRoot2;
    private View guideRoot3;
    private Button enterButton;
    private ViewListPagerAdapter adapter;
    /**
     * Static, so every instance shares it, and each initData replaces it.
     */
    private static Handler handler;

    /**
     * 跳转本页
     */
    public static Intent createIntent(Context context) {

        return newIntent(context, Act_Guide_Page.class);
    }

    @Override
    public int getLayoutId() {
        // The status bar is made transparent here, in getLayoutId, rather than in initData.
        StatusBarUtils.setTransparent(this);
        return R.layout.act_guide_page;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        handler = new Handler();
        // Posting defers the flag change to a later pass of the main loop instead of running it
        // inside initData.
        handler.post(hideSystemUiRunnable);

        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Any visibility change, including the bars coming back, queues the hide again.
                handler.post(hideSystemUiRunnable);
            }
        });
        inflater = getLayoutInflater();
        // Inflated with a null parent, so layout params on guide_item's root are not applied.
        guidePage1 = inflater.inflate(R.layout.guide_item, null);
        guidePage2 = inflater.inflate(R.layout.guide_item, null);
        guidePage3 = inflater.inflate(R.layout.guide_item, null);
        guideRoot1 = guidePage1.findViewById(R.id.v_guideroot);
        guideRoot2 = guidePage2.findViewById(R.id.v_guideroot);
        guideRoot3 = guidePage3.findViewById(R.id.v_guideroot);
        enterButton = (Button) guidePage3.findViewById(R.id.btn_enterMain);
        // Only the third page gets the enter button shown.
        enterButton.setVisibility(View.VISIBLE);


        guideRoot1.setBackgroundResource(R.drawable.guide_01);
        guideRoot2.setBackgroundResource(R.drawable.guide_02);
        guideRoot3.setBackgroundResource(R.drawable.guide_03);

        pages = new ArrayList<>();
        pages.add(guidePage1);
        pages.add(guidePage2);
        pages.add(guidePage3);

        adapter = new ViewListPagerAdapter(pages);
        vp_guide.setPageTransformer(true,new GuidePageTransformer());
        vp_guide.setAdapter(adapter);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before launching, so further taps cannot start the main screen again.
                enterButton.setEnabled(false);
                ActivityLauncher.startMainActivity(Act_Guide_Page.this, 0);
            }
        });
    }

    /**
     * With SYSTEM_UI_FLAG_IMMERSIVE the bars stay away until the user swipes from an edge; the
     * visibility listener in initData then applies these flags again.
     */
    Runnable hideSystemUiRunnable = new Runnable() {
        @Override
        public void run() {
            // Hide the system UI
            int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

            // If the SDK version is high enough, include
            // the immersive option
            if (Build.VERSION.SDK_INT >= 19) {
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
            }

            // Set the UI visibility of the Window
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    };
}
