/*
 * Builds phone registration, third-party registration and two SMS-code requests. Both registration
 * paths fill an InputData with profile fields, the push registration id stored in preferences, the
 * client IP held in GlobalData and the channel code, then pass it through
 * RegisterLogic.addCommonData before DM.process sends it to the same register endpoint. Gender 0
 * or 100 and age group 0 are sent as empty strings instead of numbers.
 */
package cn.cyteza.youquan.model.logic;

import android.content.Context;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.http.ReqHeader;
import cn.cyteza.youquan.utils.AppUtils;
import cn.cyteza.youquan.utils.EncodeUtils;
import cn.cyteza.youquan.utils.PreferencesUtil;
import cn.cyteza.youquan.utils.StringUtil;

/**
 * 登录，注册相关的logic
 */
public class LoginLogic {

	public static void register(int gender, int ageGroup, String phoneNum, String verStr, String pw,
								String nick, String username, int usersource, ITaskListener listener, Context context){
		InputData input=new InputData();
		input.set("phoneNumber", phoneNum);
		input.set("code", verStr);
		// Only the MD5 digest of pw is placed in the request, never the plain password.
		input.set("password", StringUtil.toMd5(pw));
		input.set("jpushId", PreferencesUtil.getString(context,"JPUSH_REGISTER_ID"));
        input.set("nick", nick);
        input.set("username", username);
        input.set("usersource", usersource);
        input.set("agentCode", AppUtils.getAppChannel(context));
        input.set("type", 0);
        // Example: gender 1 is sent as 1, while 0 or 100 both become an empty string, so the field
        // is still present but blank.
        input.set("gender", gender == 0||gender==100 ? "" : gender);
        input.set("age_groups", ageGroup == 0 ? "" : ageGroup);
        input.set("clientip",GlobalData.sIp);//注册的ip
        // addCommonData returns the object that is sent, so the returned value must replace input
        // before DM.process is called.
        input=RegisterLogic.addCommonData(input);
        InputMdData md5Input=new InputMdData();
        DM.process("http://backend.example/customer/register", input, md5Input, false,
                listener, context, ReqHeader.getHeaderMap());
	}

	public static void sendSecurityCode(String phone, int phonetype, ITaskListener listener, Context context){
        InputData input = new InputData();
        input.set("phoneNumber", phone);
        input.set("type", phonetype);
        InputMdData md5Input = new InputMdData();
        // Phone and type go out as plain fields, with the shared header map.
        DM.process("http://backend.example/customer/sms/send", input, md5Input, false,
				listener, context, ReqHeader.getHeaderMap());
    }

    public static void sendCode(String phone, int phonetype, ITaskListener listener, Context context){
        InputData input = new InputData();
        input.set("phoneNumber", phone);
        input.set("type", phonetype);
        // Unlike sendSecurityCode, the fields are first transformed by EncodeUtils.encodeParam,
        // and the returned object, not the original, is sent with a trailing false flag.
        input =  EncodeUtils.encodeParam(input);
        InputMdData md5Input = new InputMdData();
        DM.process("http://backend.example/customer/send/sms", input, md5Input, false,
                listener, context, ReqHeader.getHeaderMap(), false);
    }
    
    public static void reqRegFromExternal(int gender, int ageGroup, String name, String headimage, String nick,
            String openId, int thirdType, ITaskListener listener, Context context) {

        InputData inputData = new InputData();
        
        // Gender comes from the stored wel_sex preference, with 0 or 100 turned into an empty
        // string as in register.
        int genderNew = SharePrefData.getIntFromPref(context, "wel_sex");
        inputData.set("gender", genderNew == 0||genderNew==100 ? "" : genderNew);
        inputData.set("age_groups", ageGroup == 0 ? "" : ageGroup);
        
        inputData.set("name", name);
        inputData.set("avatar", headimage);
        inputData.set("nick", nick);
        inputData.set("yqOpenid", openId);
        inputData.set("jpushId", PreferencesUtil.getString(context,"JPUSH_REGISTER_ID"));
        inputData.set("type", 0);
        inputData.set("usersource", thirdType);
        inputData.set("clientip",GlobalData.sIp);
        inputData.set("agentCode", AppUtils.getAppChannel(context));
        
        inputData=RegisterLogic.addCommonData(inputData);
        // Unlike register, this call passes no header map.
        DM.process("http://backend.example/customer/register", inputData, new InputMdData(), false,
                listener, context);
    }
}
