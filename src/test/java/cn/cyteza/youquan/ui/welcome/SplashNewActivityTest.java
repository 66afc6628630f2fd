/*
 * Robolectric tests of the launcher SplashNewActivity against StandInServer, which is started once
 * for the class. On a first run the splash opens WelcomeActivity, and the guide reaches
 * MainActivity only after both a sex and an age are picked. launchAd stores wel_sex as 1 to act as
 * a later run, then waits for the launch picture and its countdown. Started intents are collected
 * with nextStarted, which advances both real time and the main looper.
 */
package cn.cyteza.youquan.ui.welcome;

import static cn.cyteza.youquan.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.WelcomeActivity;
import cn.cyteza.youquan.ui.coupon.GoodsDetailActivity;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.utils.PreferencesUtil;
import server.StandInServer;

/** The launcher with its launch picture, and the first-run guide it opens once. */
@RunWith(RobolectricTestRunner.class)
public class SplashNewActivityTest {

    @BeforeClass
    public static void server() {
        // Static and run once, because the server serves every test in the class.
        StandInServer.start();
    }

    /** Runs the main looper (and gives the request thread real time) until activity starts another. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Up to 300 rounds of a 20 ms real sleep plus 100 ms of looper time: about 6 s real and 30
        // s of looper clock before giving up with null.
        for (int i = 0; i < 300; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep lets the request thread deliver its reply; idling the looper then
            // runs the posted callbacks and timers.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    @Test
    public void firstRunShowsTheGuideAndAChoiceReachesTheMainScreen() throws Exception {
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        // A null from nextStarted makes the next assertion throw instead of reporting a class.
        Intent guide = nextStarted(splash);
        assertEquals(WelcomeActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The splash writes this value itself before the guide makes any choice, which keeps the
        // guide from opening a second time.
        assertEquals("the guide opens only once", 100, SharePrefData.getIntFromPref(null, "wel_sex"));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, guide).setup().get();
        welcome.findViewById(R.id.girllayout).performClick();
        welcome.findViewById(R.id.commit).performClick();
        // With only a sex picked, commit starts nothing.
        assertNull("no age chosen yet: the button does nothing", shadowOf(welcome).getNextStartedActivity());

        welcome.findViewById(R.id.tx02).performClick();
        welcome.findViewById(R.id.commit).performClick();
        // Both choices are stored under wel_sex and wel_old before the main screen starts.
        assertEquals(2, SharePrefData.getIntFromPref(null, "wel_sex"));
        assertEquals(2, SharePrefData.getIntFromPref(null, "wel_old"));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    /** A later run: the stand-in's launch picture with its countdown (the countdown ticks in real seconds). */
    private static SplashNewActivity launchAd() {
        // With wel_sex already set, the splash skips the guide and shows the launch picture.
        SharePrefData.saveIntToPref(null, "wel_sex", 1);
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        TextView skip = splash.findViewById(R.id.waitingTime);
        // The skip label becomes visible only once the launch picture's reply has arrived.
        waitFor(() -> skip.getVisibility() == View.VISIBLE ? true : null);
        // Any value from 1 to 5 is accepted, since real seconds may have ticked before this check.
        assertTrue(skip.getText().toString().matches("[1-5]s跳过"));
        assertNotNull(((ImageView) splash.findViewById(R.id.loadingPic)).getDrawable());
        return splash;
    }

    @Test
    public void laterRunShowsTheLaunchPictureThenTheMainScreen() throws Exception {
        SplashNewActivity splash = launchAd();
        // Enough real and looper time passes for the countdown to run out and start the main
        // screen.
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The last label shown is 1s, not 0s.
        assertEquals("the countdown ran down", "1s跳过", ((TextView) splash.findViewById(R.id.waitingTime)).getText().toString());
        assertEquals(1, SharePrefData.getIntFromPref(null, "wel_sex"));
    }

    @Test
    public void aTapOnTheLaunchPictureOpensItsGoods() {
        // A new process: the pid map that the home screen saved on the last run is in preferences only.
        GlobalData.pidMap.clear();
        // Only the preference holds the map, so the pidType of 72 in the goods intent shows the
        // splash read it from there.
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "pidMap", "{\"20\":72}");
        SplashNewActivity splash = launchAd();
        splash.findViewById(R.id.loadingPic).performClick();
        // The tap starts the goods detail directly.
        Intent goods = shadowOf(splash).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("600000000001", goods.getBundleExtra("data").getString("itemId"));
        assertEquals(72, goods.getBundleExtra("data").getInt("pidType"));
    }
}
