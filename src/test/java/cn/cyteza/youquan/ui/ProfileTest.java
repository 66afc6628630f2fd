/*
 * Drives the nickname, birthday, preference-wizard and avatar screens under Robolectric against
 * StandInServer, registering a fresh phone number through the login screen wherever the server
 * must know the user. Results are checked both on screen and by asking the server's customer/info
 * for the logged-in user, so a test passes only when the app really sent the change. Server
 * replies arrive on other threads, so every check that depends on one goes through waitFor, which
 * pumps the main looper until the condition holds. Registration must come before profileIntent,
 * because that intent copies whatever login info is stored at the moment it is built.
 */
package cn.cyteza.youquan.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.utils.SPUtil;
import cn.cyteza.youquan.view.ViewHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Profile jobs against the server stand-in: nickname and birthday (SelfActivity,
 * ReNameActivity), the preference wizard (MyDegree, MyJob, ShopingLove) and the avatar upload
 * through OSS. Each test registers its own user, since the stand-in keeps users for the run.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Runs before each test, so even the tests that never register reach a started server.
     */
    @Before
    public void startServer() {
        StandInServer.start();
    }

    @Test
    public void newNicknameAndBirthdayAreSavedAndShownAfterReload() throws Exception {
        // Registering first matters: profileIntent below reads the stored login, so built earlier
        // it would carry no user.
        register("13911120001");
        ActivityController<SelfActivity> controller = Robolectric.buildActivity(SelfActivity.class, profileIntent()).setup();
        SelfActivity self = controller.get();

        // Robolectric records a started activity but does not create it, so the rename screen is
        // built from the intent the click produced.
        self.findViewById(R.id.namelayout).performClick();
        ReNameActivity rename = Robolectric.buildActivity(ReNameActivity.class, shadowOf(self).getNextStartedActivity()).setup().get();
        ((EditText) rename.findViewById(R.id.set_username)).setText("小券");
        rename.findViewById(R.id.right_tx).performClick();
        // Finishing is the sign that the save reply came back; reading the name before that would
        // see the old value.
        waitFor(rename::isFinishing);
        // Stopping and restarting the profile screen makes it load again, and the name check waits
        // because that load answers on another thread.
        controller.pause().stop().restart().resume();
        waitFor(() -> "小券".equals(text(self, R.id.name)));

        self.findViewById(R.id.birlayout).performClick();
        // The birthday row opens a DatePickerDialog, taken here as the latest dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May: the screen shows 1992-5-8 without
        // padding.
        picker.updateDate(1992, 4, 8);
        // Calling onClick with BUTTON_POSITIVE is what a tap on OK does, which hands the chosen
        // date to the screen's listener.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "1992-5-8".equals(text(self, R.id.birthday)));
        // The server keeps birthDay as epoch milliseconds; formatting them in the default time
        // zone must give back the same calendar day, 1992-05-08.
        assertEquals("1992-05-08", new java.text.SimpleDateFormat("yyyy-MM-dd").format(userInfo().getLong("birthDay")));
    }

    @Test
    public void emptyNicknameIsRefused() {
        // No user is registered here: an empty name must be refused before any request, and the
        // screen must stay open.
        ReNameActivity rename = Robolectric.buildActivity(ReNameActivity.class).setup().get();
        ((EditText) rename.findViewById(R.id.set_username)).setText("");
        rename.findViewById(R.id.right_tx).performClick();
        assertEquals("输入的昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());
    }

    @Test
    public void wizardChoicesAreSavedAndReadBack() {
        // Built without an intent or login, this screen checks the sex choice before the age
        // group, so the first commit names sex and, once boy is tapped, the second names age.
        MyDegreeActivity empty = Robolectric.buildActivity(MyDegreeActivity.class).setup().get();
        empty.findViewById(R.id.commit).performClick();
        assertEquals("还没有选择性别哦~", ShadowToast.getTextOfLatestToast());
        empty.findViewById(R.id.boylayout).performClick();
        empty.findViewById(R.id.commit).performClick();
        assertEquals("还没有选择年龄段哦~", ShadowToast.getTextOfLatestToast());

        // The first-run guide's choices (girl, age group 5) go with the registration.
        SharePrefData.saveIntToPref(empty, "wel_sex", 2);
        SharePrefData.saveIntToPref(empty, "wel_old", 5);
        register("13911120002");
        SelfActivity self = Robolectric.buildActivity(SelfActivity.class, profileIntent()).setup().get();
        self.findViewById(R.id.sexylayout).performClick();
        MyDegreeActivity degree = Robolectric.buildActivity(MyDegreeActivity.class, shadowOf(self).getNextStartedActivity()).setup().get();
        // The screen loads the saved choices from the server, so it waits until girl is marked;
        // white text on tx05 is how age group 5 shows as chosen.
        waitFor(() -> degree.findViewById(R.id.girl).isActivated());
        assertEquals(Color.WHITE, ((TextView) degree.findViewById(R.id.tx05)).getCurrentTextColor());
        // Changing to boy and age group 3 and committing; finishing means the change was saved,
        // and the commit also opens the job step.
        degree.findViewById(R.id.boylayout).performClick();
        degree.findViewById(R.id.tx03).performClick();
        degree.findViewById(R.id.commit).performClick();
        waitFor(degree::isFinishing);

        // The wizard chains: each step is built from the intent its previous step started.
        MyJobActivity job = Robolectric.buildActivity(MyJobActivity.class, shadowOf(degree).getNextStartedActivity()).setup().get();
        job.findViewById(R.id.commit).performClick();
        assertEquals("还没有选择职业哦~", ShadowToast.getTextOfLatestToast());
        // The cell comes from the activity's own adapter, so its click handler is the one the
        // screen uses to mark a job as chosen.
        cell(job, 1).performClick();
        job.findViewById(R.id.commit).performClick();
        waitFor(job::isFinishing);

        ShopingLoveActivity love = Robolectric.buildActivity(ShopingLoveActivity.class, shadowOf(job).getNextStartedActivity()).setup().get();
        love.findViewById(R.id.commit).performClick();
        assertEquals("还没有选择购物偏好哦~", ShadowToast.getTextOfLatestToast());
        // Two styles are chosen, so the shopping step must keep several selections, not just the
        // last.
        cell(love, 0).performClick();
        cell(love, 3).performClick();
        love.findViewById(R.id.commit).performClick();
        waitFor(love::isFinishing);

        // Fresh screens with no intent read the saved choices back from the server, so each one
        // waits for its reply.
        MyDegreeActivity degreeAgain = Robolectric.buildActivity(MyDegreeActivity.class).setup().get();
        waitFor(() -> degreeAgain.findViewById(R.id.boy).isActivated());
        assertEquals(Color.WHITE, ((TextView) degreeAgain.findViewById(R.id.tx03)).getCurrentTextColor());
        MyJobActivity jobAgain = Robolectric.buildActivity(MyJobActivity.class).setup().get();
        // The grid gets its adapter only once the reply is in; drawing a cell before then would
        // find no adapter.
        waitFor(() -> ((GridView) jobAgain.findViewById(R.id.gridview)).getAdapter() != null);
        assertEquals(View.VISIBLE, cell(jobAgain, 1).findViewById(R.id.itemSelectedIV).getVisibility());
        assertEquals(View.GONE, cell(jobAgain, 0).findViewById(R.id.itemSelectedIV).getVisibility());
        ShopingLoveActivity loveAgain = Robolectric.buildActivity(ShopingLoveActivity.class).setup().get();
        waitFor(() -> ((GridView) loveAgain.findViewById(R.id.gridview)).getAdapter() != null);
        // Only styles 0 and 3 may show the selected mark among the first four; the message names
        // the failing index.
        for (int i = 0; i < 4; i++) {
            assertEquals("style " + i, i == 0 || i == 3 ? View.VISIBLE : View.GONE,
                    cell(loveAgain, i).findViewById(R.id.itemSelectedIV).getVisibility());
        }
    }

    @Test
    public void avatarFileIsUploadedAndItsUrlSaved() throws Exception {
        register("13911120003");
        SelfActivity self = Robolectric.buildActivity(SelfActivity.class, profileIntent()).setup().get();
        // The avatar opens a choice list; item 1 is the gallery, which must be started for a
        // result with ACTION_PICK.
        self.findViewById(R.id.avatar).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(self).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // receiveResult feeds the picked bitmap back through the screen's result handling, as a
        // gallery returning it in the data extra would.
        shadowOf(self).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The saved head image changes to an address under the storage bucket only after the
        // upload finished and the new address was saved.
        waitFor(() -> userInfo().optString("headImg").startsWith("http://your-bucket.oss-storage.example/roman/"));

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        // Compressing the same bitmap as JPEG at quality 100 must give exactly the bytes stored at
        // that address, so the upload is the bitmap encoded that way and nothing else.
        assertArrayEquals(jpeg.toByteArray(), get(userInfo().getString("headImg")));

        // Each later upload of the screen is saved too, the sixth as well (the SDK has five workers).
        for (int i = 0; i < 5; i++) {
            // Each round keeps the previous address and waits until it changes, so all six uploads
            // must each save a new one.
            String before = userInfo().getString("headImg");
            self.findViewById(R.id.avatar).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            shadowOf(self).receiveResult(shadowOf(self).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("data", photo));
            waitFor(() -> !userInfo().optString("headImg").equals(before));
        }
        // A gallery that answers with the picture's address alone leaves the avatar as it was.
        String last = userInfo().getString("headImg");
        self.findViewById(R.id.avatar).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(self).receiveResult(shadowOf(self).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals(last, userInfo().getString("headImg"));
        // A camera that answers with nothing has written the photo where it was told: that file goes to the crop.
        self.findViewById(R.id.avatar).performClick();
        // Item 0 is the camera, whose intent carries EXTRA_OUTPUT, the place the photo is to be
        // written.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(self).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // An empty result with no bitmap makes the screen fall back to that output address and
        // start the crop on it.
        shadowOf(self).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(self).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getData());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The intent the settings screen and the mine tab build: the stored user in BUNDLESTR. */
    private static Intent profileIntent() {
        // The login is read when this is called, so it must follow register; the user travels as a
        // Serializable inside a Bundle.
        Bundle user = new Bundle();
        user.putSerializable(ViewHelper.OBJTYPE, SPUtil.getLoginInfo());
        return new Intent().putExtra(ViewHelper.BUNDLESTR, user);
    }

    /** Registers through the register screen: phone, SMS code from the stand-in, password. */
    private static void register(String phone) {
        // ENTER_TYPE COMMON opens the login screen on its register path.
        LoginActivity register = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(LoginActivity.ENTER_TYPE, LoginActivity.COMMON)).setup().get();
        ((EditText) register.findViewById(R.id.edit_phone)).setText(phone);
        register.findViewById(R.id.next_btn).performClick();
        // The code and password fields become usable only when style02 shows, which happens after
        // the code request was answered.
        waitFor(() -> register.findViewById(R.id.style02).getVisibility() == View.VISIBLE);
        ((EditText) register.findViewById(R.id.edit_verid)).setText(StandInServer.smsCode(phone, 0));
        ((EditText) register.findViewById(R.id.edit_passwords)).setText("abc123");
        // Submitting registers and logs in; the screen finishes on success, and isLogin confirms
        // the login was stored.
        register.findViewById(R.id.login).performClick();
        waitFor(register::isFinishing);
        assertTrue(UserLoginHelper.isLogin());
    }

    /** A drawn cell of a wizard grid (the activity's own adapter draws it). */
    private static View cell(Activity activity, int position) {
        GridView grid = activity.findViewById(R.id.gridview);
        // A null convertView makes the adapter draw a fresh view that is not attached to the grid,
        // so this works even for cells not yet laid out.
        return grid.getAdapter().getView(position, null, grid);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The logged-in user as the stand-in keeps it (customer/info). */
    private static JSONObject userInfo() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://api.shop-service.example/customer/info").openConnection();
            // setDoOutput makes HttpURLConnection send a POST, with the user id as a form body.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(("userId=" + UserLoginHelper.getUserId()).getBytes(StandardCharsets.UTF_8));
            }
            // Only the content object of the JSON reply is returned.
            return new JSONObject(new String(get(c), StandardCharsets.UTF_8)).getJSONObject("content");
        } catch (Exception e) {
            // Checked exceptions are wrapped so userInfo can be called inside waitFor lambdas,
            // which cannot throw them.
            throw new IllegalStateException(e);
        }
    }

    private static byte[] get(String url) throws Exception {
        return get((HttpURLConnection) new URL(url).openConnection());
    }

    private static byte[] get(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** Runs the main looper until the condition holds (the requests answer on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        // A 15-second deadline; at a 10 ms sleep per round that is roughly 1500 checks before fail
        // stops the test.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Idling runs the callbacks that worker threads have posted to the main looper, which
            // is where the screens apply server replies.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
