/*
 * Holds one row of up to three GoodsCategoryModel.GoodsKey entries together with an int group and
 * a String type; slots left unset stay null, so consumers must check each of item1, item2 and
 * item3.
 */
package cn.cyteza.youquan.model.goods.adapter;

import cn.cyteza.youquan.model.goods.GoodsCategoryModel;

public class GoodsCategoryAdapterItem {

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public GoodsCategoryModel.GoodsKey getItem1() {
        return item1;
    }

    public void setItem1(GoodsCategoryModel.GoodsKey item1) {
        this.item1 = item1;
    }

    public GoodsCategoryModel.GoodsKey getItem2() {
        return item2;
    }

    public void setItem2(GoodsCategoryModel.GoodsKey item2) {
        this.item2 = item2;
    }

    public GoodsCategoryModel.GoodsKey getItem3() {
        return item3;
    }

    public void setItem3(GoodsCategoryModel.GoodsKey item3) {
        this.item3 = item3;
    }

    /**
     * The fields are declared after the accessors, which has no effect on behaviour; group
     * defaults to 0 when not set.
     */
    private int group;
    private String type;
    private GoodsCategoryModel.GoodsKey item1;
    private GoodsCategoryModel.GoodsKey item2;
    private GoodsCategoryModel.GoodsKey item3;
}
