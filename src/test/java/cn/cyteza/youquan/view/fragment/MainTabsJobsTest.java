/*
 * Drives MainActivity's home, category, collect, mine, market and cart tabs, and
 * MineCollectActivity, under Robolectric against StandInServer, clicking views and reading row
 * texts as a user would. Each test starts the server and a bare host Activity; intents that
 * screens start from the host are read back from its shadow and built into real activities. Server
 * replies arrive asynchronously, so the lambdas given to waitFor return null while a condition is
 * unmet and the awaited value once it holds. Login is kept through SPUtil and cleared after every
 * test. Server-side data such as collects, coins and coupons is changed by some tests and read by
 * others.
 */
package cn.cyteza.youquan.view.fragment;

import static cn.cyteza.youquan.JobTests.fragment;
import static cn.cyteza.youquan.JobTests.idle;
import static cn.cyteza.youquan.JobTests.nonEmpty;
import static cn.cyteza.youquan.JobTests.shown;
import static cn.cyteza.youquan.JobTests.texts;
import static cn.cyteza.youquan.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.coupon.GoodsDetailModel;
import cn.cyteza.youquan.model.logic.CouponLogic;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.CouponNumModel;
import cn.cyteza.youquan.model.mine.UserCoinModel;
import cn.cyteza.youquan.ui.LoginActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.ui.mine.MineCollectActivity;
import cn.cyteza.youquan.ui.mine.MineCollectCouponFragment;
import cn.cyteza.youquan.ui.mine.MineTaoBaoCollectFragment;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.SPUtil;
import server.StandInServer;

/** The main screen's six tabs, against the stand-in. */
/* A tall screen, so that the lists lay out the rows the tests read. */
@Config(qualifiers = "w360dp-h1280dp")
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobsTest {

    /**
     * Context that starts the screens under test; its ShadowActivity records each started intent,
     * which the tests pass to Robolectric.buildActivity.
     */
    private Activity host;

    @Before
    public void setUp() {
        // Called before every test rather than once per class.
        StandInServer.start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Logs out after each test, so a user stored by logIn does not carry into the next one.
        SPUtil.saveLoginInfo(null);
    }

    /** MainActivity as the splash opens it (ViewHelper.startsActivity), on the tab of the button. */
    private MainActivity openTab(int button) {
        // An explicit intent like the splash's; setup takes the activity through create, start and
        // resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(host, MainActivity.class)).setup().get();
        // The home button is not clicked, because the activity already opens on the home tab.
        if (button != R.id.bom_home_btn) {
            main.findViewById(button).performClick();
        }
        // Runs pending main-looper work, so the chosen tab's fragment is attached before the
        // caller reads it.
        idle();
        return main;
    }

    /** The view of the tab's fragment (ids such as recyclerView recur in the tabs). */
    private static View tabView(MainActivity main, Class<?> type) {
        // Searching inside the tab's fragment avoids main.findViewById, which would return
        // whichever tab's view with a shared id it reached first.
        return fragment(main.getSupportFragmentManager(), type).getView();
    }

    /**
     * Stores user 10001 through SPUtil; tearDown removes it again.
     */
    private static void logIn() {
        RegisterModel.Data user = new RegisterModel.Data();
        user.setUserId("10001");
        user.setToken("");
        SPUtil.saveLoginInfo(user);
    }

    @Test
    public void homeTabShowsTheCategoriesAndTheGoodsOfTheStandIn() {
        MainActivity main = openTab(R.id.bom_home_btn);
        List<String> tabs = waitFor(() -> nonEmpty(texts(main.findViewById(R.id.home_category_view_container), R.id.name)));
        // Order is not checked here; the message shows the texts found if the assert fails.
        assertTrue(tabs.toString(), tabs.containsAll(Arrays.asList("女装", "美妆", "母婴")));
        // The "精选" page lists the goods of every category, default order first.
        View pages = main.findViewById(R.id.contentViewPager);
        List<String> goods = waitFor(() -> nonEmpty(texts(pages, R.id.goodsTitle)));
        assertTrue(goods.toString(), goods.contains("新款碎花连衣裙女夏季雪纺长裙"));
    }

    @Test
    public void homeGoodsListAddsTheNextPageOnce() {
        MainActivity main = openTab(R.id.bom_home_btn);
        Fragment home = fragment(main.getSupportFragmentManager(), HomeFragmentNew.class);
        // The child fragment and its view are created after the home data arrives, so the lambda
        // returns null until HomeCategoryAllFragment has a laid-out recyclerView.
        RecyclerView list = waitFor(() -> {
            Fragment all = fragment(home.getChildFragmentManager(), HomeCategoryAllFragment.class);
            return all == null || all.getView() == null ? null : (RecyclerView) all.getView().findViewById(R.id.recyclerView);
        });
        // Page 1: 20 goods and the brand ad after them, between the refresh header and the footer.
        waitFor(() -> list.getAdapter().getItemCount() == 23 ? true : null);
        // Scrolled down, the list asks for page 2; the stand-in has 24 goods in date, so page 2
        // adds the other 4 and its ad, once.
        waitFor(() -> {
            // Page 1 holds 23 items: 1 header, 20 goods, 1 ad and 1 footer. One scroll may not
            // reach the end, so each poll scrolls by another screen height until the count rises.
            list.scrollBy(0, list.getHeight());
            return list.getAdapter().getItemCount() > 23 ? true : null;
        });
        // Lets any later reply arrive, so a second load of page 2 would show up in the count.
        idle();
        // 23 + 4 goods + 1 ad = 28; page 2 added twice would give 33.
        assertEquals(28, list.getAdapter().getItemCount());
    }

    @Test
    public void aSortChosenWhileAnotherLoadsOrdersTheCategorysGoods() {
        MainActivity main = openTab(R.id.bom_home_btn);
        Fragment home = fragment(main.getSupportFragmentManager(), HomeFragmentNew.class);
        for (View name : waitFor(() -> nonEmpty(shown(main.findViewById(R.id.home_category_view_container), R.id.name)))) {
            // Only the 美食 entry is tapped, through the row that holds its name view.
            if ("美食".equals(((TextView) name).getText().toString())) {
                ((View) name.getParent()).performClick();
            }
        }
        // Waits for the child fragment whose param1 argument is "127" to show goods, so that its
        // page and sort buttons exist.
        View page = waitFor(() -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeCategoryFragment && "127".equals(f.getArguments().getString("param1"))
                        && !texts(f.getView(), R.id.goodsTitle).isEmpty()) {
                    return f.getView();
                }
            }
            return null;
        });
        // 券后价 sorts low to high; tapped again (high to low), then 默认 before that reply is in.
        page.findViewById(R.id.couponPriceOrderFix).performClick();
        // The first tap gives the ascending order, and the page must show it before the next two
        // taps.
        waitFor(() -> "网红零食大礼包一整箱".equals(texts(page, R.id.goodsTitle).get(0)) ? true : null);
        // The descending and default taps are made back to back with no idle, so the default
        // request goes out while the descending one is still pending.
        page.findViewById(R.id.couponPriceOrderFix).performClick();
        page.findViewById(R.id.defaultOrderFix).performClick();
        // The ascending top item leaving first place shows that one of the two later replies has
        // been applied.
        waitFor(() -> "网红零食大礼包一整箱".equals(texts(page, R.id.goodsTitle).get(0)) ? null : true);
        // Runs any reply still pending; if the descending reply were applied after the default
        // one, the first title below would be wrong.
        idle();
        assertEquals("每日坚果混合果仁30袋", texts(page, R.id.goodsTitle).get(0));
    }

    @Test
    public void categoryTabShowsTheGroupsAndTheirKeywords() {
        MainActivity main = openTab(R.id.bom_hot_btn);
        // subList checks only the first three groups, in that order.
        List<String> groups = waitFor(() -> nonEmpty(texts(main.findViewById(R.id.left_layout), R.id.name)));
        assertEquals(Arrays.asList("女装", "美妆", "美食"), groups.subList(0, 3));
        // Taken from SearchFragment's view, because other tabs also have a recyclerView.
        RecyclerView list = tabView(main, SearchFragment.class).findViewById(R.id.recyclerView);
        List<String> keys = waitFor(() -> nonEmpty(texts(list, R.id.key1)));
        assertTrue(keys.toString(), keys.contains("连衣裙"));
        // Another group on the left scrolls the keywords to it; the rows rebind their pictures.
        for (View name : shown(main.findViewById(R.id.left_layout), R.id.name)) {
            // Only the name views currently shown are searched, so 母婴 must be among the laid-out
            // rows.
            if ("母婴".equals(((TextView) name).getText().toString())) {
                name.performClick();
            }
        }
        idle();
        // Tapping the group scrolls the keyword list to it, so its keywords are now among the
        // shown rows.
        assertTrue(texts(list, R.id.key1).toString(), texts(list, R.id.key1).contains("纸尿裤"));
        assertEquals(Arrays.asList("纸尿裤", "奶瓶", "湿巾", "童装"), keywordsOf(list, "母婴"));
        // A scroll far larger than the list returns it to the top whatever its length.
        list.scrollBy(0, -100000);
        idle();
        assertTrue(texts(list, R.id.key1).toString(), texts(list, R.id.key1).contains("连衣裙"));
        // The 女装 rows are bound again after scrolling away and back, and must still show their own
        // keywords.
        assertEquals(Arrays.asList("连衣裙", "T恤", "半身裙", "卫衣"), keywordsOf(list, "女装"));
    }

    @Test
    public void genderSwitchReloadsTheCategoryTabWithoutDoublingIt() {
        MainActivity main = openTab(R.id.bom_hot_btn);
        RecyclerView list = tabView(main, SearchFragment.class).findViewById(R.id.recyclerView);
        waitFor(() -> nonEmpty(texts(list, R.id.key1)));
        // Kept so that a reload can be detected as a new adapter object, not by a change in count.
        RecyclerView.Adapter<?> first = list.getAdapter();
        int rows = first.getItemCount();
        // Logged out, 我的's gender switch posts event 2000 and the category tab loads its rows again.
        main.findViewById(R.id.bom_mine_btn).performClick();
        // Lets the mine tab attach before its gender view is looked up.
        idle();
        tabView(main, MineFragment.class).findViewById(R.id.sex).performClick();
        // Waits until the category list has been given a different adapter.
        RecyclerView.Adapter<?> again = waitFor(() -> list.getAdapter() != first ? list.getAdapter() : null);
        // The same count shows that the reload replaced the rows; appending them again would
        // double it.
        assertEquals(rows, again.getItemCount());
    }

    /** The keywords that the rows of the group show, in order: a short last row leaves its spare tiles empty. */
    private static List<String> keywordsOf(RecyclerView list, String group) {
        // Only children currently attached to the list are read, so the group's rows must be on
        // screen; the tall screen configuration keeps more of them laid out.
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row, R.id.category).contains(group)) {
                // Within a row the tiles are read as key1, key2, key3, and rows are read in child
                // order, which gives the keywords in reading order.
                keys.addAll(texts(row, R.id.key1));
                keys.addAll(texts(row, R.id.key2));
                keys.addAll(texts(row, R.id.key3));
            }
        }
        return keys;
    }

    @Test
    public void collectTabSendsALoggedOutUserToLogIn() {
        // States the logged-out state here rather than relying only on another test's tearDown.
        SPUtil.saveLoginInfo(null);
        MainActivity main = openTab(R.id.bom_collect_btn);
        // The login prompt appears only after the tab has loaded, so the test waits for it.
        View login = waitFor(() -> main.findViewById(R.id.login));
        login.performClick();
        // The intent started by the click, recorded by the shadow and not actually launched.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default -1 makes a missing ENTER_TYPE extra fail the comparison.
        assertEquals(LoginActivity.COLLECT_LOGIN, next.getIntExtra(LoginActivity.ENTER_TYPE, -1));
    }

    @Test
    public void collectTabListsTheUsersCollectsAndDeletesTheChosenOne() {
        logIn();
        // What the goods detail's collect button sends: the detail, then addCollect.
        ResultData[] reply = new ResultData[1];
        // The one-element array gives the callback lambda a slot to store its result, since a
        // lambda cannot assign a local variable.
        CouponLogic.requestGoodsDetail("600000000019", 1, "", 0, r -> reply[0] = r, null);
        // Returns once the callback has stored a reply.
        waitFor(() -> reply[0]);
        GoodsDetailModel detail = JsonUtil.toJavaModel(reply[0].getOriginalJsonStr(), GoodsDetailModel.class);
        // Cleared, so the next wait ends on the addCollect reply and not on the detail reply still
        // in the slot.
        reply[0] = null;
        CouponLogic.requestAddCollect(detail.getContent(), r -> reply[0] = r, null);
        waitFor(() -> reply[0]);
        // The title the server gives goods 600000000019, the goods just collected.
        String title = "编织快充数据线三合一";

        MainActivity main = openTab(R.id.bom_collect_btn);
        View tab = tabView(main, MineCollectCouponFragment.class);
        View list = tab.findViewById(R.id.recyclerView);
        // Only rows that contain a validity view are counted.
        waitFor(() -> titlesOfRowsWith(list, R.id.validity).contains(title) ? true : null);

        // Manage: choose that row and delete it; the stand-in drops it and the list follows.
        tab.findViewById(R.id.manager).performClick();
        // Manage mode shows the separate recyclerViewDel list, so rows must be found there.
        View delList = tab.findViewById(R.id.recyclerViewDel);
        View row = waitFor(() -> rowTitled(delList, title));
        // Choosing a row enables delete on the bottom bar, which the next assert checks.
        row.findViewById(R.id.container).performClick();
        View bottom = tab.findViewById(R.id.bom);
        assertTrue(bottom.findViewById(R.id.delete).isEnabled());
        bottom.findViewById(R.id.delete).performClick();
        // Waits until the normal list is shown again without the deleted title, which means the
        // server's new list has been loaded.
        waitFor(() -> list.isShown() && !titlesOfRowsWith(list, R.id.validity).contains(title) ? true : null);
        // The bottom bar is hidden once the delete has finished.
        assertEquals(View.GONE, bottom.getVisibility());
    }

    @Test
    public void collectionScreenHasTheCollectTabAndTheTaobaoTabAsksToLogIn() {
        SPUtil.saveLoginInfo(null);
        MineCollectActivity.startSelf(host);
        // Builds the screen from the intent that startSelf started from the host.
        MineCollectActivity screen = Robolectric.buildActivity(MineCollectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The collect tab's login prompt shows that the screen has loaded with no user.
        waitFor(() -> screen.findViewById(R.id.login));
        screen.findViewById(R.id.taobaoCollect).performClick();
        idle();
        // Activation of the Taobao button shows that the tab switched.
        assertTrue(screen.findViewById(R.id.taobaoCollect).isActivated());
        View taobao = fragment(screen.getSupportFragmentManager(), MineTaoBaoCollectFragment.class).getView();
        // No Taobao account here (the SDK stand-in): the log-in prompt stays after a try.
        taobao.findViewById(R.id.button).performClick();
        // The button asks AlibcLogin to log in; here showLogin calls onFailure, so the prompt
        // stays and the list stays hidden.
        idle();
        assertTrue(taobao.findViewById(R.id.defaultView).isShown());
        assertEquals(View.GONE, taobao.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void mineTabShowsTheUsersCoinsAndCouponCount() {
        logIn();
        // A coupon taken from a coupon page (BaseWebActivity's call) is counted on the mine tab.
        ResultData[] reply = new ResultData[1];
        CouponLogic.reqFetchCoupon("1", "", "600000000001", r -> reply[0] = r, null);
        waitFor(() -> reply[0]);

        // The stand-in's numbers for this user (other tests change them too).
        reply[0] = null;
        // The expected values are read from the server at this point, because other tests change
        // them.
        MineLogic.requestCoin(r -> reply[0] = r);
        UserCoinModel.Content coin = JsonUtil.toJavaModel(waitFor(() -> reply[0]).getOriginalJsonStr(), UserCoinModel.class).getContent();
        // The tab shows the sum of available and frozen coins: for example 30 available and 20
        // frozen give "50".
        String coins = String.valueOf(coin.getAvailableCoin() + coin.getFreezeCoin());
        reply[0] = null;
        MineLogic.requestCouponNum(r -> reply[0] = r);
        // The coupon count is read as the reply's result string, which the tab is expected to show
        // unchanged.
        String count = JsonUtil.toJavaModel(waitFor(() -> reply[0]).getOriginalJsonStr(), CouponNumModel.class).getResult();

        // MainActivity.startSelf(ctx, 3): the main screen opened on the mine tab.
        MainActivity.startSelf(host, 3);
        // Built from the intent that startSelf(host, 3) started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View tab = tabView(main, MineFragment.class);
        TextView shownCoins = tab.findViewById(R.id.couponNum);
        // contentEquals compares the shown CharSequence with the expected text without converting
        // it to a String first.
        waitFor(() -> coins.contentEquals(shownCoins.getText()) ? true : null);
        TextView shownCount = tab.findViewById(R.id.couponTip);
        // The tip becomes visible only once the count has arrived, so the test waits for it before
        // reading the text.
        waitFor(() -> shownCount.isShown() ? true : null);
        assertEquals(count, shownCount.getText().toString());
        assertTrue(tab.findViewById(R.id.mineCouponLinear).isShown());
    }

    @Test
    public void marketTabLoadsTheMallPageOfTheStandIn() {
        MainActivity main = openTab(R.id.bom_market_btn);
        ViewGroup container = tabView(main, MarketFragment.class).findViewById(R.id.container);
        // The WebView is added to the container at run time, so it is found by type and not by id.
        WebView page = waitFor(() -> (WebView) findChild(container, WebView.class));
        // getLastLoadedUrl gives null until a page has been loaded, and waitFor keeps polling
        // until then.
        String url = waitFor(shadowOf(page)::getLastLoadedUrl);
        // No user is logged in here, so the URL carries the logged-out uid.
        assertTrue(url, url.startsWith("http://app.shop.example/duiba/mall?uid=not_login"));
        assertTrue(container.isShown());
    }

    @Test
    public void cartTabAsksToLogInToTaobao() {
        MainActivity main = openTab(R.id.bom_shopping_btn);
        View tab = tabView(main, ShopCarFragment.class);
        // The prompt counts only once it is shown, not merely present in the layout.
        View prompt = waitFor(() -> tab.findViewById(R.id.defaultView).isShown() ? tab.findViewById(R.id.defaultView) : null);
        assertEquals("登录淘宝", ((TextView) prompt.findViewById(R.id.button)).getText().toString());
    }

    /** The goods titles of the shown rows of the list that hold a view with the id. */
    private static List<String> titlesOfRowsWith(View list, int id) {
        // Reads only the children laid out at the moment; list must be a ViewGroup, or the cast
        // throws ClassCastException.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            if (row.findViewById(id) != null) {
                out.addAll(texts(row, R.id.goodsTitle));
            }
        }
        return out;
    }

    private static View rowTitled(View list, String title) {
        // Returns the first attached row whose goodsTitle texts include title, or null, so waitFor
        // keeps polling until that row is laid out.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            if (texts(row, R.id.goodsTitle).contains(title)) {
                return row;
            }
        }
        return null;
    }

    private static View findChild(View root, Class<?> type) {
        // A depth-first search: root is tested first, then each child subtree in order; the first
        // match wins, and null means none was found.
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findChild(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
