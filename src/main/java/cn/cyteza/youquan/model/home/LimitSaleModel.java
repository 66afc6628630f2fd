/*
 * Pairs BaseModel with a LimitSaleGoodsContent payload, which stays null until setContent is
 * called.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;

public class LimitSaleModel extends BaseModel {
    private LimitSaleGoodsContent content;

    public LimitSaleGoodsContent getContent() {
        return content;
    }

    public void setContent(LimitSaleGoodsContent content) {
        this.content = content;
    }
}
