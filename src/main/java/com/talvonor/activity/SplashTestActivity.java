/*
 * Before the base splash handling runs, switches the in-app message manager into debug mode and
 * sets the main activity path it should open, then returns the base result.
 */
package com.talvonor.activity;

import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.message.inapp.UmengSplashMessageActivity;

public class SplashTestActivity extends UmengSplashMessageActivity {

    @Override
    public boolean onCustomPretreatment() {

        InAppMessageManager manager = InAppMessageManager.getInstance(this);
        manager.setInAppMsgDebugMode(true);
        manager.setMainActivityPath("com.umeng.message.example.MainActivity");

        return super.onCustomPretreatment();
    }
}
