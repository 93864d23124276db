/*
 * Shows a list of red packets loaded by RedPackagePresenter2 and returns the one the user taps to
 * the calling activity. initData reads the filter values from the launch intent, sets up the
 * RecyclerView and adapter over a shared list, then asks the presenter to load. The presenter
 * reports back through the InvestmentRedPackageView callbacks, which replace or extend that list
 * and refresh the adapter. Tapping an item puts its hb_sn and Hb_amount into a result intent under
 * result code 10012 and finishes.
 */
package com.talvonor.activity_general;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.presenter.RedPackagePresenter2;
import com.talvonor.view.InvestmentRedPackageView;
import com.talvonor.activity.Act_Pay_Direct;
import com.talvonor.adapter.InvestmentRedPackageAdapter_General;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.model.MDL_Investment_RedPackage;

import java.util.ArrayList;
import java.util.List;

public class Act_Red_Package extends BaseActivity_CG implements InvestmentRedPackageView{
    @BindView(R.id.rv_package) RecyclerView rv_package;

    private InvestmentRedPackageAdapter_General adapter;//红包列表适配器
    /**
     * The adapter is built over this same list instance, so showList and showMoreList change it in
     * place and only need notifyDataSetChanged; assigning a new list object here would leave the
     * adapter showing the old one.
     */
    private List<MDL_Investment_RedPackage.HbListBean> redPackages; //红包列表

    private String projectType = null;//项目类型
    private String buyAmount = null; //购买金额
    private String financingDay = null; //借款期限
    private int versionFlag = 0;

    private RedPackagePresenter2 presenter;

    @Override
    public int getLayoutId() {
        return R.layout.act_red_package;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing string extras leave these fields null and a missing version flag gives 0; all
        // four go unchanged to the presenter.
        projectType = getIntent().getStringExtra("ProjectType");
        buyAmount = getIntent().getStringExtra("BuyAmount");
        financingDay = getIntent().getStringExtra("FanancingDay");
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0);

        redPackages = new ArrayList<>();
        adapter = new InvestmentRedPackageAdapter_General(redPackages);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_package.setLayoutManager(mLayoutManager);
        rv_package.setAdapter(adapter);
        // Inflated with no parent; the adapter shows it in place of rows while the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_redpackage, null);
        adapter.setEmptyView(emptyView);
        rv_package.addItemDecoration(new SpacingItemDecoration(20));
        // position indexes redPackages directly, which is valid because the adapter is backed by
        // that same list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //将选中的红包返回给调用方
                Intent intent = new Intent(Act_Red_Package.this, Act_Pay_Direct.class);
                intent.putExtra("hb_sn", redPackages.get(position).getHb_sn());
                intent.putExtra("Hb_amount", redPackages.get(position).getHb_amount());
                // Only the extras and the result code matter to the caller here; the class named
                // in the Intent plays no part in delivering a result.
                setResult(10012,intent);
                finish();
            }
        });
        presenter = new RedPackagePresenter2(this, this, versionFlag);
        presenter.loadRedPackages(projectType, buyAmount, financingDay, true, true);
    }

    @OnClick(R.id.iv_back)
    public void OnBreakClick(){
        finish();
    }

    @Override
    public void showList(List<MDL_Investment_RedPackage.HbListBean> HbList) {
        // A fresh result replaces the whole list, whereas showMoreList below appends to it.
        redPackages.clear();
        redPackages.addAll(HbList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreList(List<MDL_Investment_RedPackage.HbListBean> HbList) {
        redPackages.addAll(HbList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showToast(String msg) {
        logMessage(msg);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }


    /**
     * Adds vertical gaps above rows: with spacing 20, every row gets 20 px above it and the row at
     * position 0 gets 40 px, so the list opens with a double gap.
     */
    private class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = spacing;
            if (parent.getChildPosition(view) == 0) {
                outRect.top = spacing * 2;
            }
        }
    }

}
