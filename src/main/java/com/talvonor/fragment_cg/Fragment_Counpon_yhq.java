/*
 * Shows a paged list of coupon records in a vertical RecyclerView and serves as the view that a
 * RedPackagePresenter calls back into. initData reads the version flag from the arguments, builds
 * the presenter with it, asks for the first page, and wires the adapter with a loading placeholder
 * as its empty view. When the presenter delivers data through showList or showPagedList, the empty
 * view switches to the no-coupons layout. The adapter's load-more state then ends or completes by
 * comparing a size against presenter.getPageSize(). showError swaps in the empty view only when
 * the list has no rows.
 */
package com.talvonor.fragment_cg;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.talvonor.R;
import com.talvonor.adapter.CounponAdapter;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.model.MDL_Counpon_RedPackage;
import com.talvonor.presenter.RedPackagePresenter;
import com.talvonor.view.CouponRedPackageView;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Counpon_yhq extends LazyBaseFragment implements CouponRedPackageView {

    @BindView(R.id.rv_counpon) RecyclerView rv_counpon;
    /**
     * Set to true once a loaded batch is shorter than the page size; showPagedList also resets it
     * to false after a full page.
     */
    private boolean noMoreData = false;
    private CounponAdapter couponAdapter;
    private List<MDL_Counpon_RedPackage.HbListBean> coupons;

    private View emptyView;
    private View emptyLoadingView;
    private RedPackagePresenter presenter;

    /**
     * Read from the "KEY_VERSION_FLAG" argument in initData and handed to the presenter; stays 0
     * until then.
     */
    private int versionFlag = 0;

    /**
     * Puts the flag into the arguments Bundle so it is kept when the fragment is recreated;
     * initData reads it back under the same key.
     */
    public static Fragment_Counpon_yhq newInstance(int versionFlag) {
        Fragment_Counpon_yhq fragment = new Fragment_Counpon_yhq();
        Bundle args = new Bundle();
        args.putInt("KEY_VERSION_FLAG", versionFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_counpon);

        // Assumes arguments were set, as newInstance does; getArguments() returns null otherwise.
        versionFlag = getArguments().getInt("KEY_VERSION_FLAG");

        presenter = new RedPackagePresenter(activity, this, versionFlag);
        presenter.loadCoupons(true, false);
        coupons = new ArrayList<>();
        couponAdapter = new CounponAdapter(coupons);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv_counpon.setLayoutManager(layoutManager);
        rv_counpon.setAdapter(couponAdapter);
        // Gives a 20 px gap above each row, doubled to 40 px above the first row (see
        // SpacingDecoration).
        rv_counpon.addItemDecoration(new SpacingDecoration(20));

        // The fragment has two empty views: emptyLoadingView shows until the presenter first
        // answers, then showList, showPagedList or showError replace it with emptyView.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_counpon, null);
        emptyLoadingView = LayoutInflater.from(activity).inflate(R.layout.empty_notice_loading, null);

        couponAdapter.setEmptyView(emptyLoadingView);
    }


    @Override protected void initListeners() {

    }

    @Override protected void initViews(Bundle savedInstanceState) {

    }

    @Override protected void onFirstVisible() {
        super.onFirstVisible();
        presenter.loadCoupons(true, false);
    }

    @Override public void showList(List<MDL_Counpon_RedPackage.HbListBean> newsBeanList) {
        if (rv_counpon != null) {
            couponAdapter.setEmptyView(emptyView);
            // Example with a page size of 10: a first load of 7 items sets noMoreData, and because
            // the adapter then holds 7 < 10 items, loadMoreEnd is called; a load of 10 items calls
            // loadMoreComplete instead.
            if (newsBeanList.size() < presenter.getPageSize()) {
                noMoreData = true;
            }
            couponAdapter.setNewData(newsBeanList);

            // Checked after setNewData, which replaces the adapter's data with newsBeanList, so
            // this size equals the list just passed in.
            if (couponAdapter.getData().size() < presenter.getPageSize()) {
                couponAdapter.loadMoreEnd();
            } else {
                couponAdapter.loadMoreComplete();
            }
        }
    }

    @Override public void showPagedList(List<MDL_Counpon_RedPackage.HbListBean> newsBeanList, int pageCount) {
        if (rv_counpon != null) {
            couponAdapter.setEmptyView(emptyView);
            couponAdapter.setNewData(newsBeanList);
            // The size of the page just loaded is compared against the page size, not the list
            // length; a shorter page ends paging with the footer hidden.
            if(pageCount < presenter.getPageSize()){
                noMoreData = true;
                couponAdapter.loadMoreEnd(true);
            }else{
                noMoreData = false;
            }
        }
    }

    /**
     * Existing rows stay on screen after an error; the no-coupons view replaces the loading
     * placeholder only when nothing has been loaded yet.
     */
    @Override public void showError(String errorMsg) {
        if (rv_counpon != null) {
            if (couponAdapter.getData().size() <= 0) {
                couponAdapter.setEmptyView(emptyView);
            }
        }
    }

    @Override public void showToast(String toast) {
        logMessage(toast);
    }

    @Override public void showLoading() {
       showLoadingDialog();
    }

    @Override public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * 间距
     */
    private class SpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Top offset in pixels for every row.
         */
        private int spacing ;
        public SpacingDecoration(int spacing){
            this.spacing = spacing;
        }

        /**
         * Every item gets spacing above it, and the item at position 0 gets twice that; with 20
         * the list starts 40 px from the top and rows sit 20 px apart.
         */
        @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = spacing;
            if (parent.getChildPosition(view) == 0)
                outRect.top = spacing * 2;
        }
    }

}
