/*
 * Holds the cart coupon reply as a tree of beans. Content holds the totals and a list of Shop, and
 * each Shop holds a list of CarGoods. A reader goes from content to shopList to each shop's
 * goodsList, and any level can be null when unset, so each must be checked. Counts, prices and
 * amounts are all Strings and none of the classes computes anything, so sums and comparisons need
 * parsing first.
 */
package cn.cyteza.youquan.model.car;

import cn.cyteza.youquan.model.BaseModel;

import java.util.List;

/**
 * Reply of the cart coupon search: the goods of the Taobao cart grouped by shop, with the
 * coupon count and total (numeric strings).
 */
public class CarCouponModel extends BaseModel {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        /**
         * couponCount and couponTotalAmount are stored apart from the lists, and nothing here
         * keeps them in step with the number of goods whose coupon flag is true.
         */
        private String couponCount;
        private String couponTotalAmount;
        private List<Shop> shopList;

        public String getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(String couponCount) {
            this.couponCount = couponCount;
        }

        public String getCouponTotalAmount() {
            return couponTotalAmount;
        }

        public void setCouponTotalAmount(String couponTotalAmount) {
            this.couponTotalAmount = couponTotalAmount;
        }

        public List<Shop> getShopList() {
            return shopList;
        }

        public void setShopList(List<Shop> shopList) {
            this.shopList = shopList;
        }
    }

    public static class Shop {

        private String shopName;
        /**
         * shopType is a String here, unlike the int shopType of GoodsDetailModel.Data, so the two
         * need converting before they can be compared.
         */
        private String shopType;
        private List<CarGoods> goodsList;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public List<CarGoods> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<CarGoods> goodsList) {
            this.goodsList = goodsList;
        }
    }

    public static class CarGoods {

        private String itemId;
        private String itemName;
        private String itemMainImg;
        private String itemPrice;
        /**
         * Amounts are text, so compare them only after parsing: as strings "10" sorts before "9".
         */
        private String couponValueNum;
        /**
         * itemCouponUrl and clickUrl are two separate links, and this class does not choose
         * between them.
         */
        private String itemCouponUrl;
        private String clickUrl;
        /** True when the goods has a coupon. */
        private boolean coupon;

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

        public String getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public String getCouponValueNum() {
            return couponValueNum;
        }

        public void setCouponValueNum(String couponValueNum) {
            this.couponValueNum = couponValueNum;
        }

        public String getItemCouponUrl() {
            return itemCouponUrl;
        }

        public void setItemCouponUrl(String itemCouponUrl) {
            this.itemCouponUrl = itemCouponUrl;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public boolean isCoupon() {
            return coupon;
        }

        public void setCoupon(boolean coupon) {
            this.coupon = coupon;
        }
    }
}
