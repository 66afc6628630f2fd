/*
 * Holds the collect-list reply: result wraps four lists of CollectGoods, and each item is a flat
 * set of display and coupon fields. The getters return the stored list objects themselves, so a
 * caller that sorts, filters or clears a list changes what this model holds for every later
 * reader. A list that was never set reads as null rather than empty, so each of the four needs its
 * own null check before iterating.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the collect list request: the collected goods grouped by coupon end (within a day,
 * later, expired) plus all unexpired ones newest first.
 */
public class MineCollectModel extends BaseModel {

    /**
     * Null until set; check it before reading any list, since without it none of the four lists
     * can be reached.
     */
    private Content result;

    public Content getResult() {
        return result;
    }

    public void setResult(Content result) {
        this.result = result;
    }

    /**
     * Static, so an instance needs no enclosing MineCollectModel and can be built on its own.
     */
    public static class Content {

        private List<CollectGoods> dayExpireList;
        private List<CollectGoods> notExpireList;
        private List<CollectGoods> expireList;
        private List<CollectGoods> createTimeDescList;

        public List<CollectGoods> getDayExpireList() {
            return dayExpireList;
        }

        public void setDayExpireList(List<CollectGoods> dayExpireList) {
            this.dayExpireList = dayExpireList;
        }

        public List<CollectGoods> getNotExpireList() {
            return notExpireList;
        }

        public void setNotExpireList(List<CollectGoods> notExpireList) {
            this.notExpireList = notExpireList;
        }

        public List<CollectGoods> getExpireList() {
            return expireList;
        }

        public void setExpireList(List<CollectGoods> expireList) {
            this.expireList = expireList;
        }

        public List<CollectGoods> getCreateTimeDescList() {
            return createTimeDescList;
        }

        public void setCreateTimeDescList(List<CollectGoods> createTimeDescList) {
            this.createTimeDescList = createTimeDescList;
        }
    }

    /**
     * couponEndTime is the remaining milliseconds in the day-expire list, a date otherwise.
     */
    public static class CollectGoods {

        private String itemId;
        private String title;
        private String pic;
        /**
         * price, couponPrice and couponValueNum are text; any arithmetic needs parsing first, and
         * Double.parseDouble throws on a null or non-numeric value.
         */
        private String price;
        private String couponPrice;
        private String couponValueNum;
        /**
         * The item does not record which list it came from, so code that interprets this value has
         * to keep track of the source list itself.
         */
        private String couponEndTime;
        private String couponUrl;
        /**
         * shopType, type and couponType are plain ints that stay 0 when unset, so 0 cannot be told
         * apart from a missing value.
         */
        private int shopType;
        /**
         * False unless set, so an item without the flag reads as not post-free in any check on
         * isPostFree.
         */
        private boolean postFree;
        private String rewardCoinText;
        private int type;
        private int couponType;
        private String createTime;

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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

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

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public String getCouponUrl() {
            return couponUrl;
        }

        public void setCouponUrl(String couponUrl) {
            this.couponUrl = couponUrl;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }

        public boolean isPostFree() {
            return postFree;
        }

        public void setPostFree(boolean postFree) {
            this.postFree = postFree;
        }

        public String getRewardCoinText() {
            return rewardCoinText;
        }

        public void setRewardCoinText(String rewardCoinText) {
            this.rewardCoinText = rewardCoinText;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
