/*
 * Holds the category feed reply as one nested Content object, whose four fields are reached only
 * through plain getters and setters. There are no checks or defaults beyond Java's own: lists
 * start as null and pidType starts at 0.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.SingleGoodsModel;

import java.util.List;

/**
 * Reply of the home category feed: a page of goods, the banners to mix in, the pid type and
 * the second-level categories.
 */
public class HomeBomModel extends BaseModel {

    /**
     * Stays null until set, so callers must check it before reading any list inside.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * A static nested class, so it can be created without an outer HomeBomModel and then attached
     * through setContent.
     */
    public static class Content {

        private List<BannerModel> bannerList;
        private List<SingleGoodsModel> goodsList;
        /**
         * A primitive int, so a reply that never sets it reads as 0, not null.
         */
        private int pidType;
        /**
         * Reuses the SubCategory type nested in CouponDailyUpdateModel, so any change to that type
         * also changes this reply's shape.
         */
        private List<CouponDailyUpdateModel.SubCategory> secondCategoryList;

        public List<BannerModel> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerModel> bannerList) {
            this.bannerList = bannerList;
        }

        public List<SingleGoodsModel> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<SingleGoodsModel> goodsList) {
            this.goodsList = goodsList;
        }

        public int getPidType() {
            return pidType;
        }

        public void setPidType(int pidType) {
            this.pidType = pidType;
        }

        public List<CouponDailyUpdateModel.SubCategory> getSecondCategoryList() {
            return secondCategoryList;
        }

        public void setSecondCategoryList(List<CouponDailyUpdateModel.SubCategory> secondCategoryList) {
            this.secondCategoryList = secondCategoryList;
        }
    }
}
