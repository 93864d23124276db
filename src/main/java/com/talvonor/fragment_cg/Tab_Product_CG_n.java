/*
 * Hosts two child pages, a direct page and a transfer page, in a ViewPager under a two-tab header,
 * and keeps the tab highlight and the pager on the same page. Clicks on a tab and swipes in the
 * pager both go through selectTab, and a swipe also updates currentPage. An EventBus IndexBean
 * event only records a target index in currentPage and needsScroll. The next onVisible then
 * applies that index: it selects the tab, reports the child's "flag" argument to an optional
 * FlagListener, and posts a delayed pager jump.
 */
package com.talvonor.fragment_cg;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.talvonor.R;
import com.talvonor.adapter.pager.ReversedFragmentListPagerAdapter;
import com.talvonor.base.BaseFragment;
import com.talvonor.event.IndexBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab_Product_CG_n extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.v_topview)
    View            v_topview;
    @BindView(R.id.v_direct)
    View            v_direct;
    @BindView(R.id.v_transfer)
    View            v_transfer;
    @BindView(R.id.v_bottomline_direct)
    View            v_bottomline_direct;
    @BindView(R.id.v_bottomline_transfer)
    View            v_bottomline_transfer;
    @BindView(R.id.vp_product)
    ViewPager       vp_product;


    private PagerAdapter pagerAdapter;
    protected final static String SUBTYPE_KEY = "subtype";
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Set only by an IndexBean event, and cleared in onVisible once the delayed jump is posted, so
     * each event causes at most one jump.
     */
    private boolean needsScroll;
    /**
     * Shared by the event handler, the page-change listener and onVisible. It is the index later
     * used to pick the tab, the flag source and the jump target.
     */
    private int currentPage;

    public Tab_Product_CG_n() {
        super();
        needsScroll = false;
        currentPage = 0;
    }

    /**
     * Runs on the main thread and does not range-check the index. onVisible later ignores an index
     * outside 0..fragments.size()-1. A null event changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(IndexBean bean) {
        if (bean != null) {
            needsScroll = true;
            currentPage = bean.getIndex();
        }
    }

    /**
     * The subtype is stored in the arguments under SUBTYPE_KEY. No code in this class reads it
     * back.
     */
    public static Tab_Product_CG_n newInstance(String subType) {
        Tab_Product_CG_n fragment = new Tab_Product_CG_n();
        Bundle mArguments = new Bundle();
        mArguments.putString(SUBTYPE_KEY, subType);
        fragment.setArguments(mArguments);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        EventBus.getDefault().register(this);

        // Below API 19, v_topview is set to GONE, so it also takes no layout space.
        if (Build.VERSION.SDK_INT < 19) {
            v_topview.setVisibility(View.GONE);
        }
        // The list is cleared before refilling so that a repeated call cannot add duplicate pages.
        // Index 0 is the direct page and index 1 the transfer page, matching the positions that
        // selectTab handles.
        fragments.clear();
        fragments.add(Tab_Product_Direct_CG_n.newInstance());
        fragments.add(Tab_Product_Transfer_CG_n.newInstance());
        pagerAdapter = new ReversedFragmentListPagerAdapter(getChildFragmentManager(), fragments);
        vp_product.setAdapter(pagerAdapter);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.tab_product);
    }

    @Override
    protected void initListeners() {
        v_direct.setOnClickListener(this);
        v_transfer.setOnClickListener(this);
        // A swipe records the new page in currentPage and moves the highlight with selectTab, so
        // onVisible restores the page the user last saw.
        vp_product.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }




    @Override
    public void onClick(View v) {
        // Tapping the tab that is already shown does nothing. Otherwise selectTab moves the pager,
        // and the page-change listener then updates currentPage.
        switch (v.getId()) {
            case R.id.v_direct:
                if (vp_product.getCurrentItem() != 0)
                    selectTab(0);
                break;
            case R.id.v_transfer:
                if (vp_product.getCurrentItem() != 1)
                    selectTab(1);
                break;
        }
    }

    /**
     * Only positions 0 and 1 change the selected state and the underline visibility. Any other
     * position is still passed to setCurrentItem. Any exception thrown inside the block is caught
     * and ignored.
     */
    private void selectTab(int position) {
        try {
            if (position == 0) {
                v_direct.setSelected(true);
                v_transfer.setSelected(false);
                v_bottomline_transfer.setVisibility(View.INVISIBLE);
                v_bottomline_direct.setVisibility(View.VISIBLE);
            } else if (position == 1){
                v_transfer.setSelected(true);
                v_direct.setSelected(false);
                v_bottomline_direct.setVisibility(View.INVISIBLE);
                v_bottomline_transfer.setVisibility(View.VISIBLE);
            }
            vp_product.setCurrentItem(position);
        }catch(Exception e){

        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Only an index of 0 or 1 is applied to the tabs here. For example, an event with index 1
        // selects the transfer tab at once.
        if (currentPage == 0 || currentPage == 1) {
            selectTab(currentPage);
        }

        if(listener!=null){
            // The index is checked against the local list, and the bundle is read from the same
            // list, in page order. The flag is read from that child's arguments.
            if(currentPage>=0&&currentPage<=fragments.size()-1) {
                Bundle bundle = fragments.get(currentPage).getArguments();
                listener.onFlagReceived(bundle.getString("flag"));
            }
        }

        // If the index is out of range, the flag stays set and the jump is retried on the next
        // onVisible.
        if (needsScroll) {
            if (fragments.size() - 1 >= currentPage && currentPage >= 0) {
                needsScroll = false;
                // new Handler() uses the calling thread's Looper. The Runnable reads currentPage
                // when it runs, 300 ms later, so a swipe in that window changes where it jumps.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vp_product.setCurrentItem(currentPage);
                    }
                }, 300);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //当前页面显示时回调其flag
    public interface FlagListener {
        /**
         * Receives the "flag" string from the arguments of the child page at currentPage.
         */
        void onFlagReceived(String flag);
    }

    /**
     * Stays null until setListener is called, and while it is null onVisible sends no flag.
     */
    FlagListener listener;

    public void setListener(FlagListener listener) {
        this.listener = listener;
    }
}
