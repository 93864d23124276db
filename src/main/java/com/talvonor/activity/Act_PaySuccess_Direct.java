/*
 * Shows the result screen after a direct purchase. The launching Intent carries a purchase record
 * id, a product type and a version flag, which initData copies into fields. Both buttons and the
 * back key run showLoading, which posts four refresh and close events over EventBus and finishes
 * the screen. The "see" button then also opens the detail screen for that record with the stored
 * values.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;

import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.event.CloseDetailEvent;
import com.talvonor.event.MineDataChangeEvent;
import com.talvonor.event.ModelZeta;
import com.talvonor.event.ModelIota;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.navigation.ActivityLauncher;

import org.greenrobot.eventbus.EventBus;

public class Act_PaySuccess_Direct extends BaseActivity_CG {
    private String buyRecordId;

    /**
     * The extra keys set here must match the ones read in initData; versionFlag goes in as an int
     * extra, so it has to be read back with getIntExtra.
     */
    public static Intent newIntent(Context context,String buyRecordID,String productType,int versionFlag) {

        return createIntent(context, Act_PaySuccess_Direct.class)
        .putExtra("KEY_MINE_LEND_BUYRECORDID",buyRecordID)
        .putExtra("KEY_PRODUCTTYPE",productType)
                .putExtra("KEY_VERSION_FLAG",versionFlag);
    }

    private int versionFlag=0;
    private String productType="-1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_paysuccess;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        StatusBarUtils.setColor(this, ContextCompat.getColor(this,R.color.colorPrimary));

        buyRecordId=getIntent().getStringExtra("KEY_MINE_LEND_BUYRECORDID");

        // Falls back to 0 when the extra is absent.
        versionFlag=getIntent().getIntExtra("KEY_VERSION_FLAG",0);

        // getStringExtra returns null when the extra is absent, which replaces the field's "-1"
        // default.
        productType=getIntent().getStringExtra("KEY_PRODUCTTYPE");
    }


    @OnClick(R.id.tv_investmentagin)
    public void OnclickInvestmentAgin(){
        showLoading();
    }



    @OnClick(R.id.tv_seeInvestment)
    public void onClickSee(){

        showLoading();

        // The finish() call inside showLoading only schedules the close, so this launch still runs
        // afterwards with the values read in initData.
        ActivityLauncher.startMineLendDetails(this,buyRecordId,productType,versionFlag);

    }



    /**
     * Hands a new ModelZeta, ModelIota, CloseDetailEvent and MineDataChangeEvent to the default EventBus, then finishes this activity.
     */
    private void showLoading() {
        EventBus.getDefault().post(new ModelZeta());
        EventBus.getDefault().post(new ModelIota());
        EventBus.getDefault().post(new CloseDetailEvent());
        EventBus.getDefault().post(new MineDataChangeEvent());
        finish();

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the default back handling never runs;
        // showLoading finishes the activity itself after posting its events.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLoading();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
