package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;

/**
 * Reply of the day-collect-past request: the collected coupons ending within a day (count,
 * the first one's picture and title, and the summed coupon value).
 */
public class DayPastModel extends BaseModel {

    /**
     * Unlike most replies here, the payload sits under result, not content.
     */
    private Data result;

    public Data getResult() {
        return result;
    }

    public void setResult(Data result) {
        this.result = result;
    }

    public static class Data {

        /**
         * The number of collected coupons ending within a day. pic and title belong to the first
         * of them, so a count of 0 leaves nothing to show.
         */
        private int count;
        private String pic;
        private String title;
        /**
         * The summed value of those coupons, as a string.
         */
        private String couponValueNum;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCouponValueNum() {
            return couponValueNum;
        }

        public void setCouponValueNum(String couponValueNum) {
            this.couponValueNum = couponValueNum;
        }
    }
}
