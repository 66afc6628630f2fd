/*
 * Checks that DataHelper.initShareData, answered by StandInServer, fills the shared
 * GlobalData.SHARE with the expected URL and title; the reply arrives asynchronously, so the test
 * polls for it.
 */
package cn.cyteza.youquan.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.ShareModel;
import server.StandInServer;

/** The share data request goes through DM to the server stand-in and fills GlobalData.SHARE. */
@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void initShareDataFillsGlobalShare() throws InterruptedException {
        // A fresh ShareData, so the wait below ends on this request's reply and not on a URL set
        // earlier.
        GlobalData.SHARE = new ShareModel.ShareData();

        DataHelper.initShareData(null);

        // Polls for up to 10 s; on timeout the asserts fail on the empty value.
        long end = System.currentTimeMillis() + 10000;
        while (TextUtils.isEmpty(GlobalData.SHARE.getShareUrl()) && System.currentTimeMillis() < end) {
            // Runs work queued on the paused Robolectric main looper, so a reply handed to the
            // main thread is applied.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("http://app.example/H5/loadPage?isyq=1", GlobalData.SHARE.getShareUrl());
        assertEquals("有券到哪儿都省钱", GlobalData.SHARE.getShareTitle());
    }
}
