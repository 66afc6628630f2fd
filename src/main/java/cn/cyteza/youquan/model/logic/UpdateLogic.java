/*
 * Asks the service whether a newer app build exists, sending the platform id and the current app
 * version.
 */
package cn.cyteza.youquan.model.logic;

import android.content.Context;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.utils.AppUtils;

public class UpdateLogic {
    public static void reqVersionCheck(ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        // 2 marks the Android platform, per the inline note.
        inputData.set("appType", 2);//2:安卓
        inputData.set("clientVersion", AppUtils.getAppVersion());
        DM.process("http://api.shop-service.example/app/version", inputData,
            new InputMdData(), false, listener, context);
    }

}
