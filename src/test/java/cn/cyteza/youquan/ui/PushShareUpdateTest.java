/*
 * Drives JPush broadcasts, the share dialog, the version check and DBService under Robolectric
 * against StandInServer. Push tests send JPush actions as package-scoped broadcasts, idle the main
 * looper so the app's receiver runs, then read what it produced: notifications, badge broadcasts
 * and started activities, following NotificationActivity on to the screen a style picks. Every
 * activity goes through start, which records its controller so tearDown can pause, stop and
 * destroy it. tearDown also clears the standin.latestVersion property that newerVersionIsOffered
 * sets. waitFor polls a supplier until it is non-null, for up to 15 s.
 */
package cn.cyteza.youquan.ui;

import static cn.cyteza.youquan.JobTests.nonEmpty;
import static cn.cyteza.youquan.JobTests.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.MessageBean;
import cn.cyteza.youquan.data.DBService;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.logic.UpdateLogic;
import cn.cyteza.youquan.ui.coupon.GoodsDetailActivity;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.view.ViewHelper;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import server.StandInServer;

/**
 * Push messages, share, the update check and the message database, against
 * the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushShareUpdateTest {

    /**
     * Controllers of every activity built through start, in build order.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        StandInServer.start();
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.latestVersion");
        for (ActivityController<?> c : started) {
            // Takes each activity through the end of its lifecycle, so none is left resumed after
            // the test.
            c.pause().stop().destroy();
        }
    }

    /** A push message shows its notification; opening it lands on the goods its style (8) names. */
    @Test
    public void pushMessageNotifiesAndOpensItsScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // The JSON extra's content becomes the notification text, and type 8 with itemId routes to
        // that goods.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"content\":\"你关注的面膜降价了\",\"type\":8,\"itemId\":\"600000000001\"}"));
        // Broadcasts are delivered on the main looper, so it is idled before the notification is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("你关注的面膜降价了", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The content intent targets NotificationActivity. Started from that saved intent, it
        // forwards to GoodsDetailActivity, which shows in the application's started activities.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());
        start(NotificationActivity.class, open);
        Intent goods = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("600000000001", goods.getBundleExtra("data").getString("itemId"));
    }

    /** Delivered notifications count on the badge; opening one clears it and routes by its style. */
    @Test
    public void notificationsCountOnTheBadgeUntilOneIsOpened() {
        Application app = RuntimeEnvironment.getApplication();
        // jpushDataCount is static, so it is reset to make two received notifications give a badge
        // of 2.
        GlobalData.jpushDataCount = 0;
        for (int i = 0; i < 2; i++) {
            app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.getPackageName()));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, lastBadge(app));

        // Opening resets the badge to 0. The style string "7" reaches NotificationActivity as int
        // extra IDTYPE 7, which starts MainActivity with pos 3.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"style\":\"7\",\"type\":\"tab\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, lastBadge(app));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra(ViewHelper.IDTYPE, 0));
        start(NotificationActivity.class, open);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("pos", 0));
    }

    /** An opened push of style 8 shows the goods it names, from the stand-in. */
    @Test
    public void openedGoodsPushShowsTheGoods() {
        Intent goods = openPush("{\"style\":\"8\",\"itemId\":\"600000000001\"}");
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, goods);
        View list = detail.findViewById(R.id.recyclerView);
        // The detail loads by request, so the recycler's goodsName texts are polled until the
        // server's name appears.
        assertEquals("新款碎花连衣裙女夏季雪纺长裙", waitFor(() -> nonEmpty(texts(list, R.id.goodsName))).get(0));
    }

    /** An opened push of style 9 opens its web page under its title, through the main screen. */
    @Test
    public void openedWebPushOpensItsPage() {
        // Style 9 goes through MainActivity, which then starts FLWebActivity with the push's title
        // and URL.
        Intent mainIntent = openPush("{\"style\":\"9\",\"url\":\"http://app.example/H5/loadPage?activityId=9\",\"title\":\"双十一好券\"}");
        MainActivity main = start(MainActivity.class, mainIntent);
        FLWebActivity page = start(FLWebActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("双十一好券", ((TextView) page.findViewById(R.id.title_tx)).getText().toString());
        WebView web = (WebView) ((LinearLayout) page.findViewById(R.id.weblayout)).getChildAt(0);
        // Only the prefix is checked, so anything appended to the URL is allowed.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://app.example/H5/loadPage?activityId=9"));
    }

    /** Opens a push notification with the extras, as JPush does; returns what NotificationActivity starts. */
    private Intent openPush(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        shadowOf(Looper.getMainLooper()).idle();
        // Two hops: the receiver starts NotificationActivity, and that activity starts the screen
        // its style picks. That intent is returned without being started.
        start(NotificationActivity.class, shadowOf(app).getNextStartedActivity());
        return shadowOf(app).getNextStartedActivity();
    }

    private static int lastBadge(Application app) {
        // Scans broadcasts newest first and returns the badge_count of the last badge update.
        // Gives -1 if none was sent or the extra is absent.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.get(i).getAction())) {
                return sent.get(i).getIntExtra("badge_count", -1);
            }
        }
        return -1;
    }

    /** A brand page's share offers the targets; WeChat is not installed here, and the app says so. */
    @Test
    public void shareWithNoAppInstalledSaysSo() {
        // A bare Activity serves only to call ViewHelper.startsActivity, which starts
        // SurpriseDetailActivity with "31".
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewHelper.startsActivity(host, "31", SurpriseDetailActivity.class);
        SurpriseDetailActivity detail = start(SurpriseDetailActivity.class, shadowOf(host).getNextStartedActivity());
        // waitFor wants a non-null value, so a false match maps to null. The title shows once the
        // page data has arrived.
        waitFor(() -> "水润美妆".contentEquals(((TextView) detail.findViewById(R.id.title_tx)).getText()) ? true : null);

        detail.findViewById(R.id.share).performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        // With WeChat missing, the share dialog closes and the app toasts.
        pop.findViewById(R.id.weixin_fri).performClick();
        assertFalse(pop.isShowing());
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With a newer version on the stand-in, the main screen offers it on Wi-Fi. The stand-in's
     * update is forced; taking it downloads the stand-in's apk onto the SD card (mounted, as on a
     * phone), starts its install and closes, as a forced update does.
     */
    @Test
    public void newerVersionIsOffered() throws Exception {
        // Makes the server report a newer version, which tearDown clears.
        System.setProperty("standin.latestVersion", "9.9.9");
        MainActivity main = startMainOnWifi();
        // The update dialog shows once the version reply arrives, and its info view holds the
        // release notes.
        View info = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d.findViewById(R.id.info) : null;
        });
        assertEquals("1. 领券更方便\n2. 修复已知问题", ((TextView) info).getText().toString());
        Dialog pop = ShadowDialog.getLatestDialog();
        // A forced update shows the bom_force row and hides the normal bom row.
        assertEquals(View.VISIBLE, pop.findViewById(R.id.bom_force).getVisibility());
        assertEquals(View.GONE, pop.findViewById(R.id.bom).getVisibility());

        pop.findViewById(R.id.ok_force).performClick();
        // After ok_force the apk downloads and the main screen finishes, and only then is the
        // install intent read.
        waitFor(() -> main.isFinishing() ? true : null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("mycoupon_android.apk", apk.getName());
        // Compared byte for byte with the apk served at that URL.
        byte[] served = new URL("http://cdn.example/apk/mycoupon_android.apk").openStream().readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
    }

    /** When the stand-in has no newer version, nothing is offered. */
    @Test
    public void noUpdateWhenNoneIsNewer() {
        startMainOnWifi();
        // The data requests run one at a time, so once this later check is answered the app's was too.
        AtomicBoolean answered = new AtomicBoolean();
        UpdateLogic.reqVersionCheck(result -> answered.set(true), null);
        waitFor(() -> answered.get() ? true : null);
        // One more idle lets any dialog posted by the app's reply appear before the check.
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Other dialogs may show, but none that is showing may have the force-update row.
            assertTrue(!d.isShowing() || d.findViewById(R.id.bom_force) == null);
        }
    }

    /** A message stored through DBService (opened at start) is read back, then its status updated. */
    @Test
    public void storedMessageIsReadBack() {
        MessageBean msg = new MessageBean();
        msg.setFid(7);
        msg.setMsgid(70);
        msg.setName("有券");
        msg.setContent("今日好券已更新");
        msg.setSendtype(1);
        msg.setTime("2024-3-5 9:7");
        msg.setStatus(1);
        // Stored with status 1, yet read back below as 0.
        DBService.insertMsg(msg);

        List<MessageBean> all = DBService.getAllMessage();
        assertEquals(1, all.size());
        MessageBean back = all.get(0);
        assertEquals(7, back.getFid());
        assertEquals("今日好券已更新", back.getContent());
        assertEquals("2024-3-5 9:7", back.getTime());
        assertEquals(0, back.getStatus()); // new messages are stored unread

        back.setStatus(1);
        // updataMsg writes the changed status back, so the single stored row now reads 1.
        DBService.updataMsg(back);
        assertEquals(1, DBService.getAllMessage().get(0).getStatus());
    }

    private MainActivity startMainOnWifi() {
        Context app = RuntimeEnvironment.getApplication();
        // Storage write is granted and a connected Wi-Fi network is set as active, since the
        // update is offered on Wi-Fi and saved to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // As the splash opens it.
        return start(MainActivity.class, new Intent(app, MainActivity.class));
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume. The controller is recorded
        // for tearDown.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        assertNotNull(c.get());
        return c.get();
    }

    private static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idles before each check and returns the first non-null value. After 15 s without
            // one, the test fails.
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
