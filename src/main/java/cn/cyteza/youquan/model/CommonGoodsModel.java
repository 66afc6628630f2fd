package cn.cyteza.youquan.model;

import java.io.Serializable;

/**
 * A goods row of a brand (brand list, brand detail, banner goods strips). Serializable because
 * BannerModel, which is Serializable, holds a list of them. couponType is an Integer: one
 * caller hands it to JumpModel.setCouponType(int), others pass it to Integer.valueOf and
 * compare it with equals.
 */
public class CommonGoodsModel implements Serializable {

    /**
     * Keep this fixed so copies inside a serialized BannerModel stay readable.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String productId;
    private String pic;
    private String title;
    /**
     * Prices and coupon values are strings; nothing here parses or checks them.
     */
    private String salePrice;
    private String couponPrice;
    private String couponValue;
    /** Coupon text such as "满100减20"; the rows split it at 满 and 减. */
    private String couponValueShow;
    /**
     * Null until set. Passing null to an int parameter, or to Integer.valueOf, unboxes it and
     * throws NullPointerException.
     */
    private Integer couponType;
    /**
     * Both ints are 0 until set.
     */
    private int matchStatus;
    private int platformType;
    private String couponId;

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

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getCouponValueShow() {
        return couponValueShow;
    }

    public void setCouponValueShow(String couponValueShow) {
        this.couponValueShow = couponValueShow;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
