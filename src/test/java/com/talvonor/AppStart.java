/*
 * Runs the app's first start and prints what each screen shows. The welcome screen opens the
 * guide, the last guide page leads to the main screen's General edition, any update dialog is
 * printed and cancelled, and the switch control brings up the CG edition. Each screen is printed
 * by walking its visible views and joining their non-empty texts.
 */
package com.talvonor;

import android.app.Dialog;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvonor.activity.Act_Guide_Page;
import com.talvonor.activity.WelComeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command, `mvn -B test -Dtest=AppStart`: runs the app from MyApplication_CG and
 * WelComeActivity against the backend stand-in and prints what the screens show.
 */
public class AppStart extends AppTestSupport {

    @Test
    public void run() {
        System.out.println("== " + RuntimeEnvironment.getApplication().getClass().getSimpleName()
                + " started; backend stand-in at " + backend.url());
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        Act_Guide_Page guide = started(welcome, Act_Guide_Page.class);
        ViewPager pages = (ViewPager) guide.findViewById(R.id.vp_guide);
        System.out.println("== First start: the guide, " + pages.getAdapter().getCount() + " pages");
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        print("guide, last page", pages.findViewById(R.id.btn_enterMain));
        pages.findViewById(R.id.btn_enterMain).performClick();

        MainActivity_CG main = next(guide, MainActivity_CG.class);
        // Called by hand so code that runs on window focus runs too.
        main.onWindowFocusChanged(true); // the window is shown
        settle();
        System.out.println("== Main screen, General edition");
        print("tab bar", main.findViewById(R.id.v_bottom));
        print("home tab", currentTab(main, R.id.tab_viewpager));
        Dialog update = ShadowDialog.getLatestDialog();
        // The update dialog depends on the backend's answer, so it is printed and cancelled only
        // if it showed.
        if (update != null && update.isShowing()) {
            print("update dialog", update.getWindow().getDecorView());
            update.findViewById(R.id.tv_cancel).performClick();
        }

        main.findViewById(R.id.v_enter_cg).performClick();
        // The switch counts as done once the switch control is gone from the layout and the CG
        // pager is shown.
        waitUntil("CG tabs", () -> main.findViewById(R.id.v_enter_cg) == null && main.findViewById(R.id.tab_viewpager_cg).isShown());
        settle();
        System.out.println("== Main screen, CG edition (after the switch)");
        print("tab bar", main.findViewById(R.id.v_bottom));
        print("home tab", currentTab(main, R.id.tab_viewpager_cg));
    }

    private static View currentTab(MainActivity_CG main, int pagerId) {
        ViewPager pager = (ViewPager) main.findViewById(pagerId);
        // A null view prints as an empty list, because collect returns on null.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Gives the screen's requests to the backend stand-in time to answer. */
    private static void settle() {
        // settle relies on waitUntil calling the condition again and again; the array lets the
        // lambda count, and the condition turns true on the 20th call.
        int[] rounds = {0};
        waitUntil("the screen", () -> ++rounds[0] >= 20);
    }

    private static void print(String what, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("  " + what + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // Hidden or gone views are skipped together with their whole subtree, and null is
        // tolerated.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each view's text stays on one printed line; print joins
            // the texts with " | ".
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
