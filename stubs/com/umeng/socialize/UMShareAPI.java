// Stand-in for Umeng share (com.umeng.socialize), not the real library: tells whether a platform's
// app is installed; nothing is shared, so there is no pending result to deliver or release.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String appPackage;
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                appPackage = "com.tencent.mm";
                break;
            case QQ:
                appPackage = "com.tencent.mobileqq";
                break;
            default:
                appPackage = "com.sina.weibo";
                break;
        }
        try {
            activity.getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
