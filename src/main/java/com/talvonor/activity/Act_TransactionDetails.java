/*
 * Shows transaction details on a two-page swipeable screen. Each page is a fragment built from one
 * Bundle that holds the mine data and version flag passed in the launch Intent. newIntent packs
 * those two extras, and initData unpacks them, builds the fragments and installs the pager
 * adapter. It then builds a MagicIndicator tab strip whose tabs come from the titles list and
 * binds it to the pager, so swipes and tab taps stay in step. initData needs the bound view fields
 * to be set before it runs.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.fragment_cg.Fragment_TranscationDetails_income_CG;
import com.talvonor.fragment_cg.Fragment_TranscationDetails_investment_CG;
import com.talvonor.model.MDL_MineDate_CG;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class Act_TransactionDetails extends BaseActivity_CG {

    @BindView(R.id.v_page_transaction_details)
    ViewPager v_page_transaction_details;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Tab labels for the indicator, kept in step with fragments by index: entry i is drawn over
     * page i.
     */
    List<String> titles = new ArrayList<>();
    /**
     * Pages in display order. The pager adapter reads this list directly, so it must be filled
     * before the adapter is set.
     */
    List<LazyBaseFragment> fragments = new ArrayList<>();

    /**
     * Null until initData reads it from the Intent, and it stays null if that extra is absent.
     */
    MDL_MineDate_CG mineData = null;

    /**
     * Stays 0 when the launching Intent carries no version extra.
     */
    private int versionFlag = 0;

    /**
     * The two extra keys written here must match the keys initData reads back.
     */
    public static Intent newIntent(Context context, MDL_MineDate_CG mineDate,
                                   int versionFlag) {
        return createIntent(context, Act_TransactionDetails.class)
                .putExtra("KEY_MINE_TRANSCATION_DETAILS", mineDate)
                .putExtra("KEY_VERSION_FLAG", versionFlag);
    }

    /**
     * An inner class, so it reads the activity's fragments list as it is at each call.
     */
    class TransactionPagerAdapter extends FragmentPagerAdapter {
        /**
         * Used only by getPageTitle. The tab strip built in initData takes its labels from titles,
         * not from here.
         */
        private final String[] pageTitles = {"我的收益", "我的投资"};

        public TransactionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance instead of creating one. FragmentPagerAdapter calls
            // this only when no fragment is already attached for the position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @OnClick(R.id.iv_break)
    public void onClickBreak(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(
                this, R.color.colorPrimary));
        // Reads the extras under the same keys newIntent wrote.
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0);
        mineData = (MDL_MineDate_CG) getIntent()
                .getSerializableExtra("KEY_MINE_TRANSCATION_DETAILS");
        // The same Bundle object is passed to both newInstance calls below.
        Bundle data = new Bundle();
        data.putSerializable("KEY_MINE_TRANSCATION_DETAILS", mineData);
        data.putInt("KEY_VERSION_FLAG", versionFlag);
        // This order fixes the page order, with investment at index 0 and income at index 1. The
        // titles added next line up with these by index.
        fragments.add(Fragment_TranscationDetails_investment_CG.newInstance(data));
        fragments.add(Fragment_TranscationDetails_income_CG.newInstance(data));
        titles.add("我的资产");
        titles.add("我的收益");


        // Set only after fragments is filled, because getCount is read as soon as the adapter is
        // attached.
        TransactionPagerAdapter transactionPagerAdapter =
                new TransactionPagerAdapter(getSupportFragmentManager());
        v_page_transaction_details.setAdapter(transactionPagerAdapter);
        // Open on the first page.
        v_page_transaction_details.setCurrentItem(0);

        // CommonNavigator builds one title view per entry of titles, plus a single line indicator.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, so it must equal the number of fragments for
                // every tab to map to a page.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Act_TransactionDetails.this.getResources().getColor(R.color.white_T70));
                colorTransitionPagerTitleView.setSelectedColor(Act_TransactionDetails.this.getResources().getColor(R.color.white));
                colorTransitionPagerTitleView.setText(titles.get(position));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v_page_transaction_details.setCurrentItem(position);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set on the next line, not at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(100);
                indicator.setLineHeight(4);
                indicator.setColors(Act_TransactionDetails.this.getResources().getColor(R.color.white));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-change events to the indicator, so a swipe animates
        // the tab colors and the line.
        ViewPagerHelper.bind(magicIndicator, v_page_transaction_details);
    }
}
