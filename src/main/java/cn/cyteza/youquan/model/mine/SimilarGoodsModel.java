/*
 * Holds a flat list of SingleGoodsModel items under result, unlike GuessYouLikeModel, which nests
 * the same item type inside a Data object.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.SingleGoodsModel;

import java.util.List;

public class SimilarGoodsModel extends BaseModel {

    private List<SingleGoodsModel> result;

    public List<SingleGoodsModel> getResult() {
        return result;
    }

    public void setResult(List<SingleGoodsModel> result) {
        this.result = result;
    }

}
