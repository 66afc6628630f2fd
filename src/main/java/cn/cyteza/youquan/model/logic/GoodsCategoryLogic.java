/*
 * Sends one request for all goods categories and recommended keywords, carrying only the user's
 * gender from AppUtils; DM.process delivers the result to the listener and no header map is
 * passed.
 */
package cn.cyteza.youquan.model.logic;

import android.content.Context;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.utils.AppUtils;

/**
 * 商品种类相关接口
 */
public class GoodsCategoryLogic {
    /**
     * 查看全部品类和推荐关键词
     * @param listener
     * @param context
     */
    public static void reqGoodsCategoryAndKey(ITaskListener listener, Context context) {
        InputData input = new InputData();
        input.set("gender", AppUtils.getUserSex());
        String url = "http://backend.example/category/search";
        InputMdData inputMd = new InputMdData();
        DM.process(url, input, inputMd, false, listener, context);
    }
}
