/*
 * Holds the data for one home-screen item list: goods models plus two integer-keyed maps. All
 * three are created empty in the constructor and handed out live by the getters, which are the
 * only way to fill them.
 */
package cn.cyteza.youquan.bean;

import android.support.v4.util.ArrayMap;

import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.home.BannerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuanHomeItemBean {
    private List<SingleGoodsModel> list;
    private Map<Integer, BannerModel> bannerMap;
    private Map<Integer, Integer> numMap;

    public QuanHomeItemBean() {
        list = new ArrayList<>();
        bannerMap = new ArrayMap<>();
        numMap = new ArrayMap<>();
    }

    public List<SingleGoodsModel> getList() {
        return list;
    }

    public Map<Integer, BannerModel> getBannerMap() {
        return bannerMap;
    }

    public Map<Integer, Integer> getNumMap() {
        return numMap;
    }
}
