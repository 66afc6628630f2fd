/*
 * Holds the splash reply as a list of LoadingData entries, each with two images, a display window,
 * a display mode and tap target fields. The class only stores the values and applies no time or
 * mode checks itself.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the splash loading request: the launch image entries (at most one is used).
 */
public class LoadingModel extends BaseModel {

    /**
     * Null until set; an empty or null list means there is no launch image to show.
     */
    private List<LoadingData> content;

    public List<LoadingData> getContent() {
        return content;
    }

    public void setContent(List<LoadingData> content) {
        this.content = content;
    }

    /**
     * showType 1-4 picks when the image shows; startTime/endTime are epoch ms;
     * topos is the jump type of a tap, toUrl/productId/content its arguments.
     */
    public static class LoadingData {

        /**
         * An int code, so an out-of-range value is stored as-is and is left to the caller to
         * reject.
         */
        private int showType;
        /**
         * Two image fields are kept; which one is used is not decided here.
         */
        private String pic1;
        private String pic2;
        /**
         * Held as long because epoch milliseconds overflow an int. An entry is current when
         * startTime <= now <= endTime by the caller's own comparison; for example, 1000 to 2000
         * covers now = 1500.
         */
        private long startTime;
        private long endTime;
        private String toUrl;
        /**
         * When unset it defaults to 0, which the caller must treat as a valid jump type or as
         * none.
         */
        private int topos;
        private String productId;
        private String content;

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getPic2() {
            return pic2;
        }

        public void setPic2(String pic2) {
            this.pic2 = pic2;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getToUrl() {
            return toUrl;
        }

        public void setToUrl(String toUrl) {
            this.toUrl = toUrl;
        }

        public int getTopos() {
            return topos;
        }

        public void setTopos(int topos) {
            this.topos = topos;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
