package cn.cyteza.youquan.model.coupon;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the real-time coupon URL request; the URL replaces the buy link of the goods.
 */
public class CouponUrlModel extends BaseModel {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        /**
         * Null until set. With a null content or a null URL there is nothing to put in place of
         * the buy link.
         */
        private String couponUrl;

        public String getCouponUrl() {
            return couponUrl;
        }

        public void setCouponUrl(String couponUrl) {
            this.couponUrl = couponUrl;
        }
    }
}
