/*
 * Password management screen. initData reads a version flag from the intent and sets the
 * hand-password checkbox, toggle image and update entry from UserSession.isHandPwdEnabled; it
 * hides the pay-password entry when the flag is 1. One click handler routes five views either to
 * ActivityLauncher flows or to finish. onActivityResult later redraws the toggle image and update
 * entry from the results of those flows.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.StringUtils;

public class Act_ManagementPWD extends BaseActivity_CG {

    /**
     * The flag is stored under KEY_VERSION_FLAG; a missing extra reads back as 0, which keeps the
     * pay-password entry visible.
     */
    public static Intent createIntent(Context context, int versionFlag) {
        return createIntent(context, Act_ManagementPWD.class)
                .putExtra("KEY_VERSION_FLAG", versionFlag);
    }
    private int versionFlag = 0;

    @BindView(R.id.cb_closeSsPwd)
    CheckBox cb_closeSsPwd;
    @BindView(R.id.tv_updateSsPwd)
    TextView tv_updateSsPwd;
    @BindView(R.id.iv_open_handpwd)
    ImageView iv_open_handpwd;
    @BindView(R.id.tv_updatePayPWD)
    TextView tv_updatePayPWD;

    @Override
    public int getLayoutId() {
        return R.layout.activity_management_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //状态栏颜色修改
        StatusBarUtils.setDarkColor(this, ContextCompat.getColor(this, R.color.black));

        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0);

        SessionCache.getHandPassword();
        // The shown state comes from the shared UserSession flag: on shows the update entry and
        // the on image, off hides the entry and shows the off image.
        if (UserSession.isHandPwdEnabled) {
            tv_updateSsPwd.setVisibility(View.VISIBLE);
            cb_closeSsPwd.setChecked(true);
            iv_open_handpwd.setImageResource(R.drawable.checkbox_sspwd_on);
        } else {
            cb_closeSsPwd.setChecked(false);
            tv_updateSsPwd.setVisibility(View.GONE);
            iv_open_handpwd.setImageResource(R.drawable.checkbox_sspwd_off);
        }

        // Any value other than 1 leaves the pay-password entry as the layout defines it.
        if (versionFlag == 1) {
            tv_updatePayPWD.setEnabled(false);
            tv_updatePayPWD.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_break, R.id.tv_updateLoginPWD, R.id.tv_updatePayPWD,R.id.iv_open_handpwd,R.id.tv_updateSsPwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_break:
                finish();
                break;
            case R.id.tv_updateLoginPWD:
                ActivityLauncher.startUpdateLoginPwd(this);
                break;
            case R.id.tv_updatePayPWD:
                ActivityLauncher.startUpdatePayPwd(this);
                break;
            case R.id.iv_open_handpwd:
                // Where the toggle leads depends on the stored hand password at click time, not on
                // the state shown. An empty value starts the set flow with (1, false); anything
                // else starts the verify flow.
                if (StringUtils.isEmpty(SessionCache.getHandPassword())) {
                    ActivityLauncher.startHandCodeSet(this, 1, false);
                } else {
                    ActivityLauncher.startHandCodeVerify(this, false);
                }
                break;
            case R.id.tv_updateSsPwd:
                ActivityLauncher.startHandCodeSetDefault(this, 1, true);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no data Intent changes nothing, even for a known request code.
        if (data == null) {
            return;
        }
        if (requestCode == 10003
                && resultCode == 10004) {
            // nothing to update for this result
        } else if (requestCode == 10005
                && resultCode == 10006) {
            // A missing KEY_CLOSE_HANDPWD counts as closed because the default is true. Only the
            // update entry and the image change here; cb_closeSsPwd keeps the state set in
            // initData.
            boolean hasClose = data.getBooleanExtra("KEY_CLOSE_HANDPWD", true);
            if (hasClose) {
                tv_updateSsPwd.setVisibility(View.GONE);
                iv_open_handpwd.setImageResource(R.drawable.checkbox_sspwd_off);
            } else {
                tv_updateSsPwd.setVisibility(View.VISIBLE);
                iv_open_handpwd.setImageResource(R.drawable.checkbox_sspwd_on);
            }
        } else if (requestCode == 10007
                && resultCode == 10008) {
            // Here the default is false, so a missing KEY_SET_HANDPWD shows the off state.
            boolean isOpenCloseHandPwd = data.getBooleanExtra("KEY_SET_HANDPWD", false);
            if (isOpenCloseHandPwd) {
                tv_updateSsPwd.setVisibility(View.VISIBLE);
                iv_open_handpwd.setImageResource(R.drawable.checkbox_sspwd_on);
            } else {
                tv_updateSsPwd.setVisibility(View.GONE);
                iv_open_handpwd.setImageResource(R.drawable.checkbox_sspwd_off);
            }
        }
    }
}
