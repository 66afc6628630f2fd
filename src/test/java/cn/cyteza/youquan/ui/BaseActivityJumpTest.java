/*
 * Tests BaseActivity.clickToJump through HostActivity, a subclass whose abstract hooks do nothing.
 * With no saved user, a code that needs a log-in starts LoginActivity with the code as ENTER_TYPE.
 * Once a user is saved and an EventModel with that code and the passed bundle is posted on
 * EventBus's default bus, the host goes on to the target screen. The banner and push codes start
 * their screen straight away, with the id or URL in the "data" bundle.
 */
package cn.cyteza.youquan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.coupon.GoodsDetailActivity;
import cn.cyteza.youquan.ui.mine.BindPhoneActivity;
import cn.cyteza.youquan.utils.SPUtil;

/** clickToJump's log-in gate: a code that needs a log-in waits for it, then jumps. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityJumpTest {

    /** A screen with nothing of its own, to call clickToJump on. */
    public static class HostActivity extends BaseActivity {
        @Override
        protected void init() {
        }

        @Override
        protected int showView() {
            // No layout of its own: clickToJump is the only thing the tests call on this host.
            return 0;
        }

        @Override
        protected void doGetData(int type) {
        }

        @Override
        public void doCompelt(ResultData result) {
        }
    }

    @Test
    public void bindCodeGoesToLoginFirstThenToBindPhoneAfterLogin() {
        // Clears any saved user, so the gate sees a logged-out state.
        SPUtil.saveLoginInfo(null);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();

        // An empty JumpModel: for MINE_ENTER_BIND the target screen follows from the code alone.
        host.clickToJump(new JumpModel(), LoginActivity.MINE_ENTER_BIND);

        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The code rides along as ENTER_TYPE, so the log-in screen can hand it back once the user
        // logs in.
        assertEquals(LoginActivity.MINE_ENTER_BIND, login.getIntExtra(LoginActivity.ENTER_TYPE, -1));

        RegisterModel.Data user = new RegisterModel.Data();
        user.setUserId("10001");
        user.setToken("t");
        SPUtil.saveLoginInfo(user);
        // What LoginActivity.loginAfterJump posts once the user is logged in.
        EventModel event = new EventModel();
        event.setPosition(LoginActivity.MINE_ENTER_BIND);
        // The bundle LoginActivity received under ENTER_DATA is posted back with the same code as
        // its position.
        event.setData(login.getBundleExtra(LoginActivity.ENTER_DATA));
        EventBus.getDefault().post(event);

        // Checked straight after the post, with no looper idling.
        Intent bind = shadowOf(host).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
    }

    @Test
    public void bannerAndPushCodesOpenTheirScreens() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // A goods banner (type 1): its content is the goods id.
        JumpModel banner = new JumpModel();
        banner.setType(1);
        banner.setIdOrUrl("600000000002");
        host.clickToJump(banner, LoginActivity.COMMON);
        Intent goods = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The goods id goes in the "data" bundle under itemId.
        assertEquals("600000000002", goods.getBundleExtra("data").getString("itemId"));

        // A push message with a page.
        JumpModel push = new JumpModel();
        push.setIdOrUrl("http://app.shop.example/h5/mainActivity?activityId=21");
        push.setTitle("今日好券");
        // NOTIFICATION_TO_H5 starts FLWebActivity with the model's URL under url in the same
        // "data" bundle.
        host.clickToJump(push, LoginActivity.NOTIFICATION_TO_H5);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(FLWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(push.getIdOrUrl(), page.getBundleExtra("data").getString("url"));
    }
}
