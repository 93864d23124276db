package com.talvonor;

import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.CacheUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The saved login outlives a restart of the session state and is cleared on logout. */
public class SessionTest extends AppTestSupport {

    @Test
    public void aSavedLoginIsReadBackAfterARestartAndClearedOnLogout() {
        SessionCache.saveLogin("13712340001", "pwd-hash");
        // The gesture pattern is written straight to the preferences rather than through
        // SessionCache. After the restart, isHandPwdEnabled can only come back true if onCreate
        // derives it from this stored value.
        CacheUtils.save("CHCHE_ROOTDIRECTORY", "CACHE_HAND_PWD", "0,1,2,5");
        assertTrue(UserSession.isLoggedIn);

        restart();
        assertFalse(UserSession.isLoggedIn);
        assertEquals("13712340001", CacheUtils.getString("CHCHE_ROOTDIRECTORY", "CACHE_MOBILE_CG"));
        assertEquals("pwd-hash", CacheUtils.getString("CHCHE_ROOTDIRECTORY", "CACHE_PWD_CG"));
        assertEquals(1, CacheUtils.getInt("CHCHE_ROOTDIRECTORY", "CACHE_ISLOGIN_CG"));
        assertTrue(UserSession.isHandPwdEnabled); // the welcome screen's auto-login then asks for the gesture

        SessionCache.clearLogin();
        restart();
        assertEquals("", CacheUtils.getString("CHCHE_ROOTDIRECTORY", "CACHE_MOBILE_CG"));
        assertEquals("", CacheUtils.getString("CHCHE_ROOTDIRECTORY", "CACHE_PWD_CG"));
        assertEquals(0, CacheUtils.getInt("CHCHE_ROOTDIRECTORY", "CACHE_ISLOGIN_CG"));
        assertFalse(UserSession.isHandPwdEnabled);
    }

    /** A new process: the static session state is gone, the preferences stay, the application starts again. */
    private static void restart() {
        // The static flags are reset before onCreate, so whatever the assertions see afterwards
        // must come from the preferences that onCreate reads back.
        UserSession.isLoggedIn = false;
        UserSession.isHandPwdEnabled = false;
        MyApplication_CG.getInstance().onCreate();
    }
}
