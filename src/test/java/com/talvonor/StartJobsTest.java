package com.talvonor;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talvonor.activity.Act_Guide_Page;
import com.talvonor.activity.Act_RegisterLogin_CG;
import com.talvonor.activity.WelComeActivity;
import com.talvonor.dialog.VersionUpdateDialog;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.CacheUtils;
import com.talvonor.util.CryptoUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Start, guide, edition switch, update check, exit, re-login after expiry. */
public class StartJobsTest extends AppTestSupport {

    /**
     * UserSession fields are static and outlive a test. Without this reset, one test's login,
     * phone or error message would carry over into the next.
     */
    @Before
    public void resetSession() {
        UserSession.isLoggedIn = false;
        UserSession.userPhone = null;
        UserSession.userId = "";
        UserSession.loginCounter = 0;
        UserSession.isHandPwdEnabled = false;
        UserSession.lastErrorMessage = "";
    }

    @Test
    public void firstStartShowsTheGuideThenTheMainScreen() {
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        Act_Guide_Page guide = started(welcome, Act_Guide_Page.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        // Page 2 is the last of the three, and the enter button is looked up only after paging to
        // it.
        pager.setCurrentItem(2);
        Button enter = (Button) pager.findViewById(R.id.btn_enterMain);
        enter.performClick();
        MainActivity_CG main = next(guide, MainActivity_CG.class);
        assertTrue(main.findViewById(R.id.tab_viewpager).isShown());
    }

    @Test
    public void aSavedLoginLogsInOnStartAndOpensTheMainScreen() throws Exception {
        String mobile = newMobile();
        String password = CryptoUtils.encrypt("abc123");
        registerAtBackend(mobile, password);
        SessionCache.saveLogin(mobile, password);
        UserSession.isLoggedIn = false; // a new process: only the saved login is left

        WelComeActivity welcome = splash();
        welcome.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(welcome.isFinishing()); // back cannot leave the splash
        MainActivity_CG main = started(welcome, MainActivity_CG.class);
        assertTrue(UserSession.isLoggedIn);
        call("F301801", "token", UserSession.userPhone); // the backend knows the app's session
        assertEquals(View.GONE, welcome.findViewById(R.id.iv_welcome).getVisibility()); // the ad host is unreachable
        assertTrue(main.findViewById(R.id.tab_viewpager).isShown());
    }

    @Test
    public void aSavedLoginTheServerRefusesStillOpensTheMainScreenLoggedOut() throws Exception {
        String mobile = newMobile();
        registerAtBackend(mobile, CryptoUtils.encrypt("abc123"));
        // The saved password differs from the registered one, so the backend refuses the automatic
        // login.
        SessionCache.saveLogin(mobile, CryptoUtils.encrypt("changed"));
        UserSession.isLoggedIn = false;

        next(startAgain(), MainActivity_CG.class);
        assertFalse(UserSession.isLoggedIn);
    }

    @Test
    public void switchingEditionsSwapsTabsAndTheNextStartKeepsTheEdition() {
        MainActivity_CG main = next(startAgain(), MainActivity_CG.class);
        main.onWindowFocusChanged(true); // the window is shown
        assertEquals("存管版", text(main, R.id.v_enter_cg));
        click(main, R.id.v_enter_cg);
        // The edition switch completes asynchronously. The wait ends only once the CG tabs are
        // shown and the switch button is gone from the layout.
        waitUntil("CG tabs", () -> main.findViewById(R.id.tab_viewpager_cg).isShown() && main.findViewById(R.id.v_enter_cg) == null);
        assertFalse(main.findViewById(R.id.tab_viewpager).isShown());
        assertEquals("普通版", text(main, R.id.v_enter_general));
        assertTrue(main.findViewById(R.id.lin_home_cg).isSelected());

        // A fresh start has to restore the CG edition from the preferences alone.
        MainActivity_CG again = next(startAgain(), MainActivity_CG.class);
        assertTrue(again.findViewById(R.id.tab_viewpager_cg).isShown());
        again.onWindowFocusChanged(true);
        click(again, R.id.v_enter_general);
        waitUntil("General tabs", () -> again.findViewById(R.id.tab_viewpager).isShown() && again.findViewById(R.id.v_enter_general) == null);
        // Switching back to the general edition stores 0 as the last-used edition.
        assertEquals(0, CacheUtils.getInt("CHCHE_ROOTDIRECTORY", "CACHE_LAST_USE_VERSION"));
    }

    @Test
    public void anOlderVersionOffersTheUpdateAndUpdateDownloadsTheApk() {
        // The device has the system download manager (Robolectric knows no packages but the app).
        PackageInfo downloadsApp = new PackageInfo();
        downloadsApp.packageName = "com.android.providers.downloads";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(downloadsApp);
        MainActivity_CG main = next(startAgain(), MainActivity_CG.class);
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新版本 1.1.0\n修复已知问题", ((TextView) dialog.findViewById(R.id.tv_update_message)).getText().toString());

        dialog.findViewById(R.id.tv_update).performClick();
        assertFalse(dialog.isShowing());
        ShadowDownloadManager downloads = Shadows.shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // If no download id was stored, the lookup falls back to -1 and finding the request fails.
        long id = main.getSharedPreferences("apk_installer", Context.MODE_PRIVATE).getLong("download_id", -1);
        ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(downloads.getRequest(id));
        assertEquals(backend.url() + "/apk/wnjc.apk", request.getUri().toString());
        assertEquals("示例应用", request.getTitle().toString());
    }

    @Test
    public void backTwiceWithinASecondExitsTheApp() throws InterruptedException {
        MainActivity_CG main = next(startAgain(), MainActivity_CG.class);
        // The toast count is cleared here so that the count of 2 asserted below covers only these
        // presses.
        ShadowToast.reset();
        back(main);
        assertEquals("再按一次退出", toast());
        Thread.sleep(1100); // the screen counts real time
        back(main);
        assertEquals(2, ShadowToast.shownToastCount()); // too late: only the prompt again
        assertFalse(main.isFinishing());
        // This press comes within a second of the previous one.
        back(main);
        assertTrue(main.isFinishing()); // the process is killed 500 ms later; the clock stays here
    }

    @Test
    public void anEndedSessionClearsTheLoginAndOpensTheLoginScreen() throws Exception {
        String mobile = newMobile();
        String password = CryptoUtils.encrypt("abc123");
        registerAtBackend(mobile, password);
        SessionCache.saveLogin(mobile, password);
        UserSession.isLoggedIn = false;
        MainActivity_CG main = next(startAgain(), MainActivity_CG.class);
        assertTrue(UserSession.isLoggedIn);
        call("F400001", "UserAccount", mobile, "UserPwd", password); // elsewhere

        // Opening the mine tab sends the request that finds the session has ended.
        click(main, R.id.lin_mine);
        waitUntil("expiry", () -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("登录已过期，需要您重新登录！", toast());
        assertFalse(UserSession.isLoggedIn);
        assertEquals("", CacheUtils.getString("CHCHE_ROOTDIRECTORY", "CACHE_MOBILE_CG"));
        assertTrue(main.isFinishing());
        // Both screens are launched from the finishing screen. The new main screen must be back on
        // the home tab, and the login screen comes after it.
        MainActivity_CG home = next(main, MainActivity_CG.class);
        assertEquals(0, ((ViewPager) home.findViewById(R.id.tab_viewpager)).getCurrentItem());
        assertTrue(home.findViewById(R.id.lin_home).isSelected());
        started(main, Act_RegisterLogin_CG.class);
    }

    @Test
    public void aMainScreenRestoredWithoutTheWelcomeGoesBackToIt() {
        MyApplication_CG.appRuningStateFlag = -1; // a new process restoring Main
        MainActivity_CG main = Robolectric.buildActivity(MainActivity_CG.class).create(new Bundle()).get();
        // Main is created with a saved-state bundle, as the system does when restoring it. It must
        // finish and hand over to the welcome screen, and afterwards the flag reads 0.
        assertTrue(main.isFinishing());
        next(main, WelComeActivity.class);
        assertEquals(0, MyApplication_CG.appRuningStateFlag);
    }

    /** Starts the app again after its first start: the splash, then (after the login) the main screen. */
    private static WelComeActivity startAgain() {
        WelComeActivity welcome = splash();
        // The welcome screen starts the next screen only after its login attempt. Returning before
        // then would leave nothing for the caller to pick up.
        waitUntil("main screen", () -> Shadows.shadowOf(welcome).peekNextStartedActivity() != null);
        return welcome;
    }

    private static WelComeActivity splash() {
        // Setting CACHE_ISFRIST_ENTER_APP to 1 makes the welcome screen skip the guide. The
        // first-start test builds the welcome screen directly, so it still gets the guide.
        CacheUtils.putInt("CHCHE_ROOTDIRECTORY", "CACHE_ISFRIST_ENTER_APP", 1);
        return Robolectric.buildActivity(WelComeActivity.class).setup().get();
    }

    private static void back(MainActivity_CG main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
