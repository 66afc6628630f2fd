/*
 * Holds the coin detail reply as a Content object with header texts and a list of Data log rows.
 * The counts in the header are strings, while each row's coin change is an int.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the coin detail request: the header texts (availableCoin is an integer string)
 * and a page of coin log rows.
 */
public class CouponDetailModel extends BaseModel {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        private String topText;
        /**
         * Held as a string, so showing or comparing it as a number requires parsing, which fails
         * on non-digit text.
         */
        private String availableCoin;
        /**
         * Also a string, kept separate from availableCoin; this class does not add or relate the
         * two.
         */
        private String freezeCoin;
        /**
         * The row list is named data and typed with the nested Data class; it is null until set.
         */
        private List<Data> data;

        public String getTopText() {
            return topText;
        }

        public void setTopText(String topText) {
            this.topText = topText;
        }

        public String getAvailableCoin() {
            return availableCoin;
        }

        public void setAvailableCoin(String availableCoin) {
            this.availableCoin = availableCoin;
        }

        public String getFreezeCoin() {
            return freezeCoin;
        }

        public void setFreezeCoin(String freezeCoin) {
            this.freezeCoin = freezeCoin;
        }

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }
    }

    public static class Data {

        private String topTitle;
        private String subTitle;
        /**
         * An int per row; its sign is not interpreted by this class.
         */
        private int coin;
        private String date;

        public String getTopTitle() {
            return topTitle;
        }

        public void setTopTitle(String topTitle) {
            this.topTitle = topTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
