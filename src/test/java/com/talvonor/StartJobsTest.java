package com.talvonor;

import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.talvonor.activity.Act_Guide_Page;
import com.talvonor.activity.WelComeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1-6: start, guide, edition switch, update check, exit, re-login after expiry. */
public class StartJobsTest extends AppTestSupport {

    @Test
    public void firstStartShowsTheGuideThenTheMainScreen() {
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        waitUntil("guide", () -> org.robolectric.Shadows.shadowOf(welcome).peekNextStartedActivity() != null);
        Act_Guide_Page guide = next(welcome, Act_Guide_Page.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        Button enter = (Button) pager.findViewById(R.id.btn_enterMain);
        enter.performClick();
        MainActivity_CG main = next(guide, MainActivity_CG.class);
        assertTrue(main.findViewById(R.id.tab_viewpager).isShown());
    }
}
