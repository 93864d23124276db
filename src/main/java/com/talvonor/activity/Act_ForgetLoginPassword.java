/*
 * Hosts a multi-step reset flow for a forgotten login password in one container, switching steps
 * keyed by the strings FLAG_FORGET_FRIST, FLAG_FORGET_SECAND and FLAG_FORGET_SUCCESS. initData
 * stores the mobile number passed through createIntent and shows the first step through
 * switchFragment. switchFragment adds each flag's fragment once and afterwards only hides and
 * shows. The back arrow and the hardware back key follow the same rule: the second step returns to
 * the first and posts a ModelBeta event, while the first and success steps close the screen. The
 * mobile and extraInfo strings sit in fields with public accessors.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.event.ModelBeta;
import com.talvonor.fragment_cg.Fragment_ForgetPwd_First;
import com.talvonor.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 忘记密码
 */
public class Act_ForgetLoginPassword extends BaseActivity_CG {
    /**
     * Extra key under which createIntent stores the mobile number and initData reads it back.
     */
    private static final String KEY_FORGET_LOGINPWD_MOBILE = "KEY_FORGET_LOGINPWD_MOBILE";
    @BindView(R.id.tv_finish) TextView tv_finish;

    /**
     * One fragment per flag, filled lazily by switchFragment; once a flag is present its fragment
     * is reused rather than replaced.
     */
    private Map<String, LazyBaseFragment> fragments;
    /**
     * Flag of the fragment now on screen; null until the first switchFragment call, so the back
     * handlers rely on initData having run.
     */
    private String currentFlag;
    private String mobile = "";
    private String extraInfo = "";
    private boolean firstShow = true;//默认第一页面进场动画未从右进入
    /**
     * 传一个手机号进来
     */
    public static Intent createIntent(Context context, String mobile) {
        // The number may be null, and getStringExtra then passes null to setMobile, replacing the
        // empty default.
        return newIntent(context, Act_ForgetLoginPassword.class)
                .putExtra(KEY_FORGET_LOGINPWD_MOBILE, mobile);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_login_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.setMobile(getIntent().getStringExtra(KEY_FORGET_LOGINPWD_MOBILE));
        StatusBarUtils.setColor(Act_ForgetLoginPassword.this, ContextCompat.getColor(Act_ForgetLoginPassword.this,R.color.color_gray999));
        fragments = new HashMap<>();
        // The finish button stays hidden until the success step is added, which makes it visible.
        tv_finish.setVisibility(View.INVISIBLE);
        // On this first call firstShow is still true, so no slide animation is set, and
        // currentFlag is empty, so nothing is hidden.
        switchFragment(Fragment_ForgetPwd_First.newInstance(), "FLAG_FORGET_FRIST");
    }

    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (currentFlag.equals("FLAG_FORGET_FRIST")) {
                    finish();
                    overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out_login);
                } else if (currentFlag.equals("FLAG_FORGET_SECAND")) {
                    // The first step is already in the map, so this new instance is dropped and
                    // the stored one is shown with the slide-from-left animation.
                    switchFragment(Fragment_ForgetPwd_First.newInstance(), "FLAG_FORGET_FRIST");
                    EventBus.getDefault().post(new ModelBeta());
                } else if (currentFlag.equals("FLAG_FORGET_SUCCESS")) {
                    finish();
                    overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out_login);
                }
                break;
            case R.id.tv_finish:
                finish();
                overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out_login);
                break;
        }
    }

    /**
     * Adds or reveals the fragment for flag in register_content. For a new flag it stores the
     * given fragment, shows the finish button for the success flag, picks an animation (none on
     * the very first call, slide from left for the first step, from right otherwise), hides the
     * current fragment and adds the new one tagged with its flag. For a known flag the passed
     * fragment is ignored and the stored one is shown. Example: FRIST, SECAND, FRIST adds two
     * fragments, then only hides SECAND and shows FRIST.
     */
    public void switchFragment(LazyBaseFragment fragment, String flag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragments.get(flag) == null) {
            fragments.put(flag, fragment);
            if (flag.equals("FLAG_FORGET_SUCCESS")) {
                tv_finish.setVisibility(View.VISIBLE);
            }
            if (firstShow) {
                firstShow = false;
            } else if (flag.equals("FLAG_FORGET_FRIST")) {
                transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
            } else {
                transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
            }
            // Skipped on the first call, when no fragment is on screen yet.
            if (StringUtils.isNotEmpty(currentFlag)) {
                transaction.hide(fragments.get(currentFlag));
            }
            // commitAllowingStateLoss lets the switch go through even after state has been saved,
            // at the cost that the change may be lost on restore.
            transaction.add(R.id.register_content, fragments.get(flag), flag).commitAllowingStateLoss();
            currentFlag = flag;
        } else {
            // Switching to the flag already on screen leaves everything as it is.
            if (fragments.get(flag) != null && currentFlag != flag) {
                if (flag.equals("FLAG_FORGET_FRIST")) {
                    transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
                } else {
                    transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                transaction.hide(fragments.get(currentFlag)).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).show(fragments.get(flag)).commitAllowingStateLoss();
                currentFlag = flag;
            }
        }

    }
    /**
     * Mirrors the back arrow in onClick, and consumes every back press by returning true, even
     * when currentFlag matches none of the three flags.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentFlag.equals("FLAG_FORGET_FRIST")) {
                this.finish();
                overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out_login);
            } else if (currentFlag.equals("FLAG_FORGET_SECAND")) {
                switchFragment(Fragment_ForgetPwd_First.newInstance(), "FLAG_FORGET_FRIST");
                EventBus.getDefault().post(new ModelBeta());
            } else if (currentFlag.equals("FLAG_FORGET_SUCCESS")) {
                this.finish();
                overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out_login);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Returns the mobile number stored by setMobile, which initData calls with the intent extra.
     */
    public String showLoading() {

        return mobile;
    }

    public void setMobile(String mobile) {

        this.mobile = mobile;
    }

    /**
     * Returns the value last given to setExtraInfo, or the empty string until then.
     */
    public String hideLoading() {

        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {

        this.extraInfo = extraInfo;
    }
}
