package cn.cyteza.youquan.ui.sales;

import static cn.cyteza.youquan.JobTests.nonEmpty;
import static cn.cyteza.youquan.JobTests.shown;
import static cn.cyteza.youquan.JobTests.texts;
import static cn.cyteza.youquan.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.logic.BrandLogic;
import cn.cyteza.youquan.ui.FLWebBomExtActivity;
import cn.cyteza.youquan.ui.QuanTwoOneWebActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.SurpriseDetailActivity;
import cn.cyteza.youquan.ui.brand.MoreBrandActivity;
import cn.cyteza.youquan.ui.brand.NewBrandActivity;
import cn.cyteza.youquan.utils.SPUtil;
import cn.cyteza.youquan.view.ViewHelper;
import server.StandInServer;

/** Limit-time sales, real-time sales and brands, against the stand-in. */
/* A tall screen, so that the lists lay out all the rows the tests read. */
@Config(qualifiers = "w360dp-h2000dp")
@RunWith(RobolectricTestRunner.class)
public class SalesAndBrandsTest {

    private Activity host;

    @Before
    public void setUp() {
        StandInServer.start();
        SPUtil.saveLoginInfo(null);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** SalesActivity.startSelf as the home tab calls it; each session tab lists its goods. */
    @Test
    public void eachSessionListsItsGoods() {
        SalesActivity.startSelf(host);
        SalesActivity sales = Robolectric.buildActivity(SalesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        List<String> current = waitFor(() -> nonEmpty(texts(sales.findViewById(R.id.goodsList), R.id.title)));
        assertEquals(Arrays.asList("网红零食大礼包一整箱", "补水保湿面膜20片装", "编织快充数据线三合一"), current);
        // The tabs are titled with the sessions' start times.
        assertTrue(((TextView) sales.findViewById(R.id.secondRadio)).getText().toString().matches("\\d\\d:00\n抢购中"));

        sales.findViewById(R.id.firstRadio).performClick();
        List<String> previous = waitFor(() -> nonEmpty(texts(sales.findViewById(R.id.goodsListPrevious), R.id.title)));
        assertEquals(Arrays.asList("纯棉短袖T恤女宽松百搭上衣", "原木抽纸24包整箱家用"), previous);
        // 200 of 200 sold: the first one is sold out.
        assertEquals("已抢光", texts(sales.findViewById(R.id.goodsListPrevious), R.id.saleStatus).get(0));

        sales.findViewById(R.id.thirdRadio).performClick();
        View next = sales.findViewById(R.id.goodsListNext);
        List<String> coming = waitFor(() -> nonEmpty(texts(next, R.id.title)));
        assertEquals(Arrays.asList("真无线蓝牙耳机降噪运动", "百搭小白鞋女平底板鞋", "婴儿纸尿裤L码超薄透气"), coming);
        assertEquals(3, texts(next, R.id.remainMe).size());
    }

    /** A remind button of the next session asks the stand-in and writes the calendar. */
    @Test
    public void remindTogglesOnTheStandInAndInTheCalendar() {
        // Reminders close 10 minutes before the session; the stand-in's next one starts 1 to 2 h
        // after it loads.
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Arrays.asList(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{1L}});
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);

        SalesActivity sales = openNextSession();
        View list = sales.findViewById(R.id.goodsListNext);
        TextView remind = (TextView) shown(list, R.id.remainMe).get(0);
        assertEquals("提醒我", remind.getText().toString());
        remind.performClick();
        waitFor(() -> "取消提醒".contentEquals(remind.getText()) ? true : null);
        assertEquals("设置提醒成功，开抢前会提醒您", ShadowToast.getTextOfLatestToast());
        assertEquals("好货秒杀： 真无线蓝牙耳机降噪运动",
                resolver.getInsertStatements().get(0).getContentValues().getAsString(CalendarContract.Events.TITLE));

        // Opened again, the session reads the reminder from the stand-in; a tap cancels it.
        SalesActivity again = openNextSession();
        TextView remindAgain = (TextView) shown(again.findViewById(R.id.goodsListNext), R.id.remainMe).get(0);
        assertEquals("取消提醒", remindAgain.getText().toString());
        remindAgain.performClick();
        waitFor(() -> "提醒我".contentEquals(remindAgain.getText()) ? true : null);
        assertEquals(1, resolver.getDeleteStatements().size());
        SPUtil.saveLoginInfo(null);
    }

    /** Logged out (the reminder asks no log-in), the stand-in keeps the device's reminder. */
    @Test
    public void remindWhileLoggedOutIsSet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        SalesActivity sales = openNextSession();
        TextView remind = (TextView) shown(sales.findViewById(R.id.goodsListNext), R.id.remainMe).get(1);
        assertEquals("提醒我", remind.getText().toString());
        remind.performClick();
        waitFor(() -> "取消提醒".contentEquals(remind.getText()) ? true : null);
        assertEquals("设置提醒成功，开抢前会提醒您", ShadowToast.getTextOfLatestToast());
    }

    /** RealTimeSaleActivity.startSelf; the ten most-clicked goods are ranked, badges 1-3, numbers after. */
    @Test
    public void realTimeSalesListRanks() {
        RealTimeSaleActivity.startSelf(host);
        RealTimeSaleActivity real = Robolectric.buildActivity(RealTimeSaleActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View list = real.findViewById(R.id.goodsList);
        List<String> titles = waitFor(() -> nonEmpty(texts(list, R.id.goodsTitle)));
        assertEquals("实时疯抢榜", ((TextView) real.findViewById(R.id.title)).getText().toString());
        assertEquals("原木抽纸24包整箱家用", titles.get(0));
        assertEquals("每日坚果混合果仁30袋", titles.get(3));
        assertEquals(3, shown(list, R.id.iconLevel).size());
        List<String> numbers = texts(list, R.id.iconLevelNum);
        assertEquals(Arrays.asList("4", "5", "6", "7", "8", "9"), numbers);
        assertEquals(Arrays.asList("10"), texts(list, R.id.iconLevelNumTen));
    }

    /** The brand hall (as the push and my-coupons screens open it); a brand opens its detail. */
    @Test
    public void brandOpensItsDetailWithGoodsAndCoupons() {
        ViewHelper.startsActivity(host, NewBrandActivity.class);
        NewBrandActivity hall = Robolectric.buildActivity(NewBrandActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View row = waitFor(() -> {
            List<View> rows = shown(hall.findViewById(R.id.viewpage), R.id.viewContainer);
            return rows.isEmpty() ? null : rows.get(0);
        });
        // The category titles of the live brands.
        assertTrue(texts(hall.findViewById(R.id.title_layout), R.id.name).containsAll(Arrays.asList("美妆", "美食", "女鞋")));
        row.performClick();
        Intent open = shadowOf(hall).getNextStartedActivity();
        assertEquals(SurpriseDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("31", open.getStringExtra(ViewHelper.STRTYPE));

        SurpriseDetailActivity detail = Robolectric.buildActivity(SurpriseDetailActivity.class, open).setup().get();
        View list = detail.findViewById(R.id.xlistview);
        List<String> goods = waitFor(() -> nonEmpty(texts(list, R.id.name)));
        goods.addAll(texts(list, R.id.name2));
        assertTrue(goods.containsAll(Arrays.asList("补水保湿面膜20片装", "哑光丝绒口红持久不脱色", "清爽防晒霜SPF50学生党")));
        assertEquals("水润美妆", ((TextView) detail.findViewById(R.id.title_tx)).getText().toString());
        assertEquals(Arrays.asList("满99元可用", "满199元可用"), texts(list, R.id.couponDesc));
        assertEquals(Arrays.asList("20", "50"), texts(list, R.id.couponValue).subList(0, 2));

        // Share shows the share choices; a coupon opens its coupon page.
        detail.findViewById(R.id.share).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((View) shown(list, R.id.couponDesc).get(0).getParent().getParent()).performClick();
        Intent coupon = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuanTwoOneWebActivity.class.getName(), coupon.getComponent().getClassName());
        assertEquals("http://app.coupon.example/brand/31/3101", coupon.getBundleExtra("data").getString("couponUrl"));

        // A goods of the live brand opens the brand goods page; one of a brand that has ended
        // (暖眠家纺) is a plain goods and opens its coupon page.
        shown(list, R.id.view1).get(0).performClick();
        Intent brandGoods = shadowOf(detail).getNextStartedActivity();
        assertEquals(FLWebBomExtActivity.class.getName(), brandGoods.getComponent().getClassName());
        assertEquals("600000000005", brandGoods.getStringExtra(ViewHelper.STRTYPE));
        // Its coupon panel shows the brand's countdown, and again once closed and opened from the bar.
        FLWebBomExtActivity page = Robolectric.buildActivity(FLWebBomExtActivity.class, brandGoods).setup().get();
        waitFor(SalesAndBrandsTest::panelHour);
        ShadowDialog.getLatestDialog().dismiss();
        page.findViewById(R.id.bomlayout).performClick();
        waitFor(SalesAndBrandsTest::panelHour);
        SurpriseDetailActivity ended = Robolectric.buildActivity(SurpriseDetailActivity.class,
                new Intent().putExtra(ViewHelper.STRTYPE, "34")).setup().get();
        waitFor(() -> nonEmpty(shown(ended.findViewById(R.id.xlistview), R.id.view1))).get(0).performClick();
        Intent plain = shadowOf(ended).getNextStartedActivity();
        assertEquals(QuanTwoOneWebActivity.class.getName(), plain.getComponent().getClassName());
        assertEquals("600000000015", plain.getBundleExtra("data").getString("itemId"));
    }

    /** The hour of the countdown in the latest coupon panel, once it shows. */
    private static String panelHour() {
        String hour = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.hour)).getText().toString();
        return hour.isEmpty() ? null : hour;
    }

    /** Each tab of the brand hall lists its own category's brands, the first tab (美妆) too. */
    @Test
    public void eachBrandTabListsItsOwnCategorysBrands() {
        ViewHelper.startsActivity(host, NewBrandActivity.class);
        NewBrandActivity hall = Robolectric.buildActivity(NewBrandActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View pages = hall.findViewById(R.id.viewpage);
        waitFor(() -> nonEmpty(shown(pages, R.id.viewContainer)));
        assertEquals(List.of("31"), brandsOf(hall, shown(pages, R.id.viewContainer)));
        // 美食, the second tab: its page adds 果仁食品 alone.
        ((ViewGroup) hall.findViewById(R.id.title_layout)).getChildAt(1).performClick();
        List<View> rows = waitFor(() -> shown(pages, R.id.viewContainer).size() > 1 ? shown(pages, R.id.viewContainer) : null);
        assertEquals(Arrays.asList("31", "32"), brandsOf(hall, rows));
        // 女鞋; then 数码电器 and 女鞋 again before that reply is in: 女鞋 keeps its own brand.
        ViewGroup titles = hall.findViewById(R.id.title_layout);
        titles.getChildAt(2).performClick();
        waitFor(() -> brandsOf(hall, shown(pages, R.id.viewContainer)).contains("33") ? true : null);
        titles.getChildAt(3).performClick();
        titles.getChildAt(2).performClick();
        // DM answers in order: once a request sent after it is answered, that reply is in too.
        AtomicBoolean answered = new AtomicBoolean();
        BrandLogic.reqBrandList(1, "130", result -> answered.set(true), null);
        waitFor(() -> answered.get() ? true : null);
        List<String> brands = brandsOf(hall, shown(pages, R.id.viewContainer));
        assertTrue(brands.toString(), brands.contains("33") && !brands.contains("35"));
    }

    /** The brand ids the rows open, in the order of their brand ids. */
    private static List<String> brandsOf(NewBrandActivity hall, List<View> rows) {
        List<String> ids = new ArrayList<>();
        for (View row : rows) {
            row.performClick();
            ids.add(shadowOf(hall).getNextStartedActivity().getStringExtra(ViewHelper.STRTYPE));
        }
        ids.sort(null);
        return ids;
    }

    /** The hall's "more brands" lists the brand shops; a shop opens its brand. */
    @Test
    public void moreBrandsListsTheShopsAndOpensOne() {
        MoreBrandActivity.startSelf(host);
        MoreBrandActivity more = Robolectric.buildActivity(MoreBrandActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View list = more.findViewById(R.id.wholeBrandList);
        List<String> shops = waitFor(() -> nonEmpty(texts(list, R.id.brandTitle)));
        assertEquals(Arrays.asList("水润美妆旗舰店", "果仁食品旗舰店", "步履女鞋旗舰店", "声悦数码旗舰店", "宝贝母婴旗舰店"), shops);
        assertEquals("已经到底啦", texts(list, R.id.tx_notip).get(0));

        ((View) shown(list, R.id.brandTitle).get(2).getParent().getParent()).performClick();
        Intent open = shadowOf(more).getNextStartedActivity();
        assertEquals(SurpriseDetailActivity.class.getName(), open.getComponent().getClassName());
        SurpriseDetailActivity detail = Robolectric.buildActivity(SurpriseDetailActivity.class, open).setup().get();
        waitFor(() -> "步履女鞋".contentEquals(((TextView) detail.findViewById(R.id.title_tx)).getText()) ? true : null);
    }

    private SalesActivity openNextSession() {
        SalesActivity.startSelf(host, SalesActivity.NEXT);
        SalesActivity sales = Robolectric.buildActivity(SalesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> nonEmpty(texts(sales.findViewById(R.id.goodsListNext), R.id.remainMe)));
        return sales;
    }

    private static void logIn() {
        RegisterModel.Data user = new RegisterModel.Data();
        user.setUserId("10001");
        user.setToken("");
        SPUtil.saveLoginInfo(user);
    }


}
