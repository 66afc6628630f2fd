/*
 * Describes one row of the seckill lists as a flat bean with no logic. Ids and prices are kept as
 * strings, while stock, progress and the row type are ints. The remind flag is the only boolean.
 */
package cn.cyteza.youquan.model.home;

/**
 * A goods row of the seckill (limit sale) lists. percent is the sold share 0-100; remind is
 * the user's reminder flag. couponPrice may hold coupon text such as "满100减20".
 */
public class LimitSaleGoods {

    /**
     * The three ids are strings, so they are compared as text and never as numbers.
     */
    private String id;
    private String productId;
    private String shopId;
    private String itemName;
    private String itemMainImg;
    /**
     * The prices are strings and carry no numeric parsing here; any arithmetic must parse them
     * first and handle text such as the example in the class comment.
     */
    private String itemPrice;
    private String couponPrice;
    private String couponValueNum;
    /**
     * Nothing in this class ties percent to remain and total, so the three may disagree if the
     * reply does.
     */
    private int percent;
    private int remain;
    private int total;
    private int type;
    /**
     * Defaults to false when unset, which reads the same as "no reminder".
     */
    private boolean remind;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponValueNum() {
        return couponValueNum;
    }

    public void setCouponValueNum(String couponValueNum) {
        this.couponValueNum = couponValueNum;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }
}
