/*
 * Sends a password reset built from the phone number, the verification code and the new password,
 * with both password fields set to the same StringUtil.toMd5 hash.
 */
package cn.cyteza.youquan.model.logic;

import android.content.Context;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.http.ReqHeader;
import cn.cyteza.youquan.utils.StringUtil;

public class ResetPWDLogic {

    public static void resetPwd(String phoneNum, String verStr, String pw, ITaskListener listener, Context context) {
        InputData input = new InputData();
        input.set("phoneNumber", phoneNum);
        input.set("code", verStr);
        input.set("password", StringUtil.toMd5(pw));
        // The method takes the new password only once, so the confirmation field always matches
        // the first.
        input.set("password2", StringUtil.toMd5(pw));
        InputMdData md5Input = new InputMdData();

        DM.process("http://api.shop-service.example/customer/password/reset", input, md5Input, false, listener, context, ReqHeader.getHeaderMap());


    }

}
