/*
 * Robolectric tests that drive the coupon, browse-history, order, guess-you-like, feedback and
 * course screens against StandInServer, which setUp starts before each test. A test that needs a
 * user stores user 10001 with logIn, opens the screen through the mine tab's clickToJump entry
 * code (jump) or a startSelf on host, and builds the started intent into a live activity. Server
 * replies arrive asynchronously, so checks poll the views with waitFor until the expected texts
 * appear. Some tests also read the server directly through get, with userId 10001 in the URL, so
 * that a stored record is proven on both sides.
 */
package cn.cyteza.youquan.ui.mine;

import static cn.cyteza.youquan.JobTests.idle;
import static cn.cyteza.youquan.JobTests.nonEmpty;
import static cn.cyteza.youquan.JobTests.shown;
import static cn.cyteza.youquan.JobTests.texts;
import static cn.cyteza.youquan.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseActivityJumpTest;
import cn.cyteza.youquan.ui.FeedbackActivity;
import cn.cyteza.youquan.ui.LoginActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ScanHistoryNewActivity;
import cn.cyteza.youquan.ui.coupon.GoodsDetailActivity;
import cn.cyteza.youquan.ui.coupon.MyQuanNewActivity;
import cn.cyteza.youquan.ui.coupon.SimilarCouponActivity;
import cn.cyteza.youquan.utils.SPUtil;

import com.gavin.com.library.listener.PowerGroupListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import server.StandInServer;

/**
 * My coupons, browse history, guess-you-like, orders, feedback and the course page,
 * against the server stand-in.
 */
/* A tall screen, so that the lists lay out all the rows the tests read. */
@Config(qualifiers = "w360dp-h1280dp")
@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {

    /**
     * A bare activity used only as the context for startSelf calls; its next started intent is
     * then built into the screen under test.
     */
    private Activity host;

    @Before
    public void setUp() {
        // Started before any activity is built, so the first requests a screen sends on creation
        // find the server running.
        StandInServer.start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A coupon taken on a goods detail is among my coupons; managed, it is deleted. */
    @Test
    public void aCouponTakenOnTheDetailShowsInMyCouponsAndIsDeleted() {
        // The coupon record is stored under the logged-in user, which is the userId the records
        // query below asks for.
        logIn();
        GoodsDetailActivity detail = openDetail("600000000009");
        detail.findViewById(R.id.bomCouponTag).performClick();
        String records = "http://api.shop-service.example/quanRecord/list?pageNo=1&pageSize=50&userId=10001";
        // The tap stores the coupon asynchronously, so the server is polled until the record
        // shows; the supplier yields null instead of false so that waitFor keeps polling.
        waitFor(() -> get(records).contains("\"relatedId\":\"600000000009\"") ? true : null);

        MyQuanNewActivity coupons = jump(LoginActivity.MINE_ENTER_MYCOUPON, MyQuanNewActivity.class);
        View list = coupons.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list, R.id.title).contains("每日坚果混合果仁30袋") ? true : null);
        View delete = coupons.findViewById(R.id.delete);
        // Manage mode makes rows selectable; with nothing selected yet, the delete button must be
        // disabled.
        coupons.findViewById(R.id.manager).performClick();
        idle();
        assertFalse(delete.isEnabled());
        rowOf(list, "每日坚果混合果仁30袋").performClick();
        assertTrue(delete.isEnabled());
        delete.performClick();
        // The server record and the on-screen row are checked together, because the delete request
        // and the list refresh complete separately.
        waitFor(() -> !get(records).contains("600000000009")
                && !texts(list, R.id.title).contains("每日坚果混合果仁30袋") ? true : null);
        // Read only after the row has left the list, so the bottom bar's state reflects the
        // finished delete.
        assertEquals(View.GONE, coupons.findViewById(R.id.bom).getVisibility());
    }

    /** The seeded user's coupon that has ended offers 看相似, which opens the similar goods. */
    @Test
    public void anEndedCouponOpensTheSimilarGoods() {
        logIn();
        MyQuanNewActivity coupons = jump(LoginActivity.MINE_ENTER_MYCOUPON, MyQuanNewActivity.class);
        View list = coupons.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list, R.id.title).contains("连帽卫衣女加绒宽松外套") ? true : null);
        View row = rowOf(list, "连帽卫衣女加绒宽松外套");
        // An ended coupon's row holds exactly one action button, whose text is 看相似.
        assertEquals(List.of("看相似"), texts(row, R.id.btnAction));
        row.performClick();
        // The row tap only records an intent; building it into an activity is what makes the
        // similar-goods screen load its list.
        SimilarCouponActivity similar = Robolectric.buildActivity(SimilarCouponActivity.class,
                shadowOf(coupons).getNextStartedActivity()).setup().get();
        // nonEmpty lets waitFor keep polling while the list has no goods titles, and then hands
        // back the titles.
        List<String> titles = waitFor(() -> nonEmpty(texts(similar.findViewById(R.id.recyclerView), R.id.goodsTitle)));
        assertEquals("新款碎花连衣裙女夏季雪纺长裙", titles.get(0));
    }

    /** A goods viewed on its detail heads the browse history, under today's date. */
    @Test
    public void aViewedGoodsShowsInTheHistoryUnderToday() throws Exception {
        logIn();
        // Opening the detail while logged in stores a browse record for the item.
        openDetail("600000000010");
        String records = "http://api.shop-service.example/browserRecords/listNew?pageNo=1&pageSize=20&userId=10001";
        // The history screen reads its list once when created, so it is opened only after the
        // server holds the new record.
        waitFor(() -> get(records).contains("600000000010") ? true : null);

        ScanHistoryNewActivity history = jump(LoginActivity.MINE_SCAN_HISTORY, ScanHistoryNewActivity.class);
        LRecyclerView list = history.findViewById(R.id.recyclerView);
        List<String> titles = waitFor(() -> nonEmpty(texts(list, R.id.title)));
        // The most recently viewed goods comes first in the list.
        assertEquals("手撕牛肉干内蒙古风干500g", titles.get(0));
        // The sticky header of the first row (adapter position 1, after the refresh header).
        Field field = list.getItemDecorationAt(0).getClass().getDeclaredField("listener");
        field.setAccessible(true);
        PowerGroupListener groups = (PowerGroupListener) field.get(list.getItemDecorationAt(0));
        // The pattern puts a dash on each side of the date; the group name and the header's
        // scanDate text must both match it exactly.
        String today = new SimpleDateFormat("-yyyy-MM-dd-").format(new Date());
        assertEquals(today, groups.getGroupName(1));
        assertEquals(today, ((TextView) groups.getGroupView(1).findViewById(R.id.scanDate)).getText().toString());
    }

    /** The stand-in's orders of the user; the Taobao tab loads the shop's order page. */
    @Test
    public void ordersListTheStandInsOrdersAndTheTaobaoTabItsPage() {
        logIn();
        MineOrderActivity orders = jump(LoginActivity.MINE_ENTER_TAOBAO_ORDER, MineOrderActivity.class);
        View pager = orders.findViewById(R.id.viewPager);
        // Texts are gathered from every shown page of the pager, so the ids come from the open
        // order tab only once its reply is in.
        List<String> ids = waitFor(() -> nonEmpty(texts(pager, R.id.orderId)));
        assertEquals(List.of("订单号：201900010001", "订单号：201900010002"), ids);
        assertEquals(List.of("已付款", "已结算"), texts(pager, R.id.orderStatus));
        assertEquals("补水保湿面膜20片装", texts(pager, R.id.goodsName).get(0));

        orders.findViewById(R.id.tbOrder).performClick();
        // Runs the main looper so that the tab switch attaches the Taobao page before the pager is
        // searched.
        idle();
        // Of the shown containers, the first one whose first child is a WebView is taken; get()
        // fails the test if the tab put none on screen.
        WebView web = (WebView) shown(pager, R.id.container).stream()
                .map(v -> ((ViewGroup) v).getChildAt(0)).filter(v -> v instanceof WebView).findFirst().get();
        assertEquals("https://h5.m.taobao.com/mlapp/olist.html", shadowOf(web).getLastLoadedUrl());
    }

    /** The goods the stand-in guesses, two a row; a goods opens its detail. */
    @Test
    public void guessYouLikeListsTheStandInsGoods() {
        // Runs without logIn, so the guessed list must load for a logged-out user.
        GuessYouLikeActivity page = jump(LoginActivity.BOM_MARKET, GuessYouLikeActivity.class);
        View list = page.findViewById(R.id.recyclerView);
        List<String> titles = waitFor(() -> nonEmpty(texts(list, R.id.goodsTitle)));
        String reply = get("http://backend.example/guess/materialList?pageNo=1&pageSize=20");
        // The first title on screen must be an itemName in the server's reply, which ties the list
        // to the server data.
        assertTrue(reply.contains("\"itemName\":\"" + titles.get(0) + "\""));
        assertEquals(titles.get(0), texts(list, R.id.goodsTitle).get(0));
        // Each row holds two goods; a non-empty second column shows the second slot is filled.
        assertFalse(texts(list, R.id.goodsTitle2).isEmpty());

        // findViewById returns the first match, so this taps the first goods in the list.
        list.findViewById(R.id.normalLinear).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** The mine tab's feedback entry: an empty text is refused; a filled one is sent. */
    @Test
    public void feedbackRefusesAnEmptyTextAndSendsAFilledOne() {
        logIn();
        FeedbackActivity page = jump(LoginActivity.MINE_ENTER_LOG_BACK, FeedbackActivity.class);
        TextView send = page.findViewById(R.id.title_right_tx);
        assertEquals("意见反馈", ((TextView) page.findViewById(R.id.title_tx)).getText().toString());
        send.performClick();
        // An empty text only raises this toast; idle then flushes any posted work before checking
        // that the page stays open.
        assertEquals("反馈内容不能为空!", ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(page.isFinishing());

        ((EditText) page.findViewById(R.id.edit)).setText("希望多一些母婴用品的券");
        send.performClick();
        // Sending is asynchronous; the page finishes once the feedback has been sent, and the
        // toast is checked after that.
        waitFor(() -> page.isFinishing() ? true : null);
        assertEquals(page.getString(R.string.toast_log_back), ShadowToast.getTextOfLatestToast());
    }

    /** The course page's two web pages and its common questions, one answer open at a time. */
    @Test
    public void courseShowsItsPagesAndTheStandInsQuestions() {
        CourseActivity.startSelf(host);
        CourseActivity page = Robolectric.buildActivity(CourseActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        // The course page's first tab holds its web page as the first child of the container.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0);
        assertEquals("http://app.shop.example/h5/mainActivity?activityId=19", shadowOf(web).getLastLoadedUrl());

        // The second tab switches the pager to the questions, which load from the server.
        page.findViewById(R.id.radioT).performClick();
        View pager = page.findViewById(R.id.viewPager);
        List<String> titles = waitFor(() -> nonEmpty(texts(pager, R.id.title)));
        assertEquals("优惠券领取后在哪里使用？", titles.get(0));
        // The server's list holds exactly three questions.
        assertEquals(3, titles.size());
        // Only the first answer starts open; a tap on another question moves the open one.
        assertEquals(List.of("领券后跳转到商品页下单即可自动抵扣。"), texts(pager, R.id.content));
        shown(pager, R.id.title).get(1).performClick();
        idle();
        assertEquals(List.of("优惠券数量有限，领完即止，可以看看相似好券。"), texts(pager, R.id.content));
    }

    /**
     * Stores user 10001 with an empty token as the saved login, the same userId the direct server
     * queries use.
     */
    private static void logIn() {
        RegisterModel.Data user = new RegisterModel.Data();
        user.setUserId("10001");
        user.setToken("");
        SPUtil.saveLoginInfo(user);
    }

    /** The screen clickToJump opens for the entry code, as the mine tab calls it. */
    private static <T extends Activity> T jump(int enterType, Class<T> screen) {
        // HostActivity supplies clickToJump as the mine tab calls it; a blank JumpModel is enough
        // for these entry codes.
        BaseActivityJumpTest.HostActivity mine = Robolectric.buildActivity(BaseActivityJumpTest.HostActivity.class).setup().get();
        mine.clickToJump(new JumpModel(), enterType);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        // Checks the started screen before building it, so a wrong entry-code mapping fails here
        // with the class name rather than later on a missing view.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the screen sends its
        // first requests.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The goods detail, loaded (logged in, it records the view). */
    private GoodsDetailActivity openDetail(String itemId) {
        GoodsDetailActivity.startSelf(host, itemId, 1, null);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The detail counts as loaded once its list shows a goods name, and it has stored its
        // browse record by then.
        waitFor(() -> nonEmpty(texts(detail.findViewById(R.id.recyclerView), R.id.goodsName)));
        return detail;
    }

    /** The coupon row (its container) whose title is the text. */
    private static View rowOf(View list, String title) {
        // Only rows laid out on screen are searched, which is why the class asks for a tall
        // screen.
        for (View row : shown(list, R.id.container)) {
            if (texts(row, R.id.title).contains(title)) {
                return row;
            }
        }
        // Fails the test, naming the title, when no shown row carries it.
        throw new AssertionError("no row " + title);
    }

    private static String get(String url) {
        // A blocking GET that reads the whole body and decodes it as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Wraps the checked IOException, so the lambdas passed to waitFor can call get.
            throw new IllegalStateException(e);
        }
    }


}
