/*
 * Serves only as a holder for the FetchedCoupon row type, which both the coupon list and the
 * browse history share. Each row is a flat bean of int codes, strings, two booleans and a long
 * timestamp, with no logic.
 */
package cn.cyteza.youquan.model.mine;

/**
 * Holder of FetchedCoupon, a row of "my coupons" and of the browse history. type 1 is goods,
 * 2 a brand coupon; isexpire 2 means expired; createTime (epoch ms) groups the history by day;
 * deleteTag is the client-side selection in the delete mode.
 */
public class FetchedCouponModel {

    /**
     * Static, so rows are created without an outer FetchedCouponModel instance.
     */
    public static class FetchedCoupon {

        /**
         * An int code; values other than 1 and 2 are stored as-is without rejection.
         */
        private int type;
        /**
         * Identifies the goods or the brand, depending on type; kept as a string.
         */
        private String relatedId;
        private String relatedContent;
        private String title;
        private String logo;
        private String price;
        private String des;
        /**
         * An int code whose meaning is left to the code that reads it.
         */
        private int platformType;
        private boolean postFree;
        private String rewardCoinText;
        /**
         * An int rather than a boolean; any value other than 2 reads as not expired under the rule
         * above, including the default 0.
         */
        private int isexpire;
        private String expireDay;
        private String taokeUrl;
        /**
         * Held as long because epoch milliseconds overflow an int; grouping by day requires
         * converting it with a time zone.
         */
        private long createTime;
        /**
         * Client state only: it defaults to false on every new row and must be reset when leaving
         * delete mode.
         */
        private boolean deleteTag;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRelatedId() {
            return relatedId;
        }

        public void setRelatedId(String relatedId) {
            this.relatedId = relatedId;
        }

        public String getRelatedContent() {
            return relatedContent;
        }

        public void setRelatedContent(String relatedContent) {
            this.relatedContent = relatedContent;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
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

        public int getIsexpire() {
            return isexpire;
        }

        public void setIsexpire(int isexpire) {
            this.isexpire = isexpire;
        }

        public String getExpireDay() {
            return expireDay;
        }

        public void setExpireDay(String expireDay) {
            this.expireDay = expireDay;
        }

        public String getTaokeUrl() {
            return taokeUrl;
        }

        public void setTaokeUrl(String taokeUrl) {
            this.taokeUrl = taokeUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public boolean isDeleteTag() {
            return deleteTag;
        }

        public void setDeleteTag(boolean deleteTag) {
            this.deleteTag = deleteTag;
        }
    }
}
