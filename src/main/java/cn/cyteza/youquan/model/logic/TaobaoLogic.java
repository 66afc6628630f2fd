/*
 * Reports item ids or order numbers back to the service through DM.process. Each of the two
 * methods sends one field set and passes the listener and context straight through.
 */
package cn.cyteza.youquan.model.logic;

import android.content.Context;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;

/**
 * 淘宝SDK相关
 */
public class TaobaoLogic {

    /**
     * The itemids string goes out as given, so any joining of several ids is left to the caller.
     * The type value is also forwarded unchecked.
     */
    public static void reqRecordTaobaoData(String itemids,int type,
                                           ITaskListener listener, Context context){
        InputData inputData=new InputData();
        inputData.set("itemids",itemids); //商品id
        inputData.set("type",type);
        DM.process("http://api.shop-service.example/customer/taobaoData", inputData,
                new InputMdData(), false, listener, context);
    }

    /**
     * The order numbers are sent as one unchanged string field, with no header argument.
     */
    public static void reqRecordTaobaoOrderData(String orderNums,
                                                ITaskListener listener, Context context){
        InputData inputData=new InputData();
        inputData.set("orderNums",orderNums);
        DM.process("http://api.shop-service.example/customer/taobaoOrderNum", inputData,
                new InputMdData(), false, listener, context);
    }

}
