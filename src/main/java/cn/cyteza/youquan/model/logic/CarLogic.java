/*
 * Builds the cart coupon-list request: the caller's item-id string and the app version go into an
 * InputData, which DM.process sends with an empty InputMdData, no header map and a final false
 * flag, so the result reaches the caller only through the ITaskListener.
 */
package cn.cyteza.youquan.model.logic;

import android.content.Context;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.utils.AppUtils;

/**
 * 购物车相关api
 */
public class CarLogic {
    /**
     * 购物车优惠券列表api
     * @param cartStr			机会券商品Id 
     * @param listener 			listener for callback
     * @param context 			for post task
     */
    public static void requestCarCoupon(String cartStr, ITaskListener listener, Context context) {

        InputData inputData = new InputData();
        // cartStr is sent unchanged, so how several ids are joined into one string is up to the
        // caller.
        inputData.set("itemIds", cartStr);
        inputData.set("appVersion", AppUtils.getAppVersion());

        String url = "http://backend.example/cart/list";

        InputMdData mdInputData = new InputMdData();

        DM.process(url, inputData, mdInputData, false, listener, context, null, false);
    }
}
