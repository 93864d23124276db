/*
 * Fills a product-introduction screen from an MDL_DirectDetails_CG: text rows for name, total
 * amount, dates, repayment method and minimum investment, an optional more-details block, and a
 * horizontal strip of product images. initData inflates the layout, reads the version flag and
 * attaches an adapter backed by the images list. initListeners opens a picture viewer at the
 * tapped position over that same list. The public bindDetail rebuilds images from a
 * comma-separated names string, prefixing each name with one of two image hosts chosen by
 * versionFlag, and hides sections that have nothing to show.
 */
package com.talvonor.fragment_cg;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.adapter.DirectDetailIntoductionAdapter_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.util.DateUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.navigation.ActivityLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Fragment_DirectDetail_Introduction_CG extends LazyBaseFragment {

    @BindView(R.id.tv_pro_name) TextView tv_pro_name;                       // 名称
    @BindView(R.id.tv_pro_totalmoney) TextView tv_pro_totalmoney;           // 产品总额
    @BindView(R.id.tv_pro_retuenEndtime) TextView tv_pro_retuenEndtime;     // 到期日期
    @BindView(R.id.tv_returnstyle) TextView tv_returnstyle;                 // 还款方式
    @BindView(R.id.tv_investmentMoney) TextView tv_investmentMoney;         // 起投金额
    @BindView(R.id.tv_starttime) TextView tv_starttime;                     // 募集开始时间
    @BindView(R.id.tv_endtime) TextView tv_endtime;                         // 募集结束时间
    @BindView(R.id.tv_pro_morecontent) TextView tv_pro_morecontent;         // 更多详情
    @BindView(R.id.rlc_directdetail_introduction) RecyclerView rlc_directdetail_introduction; // 产品信息

    @BindView(R.id.v_modelDetails) View v_modelDetails;                 // 更多详情
    @BindView(R.id.v_Product_information) View v_Product_information;

    DirectDetailIntoductionAdapter_CG adapter;
    /**
     * Shared by the adapter and the click listener, so bindDetail clears and refills this same
     * list instead of assigning a new one.
     */
    private List<String> images = new ArrayList<>();

    // 选择图片服务器的标志
    private int versionFlag = 0;

    /**
     * Passes the caller's Bundle through as arguments; initData expects "KEY_VERSION_FLAG" in it
     * and falls back to 0 when it is absent.
     */
    public static  Fragment_DirectDetail_Introduction_CG newInstance(Bundle args) {

        Fragment_DirectDetail_Introduction_CG fragment = new Fragment_DirectDetail_Introduction_CG();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_directdetail);

        versionFlag = getArguments().getInt("KEY_VERSION_FLAG", 0);

        // Horizontal orientation makes the image strip scroll sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false);
        rlc_directdetail_introduction.setLayoutManager(layoutManager);
        adapter = new DirectDetailIntoductionAdapter_CG(images);
        rlc_directdetail_introduction.setAdapter(adapter);
    }

    @Override
    protected void initListeners(){
        // The position given to the picture viewer indexes images, so the adapter rows and images
        // must stay in the same order.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityLauncher.startLookPicture(activity, position, images);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState){

    }


    /**
     * Does nothing for a null detail. Date fields go through DateUtils.formatDate with
     * "yyyy-MM-dd", and amounts are followed by the 元 unit.
     */
    public void bindDetail(MDL_DirectDetails_CG detail){
        if(detail != null){

            /* 产品名称 */
            tv_pro_name.setText( "产品名称     " + detail.getInvestmentName());
            /* 产品总额 */
            tv_pro_totalmoney.setText("产品总额     " + detail.getTotalAmonut() + "元");
            /* 到期日期 */
            tv_pro_retuenEndtime.setText("到期日期     " + DateUtils.formatDate("yyyy-MM-dd", detail.getReturnEndTime()));
            /* 还款方式 */
            tv_returnstyle.setText("还款方式     " + detail.getReturnTypeDesc());
            /* 起投金额 */
            tv_investmentMoney.setText("起投金额     " + detail.getBuyMinLimit() + "元");
            /* 募集开始时间 */
            tv_starttime.setText("募集开始     " + DateUtils.formatDate("yyyy-MM-dd", detail.getBuyStartTime()));
            /* 募集结束时间 */
            tv_endtime.setText("募集结束     " + DateUtils.formatDate("yyyy-MM-dd", detail.getBuyEndTime()));
            /* 更多详情 */
            if(StringUtils.isEmpty(detail.getInvestmentDetail2())){
                // With no extra description the whole more-details block is hidden; otherwise CRLF
                // line breaks become plain newlines for the TextView.
                v_modelDetails.setVisibility(View.GONE);
            }else{
                v_modelDetails.setVisibility(View.VISIBLE);
                tv_pro_morecontent.setText(detail.getInvestmentDetail2().replace("\r\n", "\n"));
            }
            /* 产品信息 */
            try{
                // Cleared first so a repeated bindDetail call does not append to images from an
                // earlier one.
                images.clear();
                if(StringUtils.isNotEmpty(detail.getInvestmentImages())){
                    String input = detail.getInvestmentImages();
                    String[] split;
                    if(StringUtils.isNotEmpty(input)){
                        // Example: "a.jpg,b.jpg" with versionFlag 0 yields two entries, each the
                        // first host's image path followed by the name; any nonzero flag selects
                        // the second host. String.split drops trailing empty strings, so "a.jpg,"
                        // yields one entry.
                        split = input.split(",");
                        for (int i = 0; i < split.length; i++) {

                            if(versionFlag == 0){
                                split[i] = "https://files-a.lender.example:84/image/" + split[i];
                            }else{
                                split[i] = "https://files-b.lender.example:84/image/" + split[i];
                            }
                        }
                        images.addAll(Arrays.asList(split));
                    }
                }
            }catch (Exception ex){
                // ignored
            }

            // An empty list hides the product-information block; otherwise the adapter is
            // refreshed with images.
            if(StringUtils.isEmpty(images)){
                v_Product_information.setVisibility(View.GONE);
            }else{
                adapter.setNewData(images);
            }
        }
    }

}
