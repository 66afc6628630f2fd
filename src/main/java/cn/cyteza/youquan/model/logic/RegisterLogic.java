/*
 * Sends the phone-and-password login request. login collects the credentials, a push registration
 * id read from preferences and the client IP from GlobalData. It then calls addCommonData to add
 * the device fields and sends the result through DM.process.
 */
package cn.cyteza.youquan.model.logic;

import android.content.Context;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.utils.AppUtils;
import cn.cyteza.youquan.utils.PreferencesUtil;
import cn.cyteza.youquan.utils.StringUtil;

public class RegisterLogic {


    /**
     * Adds the device fields to the given object and returns that same instance, so callers may
     * ignore the return value. deviceType is the string "android" here, while MineLogic sends a
     * numeric device type.
     */
    public static InputData addCommonData(InputData input) {
        input.set("deviceType", "android");
        input.set("serialNum", AppUtils.getDeviceSerial());
        input.set("clientinfo", AppUtils.getDeviceModel());
        input.set("version", AppUtils.getAppVersion());
        return input;
    }

    public static void login(String name, String pw, ITaskListener listener, Context context) {
        InputData input = new InputData();
        InputMdData md5Input = new InputMdData();

        input.set("phoneNumber", name);
        // The password is hashed with StringUtil.toMd5 before sending, so the plain text is never
        // put into the request.
        input.set("password", StringUtil.toMd5(pw));
        input.set("jpushId", PreferencesUtil.getString(context, "JPUSH_REGISTER_ID"));
        input.set("usersource", 5);//5:安卓 6:iphone 7:微信
        input.set("clientip", GlobalData.sIp);
        // Reassigning input is harmless, because addCommonData returns the object it was given.
        input = addCommonData(input);

        DM.process("http://api.shop-service.example/customer/login", input, md5Input,
                false, listener, context);
    }

}
