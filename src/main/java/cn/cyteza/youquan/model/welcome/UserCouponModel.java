package cn.cyteza.youquan.model.welcome;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the user dashboard request for the welcome greeting: whether the user is new, the
 * days since registering (an integer string) and the coupon money saved.
 */
public class UserCouponModel extends BaseModel {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        private boolean isNew;
        /**
         * An integer in text form; convert it before doing arithmetic with it.
         */
        private String registerDay;
        /**
         * Whole money units only, since an int holds no fraction.
         */
        private int couponMoney;

        public boolean isNew() {
            return isNew;
        }

        /**
         * Named setNew so that it pairs with isNew() as the bean property "new".
         */
        public void setNew(boolean isNew) {
            this.isNew = isNew;
        }

        public String getRegisterDay() {
            return registerDay;
        }

        public void setRegisterDay(String registerDay) {
            this.registerDay = registerDay;
        }

        public int getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(int couponMoney) {
            this.couponMoney = couponMoney;
        }
    }
}
