/*
 * Carries the brand goods detail reply: the outer object holds one BrandGoodsDetail, which holds
 * the coupon list, the coupon value text, the page URL and two millisecond times. No field is
 * checked or derived, so content, the list and the URL stay null unless set, and both long times
 * stay 0.
 */
package cn.cyteza.youquan.model.brand;

import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.coupon.BaseCouponModel;

import java.util.List;

/**
 * Reply of the brand goods detail request: the coupons of the goods, its page URL and the
 * coupon end time. endTime and lastTime are epoch milliseconds (lastTime is the server time).
 */
public class BrandGoodsDetailModel extends BaseModel {

    private BrandGoodsDetail content;

    public BrandGoodsDetail getContent() {
        return content;
    }

    public void setContent(BrandGoodsDetail content) {
        this.content = content;
    }

    public static class BrandGoodsDetail {

        private List<BaseCouponModel> couponList;
        /**
         * couponValueNum is text, so a caller must parse it before any arithmetic.
         */
        private String couponValueNum;
        /**
         * As primitives, endTime and lastTime read 0 when unset; a zero endTime minus a real
         * lastTime gives a negative span, so both should be checked as set before use.
         */
        private long endTime;
        private long lastTime;
        private String url;

        public List<BaseCouponModel> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<BaseCouponModel> couponList) {
            this.couponList = couponList;
        }

        public String getCouponValueNum() {
            return couponValueNum;
        }

        public void setCouponValueNum(String couponValueNum) {
            this.couponValueNum = couponValueNum;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
