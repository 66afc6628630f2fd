/*
 * Runs the search flow under Robolectric against StandInServer: a keyword typed on the search
 * screen opens the results screen, whose lists are read back by title and checked against the
 * goods the server holds. It also checks that a search lands in the history, what an empty keyword
 * and an unmatched one show, and that a search banner opens a special-sale list. Each screen is
 * built from the intent the previous one started, since Robolectric only records started
 * activities.
 */
package cn.cyteza.youquan.ui.search;

import static cn.cyteza.youquan.JobTests.idle;
import static cn.cyteza.youquan.JobTests.nonEmpty;
import static cn.cyteza.youquan.JobTests.texts;
import static cn.cyteza.youquan.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.SearchActivity;
import cn.cyteza.youquan.ui.helper.HistorySearchHelper;
import cn.cyteza.youquan.ui.main.SpecialSaleActivity;
import cn.cyteza.youquan.view.ViewHelper;
import server.StandInServer;

/** Keyword search, its results and the special-sale lists, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * Runs before each test, so every search request has a server to answer it.
     */
    @Before
    public void setUp() {
        StandInServer.start();
    }

    /** The home search box: ViewHelper.startsActivity(activity, hint, SearchActivity.class). */
    private ActivityController<SearchActivity> openSearch(String hint) {
        // A bare host activity plays the caller; with a hint the overload that passes it is used,
        // so the search screen is opened the same way the home box opens it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        if (hint == null) {
            ViewHelper.startsActivity(home, SearchActivity.class);
        } else {
            ViewHelper.startsActivity(home, hint, SearchActivity.class);
        }
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    @Test
    public void typedKeywordShowsMatchingGoodsAndLandsInHistory() {
        // The hint is given but the typed keyword replaces it, so the search is for the typed
        // words.
        ActivityController<SearchActivity> controller = openSearch("连衣裙");
        SearchActivity search = controller.get();
        ((EditText) search.findViewById(R.id.edittext)).setText("鞋女");
        search.findViewById(R.id.ok_search).performClick();

        // The search screen starts the results screen only after its own work, so the test waits
        // for the started intent.
        Intent detail = waitFor(() -> shadowOf(search).getNextStartedActivity());
        assertEquals(SearchDetailActivity.class.getName(), detail.getComponent().getClassName());
        SearchDetailActivity results = Robolectric.buildActivity(SearchDetailActivity.class, detail).setup().get();
        List<String> titles = waitFor(() -> nonEmpty(texts(results.findViewById(R.id.recyclerView), R.id.goodsTitle)));
        assertTrue(titles.toString(), titles.contains("百搭小白鞋女平底板鞋"));
        // Each result title must contain the whole keyword, not only the expected one.
        for (String title : titles) {
            assertTrue(title, title.contains("鞋女"));
        }

        // Back on the search page, the key heads its history.
        controller.pause().stop();
        // History is written when the screen stops, so the test waits for it before restarting the
        // screen to read it back.
        waitFor(() -> HistorySearchHelper.readSearchKey());
        controller.restart().resume();
        assertEquals("鞋女", texts(search.findViewById(R.id.historySearchKeyContainer), R.id.content).get(0));

        // A search made in the other layout is what this one shows when switched back.
        results.findViewById(R.id.change_layout).performClick();
        ((EditText) results.findViewById(R.id.edit)).setText("面膜");
        // The search is made in the horizontal layout; switching back must carry its results into
        // the main list without a new wait.
        results.findViewById(R.id.search).performClick();
        List<String> mask = Arrays.asList("补水保湿面膜20片装");
        waitFor(() -> mask.equals(texts(results.findViewById(R.id.recyclerViewH), R.id.goodsTitle)) ? mask : null);
        results.findViewById(R.id.change_layout).performClick();
        idle();
        assertEquals(mask, texts(results.findViewById(R.id.recyclerView), R.id.goodsTitle));
    }

    @Test
    public void emptyKeywordWithoutHintShowsTheToast() {
        SearchActivity search = openSearch(null).get();
        // With no hint and no text, the screen must refuse at once: a toast and no started screen.
        search.findViewById(R.id.ok_search).performClick();
        idle();
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void keywordWithoutMatchShowsTheRecommendedGoods() {
        Activity category = Robolectric.buildActivity(Activity.class).setup().get();
        // Opening the results screen directly with a keyword the server cannot match.
        ViewHelper.startsActivity(category, "火星车", SearchDetailActivity.class);
        SearchDetailActivity results = Robolectric.buildActivity(SearchDetailActivity.class,
                shadowOf(category).getNextStartedActivity()).setup().get();

        View list = results.findViewById(R.id.recyclerView);
        List<String> titles = waitFor(() -> nonEmpty(texts(list, R.id.goodsTitle)));
        // The first row of the list carries the no-match notice and the recommendation heading
        // above the recommended goods.
        assertTrue(texts(list, 0).contains("抱歉，没有找到相关商品"));
        assertTrue(texts(list, 0).contains("大家都在搜"));
        // The stand-in recommends its most clicked goods.
        assertEquals("原木抽纸24包整箱家用", titles.get(0));
    }

    @Test
    public void specialSaleBannerOpensItsListThroughClickToJump() {
        SearchActivity search = openSearch(null).get();
        View banner = search.findViewById(R.id.banner);
        // The first search banner is type 122 (a category's special sale) with content "125".
        View page = waitFor(() -> banner.isShown() ? ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0) : null);
        page.performClick();

        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(SpecialSaleActivity.class.getName(), intent.getComponent().getClassName());
        // CATEGORY_ID carries the category id and the list title joined by a bar, and the title
        // part is what the sale screen shows.
        assertEquals("125|女装专场", intent.getStringExtra(SpecialSaleActivity.CATEGORY_ID));
        SpecialSaleActivity sale = Robolectric.buildActivity(SpecialSaleActivity.class, intent).setup().get();
        List<String> titles = waitFor(() -> nonEmpty(texts(sale.findViewById(R.id.recyclerView), R.id.goodsTitle)));
        assertEquals("女装专场", ((TextView) sale.findViewById(R.id.title)).getText().toString());
        assertTrue(titles.toString(), titles.contains("新款碎花连衣裙女夏季雪纺长裙"));
    }

}
