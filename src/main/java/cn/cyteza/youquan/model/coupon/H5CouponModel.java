/*
 * Adds one content field to BaseModel, a nested Data holding a url, the coupon amount as text,
 * reward text, a remaining time and a boolean coupon flag; none of the setters checks its input.
 */
package cn.cyteza.youquan.model.coupon;

import cn.cyteza.youquan.model.BaseModel;

public class H5CouponModel extends BaseModel {

    private Data content;

    public Data getContent() {
        return content;
    }

    public void setContent(Data content) {
        this.content = content;
    }

    public static class Data {
        private String url;
        private String couponValueNum;
        private String rewardCoinText;
        /**
         * Defaults to 0, and coupon defaults to false, when never set, so an absent value reads
         * the same as zero time left and no coupon.
         */
        private long couponRemainTime;
        private boolean coupon;

        public String getRewardCoinText() {
            return rewardCoinText;
        }

        public void setRewardCoinText(String rewardCoinText) {
            this.rewardCoinText = rewardCoinText;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * The amount is a String, so any arithmetic needs parsing and must allow for null or
         * non-numeric text.
         */
        public String getCouponValueNum() {
            return couponValueNum;
        }

        public void setCouponValueNum(String couponValueNum) {
            this.couponValueNum = couponValueNum;
        }

        public long getCouponRemainTime() {
            return couponRemainTime;
        }

        public void setCouponRemainTime(long couponRemainTime) {
            this.couponRemainTime = couponRemainTime;
        }

        public boolean isCoupon() {
            return coupon;
        }

        public void setCoupon(boolean coupon) {
            this.coupon = coupon;
        }
    }
}
