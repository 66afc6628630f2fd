package cn.cyteza.mycoupon.ui;

import android.app.Application;
import android.content.Context;

import cn.cyteza.youquan.biz.LocalFileStore;
import cn.cyteza.youquan.biz.TaskExecute;
import cn.cyteza.youquan.conf.ThirdKeyConfig;
import cn.cyteza.youquan.data.DBService;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.AppUtils;
import cn.cyteza.youquan.utils.MyLog;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.bumptech.glide.request.target.ViewTarget;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

/**
 * The app: getInstance() is the application context; Glide gets its tag id when the class loads.
 * onCreate starts the request threads, the global data, the message database, the search-history
 * file and the shop and statistics SDKs.
 */
public class YouquanApplication extends Application {

    /**
     * Holds the application object from onCreate on; getInstance() returns null before that.
     */
    private static YouquanApplication instance;

    static {
        // Once per process, before anything loads an image (Glide refuses a second call).
        ViewTarget.setTagId(R.id.glide_tag);
    }

    public static Context getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls below, so any code they reach can already use getInstance().
        instance = this;
        TaskExecute.init();
        GlobalData.init(this);
        DBService.init(this);
        // Only the path is set here; the file is not created. It sits in the app's private files
        // folder, which is removed when the app is uninstalled.
        LocalFileStore.sHistorySearchFilePath = new File(getFilesDir(), "history_search").getPath();
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(this, ThirdKeyConfig.umentKey(), AppUtils.getAppChannel(this)));
        // The shop SDK starts in the background and onCreate does not wait for it. A failure is
        // only logged, with its code and message.
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int code, String msg) {
                MyLog.print("AlibcTradeSDK", code + " " + msg);
            }
        });
    }
}
