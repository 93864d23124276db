/*
 * Lets the user draw a gesture password twice and, when both drawings match, saves it and marks
 * gesture unlock as enabled in the shared UserSession state. Once the gesture container has been
 * laid out, a GestureContentView is built at the container's measured width. It reports each
 * finished drawing, and each verify result, back through one callback. In the update flow the view
 * also gets the stored password; verify success prompts for a new gesture, and running out of
 * retries logs the user out. The close icon and the back key both exit through finishWithResult,
 * which answers the caller according to mode and isUpdatePwd.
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
import com.talvonor.event.ModelDelta;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.CacheUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.views.handview.GestureContentView;
import com.talvonor.views.handview.GestureDrawline;
import com.talvonor.views.handview.LockIndicator;

import org.greenrobot.eventbus.EventBus;

public class Act_HandCode_set extends BaseActivity_CG {
    @BindView(R.id.gesture_container)
    FrameLayout mGestureContainer;
    @BindView(R.id.lock_indicator)
    LockIndicator mLockIndicator;
    @BindView(R.id.text_tip)
    TextView mTextTip;
    @BindView(R.id.tv_handpwdtitle)
    TextView tv_handpwdtitle;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.iv_break)
    ImageView iv_break;

    /**
     * Builds the launch intent. The two extra keys must match the ones initData reads, and a
     * missing mode extra falls back to 0 there.
     */
    public static Intent newIntent(Context context, int mode, boolean isUpdatePwd) {
        return createIntent(context, Act_HandCode_set.class)
                .putExtra("KEY_HANDPWD_SOURCE_SET", mode)
                .putExtra("KEY_HANDPWD_ISUPDATEPWD", isUpdatePwd);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hand_code_set;
    }

    /**
     * Selects the caller flow. Only 0 and 1 change the title, the tip and the result handling, and
     * finishWithResult does nothing for any other value.
     */
    private int mode;
    private GestureContentView gestureView;
    /**
     * Stays true until the first valid drawing is accepted. After that, every drawing is treated
     * as the confirmation, even after a mismatch.
     */
    private boolean firstInput = true;
    /**
     * Holds the first valid drawing so the second can be compared against it with String.equals.
     */
    private String firstPath = null;
    private boolean isUpdatePwd = false;
    /**
     * Holds the stored gesture read from SessionCache. It is loaded only when isUpdatePwd is set;
     * otherwise it is passed to the gesture view as null.
     */
    private String savedPassword;

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        mode = getIntent().getIntExtra("KEY_HANDPWD_SOURCE_SET", 0);
        isUpdatePwd = getIntent().getBooleanExtra("KEY_HANDPWD_ISUPDATEPWD", false);
        // Shows the logged-in account masked by PhoneUtils, so UserSession must already hold a
        // common user here.
        tv_mobile.setText(PhoneUtils.maskPhone(UserSession.getCommonUser().getUserAccount()));
        // For an update, the stored gesture is loaded first so it can be handed to the gesture
        // view for verification. The title set here can be overwritten by the mode branches below.
        if (isUpdatePwd) {
            savedPassword = SessionCache.getHandPassword();
            tv_handpwdtitle.setText("设置手势密码");
        }
        // Mode 0 hides the tip until the first drawing. Mode 1 with update shows the prompt for
        // the original gesture and swaps the back icon. Mode 1 without update keeps the tip
        // hidden, although its text is still set.
        if (mode == 0) {
            mTextTip.setVisibility(View.INVISIBLE);
            tv_handpwdtitle.setText("设置手势密码");
        } else if (mode == 1) {
            if (isUpdatePwd){
                tv_handpwdtitle.setText("修改手势密码");
                iv_break.setImageResource(R.drawable.ic_break_depository);
            }
            else {
                tv_handpwdtitle.setText("设置手势密码");
                mTextTip.setVisibility(View.INVISIBLE);
            }
            mTextTip.setText("请输入原手势密码");
        }
        // The gesture view needs the container's measured width, which is only known after layout,
        // so its creation waits for the first global layout pass.
        mGestureContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first, so the gesture view is created once and not on every later
                // layout pass.
                mGestureContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 初始化一个显示各个点的viewGroup
                gestureView = new GestureContentView(Act_HandCode_set.this,isUpdatePwd,savedPassword, mGestureContainer.getMeasuredWidth(),
                        new GestureDrawline.GestureCallback() {

                            @Override
                            public void onComplete(String path) {    //绘制完毕
                                // Drawings shorter than four characters are rejected without
                                // touching firstInput, so a short first or second attempt just has
                                // to be redrawn.
                                if (!isValidPath(path)) {
                                    mTextTip.setVisibility(View.VISIBLE);
                                    mTextTip.setText(Html.fromHtml("<font color='#f03233'>最少链接4个点, 请重新输入</font>"));
                                    gestureView.resetAfterDelay(0);
                                    return;
                                }
                                if (isUpdatePwd) {
                                    // On the first valid drawing, it is remembered, mirrored in
                                    // the LockIndicator preview, and the tip asks for it again.
                                    if (firstInput) {
                                        firstPath = path;
                                        showPath(path);
                                        gestureView.resetAfterDelay(0);
                                        firstInput = false;
                                        mTextTip.setText(Html.fromHtml("<font color='#43b2f7'>请再次输入手势密码</font>"));
                                    } else {
                                        // The confirmation must equal the first drawing exactly.
                                        // For example, first "1235" then "1235" saves. A second
                                        // "1236" shakes the tip and clears the board after 1300
                                        // ms, and firstPath is kept, so the next attempt is again
                                        // compared with "1235".
                                        if (path.equals(firstPath)) {
                                            logMessage("修改成功");
                                            gestureView.resetAfterDelay(0);
                                            // finish() only schedules the teardown, so the session
                                            // flags and the cache write below still run in this
                                            // callback.
                                            finishWithResult(true);
                                            UserSession.isHandPwdEnabled = true;
                                            UserSession.retryCount = 5;
                                            // Persists the new gesture. retryCount was reset to 5
                                            // just above, so a later verification starts with the
                                            // full allowance.
                                            CacheUtils.save("CHCHE_ROOTDIRECTORY","CACHE_HAND_PWD",path);
                                        } else {
                                            mTextTip.setText(Html.fromHtml("<font color='#f03233'>两次输入的手势密码不一致，请重新输入</font>"));
                                            Animation shake = AnimationUtils.loadAnimation(Act_HandCode_set.this,
                                                    R.anim.shake);
                                            mTextTip.startAnimation(shake);
                                            gestureView.resetAfterDelay(1300);
                                        }
                                    }
                                    firstInput = false;
                                } else {
                                    // Runs the same two-entry confirmation as the update branch,
                                    // with a different mismatch message.
                                    if (firstInput) {
                                        firstPath = path;
                                        showPath(path);
                                        gestureView.resetAfterDelay(0);
                                        firstInput = false;
                                        mTextTip.setText(Html.fromHtml("<font color='#43b2f7'>请再次输入手势密码</font>"));
                                    } else {
                                        if (path.equals(firstPath)) {
                                            UserSession.retryCount = 5;
                                            gestureView.resetAfterDelay(0);
                                            finishWithResult(true);
                                            UserSession.isHandPwdEnabled = true;
                                            UserSession.retryCount = 5;
                                            CacheUtils.save("CHCHE_ROOTDIRECTORY","CACHE_HAND_PWD",path);
                                        } else {
                                            mTextTip.setText(Html.fromHtml("<font color='#f03233'>密码与之前的不一致</font>"));
                                            Animation shake = AnimationUtils.loadAnimation(Act_HandCode_set.this,
                                                    R.anim.shake);
                                            mTextTip.startAnimation(shake);
                                            gestureView.resetAfterDelay(1300);
                                        }
                                    }
                                    firstInput = false;
                                }
                            }

                            @Override
                            public void onVerifySuccess() {
                                gestureView.resetAfterDelay(0);
                                mTextTip.setText(Html.fromHtml("<font color='#43b2f7'>请输入新的手势密码</font>"));
                                gestureView.setVerify(false);
                            }

                            @Override
                            public void onVerifyFailed() {
                                // Failures only count in the update flow. retryCount is shared
                                // session state and is decremented before the check. Starting from
                                // 5, the first failure shows 4 chances left, and the fifth reaches
                                // 0 and logs out.
                                if (isUpdatePwd) {
                                    UserSession.retryCount--;
                                    if (UserSession.retryCount > 0) {
                                        mTextTip.setText(Html.fromHtml("<font color='#f03233'>手势密码校验错误，还有" +
                                                UserSession.retryCount + "机会</font>"));
                                        Animation shake = AnimationUtils.loadAnimation(Act_HandCode_set.this, R.anim.shake);
                                        mTextTip.startAnimation(shake);
                                        gestureView.resetAfterDelay(1300);
                                    } else {
                                        // Out of retries: the login flag and the cached login are
                                        // cleared, a ModelDelta event is posted on the default
                                        // EventBus for its subscribers, and the main activity is
                                        // opened.
                                        UserSession.isLoggedIn = false;
                                        SessionCache.clearLogin();
                                        EventBus.getDefault().post(new ModelDelta());
                                        ActivityLauncher.startMainActivityAt(Act_HandCode_set.this, 0, 0);
                                        logMessageResource(R.string.handpwd_exit_prompt);
                                    }
                                }
                            }
                        });
                // 设置手势解锁显示到哪个布局里面
                gestureView.setParentView(mGestureContainer);
            }
        });
    }

    /**
     * A path passes when it is non-null, non-empty and at least four characters long; for example
     * "123" fails and "1234" passes.
     */
    private boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && path.length() >= 4;
    }

    /**
     * 显示用户设置的手势路径
     *
     * @param path 用户设置的手势路径
     */
    private void showPath(String path) {
        mLockIndicator.setPath(path);
    }

    /**
     * The close icon ends the flow with a false result, the same as the back key.
     */
    @OnClick(R.id.iv_break)
    public void onClickBreak() {
        finishWithResult(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the exit goes through finishWithResult with false rather than the
        // default back handling. Other keys fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mode 1 replies through setResult, with KEY_SET_HANDPWD holding the outcome and result code
     * 10004 for an update or 10008 otherwise, so the caller can tell the two flows apart. Mode 0
     * just closes with a custom exit animation and sets no result.
     */
    private void finishWithResult(boolean result) {
        if (mode == 1) {
            if (isUpdatePwd) {
                Intent m_cHandImp = new Intent(this, Act_ManagementPWD.class);
                m_cHandImp.putExtra("KEY_SET_HANDPWD", result);
                setResult(10004, m_cHandImp);
                finish();
            } else {
                Intent m_cHandImp = new Intent(this, Act_ManagementPWD.class);
                m_cHandImp.putExtra("KEY_SET_HANDPWD", result);
                setResult(10008, m_cHandImp);
                finish();
            }
        } else if (mode == 0) {
            finish();
            // overridePendingTransition is called right after finish() to replace the default
            // closing animation.
            overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out_login);
        }
    }
}
