/*
 * Holds one page of the order list reply as content.data, a list of flat Data rows whose fields
 * are all Strings, including amounts, counts, state code and time. Nothing is parsed or validated
 * here, so callers compare orderState as a string and parse paymentAmount or currencyCount
 * themselves.
 */
package cn.cyteza.youquan.model.mine;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the order list request: a page of orders (orderState "3" is an invalid order).
 */
public class MineOrderModel extends BaseModel {

    /**
     * Two levels can be null, content itself and its data list; a reply lacking either leaves the
     * matching getter returning null.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }
    }

    public static class Data {

        private String itemId;
        private String itemName;
        private String itemMainImg;
        private String orderNum;
        /**
         * Compare with the literal on the left, as in "3".equals(orderState), since the field is
         * null when never set.
         */
        private String orderState;
        private String orderStateString;
        private String orderTime;
        /**
         * paymentAmount and currencyCount are text; Double.parseDouble or Integer.parseInt on them
         * throws on null or non-numeric input, so guard before converting.
         */
        private String paymentAmount;
        private String currencyCount;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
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

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getOrderStateString() {
            return orderStateString;
        }

        public void setOrderStateString(String orderStateString) {
            this.orderStateString = orderStateString;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public String getCurrencyCount() {
            return currencyCount;
        }

        public void setCurrencyCount(String currencyCount) {
            this.currencyCount = currencyCount;
        }
    }
}
