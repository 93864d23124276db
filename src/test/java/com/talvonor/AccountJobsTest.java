/*
 * Drives the account screens end to end: each test starts from a logged-out UserSession, walks the
 * UI through Robolectric, and checks what the screens show and what the backend and the local
 * cache hold afterwards. The paths from the start reach the phone step, the settings and the
 * password screen the way a user does. The helpers find shown fragments by tag, type into fields,
 * draw gestures on the 3 by 3 grid and pass activity results back by hand. Tests that begin in the
 * settings register through registerAtBackend and log in through LoginPresenter, not the UI.
 */
package com.talvonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talvonor.activity.Act_ForgetLoginPassword;
import com.talvonor.activity.Act_HandCode_Verify;
import com.talvonor.activity.Act_HandCode_set;
import com.talvonor.activity.Act_ManagementPWD;
import com.talvonor.activity.Act_Mine_Setting;
import com.talvonor.activity.Act_RegisterLogin_CG;
import com.talvonor.activity.Act_UpdateLoginPwdSuccess;
import com.talvonor.activity.Act_Update_LoginPWD;
import com.talvonor.activity.WelComeActivity;
import com.talvonor.activity_general.Act_UpdatePayPwdSuccess;
import com.talvonor.activity_general.Act_Update_PayPwd;
import com.talvonor.model.MDL_Login;
import com.talvonor.presenter.LoginPresenter;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.CacheUtils;
import com.talvonor.util.CryptoUtils;
import com.talvonor.view.LoginView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Phone check, register, log in, forgotten password, passwords, gesture lock, log out, avatar. */
public class AccountJobsTest extends AppTestSupport {
    /**
     * Cache directory under which every cached login, password and gesture value is read and
     * written here.
     */
    private static final String ROOT = "CHCHE_ROOTDIRECTORY";

    @Before
    public void resetSession() {
        // The session fields are static and outlive each test, so they are put back to logged-out
        // defaults before every one.
        UserSession.isLoggedIn = false;
        UserSession.userId = "";
        UserSession.userPhone = null;
        UserSession.commonUser = null;
        UserSession.isHandPwdEnabled = false;
        // Five retries, matching the five wrong draws the lockout test makes before it is logged
        // out.
        UserSession.retryCount = 5;
        UserSession.loginCounter = 0;
        MyApplication_CG.appRuningStateFlag = 0;
    }

    @Test
    public void aNewNumberRegistersWithTheSmsCode() {
        String mobile = newMobile();
        Act_RegisterLogin_CG host = enterMobile(mobile);
        // An unknown number leads to the register fragment; a known number gets Fragment_Login
        // instead.
        View register = step(host, "FLAG_FRAGMENT_REGISTER");
        type(register, R.id.et_register_pwd, "abc123");
        register.findViewById(R.id.tv_smscode_countdown).performClick();
        waitUntil("code sent", () -> "验证码已发送".equals(toast()));
        // The SMS code is read from the backend, since the screen never shows it.
        String code = backend.lastSmsCode(mobile);

        // wrong changes only the first digit, so the code keeps its length and fails on value
        // alone.
        type(register, R.id.et_register_smscode, wrong(code));
        register.findViewById(R.id.tv_register).performClick();
        waitUntil("407", () -> "验证码错误".equals(toast()));
        assertFalse(UserSession.isLoggedIn);

        type(register, R.id.et_register_smscode, code);
        register.findViewById(R.id.tv_register).performClick();
        waitUntil("registered and logged in", host::isFinishing);
        assertTrue(UserSession.isLoggedIn);
        // Success also caches the number and the encrypted password for the next start.
        assertEquals(mobile, CacheUtils.getString(ROOT, "CACHE_MOBILE_CG"));
        assertEquals(CryptoUtils.encrypt("abc123"), CacheUtils.getString(ROOT, "CACHE_PWD_CG"));
        // userPhone is passed where the backend expects the session token, as the other token
        // requests here do.
        assertEquals("0.00", balance(UserSession.userPhone));
    }

    @Test
    public void aRegisteredNumberLogsInWithThePassword() throws Exception {
        String mobile = register("abc123");
        Act_RegisterLogin_CG host = enterMobile(mobile);
        View login = step(host, "Fragment_Login"); // 402: the number is known
        // The login step masks the middle four digits: 13812345678 shows as 138****5678.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(login, R.id.tv_login_mobile));

        // A wrong password is tried first; the server's message must appear and the session stay
        // logged out.
        type(login, R.id.et_login_pwd, "abc999");
        login.findViewById(R.id.tv_login).performClick();
        waitUntil("server message", () -> "登录密码错误".equals(toast()));
        assertFalse(UserSession.isLoggedIn);

        type(login, R.id.et_login_pwd, "abc123");
        login.findViewById(R.id.tv_login).performClick();
        waitUntil("logged in", host::isFinishing);
        assertTrue(UserSession.isLoggedIn);
        assertEquals(mobile, UserSession.getCommonUser().getUserAccount());
        // Back on the main screen, the Mine tab swaps the login prompt for the masked number.
        backTo(main);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.v_loginview).getVisibility());
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(mine, R.id.tv_mobile));
        assertEquals(mobile, CacheUtils.getString(ROOT, "CACHE_MOBILE_CG"));
        assertEquals(CryptoUtils.encrypt("abc123"), CacheUtils.getString(ROOT, "CACHE_PWD_CG"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        String mobile = register("abc123");
        Act_RegisterLogin_CG host = enterMobile(mobile);
        step(host, "Fragment_Login").findViewById(R.id.tv_forgetpwd).performClick();
        Act_ForgetLoginPassword forget = next(host, Act_ForgetLoginPassword.class);
        View first = step(forget, "FLAG_FORGET_FRIST");
        first.findViewById(R.id.tv_getSmsCode).performClick();
        waitUntil("code sent", () -> "验证码已发送".equals(toast()));
        String code = backend.lastSmsCode(mobile);

        type(first, R.id.et_smscode, wrong(code));
        first.findViewById(R.id.tv_next).performClick();
        // The wrong code is only rejected after the new password is submitted on step two.
        View second = step(forget, "FLAG_FORGET_SECAND");
        type(second, R.id.et_pwd, "new456");
        type(second, R.id.et_pwd_again, "new456");
        second.findViewById(R.id.tv_update).performClick();
        waitUntil("407", () -> "验证码错误！".equals(toast()));
        step(forget, "FLAG_FORGET_FRIST"); // back to step one for the code

        type(first, R.id.et_smscode, code);
        first.findViewById(R.id.tv_next).performClick();
        // Step two is submitted again without retyping, relying on the fields kept from the first
        // attempt.
        step(forget, "FLAG_FORGET_SECAND").findViewById(R.id.tv_update).performClick();
        step(forget, "FLAG_FORGET_SUCCESS");
        assertEquals(View.VISIBLE, forget.findViewById(R.id.tv_finish).getVisibility());
        // The backend is asked directly: only the new password logs in, and the old one is
        // refused.
        assertTrue(login(mobile, "new456").contains("\"ErrorId\":\"0\""));
        assertFalse(login(mobile, "abc123").contains("\"ErrorId\":\"0\""));
    }

    @Test
    public void theLoginPasswordIsChangedInTheSettings() throws Exception {
        // Starts already logged in through the presenter, skipping the login screens.
        String mobile = loggedIn("abc123");
        Act_ManagementPWD passwords = passwords(settings());
        click(passwords, R.id.tv_updateLoginPWD);
        Act_Update_LoginPWD update = next(passwords, Act_Update_LoginPWD.class);
        // Wrong old password first; for the second submit only the old password is retyped, the
        // new-password fields keep their values.
        type(root(update), R.id.et_oldpwd, "abc999");
        type(root(update), R.id.et_newpwd, "xyz789");
        type(root(update), R.id.et_newpwd_confim, "xyz789");
        click(update, R.id.tv_update_pwd);
        waitUntil("server message", () -> "原登录密码错误".equals(toast()));

        type(root(update), R.id.et_oldpwd, "abc123");
        click(update, R.id.tv_update_pwd);
        started(update, Act_UpdateLoginPwdSuccess.class);
        // The cached password follows the change, and the backend accepts the new one.
        assertEquals(CryptoUtils.encrypt("xyz789"), CacheUtils.getString(ROOT, "CACHE_PWD_CG"));
        assertTrue(login(mobile, "xyz789").contains("\"ErrorId\":\"0\""));
    }

    @Test
    public void thePayPasswordIsChangedWithAnSmsCode() throws Exception {
        String mobile = loggedIn("abc123");
        Act_ManagementPWD passwords = passwords(settings());
        // Each round opens a new update screen from the password list, requests a code and submits
        // it with the new pay password.
        for (String pwd : new String[]{"246810", "135790"}) { // a second change too
            click(passwords, R.id.tv_updatePayPWD);
            Act_Update_PayPwd update = next(passwords, Act_Update_PayPwd.class);
            click(update, R.id.tv_getSmsCode);
            waitUntil("code sent", () -> backend.lastSmsCode(mobile) != null);
            type(root(update), R.id.et_newpaypwd, pwd);
            type(root(update), R.id.et_newpaypwd_again, pwd);
            type(root(update), R.id.et_smscode, backend.lastSmsCode(mobile));
            click(update, R.id.btn_update_pwd);
            started(update, Act_UpdatePayPwdSuccess.class);
        }
        assertTrue(request("FuncId=F305101&token=" + UserSession.userPhone + "&PayPwd=" + CryptoUtils.encrypt("246810"))
                .contains("交易密码错误")); // the General recharge no longer takes the first one
    }

    @Test
    public void aGestureIsSetByDrawingItTwiceAndChangedAfterTheOldOne() throws Exception {
        loggedIn("abc123");
        Act_ManagementPWD passwords = passwords(settings());
        // With no gesture set, the change-gesture entry is hidden.
        assertEquals(View.GONE, passwords.findViewById(R.id.tv_updateSsPwd).getVisibility());
        click(passwords, R.id.iv_open_handpwd);
        Act_HandCode_set set = next(passwords, Act_HandCode_set.class);
        // Setting needs the same pattern twice; a differing second draw shows a mismatch tip, and
        // the third draw then matches the first.
        draw(set, "1236");
        draw(set, "1235");
        assertEquals("密码与之前的不一致", text(set, R.id.text_tip));
        draw(set, "1236");
        // Request 10007 comes back with result 10008; the pattern is then cached and the change
        // entry shown.
        returnTo(passwords, set, 10007);
        assertEquals(10008, Shadows.shadowOf(set).getResultCode());
        assertEquals("1236", CacheUtils.getString(ROOT, "CACHE_HAND_PWD"));
        assertEquals(View.VISIBLE, passwords.findViewById(R.id.tv_updateSsPwd).getVisibility());

        click(passwords, R.id.tv_updateSsPwd);
        Act_HandCode_set change = next(passwords, Act_HandCode_set.class);
        assertEquals("修改手势密码", text(change, R.id.tv_handpwdtitle));
        // Changing first checks the current pattern, then takes the new one twice, and the screen
        // finishes with a success toast.
        draw(change, "1236");
        assertEquals("请输入新的手势密码", text(change, R.id.text_tip));
        draw(change, "7415");
        draw(change, "7415");
        assertTrue(change.isFinishing());
        assertEquals("修改成功", toast());
        assertEquals("7415", CacheUtils.getString(ROOT, "CACHE_HAND_PWD"));
    }

    @Test
    public void theGestureUnlocksTheAppOnStart() throws Exception {
        // With a saved login and gesture the welcome screen goes to the verify screen, and the
        // right pattern leads to the main screen logged in.
        WelComeActivity welcome = startWithGesture("2589");
        Act_HandCode_Verify verify = next(welcome, Act_HandCode_Verify.class);
        draw(verify, "2589");
        next(verify, MainActivity_CG.class);
        assertTrue(UserSession.isLoggedIn);
    }

    @Test
    public void fiveWrongGesturesLogOut() throws Exception {
        String mobile = newMobile();
        WelComeActivity welcome = startWithGesture(mobile, "2589");
        Act_HandCode_Verify verify = next(welcome, Act_HandCode_Verify.class);
        // The retry count starts at 5, so four wrong draws show 4 down to 1 chances left; the
        // fifth logs out, clears the cached number and gesture and opens the main screen.
        for (int left = 4; left > 0; left--) {
            draw(verify, "2587");
            assertEquals("密码错误,你还有" + left + "机会", text(verify, R.id.text_tip));
        }
        draw(verify, "2587");
        next(verify, MainActivity_CG.class);
        assertEquals("手势密码错误次数过多，请重新登录", toast());
        assertFalse(UserSession.isLoggedIn);
        assertEquals("", CacheUtils.getString(ROOT, "CACHE_MOBILE_CG"));
        assertEquals("", CacheUtils.getString(ROOT, "CACHE_HAND_PWD"));
    }

    @Test
    public void theGestureLockIsTurnedOffAfterDrawingIt() throws Exception {
        loggedIn("abc123");
        // The gesture is put straight into the cache so the settings screen treats the lock as on.
        CacheUtils.save(ROOT, "CACHE_HAND_PWD", "3578");
        Act_ManagementPWD passwords = passwords(settings());
        assertEquals(View.VISIBLE, passwords.findViewById(R.id.tv_updateSsPwd).getVisibility());
        click(passwords, R.id.iv_open_handpwd);
        Act_HandCode_Verify verify = next(passwords, Act_HandCode_Verify.class);
        assertEquals("校验手势密码", text(verify, R.id.tv_handpwdtitle));
        draw(verify, "3578");
        // Turning off goes through verify with request 10005, answered with 10006; the cached
        // gesture is cleared and the change entry hidden.
        returnTo(passwords, verify, 10005);
        assertEquals(10006, Shadows.shadowOf(verify).getResultCode());
        assertEquals("", CacheUtils.getString(ROOT, "CACHE_HAND_PWD"));
        assertFalse(UserSession.isHandPwdEnabled);
        assertEquals(View.GONE, passwords.findViewById(R.id.tv_updateSsPwd).getVisibility());
    }

    @Test
    public void logOutInTheSettings() throws Exception {
        loggedIn("abc123");
        // The token is kept before logging out so the backend can be asked afterwards whether it
        // still accepts it.
        String token = UserSession.userPhone;
        Act_Mine_Setting settings = settings();
        // Logging out asks for confirmation in a dialog first.
        click(settings, R.id.tv_exitLogin);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_exitConfrim).performClick();
        waitUntil("logged out", () -> !UserSession.isLoggedIn);
        next(settings, MainActivity_CG.class);
        assertFalse(dialog.isShowing());
        assertEquals("", CacheUtils.getString(ROOT, "CACHE_MOBILE_CG"));
        assertTrue(request("FuncId=F301801&token=" + token).contains("\"ErrorId\":\"600\"")); // the token is over
    }

    @Test
    public void theAvatarIsChangedFromTheAlbum() throws Exception {
        loggedIn("abc123");
        Act_Mine_Setting settings = settings();
        click(settings, R.id.iv_head);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing the album closes the dialog and starts a pick for result with request 5002; the
        // test feeds an image URI back by hand.
        dialog.findViewById(R.id.tv_Album).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(5002, pick.requestCode);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        Shadows.shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The picked URI string is what the avatar is cached as.
        assertEquals(photo.toString(), CacheUtils.getString(ROOT, "CACHE_HEAD_URL"));
    }

    // ------------------------------------------------------------------ paths from the start

    private static MainActivity_CG main;
    /**
     * Main screen and its Mine tab from the last enterMobile, kept so backTo and the later checks
     * can reach them.
     */
    private static View mine;

    /** Mine "登录/注册" → the phone step, with the number entered and checked. */
    private static Act_RegisterLogin_CG enterMobile(String mobile) {
        main = Robolectric.buildActivity(MainActivity_CG.class).setup().get();
        mine = tab(main, false, 3);
        mine.findViewById(R.id.v_tologin).performClick();
        Act_RegisterLogin_CG host = next(main, Act_RegisterLogin_CG.class);
        View phone = step(host, "Fragment_Register_EditMobile");
        type(phone, R.id.et_registerlogin_mobile, mobile);
        // Pressing next sends the number for checking; the caller then waits for the register or
        // login step.
        phone.findViewById(R.id.tv_next).performClick();
        return host;
    }

    /** Mine settings icon → the settings screen (logged in). */
    private static Act_Mine_Setting settings() {
        // Builds a new main screen each time, so the settings reached reflect the session as it is
        // now.
        MainActivity_CG main = Robolectric.buildActivity(MainActivity_CG.class).setup().get();
        tab(main, false, 3).findViewById(R.id.iv_setting).performClick();
        return next(main, Act_Mine_Setting.class);
    }

    private static Act_ManagementPWD passwords(Act_Mine_Setting settings) {
        click(settings, R.id.tv_managementPwd);
        return next(settings, Act_ManagementPWD.class);
    }

    /** A saved login with a gesture, then a new start of the app: the welcome screen logs in and asks for the gesture. */
    private static WelComeActivity startWithGesture(String gesture) throws Exception {
        return startWithGesture(newMobile(), gesture);
    }

    private static WelComeActivity startWithGesture(String mobile, String gesture) throws Exception {
        // The user must exist at the backend for the automatic login on start to succeed.
        registerAtBackend(mobile, CryptoUtils.encrypt("abc123"));
        SessionCache.saveLogin(mobile, CryptoUtils.encrypt("abc123"));
        CacheUtils.save(ROOT, "CACHE_HAND_PWD", gesture);
        CacheUtils.putInt(ROOT, "CACHE_ISFRIST_ENTER_APP", 1);
        UserSession.isLoggedIn = false;
        SessionCache.getHandPassword(); // what the application does when it starts
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // Returns once the welcome screen has started its next activity, which the callers expect
        // to be the gesture check.
        waitUntil("gesture check", () -> Shadows.shadowOf(welcome).peekNextStartedActivity() != null);
        return welcome;
    }

    // ------------------------------------------------------------------ helpers

    /** The view of the shown step (fragment) with this tag. */
    private static View step(android.support.v4.app.FragmentActivity host, String tag) {
        // Waits, since a step may be shown only after a server reply; a fragment that exists but
        // is hidden does not count.
        waitUntil(tag, () -> {
            Fragment f = host.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.isVisible();
        });
        return host.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static View root(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String wrong(String code) {
        // Swaps the first digit for 9, or for 0 if it is already 9: 4821 becomes 9821, and 9821
        // becomes 0821.
        return (code.charAt(0) == '9' ? "0" : "9") + code.substring(1);
    }

    /** Draws through the nodes (1-9, row by row) of the screen's gesture grid, after any pending reset. */
    private static void draw(Activity screen, String nodes) {
        ViewGroup grid = (ViewGroup) screen.findViewById(R.id.gesture_container);
        waitUntil("gesture grid", () -> grid.getChildCount() > 0);
        // Idles the main looper for 1.5 s first, so a reset delayed after the previous draw has
        // run before the new touches arrive.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        View line = grid.getChildAt(0);
        int cell = grid.getMeasuredWidth() / 3;
        float x = 0, y = 0;
        for (int i = 0; i < nodes.length(); i++) {
            // Node n sits at column n % 3 and row n / 3 of square cells: with a 300 px grid, cell
            // is 100 and node 6 (n 5) is hit at (250, 150).
            int n = nodes.charAt(i) - '1';
            x = (n % 3) * cell + cell / 2f;
            y = (n / 3) * cell + cell / 2f;
            // The first node gets a down and the rest get moves; the closing up repeats the last
            // point.
            line.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        line.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    private static void returnTo(Activity caller, Activity finished, int requestCode) {
        assertTrue(finished.isFinishing());
        // The result is fed back by hand: the caller's recorded start must carry the expected
        // request code, then the finished screen's result code and data are delivered to it.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        Shadows.shadowOf(caller).receiveResult(started.intent, Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
    }

    /** Registers a user at the backend stand-in as the register step does (code, then register). */
    private static String register(String password) throws Exception {
        // Only the encrypted password is sent, as the app does.
        return registerAtBackend(newMobile(), CryptoUtils.encrypt(password));
    }

    /** A registered user, logged in through the app's login presenter. */
    private static String loggedIn(String password) throws Exception {
        String mobile = register(password);
        // The LoginView callbacks are empty; only the session change made by the presenter is
        // awaited.
        new LoginPresenter(RuntimeEnvironment.getApplication(), new LoginView() {
            public void showLoading() {
            }

            public void hideLoading() {
            }

            public void showData(MDL_Login data) {
            }

            public void showError(String str) {
            }

            public void showToast(String str) {
            }
        }).login(mobile, CryptoUtils.encrypt(password), "n", "............", false);
        waitUntil("login", () -> UserSession.isLoggedIn);
        return mobile;
    }

    /** The backend's answer to a login with this password, as the app sends it. */
    private static String login(String mobile, String password) throws Exception {
        // Returns the raw reply; the tests look for "ErrorId":"0" in it to judge success.
        return request("FuncId=F400001&UserAccount=" + mobile + "&UserPwd=" + CryptoUtils.encrypt(password));
    }
}
