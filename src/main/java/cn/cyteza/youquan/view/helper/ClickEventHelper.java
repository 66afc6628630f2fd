package cn.cyteza.youquan.view.helper;

import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.view.ViewHelper;

/**
 * Records clicks on goods that belong to a special (专题) as analytics events.
 */
public class ClickEventHelper {

    /**
     * 记录专题商品点击
     * @param model 被点击的商品
     * @param from 1 首页列表, 2 专题页
     */
    public static void recordSpecialClick(SingleGoodsModel model, int from) {
        if (model == null) {
            return;
        }
        SingleGoodsModel.RelativeSpecialModel special = model.getRelateSpecialInfo();
        // A good without a special is still recorded, with an empty title part.
        String specialTitle = special == null ? "" : special.getTitle();
        // For example, from 2, title "A" and product 7 give "YQ-special-2-A-7".
        ViewHelper.onTagClick("YQ-special-" + from + "-" + specialTitle + "-" + model.getProductId());
    }
}
