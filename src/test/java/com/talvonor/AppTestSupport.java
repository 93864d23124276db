package com.talvonor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.LendBackend;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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

    /** Lets the main looper and the app's clock run until the condition holds (10 s of real time at most). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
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
