package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.SingleGoodsModel;

import java.util.List;

/**
 * The "hot" block of the home header: goods shown by their hotPic.
 */
public class HotGoodsModel {

    /**
     * Not a BaseModel; it arrives nested as HomeTopModel.Content.hot.
     */
    private List<SingleGoodsModel> goodsList;

    public List<SingleGoodsModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<SingleGoodsModel> goodsList) {
        this.goodsList = goodsList;
    }
}
