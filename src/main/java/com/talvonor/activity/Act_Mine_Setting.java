/*
 * Settings screen: shows the cached head image, lets the user pick a new one, opens password or
 * bank-card screens depending on the edition flag passed in, and logs out. Logout goes from the
 * dialog's confirm to LogoutPresenter and back through this CgReportView to showReport, which
 * broadcasts clearing events and returns to the main screen. A new head image is saved to the
 * cache, reloaded here and announced with HeadImageEvent.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.dialog.ExitLoginDialog;
import com.talvonor.dialog.PhotoPickDialog;
import com.talvonor.event.ClearUserDataEvent;
import com.talvonor.event.HeadImageEvent;
import com.talvonor.event.ResetAnimationEvent;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.LogoutPresenter;
import com.talvonor.session.UserSession;
import com.talvonor.util.CacheUtils;
import com.talvonor.util.HeadImageLoader;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.view.CgReportView;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的设置：头像、密码管理、银行卡、退出登录
 */
public class Act_Mine_Setting extends BaseActivity_CG implements CgReportView {

    @BindView(R.id.iv_head)
    ImageView iv_head;

    /** 1 存管版，0 普通版 */
    private int versionFlag = 0;
    /**
     * Cached mobile, read once in initData and reused to reload the head image.
     */
    private String mobile;
    private ExitLoginDialog exitLoginDialog;
    private LogoutPresenter logoutPresenter;

    public static Intent newIntent(Context context, int from) {
        return createIntent(context, Act_Mine_Setting.class)
                .putExtra("KEY_VERSION_FLAG", from);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        // A launch without the extra gives 0, so the bank entry then opens the unbind-bank screen.
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0);
        mobile = CacheUtils.getString("CHCHE_ROOTDIRECTORY", "CACHE_MOBILE_CG");
        // The loader is given the mobile; onActivityResult calls it again after saving a new head.
        HeadImageLoader.load(this, iv_head, mobile);

        // Built once here and reused by every exit-login click; the dialog's confirm starts the
        // logout, whose result comes back in showReport.
        logoutPresenter = new LogoutPresenter(this, this);
        exitLoginDialog = new ExitLoginDialog(this);
        exitLoginDialog.setListener(new ExitLoginDialog.ExitLoginListener() {
            @Override
            public void onConfirm(View btn) {
                logoutPresenter.logout(true);
            }
        });
    }

    @OnClick({R.id.iv_break, R.id.iv_head, R.id.tv_managementPwd, R.id.tv_mineBank, R.id.tv_exitLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_break:
                finish();
                break;
            case R.id.iv_head:
                // A new picker dialog is built on every tap.
                new PhotoPickDialog(this, this).show();
                break;
            case R.id.tv_managementPwd:
                // versionFlag is passed on so the password screen matches the edition.
                ActivityLauncher.startManagementPwd(this, versionFlag);
                break;
            case R.id.tv_mineBank:
                // The depository edition shows its bank card; the general edition its bound card.
                if (versionFlag == 1) {
                    ActivityLauncher.startMineBank(this);
                } else {
                    ActivityLauncher.startUnbindBank(this);
                }
                break;
            case R.id.tv_exitLogin:
                exitLoginDialog.show();
                break;
        }
    }

    /**
     * Camera (5001) writes to UserSession.sharedUri, the album (5002) returns the picked image; the
     * new head is kept under CACHE_HEAD_URL, where HeadImageLoader reads it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the cached head untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = null;
        if (requestCode == 5001) {
            // For the camera, data is not read at all, so a null intent still works here.
            uri = UserSession.sharedUri;
        } else if (requestCode == 5002 && data != null) {
            uri = data.getData();
        }
        // An empty uri string is treated like no image, so nothing is saved.
        if (uri == null || StringUtils.isEmpty(uri.toString())) {
            return;
        }
        // The cache write must come before the reload below, or the old head would be shown again.
        CacheUtils.save("CHCHE_ROOTDIRECTORY", "CACHE_HEAD_URL", uri.toString());
        HeadImageLoader.load(this, iv_head, mobile);
        // Posted after the local reload, so subscribers read the value already saved.
        EventBus.getDefault().post(new HeadImageEvent());
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String str) {
        // Presenter messages go through the base class's logMessage.
        logMessage(str);
    }

    /**
     * Logged out: the mine tabs drop the head and amounts, and the main screen opens on tab 0.
     */
    @Override
    public void showReport(HttpResult_CG result) {
        // Dismissed first, since the screen is left right after.
        exitLoginDialog.dismiss();
        EventBus.getDefault().post(new ClearUserDataEvent());
        EventBus.getDefault().post(new ResetAnimationEvent());
        ActivityLauncher.startMainActivityAt(this, 0, 0);
    }

    /**
     * showToast already shows the same message.
     */
    @Override
    public void showTip(String str) {
    }
}
