package cn.cyteza.youquan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.mine.MineCollectCouponFragment;
import cn.cyteza.youquan.view.fragment.HomeFragmentNew;
import cn.cyteza.youquan.view.fragment.MineFragment;
import cn.cyteza.youquan.view.fragment.SearchFragment;
import server.StandInServer;

/** J3: the main screen and its bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The one fragment in the tab container that is shown. */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.container) {
                assertEquals("one tab at a time", null, visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void tabsSwitchAndOneBackOnlyWarns() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertTrue(shown(main) instanceof HomeFragmentNew);
        assertTrue(main.findViewById(R.id.bom_home).isActivated());

        main.findViewById(R.id.bom_hot_btn).performClick();
        settle();
        assertTrue(shown(main) instanceof SearchFragment);
        assertTrue(main.findViewById(R.id.bom_hot_text).isActivated());
        assertFalse(main.findViewById(R.id.bom_home_text).isActivated());

        main.findViewById(R.id.bom_collect_btn).performClick();
        settle();
        assertTrue(shown(main) instanceof MineCollectCouponFragment);

        main.findViewById(R.id.bom_mine_btn).performClick();
        settle();
        assertTrue(shown(main) instanceof MineFragment);

        main.findViewById(R.id.bom_home_btn).performClick();
        settle();
        assertTrue(shown(main) instanceof HomeFragmentNew);

        // More than 1500 ms after the start one back press only shows the tip.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
