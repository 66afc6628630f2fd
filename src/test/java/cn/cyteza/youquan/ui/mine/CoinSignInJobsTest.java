/*
 * Robolectric tests for coins and sign-in, talking to the server started before each test. setUp
 * registers a new user over HTTP and stores it as the logged-in user, so each test begins with a
 * user of its own; openSignIn then starts SignInActivity from a plain host Activity and waits
 * until the sign-in reply has been bound. Tests read the page's fields directly (counts, the
 * lottery button, the day views, the adapter) and drive the lottery through clicks and long runs
 * of the main looper. The file's own waitFor takes a boolean condition, idles the main looper and
 * sleeps between checks, and fails the test after 15 s of wall time.
 */
package cn.cyteza.youquan.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.LottoResultModel;
import cn.cyteza.youquan.ui.CheckAcitity;
import cn.cyteza.youquan.ui.QuandouDetailAcitity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Coins and sign-in against the server stand-in: daily sign-in with the lottery wheel, the
 * coin detail, the score log and the older sign-in page. Each test signs in a new user of its
 * own (seed coin 0), since the stand-in keeps its users for the run.
 */
@Config(qualifiers = "w360dp-h1280dp")
@RunWith(RobolectricTestRunner.class)
public class CoinSignInJobsTest {

    /**
     * Counts the users made in this run; with nanoTime it keeps each openid distinct.
     */
    private static int users;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Runs before every test, so no test sees another test's sign-in or draw.
        newUser();
    }

    @Test
    public void signInAddsCoinsAndAChanceOnceADay() {
        SignInActivity page = openSignIn();
        // The first open of the day signs the user in, so the success toast shows.
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", page.signNum.getText().toString());
        assertEquals("5", page.couponNum.getText().toString());
        assertTrue(page.lotto.isEnabled());
        // Only the first day view is activated after one sign-in.
        assertTrue(page.dayViews.get(0).isActivated());
        assertFalse(page.dayViews.get(1).isActivated());

        // Cleared so the count below covers only toasts shown by the second open.
        ShadowToast.reset();
        SignInActivity again = openSignIn();
        assertEquals("5", again.couponNum.getText().toString());
        assertEquals("1", again.signNum.getText().toString());
        assertTrue("the chance is still there", again.lotto.isEnabled());
        // A second open on the same day shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void drawUsesTheChanceAndLandsInTheAwardList() {
        SignInActivity page = openSignIn();
        // The draw is started only once index 5 of page.strings is set.
        waitFor(() -> page.strings[5] != null);
        page.lotto.performClick();
        waitFor(() -> page.resultModel != null);
        // Ten seconds of looper time lets the wheel run to its end and the award dialog come up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The expected prize is built from the draw reply itself: its lottery number followed by
        // the coin suffix.
        String prize = page.resultModel.getContent().getLotteryNum() + "券币";
        Dialog award = ShadowDialog.getLatestDialog();
        assertEquals(prize, ((TextView) award.findViewById(R.id.couponNum)).getText().toString());
        award.findViewById(R.id.confirm).performClick();
        // Confirming the award leaves the lottoToast view shown on the page.
        assertEquals(View.VISIBLE, page.lottoToast.getVisibility());

        page.lottoToast.performClick();
        assertEquals("今日已抽奖，明天再来哦~", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once idle
        page.awardRecord.performClick();
        // The award list should hold this user's one draw only.
        waitFor(() -> page.mAdapter != null && page.mAdapter.getDatas().size() == 1);
        assertEquals(prize, page.mAdapter.getDatas().get(0).getNumber());
    }

    @Test
    public void drawWithoutAChanceIsRefusedWithItsMessage() {
        AtomicReference<ResultData> reply = new AtomicReference<>();
        // Called with a new user who has not signed in today, so the server refuses the draw.
        MineLogic.requestLotto(reply::set, null);
        waitFor(() -> reply.get() != null);
        // The reply's raw JSON is parsed again to read its code and message.
        LottoResultModel model = JsonUtil.toJavaModel(reply.get().getOriginalJsonStr(), LottoResultModel.class);
        assertEquals(500, model.getCode());
        assertEquals("签到后可获得抽奖机会", model.getMessage());
    }

    @Test
    public void coinDetailShowsTheNewTotal() {
        SignInActivity page = openSignIn();
        // The coin count is a link to the coin detail screen.
        page.couponNum.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, next).setup().get();
        // The wait checks only that both views exist; their texts are compared below.
        waitFor(() -> detail.findViewById(R.id.usableCoupon) != null && detail.findViewById(R.id.title) != null);
        assertEquals("5", ((TextView) detail.findViewById(R.id.usableCoupon)).getText().toString());
        assertEquals("每日签到", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("+5券币", ((TextView) detail.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void scoreLogListsRows() {
        // The sign-in is needed only to put a row in the score log; the returned page is not used.
        openSignIn();
        QuandouDetailAcitity log = Robolectric.buildActivity(QuandouDetailAcitity.class).setup().get();
        waitFor(() -> log.findViewById(R.id.name) != null);
        // findViewById returns the first match in the tree, expected here to be the total; the
        // row's own value is reached below through the name label's grandparent.
        assertEquals("10", ((TextView) log.findViewById(R.id.dounum)).getText().toString());
        TextView name = log.findViewById(R.id.name);
        assertEquals("每日签到", name.getText().toString());
        assertEquals("+10", ((TextView) ((View) name.getParent().getParent()).findViewById(R.id.dounum)).getText().toString());
    }

    @Test
    public void oldSignInPageShowsTodaysState() {
        // Built without an intent; this user has not signed in, so the check button is expected to
        // show.
        CheckAcitity check = Robolectric.buildActivity(CheckAcitity.class).setup().get();
        waitFor(() -> check.findViewById(R.id.checkbtn) != null);
        assertEquals(View.VISIBLE, check.findViewById(R.id.checkbtn).getVisibility());
        assertEquals("5券币", ((TextView) check.findViewById(R.id.info)).getText().toString());

        check.findViewById(R.id.checkbtn).performClick();
        // Signing in swaps the check button for the signed layout.
        waitFor(() -> check.findViewById(R.id.havechecklayout).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) check.findViewById(R.id.checkdaynum)).getText().toString());
        assertEquals("已签", ((TextView) check.findViewById(R.id.info)).getText().toString());
        // Once the day circle is drawn, the reply's gift (with its picture) shows in the success popup.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.str02) != null);
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        // The popup text is split over three views, so their texts are joined before comparing.
        assertEquals("签到成功，获得 5 券币", ((TextView) pop.findViewById(R.id.str01)).getText().toString()
                + ((TextView) pop.findViewById(R.id.str02)).getText() + ((TextView) pop.findViewById(R.id.str03)).getText());
    }

    /** SignInActivity as SignInActivity.startSelf builds it, once its sign-in reply is shown. */
    private static SignInActivity openSignIn() {
        // A new host each call, so its shadow has only this one started intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SignInActivity.startSelf(host);
        SignInActivity page = Robolectric.buildActivity(SignInActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits for both the bound reply and a sign count other than "0", so callers see the
        // sign-in result.
        waitFor(() -> page.mSignNewModel != null && !"0".contentEquals(page.signNum.getText()));
        return page;
    }

    /** A new third-party user of the stand-in, stored as the logged-in user. */
    private static void newUser() throws Exception {
        // Registers over plain HTTP with a form body, bypassing the app.
        HttpURLConnection c = (HttpURLConnection) new URL("http://backend.example/customer/register").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The openid joins nanoTime and the counter, so two users made in the same nanosecond
            // still differ.
            out.write(("yqOpenid=h11-" + System.nanoTime() + "-" + (++users) + "&usersource=1").getBytes(StandardCharsets.UTF_8));
        }
        String json = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The reply's content is stored as the login info that the screens read.
        SPUtil.saveLoginInfo(JsonUtil.toJavaModel(json, RegisterModel.class).getContent());
    }

    /** Runs the main looper until the condition holds (the requests answer on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        // A wall-clock deadline, since the replies come from other threads and not from looper
        // time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Runs the main-thread work queued by replies before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives the request threads time to answer between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Wrapped unchecked because BooleanSupplier callers cannot throw checked
                // exceptions.
                throw new IllegalStateException(e);
            }
        }
    }
}
