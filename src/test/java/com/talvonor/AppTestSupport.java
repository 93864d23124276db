package com.talvonor;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.LendBackend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvonor.activity.WelComeActivity;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.CacheUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Runs the app under Robolectric against one backend stand-in, which the `talvonor.backend` setting
 * points both hosts at. Each test starts with the stand-in's seed data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected static LendBackend backend;
    private static int nextMobile = 1000;

    /** A fresh stand-in for each test, on the port the app's network clients were pointed at first. */
    @Before
    public void startBackend() throws Exception {
        int port = 0;
        if (backend != null) {
            port = new java.net.URL(backend.url()).getPort();
            backend.stop();
        }
        backend = LendBackend.start(port);
        System.setProperty("talvonor.backend", backend.url());
    }

    /**
     * The click guards keep static state that Robolectric carries into the next test: ButterKnife's waits for a main
     * looper turn that Robolectric drops at a test's end, and ClickUtils' last click time lies ahead of the clock that
     * each test starts again. Both are opened again for each test.
     */
    @Before
    public void allowClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        java.lang.reflect.Field last = com.talvonor.util.ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    protected static String newMobile() {
        return "1371234" + (nextMobile++);
    }

    /** Lets the main looper and the app's clock run until the condition holds (about 30 s of real time at most). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        android.content.Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** {@link #next} once the given activity has started one (the app may start it after a request or a delay). */
    protected static <T extends Activity> T started(Activity from, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> {
            android.content.Intent last = Shadows.shadowOf(from).peekNextStartedActivity();
            return last != null && type.getName().equals(last.getComponent().getClassName());
        });
        return next(from, type);
    }

    /**
     * Starts the app from its launcher (not the first run) in the CG or General edition, with the mobile's login
     * saved (none if the mobile is null); returns the main screen.
     */
    protected static MainActivity_CG start(String mobile, String password, boolean cg) {
        CacheUtils.putInt("CHCHE_ROOTDIRECTORY", "CACHE_ISFRIST_ENTER_APP", 1);
        CacheUtils.putInt("CHCHE_ROOTDIRECTORY", "CACHE_LAST_USE_VERSION", cg ? 1 : 0);
        if (mobile == null) {
            SessionCache.clearLogin();
        } else {
            SessionCache.saveLogin(mobile, password);
        }
        UserSession.isLoggedIn = false;
        return started(Robolectric.buildActivity(WelComeActivity.class).setup().get(), MainActivity_CG.class);
    }

    /** The backend stand-in's reply to the query (it answers the app's two .do paths alike). */
    protected static String request(String query) {
        try (InputStream in = new URL(backend.url() + "/WNJCAPPAPIV1.do?" + query).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Calls the backend stand-in with the (name, value) pairs, asserts ErrorId 0 and returns the reply. */
    protected static JsonObject call(String funcId, String... kv) {
        StringBuilder q = new StringBuilder("FuncId=" + funcId);
        try {
            for (int i = 0; i < kv.length; i += 2)
                q.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        JsonObject r = new Gson().fromJson(request(q.toString()), JsonObject.class);
        assertEquals(funcId + ": " + r, "0", r.get("ErrorId").getAsString());
        return r;
    }

    /** Registers the mobile at the backend stand-in as the register step does (code, then register); returns it. */
    protected static String registerAtBackend(String mobile, String password) {
        call("F400201", "UserAccount", mobile);
        call("F400301", "UserAccount", mobile, "UserPwd", password, "AuthCode", backend.lastSmsCode(mobile));
        return mobile;
    }

    /** Logs the user in at the backend stand-in (ending the app's session of that user); returns the token. */
    protected static String token(String mobile, String password) {
        return call("F400001", "UserAccount", mobile, "UserPwd", password).get("token").getAsString();
    }

    /** The available balance (F304101) of the user logged in with the token, e.g. "1000.00". */
    protected static String balance(String token) {
        return call("F304101", "token", token).get("ktMoney").getAsString();
    }

    /** Puts the first transferable holding of the token's user on sale at its principal (F302301); returns the listing. */
    protected static String putOnSale(String token) {
        JsonObject h = call("F302401", "token", token, "StatusFilter", "2").getAsJsonArray("zhuanrangList").get(0).getAsJsonObject();
        return call("F302301", "token", token, "BuyRecordId", h.get("buyRecordId").getAsString(), "SellPrice",
                h.get("buyAmount").getAsString()).get("assignmentId").getAsString();
    }

    /** The view of tab `index` of the edition's main pager, after a tap on its bottom button. */
    protected static View tab(MainActivity_CG main, boolean cg, int index) {
        int[] gen = {R.id.lin_home, R.id.lin_product, R.id.lin_discover, R.id.lin_mine};
        int[] cgs = {R.id.lin_home_cg, R.id.lin_product_cg, R.id.lin_discover_cg, R.id.lin_mine_cg};
        click(main, (cg ? cgs : gen)[index]);
        ViewPager pager = (ViewPager) main.findViewById(cg ? R.id.tab_viewpager_cg : R.id.tab_viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The screen goes behind another one and comes back to the front, as when a screen opened from it closes. */
    protected static void backTo(Activity screen) {
        android.app.Instrumentation instrumentation = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnResume(screen);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under a drop-down's list (its content's second child), whose tap closes it, covers most of the screen. */
    protected static void assertTapUnderTheListCloses(View content) {
        TextView below = (TextView) ((ViewGroup) content).getChildAt(1);
        assertTrue(below.getMinHeight() * 2 > below.getResources().getDisplayMetrics().heightPixels);
    }

    /** A user's tap: the app lets one tap a second through. */
    protected static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }

    /** The first view of the type under the root (depth first), or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
