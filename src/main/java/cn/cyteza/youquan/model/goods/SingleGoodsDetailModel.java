/*
 * Holds the detail view of one goods item: content pairs a ShareModel.ShareData with a
 * SingleDetail that carries names, prices, picture, coupon link and timing. The outer class only
 * adds content to BaseModel, and the two static nested classes are plain holders with no logic.
 * Callers must therefore null-check content, share and goodsInfo before reaching any field.
 */
package cn.cyteza.youquan.model.goods;

import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.ShareModel;

public class SingleGoodsDetailModel extends BaseModel {

    private SingleGoodsDetailContent content;

    public SingleGoodsDetailContent getContent() {
        return content;
    }

    public void setContent(SingleGoodsDetailContent content) {
        this.content = content;
    }

    /**
     * Groups the share data and the goods info so that one content field carries both; either one
     * may be null independently.
     */
    public static class SingleGoodsDetailContent {
        private ShareModel.ShareData share;
        private SingleDetail goodsInfo;

        public ShareModel.ShareData getShare() {
            return share;
        }

        public void setShare(ShareModel.ShareData share) {
            this.share = share;
        }

        public SingleDetail getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(SingleDetail goodsInfo) {
            this.goodsInfo = goodsInfo;
        }
    }

    /**
     * Static, so its instances need no enclosing SingleGoodsDetailModel.
     */
    public static class SingleDetail {
        private String platformType;
        private String itemName;
        /**
         * itemPrice and couponPrice are text, not numbers; comparing or subtracting them means
         * parsing first, and non-numeric text makes Double.parseDouble throw
         * NumberFormatException.
         */
        private String itemPrice;
        private String couponPrice;
        private String place;
        /**
         * Primitive, so an unset value reads as false; isPostFree is the JavaBean-style getter for
         * it.
         */
        private boolean postFree;
        private String itemMainImg;
        private String itemId;
        private String itemCouponUrl;
        private String couponValueNum;
        /**
         * type and endTime are primitives and default to 0 when not set, unlike the String fields,
         * which default to null.
         */
        private int type;
        private long endTime;
        /**
         * Free text; nothing here restricts its values.
         */
        private String match;
        /**
         * Held as a String here, while BannerModel stores brandId as an int, so passing a value
         * between the two needs Integer.parseInt or String.valueOf.
         */
        private String brandId;//品牌id

        public String getPlatformType() {
            return platformType;
        }

        public void setPlatformType(String platformType) {
            this.platformType = platformType;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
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

        public String getItemMainImg() {
            return itemMainImg;
        }

        public void setItemMainImg(String itemMainImg) {
            this.itemMainImg = itemMainImg;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemCouponUrl() {
            return itemCouponUrl;
        }

        public void setItemCouponUrl(String itemCouponUrl) {
            this.itemCouponUrl = itemCouponUrl;
        }

        public String getCouponValueNum() {
            return couponValueNum;
        }

        public void setCouponValueNum(String couponValueNum) {
            this.couponValueNum = couponValueNum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getMatch() {
            return match;
        }

        public void setMatch(String match) {
            this.match = match;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }
    }

}
