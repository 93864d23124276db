/*
 * Checks a drawn gesture against the stored hand password, either to unlock the app (source 0) or
 * to confirm turning the gesture lock off (source 1). initData sets the title and tips for the
 * source and waits until the gesture container is laid out. It then builds a GestureContentView
 * sized to the container's width, and that view's callbacks decide the outcome. Failed attempts
 * count down the shared UserSession.retryCount, and when none are left the user is logged out and
 * sent to the main screen. For source 1 the result goes back with code 10006 and the
 * KEY_CLOSE_HANDPWD flag, and back navigation follows the same source split through showLoading.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.event.CountBean;
import com.talvonor.event.ModelDelta;
import com.talvonor.util.CacheUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.views.handview.GestureContentView;
import com.talvonor.views.handview.GestureDrawline;
import com.talvonor.views.handview.LockIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * 手势密码校验
 */
public class Act_HandCode_Verify extends BaseActivity_CG {
    /**
     * Extra keys written by createIntent and read once in initData.
     */
    private static final String KEY_HANDPWD_SOURCE_verify = "KEY_HANDPWD_SOURCE_verify";
    private static final String KEY_HANDPWD_FROM_WELCOME = "KEY_HANDPWD_FROM_WELCOME";
    @BindView(R.id.tv_mobile) TextView tv_mobile;
    @BindView(R.id.v_title) View v_title;
    @BindView(R.id.v_title_line) View v_title_line;
    @BindView(R.id.tv_handpwdtitle) TextView tv_handpwdtitle;
    @BindView(R.id.lock_indicator) LockIndicator mLockIndicator;
    @BindView(R.id.text_tip) TextView mTextTip;    // 提示Label
    @BindView(R.id.gesture_container) FrameLayout mGestureContainer;
    @BindView(R.id.iv_break) ImageView iv_break;
    @BindView(R.id.text_forget_gesture) TextView text_forget_gesture;
    /**
     * 0 means unlock and 1 means closing the gesture lock; any other value changes no views, and
     * neither success nor back does anything for it.
     */
    private int source;
    /**
     * True when opened from the welcome screen; decides where a successful unlock or a forgotten
     * pattern leads.
     */
    private boolean fromWelcome;

    private GestureContentView gestureView;

    /**
     * 跳转本页
     */
    public static Intent createIntent(Context context, int from, boolean fromWelcome) {

        // from becomes source; fromWelcome defaults to false when the extra is absent.
        return newIntent(context, Act_HandCode_Verify.class)
                .putExtra(KEY_HANDPWD_SOURCE_verify, from)
                .putExtra(Act_HandCode_Verify.KEY_HANDPWD_FROM_WELCOME, fromWelcome);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_hand_code_verify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setSolidColor(this, ContextCompat.getColor(this, R.color.black));
        source = getIntent().getIntExtra(KEY_HANDPWD_SOURCE_verify, 0);
        fromWelcome = getIntent().getBooleanExtra(KEY_HANDPWD_FROM_WELCOME, false);
        // The masked number is shown only for a logged-in session.
        if (UserSession.isLoggedIn) {
            tv_mobile.setText(PhoneUtils.maskMobile(CacheUtils.getString("CHCHE_ROOTDIRECTORY", "CACHE_MOBILE_CG")));
        }
        // Unlock mode hides the title, its line and the tip; close mode hides the forget link and
        // the tip and changes the title and icon.
        if (source == 0) {
            v_title.setVisibility(View.INVISIBLE);
            v_title_line.setVisibility(View.INVISIBLE);
            mTextTip.setVisibility(View.INVISIBLE);
        } else if (source == 1) {
            text_forget_gesture.setVisibility(View.INVISIBLE);
            mTextTip.setVisibility(View.INVISIBLE);
            tv_handpwdtitle.setText("校验手势密码");
            iv_break.setImageResource(R.drawable.ic_break_depository);
        }
        // The gesture grid needs the container's measured width, which is known only after layout,
        // so it is built on the first global layout pass.
        mGestureContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Removed at once so the grid is built a single time even though layout
                        // passes repeat.
                        mGestureContainer.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        // 初始化一个显示各个点的viewGroup
                        gestureView = new GestureContentView(Act_HandCode_Verify.this, true,
                                SessionCache.getHandPassword(), mGestureContainer.getMeasuredWidth(),
                                new GestureDrawline.GestureCallback() {

                                    @Override
                                    public void onComplete(String passWord) {
                                        // isValidGesture needs at least four characters; shorter
                                        // input shows the error and clears the grid right away,
                                        // and this branch leaves retryCount unchanged.
                                        if (!isValidGesture(passWord)) {
                                            mTextTip.setText(Html.fromHtml("<font color='#f03233'>最少链接4个点, 请重新输入</font>"));
                                            gestureView.resetAfterDelay(0);
                                        }
                                    }

                                    @Override
                                    public void onVerifySuccess() {
                                        // A success restores the full five attempts for the next
                                        // check.
                                        UserSession.retryCount =5;
                                        switch (source) {
                                            case 0:
                                                // Opened by the welcome screen (task cleared), an
                                                // unlock goes on to the main screen; otherwise it
                                                // only closes.
                                                if(!fromWelcome)
                                                {
                                                    gestureView.resetAfterDelay(0);
                                                    finish();
                                                    overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out_login);
                                                }else{
                                                    fromWelcome= false;
                                                    ActivityLauncher.startMainActivity(Act_HandCode_Verify.this, 0);
                                                    finish();
                                                }

                                                break;
                                            case 1:
                                                // Closing the lock removes the cached hand password
                                                // and clears the enabled flag, then returns true
                                                // under KEY_CLOSE_HANDPWD with result code 10006,
                                                // the same code showLoading uses to return false.
                                                CacheUtils.remove("CHCHE_ROOTDIRECTORY", "CACHE_HAND_PWD");
                                                UserSession.isHandPwdEnabled =false;
                                                Intent mIntent = new Intent(Act_HandCode_Verify.this, Act_ManagementPWD.class);
                                                mIntent.putExtra("KEY_CLOSE_HANDPWD", true);
                                                setResult(10006,mIntent);
                                                finish();
                                                overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out);
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onVerifyFailed() {
                                        // Attempts remain while retryCount is above 1. Example:
                                        // starting at 5, four wrong patterns report 4, 3, 2 and 1
                                        // chances left, and the fifth takes the else branch.
                                        if(UserSession.retryCount>1)
                                        {
                                            UserSession.retryCount--;
                                            gestureView.resetAfterDelay(1300);
                                            mTextTip.setVisibility(View.VISIBLE);
                                            mTextTip.setText(Html.fromHtml("<font color='#f03233'>密码错误,你还有" + UserSession.retryCount +
                                                    "机会</font>"));
                                            // 左右移动动画
                                            Animation shakeAnimation = AnimationUtils.loadAnimation(Act_HandCode_Verify.this,
                                                    R.anim.shake);
                                            mTextTip.startAnimation(shakeAnimation);
                                        }else{
                                            // 机会用尽后清空密码相关信息
                                            UserSession.isLoggedIn = false;
                                            SessionCache.clearLogin();
                                            EventBus.getDefault().post(new ModelDelta());
                                            ActivityLauncher.startMainActivityAt(Act_HandCode_Verify.this, 0, 0);
                                            logMessageResource(R.string.handpwd_exit_prompt);
                                        }
                                    }
                                });
                        // 设置手势解锁显示到哪个布局里面
                        gestureView.setParentView(mGestureContainer);

                    }
                });
    }


    /**
     * 忘记密码
     * 清空密码相关信息后跳转
     */
    @OnClick({R.id.text_forget_gesture})
    public void onClickForgetPwd() {
        // Both branches log out; only the non-welcome branch also clears the gesture lock flag,
        // posts CountBean(0) and applies the exit animation.
        if(fromWelcome){
            UserSession.isLoggedIn = false;
            SessionCache.clearLogin();
            ActivityLauncher.startMainActivityAt(Act_HandCode_Verify.this, 0, 0);
        }else{
            UserSession.isLoggedIn = false;
            SessionCache.clearLogin();
            UserSession.isHandPwdEnabled = false;
            ActivityLauncher.startMainActivity(Act_HandCode_Verify.this, 0);
            EventBus.getDefault().post(new CountBean(0));
            overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out_login);
        }
    }

    @OnClick({R.id.iv_break})
    public void onClickBreak() {
        showLoading();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed; showLoading decides what it does for the current source.
            showLoading();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

        /**
         * 返回：关闭校验时回传未关闭结果，否则回到桌面
         * */
        private void showLoading() {
            if(source == 1)
            {
                Intent mIntent = new Intent(Act_HandCode_Verify.this, Act_ManagementPWD.class);
                mIntent.putExtra("KEY_CLOSE_HANDPWD", false);
                setResult(10006, mIntent);
                finish();
            }else if(source == 0){
                // Brings up the home launcher without finishing this activity, so the check is
                // still there when the app comes back.
                Intent intent= new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out);
            }
        }

    private void showPath(String paths) {
        mLockIndicator.setPath(paths);
    }

    private boolean isValidGesture(String paramString) {
        // Example: "123" fails and "1234" passes; null or empty input fails before its length is
        // read.
        return !TextUtils.isEmpty(paramString) && paramString.length() >= 4;
    }

}
