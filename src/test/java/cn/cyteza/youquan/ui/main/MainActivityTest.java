/*
 * Robolectric tests for the main screen: switching the bottom tabs, the back press tip, the home
 * popup and a new-user banner. Fragment and click effects run through the main looper, so settle()
 * advances it between steps, while server replies are awaited with JobTests.waitFor. The server is
 * started once per class. Static state of the app (open screens, the version flag and the
 * LevelDialogManager's held dialogs) lives through all tests of the run, so the popup test resets
 * it by hand, partly by reflection, before it builds the screen.
 */
package cn.cyteza.youquan.ui.main;

import static cn.cyteza.youquan.JobTests.nonEmpty;
import static cn.cyteza.youquan.JobTests.texts;
import static cn.cyteza.youquan.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import cn.cyteza.youquan.JobTests;
import cn.cyteza.youquan.conf.AtyContainer;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.ui.dialog.LevelDialogManager;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.mine.MineCollectCouponFragment;
import cn.cyteza.youquan.view.fragment.HomeFragmentNew;
import cn.cyteza.youquan.view.fragment.MineFragment;
import cn.cyteza.youquan.view.fragment.SearchFragment;
import server.StandInServer;

/** The main screen, its bottom tabs and the home screen's popup and new-user banners. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs once for the class, before any test builds MainActivity.
     */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    /**
     * Twenty rounds of 20 ms real sleep, so background replies can land, and 100 ms of looper
     * time: about 0.4 s of wall time and 2 s of main-looper time.
     */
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
            // Fragments in other containers are skipped; only an added, unhidden fragment in the
            // tab container counts as shown.
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.container) {
                // Fails if a second shown fragment turns up, so the result is never ambiguous.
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
        // The selected tab is marked through the activated state of its button views.
        assertTrue(main.findViewById(R.id.bom_home).isActivated());

        // The hot tab is expected to bring up SearchFragment.
        main.findViewById(R.id.bom_hot_btn).performClick();
        settle();
        assertTrue(shown(main) instanceof SearchFragment);
        assertTrue(main.findViewById(R.id.bom_hot_text).isActivated());
        // Activation moves with the tab: the home text loses it when the hot tab takes it.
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
        // The tip is compared with the app's own exit string, so the test follows that resource.
        assertEquals(main.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        // The activity must still be running after the single back press.
        assertFalse(main.isFinishing());
    }

    /**
     * Robolectric keeps the app's static state from test to test, as one process: a first run
     * starts with no screen of an earlier test open and no popup of theirs held in the manager.
     */
    private static void asAFreshProcess() throws Exception {
        // Closes the screens that earlier tests left registered.
        AtyContainer.getInstance().finishAllActivity();
        GlobalData.upVersion = 0;
        LevelDialogManager manager = LevelDialogManager.getInstance();
        // The manager's fields are private, so they are opened by reflection.
        Field dialogs = LevelDialogManager.class.getDeclaredField("dialogMap");
        Field canShow = LevelDialogManager.class.getDeclaredField("canShow");
        dialogs.setAccessible(true);
        canShow.setAccessible(true);
        ((Map<?, ?>) dialogs.get(manager)).clear();
        // Lets the manager show a popup again.
        canShow.setBoolean(manager, true);
    }

    /** The new-user popup (once a day) on the first run; its picture opens the special sale its data names. */
    @Test
    public void homeShowsTheNewUserPopupAndItsPictureOpensItsTarget() throws Exception {
        asAFreshProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls until the latest dialog is showing and holds the popup's picture; the wait then
        // returns that dialog.
        Dialog pop = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.itempic) != null ? d : null;
        });
        pop.findViewById(R.id.itempic).performClick();
        // Tapping the picture closes the popup as it opens the target.
        assertFalse(pop.isShowing());
        Intent sale = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialSaleActivity.class.getName(), sale.getComponent().getClassName());
        // The category id comes from the popup's data in the server reply.
        assertEquals("125", sale.getStringExtra(SpecialSaleActivity.CATEGORY_ID));
    }

    /** A new-user banner of the home screen opens its special sale, with the goods in it. */
    @Test
    public void newUserBannerOpensItsSpecialSale() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = waitFor(() -> {
            for (View banner : JobTests.shown(main.getWindow().getDecorView(), R.id.newUserViewPager)) {
                // Looks through the shown views inside each shown banner pager for a clickable
                // image, which is the banner page to tap.
                for (View v : JobTests.shown(banner, 0)) {
                    if (v instanceof ImageView && v.hasOnClickListeners()) {
                        return v;
                    }
                }
            }
            return null;
        });
        page.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The item extra carries the goods id and the banner title joined by "|".
        assertEquals("600000000005|新人专享", intent.getStringExtra(SpecialSaleActivity.ITEM_ID));
        SpecialSaleActivity sale = Robolectric.buildActivity(SpecialSaleActivity.class, intent).setup().get();
        List<String> titles = waitFor(() -> nonEmpty(texts(sale.findViewById(R.id.recyclerView), R.id.goodsTitle)));
        assertEquals("新人专享", ((TextView) sale.findViewById(R.id.title)).getText().toString());
        // The title list is the failure message, so a miss shows what was listed.
        assertTrue(titles.toString(), titles.contains("补水保湿面膜20片装"));
    }
}
