/*
 * Response wrapper whose content holds a nested Data with a list of SingleGoodsModel; both content
 * and list stay null until set.
 */
package cn.cyteza.youquan.model.coupon;

import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.SingleGoodsModel;

import java.util.List;

public class GoodsRecommendModel extends BaseModel {

    private Data content;

    public Data getContent() {
        return content;
    }

    public void setContent(Data content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created without an enclosing GoodsRecommendModel instance.
     */
    public static class Data {
        private List<SingleGoodsModel> list;

        public List<SingleGoodsModel> getList() {
            return list;
        }

        public void setList(List<SingleGoodsModel> list) {
            this.list = list;
        }
    }

}
