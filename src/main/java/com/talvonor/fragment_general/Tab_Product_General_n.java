/*
 * A fragment that shows two product lists, direct and transfer, as pages of a ViewPager with a
 * tappable header and an underline per tab. Header clicks and page swipes both go through
 * selectTab, which syncs the header state and the pager item. An IndexBean event only records a
 * target index and a pending flag. The next onVisible applies that index, reports the shown
 * child's "flag" argument to an OnFlagListener, and moves the pager once more after 300 ms. The
 * state shared by the event handler, the page listener and onVisible is selectedIndex.
 */
package com.talvonor.fragment_general;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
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

public class Tab_Product_General_n extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.v_topview)
    View v_topview;
    @BindView(R.id.v_direct)
    View v_direct;
    @BindView(R.id.v_transfer)
    View v_transfer;
    @BindView(R.id.v_bottomline_direct)
    View v_bottomline_direct;
    @BindView(R.id.v_bottomline_transfer)
    View v_bottomline_transfer;//底部线
    @BindView(R.id.vp_product)
    ViewPager vp_product;

    private List<BaseFragment> fragments = new ArrayList<>();
    private PagerAdapter pagerAdapter;


    /**
     * Set only by an IndexBean event and cleared by the first onVisible that acts on it, so each
     * event causes at most one delayed page move.
     */
    private boolean pendingSelect = false;
    /**
     * Last chosen page, written both by the event handler and by swipes, and read by onVisible and
     * the delayed runnable.
     */
    private int selectedIndex = 0;

    /**
     * Delivered on the main thread; a null event is ignored, and any index is stored as is,
     * because onVisible range-checks it before use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onShowMessageEvent(IndexBean indexBean) {
        if (indexBean != null) {
            pendingSelect = true;
            selectedIndex = indexBean.getIndex();
        }

    }

    protected static final String SUBTYPE_KEY = "subtype";

    /**
     * The subtype string is only stored under SUBTYPE_KEY; nothing in this class reads it back.
     */
    public static Tab_Product_General_n newInstance(String subType) {

        Tab_Product_General_n instance = new Tab_Product_General_n();

        // Bundle arguments to the fragment class
        Bundle arguments = new Bundle();
        arguments.putString(SUBTYPE_KEY, subType);
        instance.setArguments(arguments);

        return instance;
    }


    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Registration happens here and unregistration in onDestroy, so events reach this fragment
        // only between first visibility and destruction.
        EventBus.getDefault().register(this);
        // The top view is hidden on API levels below 19.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            v_topview.setVisibility(View.GONE);
        }
        // Clearing first keeps the list at exactly two children, with direct at index 0 and
        // transfer at 1, which is the order selectTab's branches assume.
        fragments.clear();
        fragments.add(Tab_Product_Direct_General_n.newInstance());
        fragments.add(Tab_Product_Transfer_General_n.newInstance());

        pagerAdapter = new ReversedFragmentListPagerAdapter(getChildFragmentManager(), fragments);
        vp_product.setAdapter(pagerAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.tab_product);

    }

    @Override
    protected void initListeners() {
        v_direct.setOnClickListener(this);
        v_transfer.setOnClickListener(this);
        vp_product.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_direct:
                // Tapping the current tab does nothing; otherwise selectTab moves the pager,
                // onPageSelected then fires and calls selectTab again with the same index.
                if (vp_product.getCurrentItem() != 0) {
                    selectTab(0);
                }
                break;
            case R.id.v_transfer:
                if (vp_product.getCurrentItem() != 1) {
                    selectTab(1);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 跳转到对应位置的Fragment
     */
    private void selectTab(int index) {
        // Any index other than 0 or 1 leaves the header untouched but is still passed to
        // setCurrentItem.
        if (index == 0) {//直投标的
            v_direct.setSelected(true);
            v_transfer.setSelected(false);
            v_bottomline_transfer.setVisibility(View.INVISIBLE);
            v_bottomline_direct.setVisibility(View.VISIBLE);

        } else if (index == 1) {//受让标的
            v_transfer.setSelected(true);
            v_direct.setSelected(false);
            v_bottomline_direct.setVisibility(View.INVISIBLE);
            v_bottomline_transfer.setVisibility(View.VISIBLE);
        }
        vp_product.setCurrentItem(index);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reapplies the header and underline state for the remembered page each time the fragment
        // becomes visible.
        if (selectedIndex == 0 || selectedIndex == 1) {
            selectTab(selectedIndex);
        }
        // Indexes the pager's own fragment list by pager position. A missing "flag" argument passes
        // null to the listener.
        if (flagListener != null && selectedIndex >= 0 && selectedIndex <= fragments.size() - 1) {
            Fragment childFragment = fragments.get(selectedIndex);
            Bundle bundle = childFragment.getArguments();
            String flag = bundle.getString("flag");
            flagListener.onFlagChanged(flag);
        }
        // Example: an IndexBean with index 1 arrives while hidden; the next onVisible calls
        // selectTab(1), reports fragments.get(1)'s flag, and 300 ms later calls setCurrentItem(1)
        // again.
        if (pendingSelect && fragments.size() - 1 >= selectedIndex && selectedIndex >= 0) {
            pendingSelect = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads selectedIndex when the runnable runs, not when it is posted, so a
                    // swipe inside the 300 ms window changes the target page.
                    vp_product.setCurrentItem(selectedIndex);
                }
            }, 300);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * May be set at any time; while it is null, onVisible skips the flag callback.
     */
    public void setFlagListener(OnFlagListener flagListener) {
        this.flagListener = flagListener;
    }

    /**
     * 回调当前子页面的flag
     */
    public interface OnFlagListener {
        void onFlagChanged(String flag);
    }

    OnFlagListener flagListener;
}
