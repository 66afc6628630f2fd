/*
 * Holds a list of recommended goods in content. Each SignRecommendGoods is a flat record of item,
 * price, coupon and link fields, with a getter and setter for each. No method computes anything,
 * so prices and coupon values are stored as given, and any discount math or formatting is done by
 * whoever reads them.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

public class SignGoodsModel extends BaseModel {

    /**
     * content is a bare list rather than a wrapper object, unlike the nested content in
     * SignNewModel or TurntableModel, and it is null until set.
     */
    private List<SignRecommendGoods> content;

    public List<SignRecommendGoods> getContent() {
        return content;
    }

    public void setContent(List<SignRecommendGoods> content) {
        this.content = content;
    }

    public static class SignRecommendGoods {
        /**
         * id is an int while productId is a String; the class keeps both without relating them.
         */
        private int id;
        private String productId;
        private String itemName;
        private String itemMainImg;
        /**
         * itemMonthSale and itemClick are ints that default to 0 when never set, so an unset count
         * reads the same as a real zero.
         */
        private int itemMonthSale;
        /**
         * itemPrice and couponPrice are text while couponValueNum is an int, so comparing them
         * means parsing the strings first.
         */
        private String itemPrice;
        private int couponValueNum;
        /**
         * platformType and couponType are raw ints with no constants defined here, and both
         * default to 0.
         */
        private int platformType;
        /**
         * taobaokeUrl, itemCouponUrl and shareUrl are separate links kept as strings, and none is
         * checked for form or for null.
         */
        private String taobaokeUrl;
        private String itemCouponUrl;
        private int couponType;
        private String hotPic;
        private String couponPrice;
        /**
         * couponEndTime is plain text, so no date parsing or expiry check happens in this class.
         */
        private String couponEndTime;
        /**
         * A missing value reads as false.
         */
        private boolean postFree;// 包邮
        private int itemClick;
        private String shareUrl;

        public boolean isPostFree() {
            return postFree;
        }

        public void setPostFree(boolean postFree) {
            this.postFree = postFree;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemMainImg() {
            return itemMainImg;
        }

        public void setItemMainImg(String itemMainImg) {
            this.itemMainImg = itemMainImg;
        }

        public int getItemMonthSale() {
            return itemMonthSale;
        }

        public void setItemMonthSale(int itemMonthSale) {
            this.itemMonthSale = itemMonthSale;
        }

        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public int getCouponValueNum() {
            return couponValueNum;
        }

        public void setCouponValueNum(int couponValueNum) {
            this.couponValueNum = couponValueNum;
        }

        public String getTaobaokeUrl() {
            return taobaokeUrl;
        }

        public void setTaobaokeUrl(String taobaokeUrl) {
            this.taobaokeUrl = taobaokeUrl;
        }

        public String getItemCouponUrl() {
            return itemCouponUrl;
        }

        public void setItemCouponUrl(String itemCouponUrl) {
            this.itemCouponUrl = itemCouponUrl;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getHotPic() {
            return hotPic;
        }

        public void setHotPic(String hotPic) {
            this.hotPic = hotPic;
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

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public int getItemClick() {
            return itemClick;
        }

        public void setItemClick(int itemClick) {
            this.itemClick = itemClick;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
