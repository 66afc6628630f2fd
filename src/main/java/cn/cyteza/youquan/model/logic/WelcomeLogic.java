/*
 * Requests the dashboard coupon count for the opening screen, sending no fields and no context.
 */
package cn.cyteza.youquan.model.logic;

import android.content.Context;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;

import java.lang.ref.WeakReference;

/**
 * 开屏界面http请求对象
 */
public class WelcomeLogic {

    /**
     * 请求用户优惠券数量
     */
    public static void reqUserCoupon(ITaskListener listener, Context context) {
        InputData inputData = new InputData();
        // The parameter still holds the listener strongly, so get() returns it for any non-null
        // listener. Only a null listener skips the request.
        WeakReference<ITaskListener> wrListener = new WeakReference<>(listener);
        if (wrListener.get() != null){
            DM.process("http://api.shop-service.example/customer/user/dashboard", inputData,
                    new InputMdData(), false, wrListener.get(),null);
        }


    }

}
