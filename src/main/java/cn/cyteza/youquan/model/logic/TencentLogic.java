/*
 * Calls an external OAuth endpoint directly through DM.process instead of the app's own service.
 */
package cn.cyteza.youquan.model.logic;

import android.content.Context;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;

/**
 * 腾讯相关
 */
public class TencentLogic {

    public static void getUnionid(String code, ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        // The code argument is sent as the access_token, and unionid is set to 1.
        inputData.set("access_token", code);
        inputData.set("unionid", 1);
        DM.process("https://graph.qq.com/oauth2.0/me", inputData,
                new InputMdData(), false, listener, context);

    }
}
