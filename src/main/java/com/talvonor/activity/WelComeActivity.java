/*
 * Launch screen that hides the system bars, then picks a route from a cached first-launch flag. On
 * first launch it opens the guide after 400 ms. Otherwise it loads a remote start image, and the
 * first load or failure callback starts an auto-login with the cached mobile and password. Login
 * results come back through the LoginView callbacks. Success marks the session as logged in, loads
 * two cached flags, and after 2 s opens either the hand-password check or the main screen. A login
 * error or missing credentials also leads to the main screen, and the back key is swallowed the
 * whole time.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.talvonor.MyApplication_CG;
import com.talvonor.R;
import com.talvonor.base.BaseActivity_welcome;
import com.talvonor.model.MDL_Login;
import com.talvonor.presenter.LoginPresenter;
import com.talvonor.view.LoginView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.CacheUtils;
import com.talvonor.util.CryptoUtils;
import com.talvonor.util.StringUtils;

import java.security.SecureRandom;

/**
 * 启动欢迎页
 */
public class WelComeActivity extends BaseActivity_welcome implements LoginView {

    /**
     * Assigned by WelComeActivity_ViewBinding and hidden when the start image fails to load.
     */
    @BindView(R.id.iv_welcome) ImageView ivWelcome;
    /**
     * Only ever set to true and never reset, so each activity instance makes at most one
     * auto-login attempt.
     */
    private boolean autoLoginStarted = false;

    /**
     * Created in initData before showStartPage, because autoLogin depends on it being set.
     */
    private LoginPresenter loginPresenter;
    public static Intent newIntent(Context context) {
        return createIntent(context, WelComeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The handler is static, so each new instance replaces it. The listener re-posts the hide
        // task whenever the bars become visible again, for example after the user swipes them in.
        handler=new Handler();
        handler.post(hideSystemUiRunnable);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                handler.post(hideSystemUiRunnable);
            }
        });

        //给 APP 状态标记 设置值 为 0
        MyApplication_CG.appRuningStateFlag = 0;
        // The activity is passed both as context and as the LoginView that receives showData and
        // showError.
        loginPresenter = new LoginPresenter(this, this);
        showStartPage();
    }

    Runnable hideSystemUiRunnable =new Runnable() {
        @Override
        public void run() {
            // On API 19 and above the bars are hidden in immersive mode, so they stay hidden until
            // the user swipes. Older versions only hide the navigation bar.
            int uiFlags = Build.VERSION.SDK_INT >= 19
                    ? View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        }
    };
    /**
     * Shared by every instance. initData assigns it before the first post.
     */
    private static Handler handler=null;


    /**
     * 判断是否是第一次进入APP
     */
    private void showStartPage(){
        //判断是否是第一次开启本应用
        if(CacheUtils.getInt("CHCHE_ROOTDIRECTORY", "CACHE_ISFRIST_ENTER_APP")==0){
            // The first-launch flag is written inside the delayed task, so it becomes 1 only when
            // the guide is actually started.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //进入引导页
                    CacheUtils.putInt("CHCHE_ROOTDIRECTORY", "CACHE_ISFRIST_ENTER_APP",1);
                    ActivityLauncher.startGuide(WelComeActivity.this);
                }
            }, 400);


        }else{
            //进入欢迎页(先加载广告图，加载完成或失败后自动登录)
            String welcomeurl = "http://img.loanapp.example:83/ad/start/start.jpg";

            //根据url 拿 图片 resource 资源，
            Glide.with(this).load(welcomeurl)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // The flag stops a repeated failure callback, or one after a loaded
                            // image, from starting a second auto-login; only the first hides the
                            // image and logs in.
                            if(!autoLoginStarted){
                                ivWelcome.setVisibility(View.GONE);
                                //直接 自动 登录
                                autoLoginStarted = true;
                                autoLogin();
                            }

                            // Returning false leaves error handling to Glide's normal path on the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Login starts once, on whichever resource (thumbnail or full image)
                            // arrives first.
                            if (!autoLoginStarted) {
                                autoLoginStarted = true;
                                autoLogin();
                            }
                            // Returning false lets Glide still place the drawable into ivWelcome.
                            return false;
                        }
                    })
                    .thumbnail(0.1f)
                    .crossFade(300)
                    .into(new GlideDrawableImageViewTarget(ivWelcome, 1));

        }

    }

    /**
     * Maps each cached int to a session boolean: 0 gives true and any other value gives false. It
     * is called only from showData after a successful login.
     */
    private void loadFeatureFlags() {
        if (CacheUtils.getInt("CHCHE_ROOTDIRECTORY", "CACHE_LOOKMONEY_CG") == 0) {
            UserSession.isFirstLaunch = true;
        } else {
            UserSession.isFirstLaunch = false;
        }
        if (CacheUtils.getInt("CHCHE_ROOTDIRECTORY", "CACHE_LOKKMONEY_GENERAL") == 0) {
            UserSession.isAutoUpdateEnabled = true;
        } else {
            UserSession.isAutoUpdateEnabled = false;
        }
    }

    private void autoLogin(){

        String mobile = CacheUtils.getString("CHCHE_ROOTDIRECTORY", "CACHE_MOBILE_CG");
        String password = CacheUtils.getString("CHCHE_ROOTDIRECTORY", "CACHE_PWD_CG");

        // Both stored values must be non-empty; otherwise no request is sent.
        if (StringUtils.isNotEmpty(mobile) && StringUtils.isNotEmpty(password)) {
            //随机一个数
            SecureRandom rd = new SecureRandom();
            // The nonce is fresh for each attempt. A random float in [0, 1), for example 0.25,
            // becomes the string "0.25" and is then hashed.
            float sf = rd.nextFloat();
            String nonce = CryptoUtils.hash(String.valueOf(sf));
            //用户自动登陆
            loginPresenter.login(mobile, password, nonce, "............", false);
        } else {
            SessionCache.clearLogin();//没有保存的账号密码，清理一次用户登录信息
            // Without credentials the main screen opens after 1.5 s, which is shorter than the 2 s
            // used after an error.
            goToMainDelayed();
        }
    }

    /**
     * 1.5秒后进入首页
     */
    private void goToMainDelayed(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityLauncher.startMainActivity(WelComeActivity.this,0);
            }
        }, 1500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back here stops the user from leaving before the routing finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showError(String errorMsg) {
        // The message is ignored. Any login failure still lands on the main screen after 2 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityLauncher.startMainActivity(WelComeActivity.this,0);
            }
        }, 2000);
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showData(MDL_Login data) {
        // Login state and flags are set before the delayed route is chosen. isHandPwdEnabled is
        // only read here, never set.
        UserSession.isLoggedIn = true;
        loadFeatureFlags();
        if(UserSession.isHandPwdEnabled) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WelComeActivity.this, Act_HandCode_Verify.class);
                    // Source 0 and the from-welcome extra tell the verify screen how it was
                    // opened. The welcome screen then finishes after the transition.
                    intent.putExtra("KEY_HANDPWD_SOURCE_verify", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("KEY_HANDPWD_FROM_WELCOME", true);
                    WelComeActivity.this.startActivity(intent);
                    overridePendingTransition(R.anim.act_default_in_login, R.anim.act_default_noanim);
                    finish();
                }
            }, 2000);
        }else{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityLauncher.startMainActivity(WelComeActivity.this,0);
                }
            }, 2000);
        }
    }

    /**
     * Toasts from the presenter are ignored on this screen.
     */
    @Override
    public void showToast(String msg) {

    }

}
