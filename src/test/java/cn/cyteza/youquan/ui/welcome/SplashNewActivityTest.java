package cn.cyteza.youquan.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.WelcomeActivity;
import cn.cyteza.youquan.ui.main.MainActivity;
import server.StandInServer;

/** J1/J2: the launcher, and the first-run guide it opens once. */
@RunWith(RobolectricTestRunner.class)
public class SplashNewActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    /** Runs the main looper (and gives the request thread real time) until activity starts another. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    @Test
    public void firstRunShowsTheGuideAndAChoiceReachesTheMainScreen() throws Exception {
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        Intent guide = nextStarted(splash);
        assertEquals(WelcomeActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("the guide opens only once", 100, SharePrefData.getIntFromPref(null, "wel_sex"));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, guide).setup().get();
        welcome.findViewById(R.id.girllayout).performClick();
        welcome.findViewById(R.id.commit).performClick();
        assertNull("no age chosen yet: the button does nothing", shadowOf(welcome).getNextStartedActivity());

        welcome.findViewById(R.id.tx02).performClick();
        welcome.findViewById(R.id.commit).performClick();
        assertEquals(2, SharePrefData.getIntFromPref(null, "wel_sex"));
        assertEquals(2, SharePrefData.getIntFromPref(null, "wel_old"));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void laterRunGoesStraightToTheMainScreen() throws Exception {
        SharePrefData.saveIntToPref(null, "wel_sex", 1);
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, SharePrefData.getIntFromPref(null, "wel_sex"));
    }
}
