/*
 * Holds the goods detail reply as nested beans. The outer object holds a Data with the goods, shop
 * and score fields, a ShareModel.ShareData for sharing and a nested Coupon with the price and
 * coupon values. Nothing is parsed or derived: scores, prices and incomeRatio stay Strings, while
 * shopType and monthSales are ints and the two flags are booleans. A reader goes from content to
 * Data to coupon, and each of these can be null when unset.
 */
package cn.cyteza.youquan.model.coupon;

import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.ShareModel;

import java.util.List;

/**
 * Reply of the goods detail request. shopType is 1 for Taobao, otherwise Tmall; shopLevel is
 * a "#"-separated string; couponEndTime may be the text "null".
 */
public class GoodsDetailModel extends BaseModel {

    private Data content;

    public Data getContent() {
        return content;
    }

    public void setContent(Data content) {
        this.content = content;
    }

    public static class Data {

        private String itemId;
        private String title;
        /**
         * coverPics and descPics are separate lists of picture strings, and either can be null, so
         * check it before use.
         */
        private List<String> coverPics;
        private List<String> descPics;
        /**
         * An unset shopType reads 0, which is not 1, so it falls into the non-1 case.
         */
        private int shopType;
        private String shopName;
        private String shopPic;
        /**
         * Splitting shopLevel on "#" gives its parts, so "a#b#c" yields three; nothing in this
         * class splits it.
         */
        private String shopLevel;
        /**
         * shopShowFlag and postFree are primitives, so an unset value reads false.
         */
        private boolean shopShowFlag;
        /**
         * The three scores are text, so parse them before comparing: as strings "10.0" sorts
         * before "4.8".
         */
        private String itemScore;
        private String serviceScore;
        private String deliveryScore;
        private String place;
        private boolean postFree;
        /**
         * An unset monthSales reads 0, which is the same value as no sales.
         */
        private int monthSales;
        private String incomeRatio;
        private String rewardCoinText;
        /**
         * shareDto has the same type as BrandItemModel's share field.
         */
        private ShareModel.ShareData shareDto;
        /**
         * coupon is null when unset, so reading its prices needs a null check first.
         */
        private Coupon coupon;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getCoverPics() {
            return coverPics;
        }

        public void setCoverPics(List<String> coverPics) {
            this.coverPics = coverPics;
        }

        public List<String> getDescPics() {
            return descPics;
        }

        public void setDescPics(List<String> descPics) {
            this.descPics = descPics;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopPic() {
            return shopPic;
        }

        public void setShopPic(String shopPic) {
            this.shopPic = shopPic;
        }

        public String getShopLevel() {
            return shopLevel;
        }

        public void setShopLevel(String shopLevel) {
            this.shopLevel = shopLevel;
        }

        public boolean isShopShowFlag() {
            return shopShowFlag;
        }

        public void setShopShowFlag(boolean shopShowFlag) {
            this.shopShowFlag = shopShowFlag;
        }

        public String getItemScore() {
            return itemScore;
        }

        public void setItemScore(String itemScore) {
            this.itemScore = itemScore;
        }

        public String getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(String serviceScore) {
            this.serviceScore = serviceScore;
        }

        public String getDeliveryScore() {
            return deliveryScore;
        }

        public void setDeliveryScore(String deliveryScore) {
            this.deliveryScore = deliveryScore;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public boolean isPostFree() {
            return postFree;
        }

        public void setPostFree(boolean postFree) {
            this.postFree = postFree;
        }

        public int getMonthSales() {
            return monthSales;
        }

        public void setMonthSales(int monthSales) {
            this.monthSales = monthSales;
        }

        public String getIncomeRatio() {
            return incomeRatio;
        }

        public void setIncomeRatio(String incomeRatio) {
            this.incomeRatio = incomeRatio;
        }

        public String getRewardCoinText() {
            return rewardCoinText;
        }

        public void setRewardCoinText(String rewardCoinText) {
            this.rewardCoinText = rewardCoinText;
        }

        public ShareModel.ShareData getShareDto() {
            return shareDto;
        }

        public void setShareDto(ShareModel.ShareData shareDto) {
            this.shareDto = shareDto;
        }

        public Coupon getCoupon() {
            return coupon;
        }

        public void setCoupon(Coupon coupon) {
            this.coupon = coupon;
        }
    }

    /**
     * Coupon is a static nested class, built on its own and attached to Data only through
     * Data.setCoupon.
     */
    public static class Coupon {

        private String price;
        /**
         * price and couponPrice are separate strings, and neither is derived from the other or
         * from couponValueNum.
         */
        private String couponPrice;
        private String couponValueNum;
        private String couponUrl;
        /**
         * couponEndTime is a String, not a long like the brand end times. Before parsing it, a
         * reader must test for both a real null and the text "null".
         */
        private String couponEndTime;
        private String couponDisplay;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getCouponValueNum() {
            return couponValueNum;
        }

        public void setCouponValueNum(String couponValueNum) {
            this.couponValueNum = couponValueNum;
        }

        public String getCouponUrl() {
            return couponUrl;
        }

        public void setCouponUrl(String couponUrl) {
            this.couponUrl = couponUrl;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public String getCouponDisplay() {
            return couponDisplay;
        }

        public void setCouponDisplay(String couponDisplay) {
            this.couponDisplay = couponDisplay;
        }
    }
}
