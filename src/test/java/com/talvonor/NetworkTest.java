package com.talvonor;

import android.widget.TextView;

import com.talvonor.activity.Act_RegisterLogin_CG;
import com.talvonor.api.callback.LoginCallback;
import com.talvonor.api.request.LoginLoader;
import com.talvonor.model.MDL_Counpon_RedPackage;
import com.talvonor.model.MDL_Login;
import com.talvonor.presenter.LoginPresenter;
import com.talvonor.presenter.PhoneCheckPresenterAlt;
import com.talvonor.presenter.RedPackagePresenter;
import com.talvonor.presenter.RegisterLoginPresenter;
import com.talvonor.session.UserSession;
import com.talvonor.util.CacheUtils;
import com.talvonor.util.CryptoUtils;
import com.talvonor.view.CouponRedPackageView;
import com.talvonor.view.ExtendedActionView;
import com.talvonor.view.LoginView;
import com.talvonor.view.SimpleActionView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Issue 4: presenter → request class → ApiClient → Retrofit → backend stand-in. */
public class NetworkTest extends AppTestSupport {
    private Act_RegisterLogin_CG host;
    /** What the presenters handed to the fake views, as "method:argument". */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void resetSession() {
        UserSession.isLoggedIn = false;
        UserSession.userId = "";
        UserSession.userPhone = null;
        UserSession.commonUser = null;
        MyApplication_CG.appRuningStateFlag = 0;
        host = Robolectric.buildActivity(Act_RegisterLogin_CG.class).setup().get();
    }

    @Test
    public void registerAPhoneThenLogInWithIt() {
        String mobile = newMobile();
        checkPhone(mobile);
        assertEquals("showToast:" + mobile, last()); // "0": not registered yet, the register step follows
        register(mobile, "abc123");
        assertTrue(UserSession.isLoggedIn);
        assertEquals(mobile, CacheUtils.getString("CHCHE_ROOTDIRECTORY", "CACHE_MOBILE_CG"));

        checkPhone(mobile);
        assertEquals("showError:" + mobile, last()); // "402": registered, the login step follows
        UserSession.isLoggedIn = false;
        new LoginPresenter(host, loginView()).login(mobile, CryptoUtils.encrypt("abc123"), "n", "............", true);
        waitUntil("login", () -> last().startsWith("showData"));
        assertEquals("showData:" + mobile, last());
        assertTrue(UserSession.isLoggedIn);
        assertEquals(mobile, UserSession.getCommonUser().getUserAccount());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        new LoginPresenter(host, loginView()).login("13900000001", CryptoUtils.encrypt("wrong"), "n", "............", true);
        waitUntil("reply", () -> last().startsWith("showToast"));
        assertTrue(seen.contains("showError:登录密码错误"));
        assertEquals("showToast:登录密码错误", last());
        assertFalse(UserSession.isLoggedIn);
    }

    @Test
    public void theLoginTokenIsSentAndA600EndsTheSession() {
        String mobile = newMobile();
        register(mobile, "abc123");
        RedPackagePresenter coupons = new RedPackagePresenter(host, couponView(), 0);
        coupons.loadCoupons(true, false);
        waitUntil("coupons", () -> last().startsWith("showList"));
        assertEquals("showList:2", last()); // F307501 answers only a known token

        // The same user logs in elsewhere: the stand-in ends this device's token.
        new LoginLoader().requestLogin(mobile, CryptoUtils.encrypt("abc123"), "", "", new LoginCallback<MDL_Login>() {
            public void onLoginSuccess(MDL_Login result) {
                seen.add("otherLogin:" + result.getErrorId());
            }

            public void onLoginError(Throwable error) {
                seen.add("otherLogin:" + error);
            }
        });
        waitUntil("other login", () -> last().startsWith("otherLogin"));
        assertEquals("otherLogin:0", last());

        coupons.loadCoupons(true, false);
        waitUntil("session end", () -> !UserSession.isLoggedIn);
        assertEquals("登录已过期，需要您重新登录！", toast());
        assertEquals("", CacheUtils.getString("CHCHE_ROOTDIRECTORY", "CACHE_MOBILE_CG"));
        assertEquals(MainActivity_CG.class.getName(), started());
        waitUntil("login screen", () -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(Act_RegisterLogin_CG.class.getName(), started());
    }

    private String started() {
        return Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    private String last() {
        return seen.isEmpty() ? "" : seen.get(seen.size() - 1);
    }

    private void checkPhone(String mobile) {
        int before = seen.size();
        new PhoneCheckPresenterAlt(host, new SimpleActionView() {
            public void showLoading() {
            }

            public void hideLoading() {
            }

            public void showToast(String msg) {
                seen.add("showToast:" + msg);
            }

            public void showNotice(String msg) {
                seen.add("showNotice:" + msg);
            }

            public void showError(String msg) {
                seen.add("showError:" + msg);
            }

            public void showPrompt(String msg) {
                seen.add("showPrompt:" + msg);
            }
        }).checkPhone(mobile, true);
        waitUntil("phone check", () -> seen.size() > before);
    }

    /** The register step as Fragment_Register drives it: send the code, then register; the presenter then logs in. */
    private void register(String mobile, String password) {
        RegisterLoginPresenter presenter = new RegisterLoginPresenter(host, new ExtendedActionView() {
            public void showLoading() {
                seen.add("loggedIn");
            }

            public void hideLoading() {
            }

            public void showError(String msg) {
                seen.add("showError:" + msg);
            }

            public void cancel() {
            }

            public void refresh() {
            }

            public void showEmpty() {
            }
        }, new TextView(host));
        presenter.verifyAccount(mobile, CryptoUtils.encrypt(password), "", true);
        waitUntil("sms code", presenter::isCodeSent);
        presenter.register(mobile, CryptoUtils.encrypt(password), backend.lastSmsCode(mobile), "", true);
        waitUntil("register and login", () -> last().equals("loggedIn"));
    }

    private LoginView loginView() {
        return new LoginView() {
            public void showLoading() {
            }

            public void hideLoading() {
            }

            public void showData(MDL_Login data) {
                seen.add("showData:" + data.getCommonMap().getUserAccount());
            }

            public void showError(String str) {
                seen.add("showError:" + str);
            }

            public void showToast(String str) {
                seen.add("showToast:" + str);
            }
        };
    }

    private CouponRedPackageView couponView() {
        return new CouponRedPackageView() {
            public void hideLoading() {
            }

            public void showError(String str) {
                seen.add("showError:" + str);
            }

            public void showList(List<MDL_Counpon_RedPackage.HbListBean> list) {
                seen.add("showList:" + list.size());
            }

            public void showLoading() {
            }

            public void showPagedList(List<MDL_Counpon_RedPackage.HbListBean> list, int i) {
            }

            public void showToast(String str) {
                seen.add("showToast:" + str);
            }
        };
    }
}
