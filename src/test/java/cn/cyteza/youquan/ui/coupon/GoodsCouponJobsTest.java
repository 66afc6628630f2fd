/*
 * Robolectric tests for the goods detail, the coupon and shop web pages, similar goods and the
 * cart coupon finder, each talking to the local server that StandInServer.start() brings up. Most
 * tests call a screen's static start method on a plain host Activity, take the Intent its shadow
 * recorded, and build the target Activity from that Intent, so the extras are exactly what the
 * start method wrote. Replies arrive off the main thread, so checks go through JobTests.waitFor
 * with suppliers that return null until the awaited state or value is there. Login info in SPUtil
 * and GlobalData.tbH5GoodsSwitch are static and outlive a test, so tests that log in clear the
 * login at their end and tearDown turns the switch off.
 */
package cn.cyteza.youquan.ui.coupon;

import static cn.cyteza.youquan.JobTests.idle;
import static cn.cyteza.youquan.JobTests.nonEmpty;
import static cn.cyteza.youquan.JobTests.shown;
import static cn.cyteza.youquan.JobTests.texts;
import static cn.cyteza.youquan.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.FLWebActivity;
import cn.cyteza.youquan.ui.FLWebBomExtActivity;
import cn.cyteza.youquan.ui.LoginActivity;
import cn.cyteza.youquan.ui.QuanTwoOneWebActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.car.CarSearchCouponActivity;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.utils.SPUtil;
import server.StandInServer;

/** Goods detail, the coupon web pages, similar goods and the cart coupon finder, against the stand-in. */
/* A tall screen, so that the lists lay out all the rows the tests read. */
@Config(qualifiers = "w360dp-h1280dp")
@RunWith(RobolectricTestRunner.class)
public class GoodsCouponJobsTest {

    /**
     * Used only as a starter: its shadow records the intents that the start methods fire, instead
     * of launching them.
     */
    private Activity host;

    @Before
    public void setUp() {
        // Started before every test so that each screen's requests have a server to reach.
        StandInServer.start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Static state survives from test to test; one test sets the switch directly and another
        // through MainActivity's settings, so it is turned off here so that other tests do not
        // show the finder strip.
        GlobalData.tbH5GoodsSwitch = false;
    }

    /** GoodsDetailActivity.startSelf, as the goods lists call it. */
    private GoodsDetailActivity openDetail(String itemId) {
        // getNextStartedActivity hands the recorded intent out once, so each call to this helper
        // builds the detail from exactly the intent its own startSelf call produced.
        GoodsDetailActivity.startSelf(host, itemId, 1, null);
        return Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void seedGoodsOpensTheDetailWithTitlePriceAndCoupon() {
        GoodsDetailActivity detail = openDetail("600000000001");
        View list = detail.findViewById(R.id.recyclerView);
        // The goods name shows only once the detail reply has been bound to the list, so this wait
        // also waits for the request.
        List<String> titles = waitFor(() -> nonEmpty(texts(list, R.id.goodsName)));
        assertEquals("新款碎花连衣裙女夏季雪纺长裙", titles.get(0));
        assertEquals("30元优惠券", texts(list, R.id.couponValue).get(0));
        View bottom = detail.findViewById(R.id.bottomContainer);
        // The prices agree with the 30 yuan coupon checked above: 129.00 less 30 is 99.00.
        assertEquals("129.00", texts(bottom, R.id.price).get(0));
        assertEquals("99.00", texts(bottom, R.id.couponPrice).get(0));
        assertEquals("领券购买", texts(bottom, R.id.couponSale).get(0));
    }

    @Test
    public void takingTheCouponRecordsItAndOpensTheCouponPage() throws Exception {
        // The coupon is recorded for the logged-in user, and myCoupons later asks for user 10001,
        // the id that logIn stores.
        logIn();
        GoodsDetailActivity detail = openDetail("600000000005");
        waitFor(() -> nonEmpty(texts(detail.findViewById(R.id.recyclerView), R.id.goodsName)));
        detail.findViewById(R.id.bomCouponTag).performClick();

        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuanTwoOneWebActivity.class.getName(), page.getComponent().getClassName());
        Bundle data = page.getBundleExtra("data");
        // Only the prefix is fixed, so the page url may carry extra query parameters after the
        // goods id.
        assertTrue(data.getString("couponUrl").startsWith("http://app.coupon.example/c/600000000005"));
        assertEquals(QuanTwoOneWebActivity.GOOD_COUPON, data.getInt("type"));
        // The first intent was already taken above, so a second one here would mean the tap
        // started two pages.
        assertNull("one tap opens one page", shadowOf(detail).getNextStartedActivity());
        // The stand-in lists the coupon among the user's coupons.
        waitFor(() -> myCoupons().contains("\"relatedId\":\"600000000005\"") ? true : null);
        // Clears the login so that later tests start logged out, whatever this test stored.
        SPUtil.saveLoginInfo(null);
    }

    @Test
    public void collectThenTheStandInSaysCollectedThenCancel() {
        logIn();
        GoodsDetailActivity detail = openDetail("600000000007");
        TextView collectText = detail.findViewById(R.id.collectText);
        // The collect label is read only after the detail reply, because the initial collect state
        // comes with it.
        waitFor(() -> nonEmpty(texts(detail.findViewById(R.id.recyclerView), R.id.goodsName)));
        assertEquals("收藏", collectText.getText().toString());
        detail.findViewById(R.id.collectContainer).performClick();
        waitFor(() -> "已收藏".contentEquals(collectText.getText()) ? true : null);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A second tap within 3 s is ignored: nothing is cancelled.
        detail.findViewById(R.id.collectContainer).performClick();
        // Lets any work queued by the second tap run before the label is checked again.
        idle();
        assertEquals("已收藏", collectText.getText().toString());

        // Opened again, the detail reads the collect state from the stand-in; a tap cancels it.
        GoodsDetailActivity again = openDetail("600000000007");
        // A fresh activity for the same id holds no state from the first one, so its label can
        // come only from the server's reply.
        TextView againText = again.findViewById(R.id.collectText);
        waitFor(() -> nonEmpty(texts(again.findViewById(R.id.recyclerView), R.id.goodsName)));
        assertEquals("已收藏", againText.getText().toString());
        again.findViewById(R.id.collectContainer).performClick();
        waitFor(() -> "收藏".contentEquals(againText.getText()) ? true : null);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        SPUtil.saveLoginInfo(null);
    }

    /** The detail's shop entry opens the shop page (ShopH5Activity) with the stand-in's shop url. */
    @Test
    public void shopEntryOpensTheShopPage() {
        // No login is needed here: the shop entry is read from the goods reply alone.
        GoodsDetailActivity detail = openDetail("600000000001");
        waitFor(() -> nonEmpty(texts(detail.findViewById(R.id.recyclerView), R.id.goodsName)));
        detail.findViewById(R.id.shopContainer).performClick();

        ShopH5Activity shop = Robolectric.buildActivity(ShopH5Activity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("花漾女装旗舰店", ((TextView) shop.findViewById(R.id.title)).getText().toString());
        // The WebView is not in the layout by id; it is reached as the first child of the
        // container.
        WebView web = (WebView) ((LinearLayout) shop.findViewById(R.id.container)).getChildAt(0);
        // Any numeric shop id is accepted, since only the url's shape is checked.
        assertTrue(shadowOf(web).getLastLoadedUrl().matches("http://app\\.shop\\.example/shop/\\d+\\.html"));
    }

    @Test
    public void unknownGoodsIdClosesTheDetail() {
        // An id the server does not know gets no goods back, and the detail is expected to finish
        // itself.
        GoodsDetailActivity detail = openDetail("123");
        waitFor(() -> detail.isFinishing() ? true : null);
        assertEquals("商品信息获取失败", ShadowToast.getTextOfLatestToast());
    }

    /** The coupon page of a goods (H5CouponHelper's intent), its coupon finder on goods pages. */
    @Test
    public void couponPageLoadsTheGoodsCouponAndFindsCouponsOnGoodsPages() throws Exception {
        // Set directly instead of through MainActivity's settings; tearDown turns it off again.
        GlobalData.tbH5GoodsSwitch = true;
        Bundle data = new Bundle();
        data.putString("itemId", "600000000001");
        data.putInt("type", QuanTwoOneWebActivity.TAOQUANGOODS);
        data.putBoolean("showFindCoupon", true);
        // The extras go in one "data" bundle, the shape the coupon page reads.
        Intent intent = new Intent(host, QuanTwoOneWebActivity.class).putExtra("data", data);
        QuanTwoOneWebActivity page = Robolectric.buildActivity(QuanTwoOneWebActivity.class, intent).setup().get();

        WebView web = (WebView) ((LinearLayout) page.findViewById(R.id.weblayout)).getChildAt(0);
        ShadowWebView shadow = shadowOf(web);
        // Passed as a supplier, getLastLoadedUrl stays null until the page loads, and the wait
        // returns the url itself.
        assertEquals("http://app.coupon.example/c/600000000001", waitFor(shadow::getLastLoadedUrl));

        // The page moves on to a goods page: the finder shows, the page's script asks for the id.
        shadow.getWebViewClient().onPageFinished(web, "https://detail.m.tmall.com/item.htm?id=600000000005");
        // Robolectric's WebView loads nothing, so the client's onPageFinished is called by hand
        // with a goods url to play the page change.
        assertTrue(page.findViewById(R.id.h5DefaultFind).isShown());
        Object bridge = shadow.getJavascriptInterface("invokeAndroids");
        // The bridge's class is not exposed to the test, so findCoupon is looked up and called by
        // reflection, the way the page's script would call it.
        Method findCoupon = bridge.getClass().getMethod("findCoupon", String.class);
        findCoupon.invoke(bridge, "600000000005");
        waitFor(() -> page.findViewById(R.id.h5CouponInfo).isShown() ? true : null);
        assertEquals("25元优惠券", ((TextView) page.findViewById(R.id.h5CouponValueText)).getText().toString());
        // Once the coupon is found, the finder button gives way to the coupon strip.
        assertFalse(page.findViewById(R.id.h5DefaultFind).isShown());
    }

    /** 分享 on a goods' coupon page (ENTER_TWO_ONE_COUPON's start) offers the targets; WeChat is not installed. */
    @Test
    public void couponPageShareOffersTheTargets() {
        JumpModel goods = new JumpModel();
        goods.setProductId("600000000001");
        goods.setType(QuanTwoOneWebActivity.TAOQUANGOODS);
        // startSelf builds the page intent from the JumpModel's product id and type.
        QuanTwoOneWebActivity.startSelf(host, goods, false);
        QuanTwoOneWebActivity page = Robolectric.buildActivity(QuanTwoOneWebActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View share = page.findViewById(R.id.share);
        // The share entry appears only after the page has set itself up, so it is awaited before
        // the click.
        waitFor(() -> share.isShown() ? true : null);
        share.performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        // The Robolectric package manager has no WeChat installed, so this target is expected to
        // close the popup and show the install hint.
        pop.findViewById(R.id.weixin_fri).performClick();
        assertFalse(pop.isShowing());
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** A web page by FLWebActivity.startSelf; its page asks the app to log in. */
    @Test
    public void webPageLoadsItsUrlAndItsLoginCallOpensTheLogin() throws Exception {
        // Logged out first, so that the bridge's login call has a reason to open the login screen.
        SPUtil.saveLoginInfo(null);
        Bundle data = new Bundle();
        data.putString("url", "http://app.shop-portal.example/h5/mainActivity?activityId=38");
        data.putString("pageTitle", "购物奖券币说明");
        FLWebActivity.startSelf(host, data);
        FLWebActivity page = Robolectric.buildActivity(FLWebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("购物奖券币说明", ((TextView) page.findViewById(R.id.title_tx)).getText().toString());
        WebView web = (WebView) ((LinearLayout) page.findViewById(R.id.weblayout)).getChildAt(0);
        // The page appends a version parameter after the given query, so only the prefix is
        // compared.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://app.shop-portal.example/h5/mainActivity?activityId=38&version="));
        // A WeChat link without WeChat installed stays in the page with a hint.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://dl/business"));
        assertEquals("您还没安装微信哦~", ShadowToast.getTextOfLatestToast());

        Object bridge = shadowOf(web).getJavascriptInterface("invokeAndroids");
        // The argument is passed URL-encoded, as a page's script would pass it.
        bridge.getClass().getMethod("callLogin", String.class).invoke(bridge, "http%3A%2F%2Fapp.shop.example%2Fduiba");
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(32, login.getIntExtra(LoginActivity.ENTER_TYPE, -1));
    }

    /** The home's settings turn the finder on; a goods page in FLWebActivity names its goods, the strip shows the coupon. */
    @Test
    public void webPageOfAGoodsShowsTheFinderStripWithItsCoupon() throws Exception {
        // MainActivity is built only for the settings request it sends, which sets
        // tbH5GoodsSwitch; the next line waits for that.
        Robolectric.buildActivity(MainActivity.class, new Intent(host, MainActivity.class)).setup();
        waitFor(() -> GlobalData.tbH5GoodsSwitch ? true : null);
        String url = "https://detail.m.tmall.com/item.htm?id=600000000009";
        Bundle data = new Bundle();
        data.putString("url", url);
        FLWebActivity.startSelf(host, data);
        FLWebActivity page = Robolectric.buildActivity(FLWebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = (WebView) ((LinearLayout) page.findViewById(R.id.weblayout)).getChildAt(0);
        // As in the coupon page test, the page-finished callback is driven by hand with the goods
        // url.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertTrue(page.findViewById(R.id.h5DefaultFind).isShown());
        // The page's script names the page's id through the bridge.
        Object bridge = shadowOf(web).getJavascriptInterface("invokeAndroids");
        bridge.getClass().getMethod("findCoupon", String.class).invoke(bridge, "600000000009");
        waitFor(() -> page.findViewById(R.id.h5CouponInfo).isShown() ? true : null);
        assertEquals("40元优惠券", ((TextView) page.findViewById(R.id.h5CouponValueText)).getText().toString());
        // The award text is shown along with a found coupon and is hidden again below when no
        // coupon is found.
        assertTrue(page.findViewById(R.id.awardTextH5).isShown());
        // The next page names a goods without a coupon: only the no-coupon line is left.
        bridge.getClass().getMethod("findCoupon", String.class).invoke(bridge, "699999999999");
        waitFor(() -> page.findViewById(R.id.h5NoCouponC).isShown() ? true : null);
        assertFalse(page.findViewById(R.id.h5CouponInfo).isShown());
        assertFalse(page.findViewById(R.id.awardTextH5).isShown());
    }

    /** The cart finder for the item ids the cart page scraped (CarSearchCouponActivity.starSelf). */
    @Test
    public void cartFinderListsTheCouponsOfTheGivenItems() {
        // The ids are passed as one comma-separated string, as the cart page scraped them.
        CarSearchCouponActivity.starSelf("600000000001,600000000004,600000000005", host);
        CarSearchCouponActivity finder = Robolectric.buildActivity(CarSearchCouponActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View list = finder.findViewById(R.id.recyclerView);
        List<String> names = waitFor(() -> nonEmpty(texts(list, R.id.goodsName)));
        // All three goods are listed, including the one whose coupon has ended.
        assertEquals(3, names.size());
        // 600000000004's coupon has ended: two coupons, 30 + 25 yuan.
        assertEquals("2", ((TextView) finder.findViewById(R.id.couponCount)).getText().toString());
        assertEquals("55", ((TextView) finder.findViewById(R.id.couponNumAmount)).getText().toString());
        // Only the goods without a live coupon shows the no-coupon mark.
        assertEquals(1, texts(list, R.id.noCoupon).size());

        // The check box filters the list to the goods that have a coupon, so 3 rows become 2.
        finder.findViewById(R.id.couponCheckBox).performClick();
        // The wait returns the names only once the filtered list has two rows, then the excluded
        // title is checked.
        List<String> withCoupon = waitFor(() -> texts(list, R.id.goodsName).size() == 2 ? texts(list, R.id.goodsName) : null);
        assertFalse(withCoupon.contains("连帽卫衣女加绒宽松外套"));
    }

    @Test
    public void cartFinderWithoutItemsClosesWithItsHint() {
        // With an empty id list the finder finishes during setup, so isFinishing already holds
        // right after it.
        CarSearchCouponActivity.starSelf("", host);
        CarSearchCouponActivity finder = Robolectric.buildActivity(CarSearchCouponActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(finder.isFinishing());
        assertEquals("购物车暂无商品", ShadowToast.getTextOfLatestToast());
        // Finishing with the hint starts no other screen.
        assertNull(shadowOf(finder).getNextStartedActivity());
    }

    /**
     * Stores user 10001 with an empty token as the logged-in user; myCoupons sends the same id.
     */
    private static void logIn() {
        RegisterModel.Data user = new RegisterModel.Data();
        user.setUserId("10001");
        user.setToken("");
        SPUtil.saveLoginInfo(user);
    }

    /** SimilarCouponActivity.startSelf, as the coupon, history and collect lists call it. */
    @Test
    public void similarGoodsOfASeedIdListOthersOfItsCategory() {
        logIn();
        // The seed goods' own title is passed in, and the list below is expected to leave that
        // goods out.
        SimilarCouponActivity.startSelf(host, "600000000001", SimilarCouponActivity.SOURCE_HISTORY, "新款碎花连衣裙女夏季雪纺长裙");
        SimilarCouponActivity similar = Robolectric.buildActivity(SimilarCouponActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View list = similar.findViewById(R.id.recyclerView);
        // Rows are awaited by their title view, which this list uses instead of goodsName.
        List<String> titles = waitFor(() -> nonEmpty(texts(list, R.id.goodsTitle)));
        assertEquals("纯棉短袖T恤女宽松百搭上衣", titles.get(0));
        assertEquals("高腰半身裙A字中长款百褶裙", titles.get(1));
        assertFalse(titles.contains("新款碎花连衣裙女夏季雪纺长裙"));

        // A goods in no brand opens its coupon page; a brand's goods (水润美妆) its brand goods page.
        rowTitled(list, "纯棉短袖T恤女宽松百搭上衣").performClick();
        Intent coupon = shadowOf(similar).getNextStartedActivity();
        assertEquals(QuanTwoOneWebActivity.class.getName(), coupon.getComponent().getClassName());
        // The clicked row's own goods id goes to the coupon page as itemId.
        assertEquals("600000000002", coupon.getBundleExtra("data").getString("itemId"));
        rowTitled(list, "补水保湿面膜20片装").performClick();
        FLWebBomExtActivity brand = Robolectric.buildActivity(FLWebBomExtActivity.class,
                shadowOf(similar).getNextStartedActivity()).setup().get();
        WebView web = (WebView) ((LinearLayout) brand.findViewById(R.id.weblayout)).getChildAt(0);
        // The brand page loads the item url of the clicked goods; the wait returns that url once
        // loaded.
        assertEquals("http://app.shop.example/item/600000000005.html", waitFor(shadowOf(web)::getLastLoadedUrl));
        SPUtil.saveLoginInfo(null);
    }

    /** The shown row (its container) of the list whose goods title is the text. */
    private static View rowTitled(View list, String title) {
        // Only rows that are shown count; a row matches when its title view holds the text.
        for (View row : shown(list, R.id.container)) {
            if (texts(row, R.id.goodsTitle).contains(title)) {
                return row;
            }
        }
        // Throwing AssertionError fails the calling test with the missing title in its message.
        throw new AssertionError("no row " + title);
    }

    /** The user's coupon records, as the stand-in lists them. */
    private static String myCoupons() {
        try {
            // Asks the server directly, not through the app, so the check does not depend on any
            // screen; the userId header picks the user's records.
            HttpURLConnection c = (HttpURLConnection) new URL("http://api.shop-service.example/quanRecord/list?pageNo=1&pageSize=50").openConnection();
            c.setRequestProperty("userId", "10001");
            try (InputStream in = c.getInputStream()) {
                // The whole JSON body is returned as one string, and the caller looks for a
                // substring in it.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Wrapped as an unchecked exception so this method can be called inside a waitFor
            // lambda.
            throw new IllegalStateException(e);
        }
    }

}
