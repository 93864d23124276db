/*
 * Shows the same introduction screen as the CG variant: text rows, an optional more-details block,
 * and a horizontal image strip that opens a picture viewer on tap. Here bindDetail takes no
 * argument and pulls the detail from its host activity. The host must be an
 * Act_DirectDetail_Gather_Child, since any other activity makes the cast in bindDetail throw
 * ClassCastException. initData must run before bindDetail so that the views and adapter exist.
 * Image names become full addresses with one of two host prefixes chosen by versionFlag.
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
import com.talvonor.activity.Act_DirectDetail_Gather_Child;
import com.talvonor.adapter.DirectDetailIntoductionAdapter_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.util.DateUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.navigation.ActivityLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Fragment_DirectDetail_Introduction_GatherChild extends LazyBaseFragment {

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
     * A single list object serves the adapter, the click listener and bindDetail; bindDetail
     * clears and refills it instead of assigning a new list.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Read from the arguments in initData; 0 picks the first image host and any other value the
     * second.
     */
    private int versionFlag = 0;

    /**
     * Stores the arguments as given; initData reads "KEY_VERSION_FLAG" from them with a default of
     * 0.
     */
    public static Fragment_DirectDetail_Introduction_GatherChild newInstance(Bundle args) {

        Fragment_DirectDetail_Introduction_GatherChild fragment = new Fragment_DirectDetail_Introduction_GatherChild();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_directdetail);

        versionFlag = getArguments().getInt("KEY_VERSION_FLAG", 0);

        // Horizontal orientation gives a sideways-scrolling image strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false);
        rlc_directdetail_introduction.setLayoutManager(layoutManager);
        adapter = new DirectDetailIntoductionAdapter_CG(images);
        rlc_directdetail_introduction.setAdapter(adapter);
    }

    @Override
    protected void initListeners(){
        // The position indexes images directly, so the viewer opens on the tapped picture.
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


    public void bindDetail(){

        // activity is the base fragment's host and is cast without a check.
        MDL_DirectDetails_CG detail = ((Act_DirectDetail_Gather_Child)activity).getDetail();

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
                // An empty description hides the block; otherwise CRLF pairs are replaced with LF
                // before display.
                v_modelDetails.setVisibility(View.GONE);
            }else{
                v_modelDetails.setVisibility(View.VISIBLE);
                tv_pro_morecontent.setText(detail.getInvestmentDetail2().replace("\r\n", "\n"));
            }
            /* 产品信息 */
            try{
                // Cleared first so repeated calls do not stack images from earlier details.
                images.clear();
                if(StringUtils.isNotEmpty(detail.getInvestmentImages())){
                    String input = detail.getInvestmentImages();
                    String[] split;
                    if(StringUtils.isNotEmpty(input)){
                        // Each comma-separated name gets the chosen host prefix, so "x.png,y.png"
                        // becomes two full addresses in that order. Any exception in this block is
                        // caught and ignored, which can leave images empty.
                        split = input.split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (versionFlag == 0) {
                                split[i] = "https://files-a.lender.example:84/image/" + split[i];
                            } else {
                                split[i] = "https://files-b.lender.example:84/image/" + split[i];
                            }
                        }
                        images.addAll(Arrays.asList(split));
                    }
                }
            }catch (Exception ex){
                // ignored
            }

            // With no images the product-information block is hidden; otherwise the same list is
            // handed back to the adapter to refresh it.
            if(StringUtils.isEmpty(images)){
                v_Product_information.setVisibility(View.GONE);
            }else{
                adapter.setNewData(images);
            }
        }

    }


}
