/*
 * Requests share content with an empty body, sending the header map and the trailing false flag
 * through DM.process.
 */
package cn.cyteza.youquan.model.logic;

import android.content.Context;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.http.ReqHeader;

/**
 * 分享
 */
public class ShareLogic {
    public static void reqShareData(ITaskListener listener, Context context){
        InputData inputData=new InputData();
        DM.process("http://api.shop-service.example/customer/share", inputData,
                new InputMdData(), false,listener, context,ReqHeader.getHeaderMap(),false);
    }

}
