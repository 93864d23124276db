/*
 * A plain screen: newIntent builds its launch intent through createIntent, getLayoutId names its
 * layout, and initData does nothing because nothing is loaded.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;

/**
 * Shown after the bank-reserved mobile has been changed; back and finish both close it.
 */
public class Act_ChangeBankMobile_Success extends BaseActivity_CG {

    public static Intent newIntent(Context context) {
        return createIntent(context, Act_ChangeBankMobile_Success.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_bank_mobile_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Both bound views just finish the activity, so no switch on the view id is needed.
     */
    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onClick(View view) {
        finish();
    }
}
