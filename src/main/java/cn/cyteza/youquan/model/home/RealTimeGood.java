/*
 * Describes one goods item as a Serializable bean holding identifiers, a name, an image, prices,
 * coupon data, counters and display flags. Prices and coupon amounts are kept as Strings, so
 * nothing here does arithmetic on them. Counts use nullable Integer while couponType and eventCode
 * use int, which changes what an unset value reads as.
 */
package cn.cyteza.youquan.model.home;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change will then
 * fail to deserialize.
 */
public class RealTimeGood implements Serializable {
    /**
     * The Integer fields id, platformType, itemClick and itemMonthSale read null when unset, and
     * unboxing such a null into an int throws NullPointerException.
     */
    private Integer id;
    private String productId;
    private String itemName;
    private String itemMainImg;
    /**
     * itemPrice and couponPrice are Strings, so any comparison or subtraction needs the caller to
     * parse them first. A value such as "12.50" is stored exactly as given.
     */
    private String itemPrice;
    private Integer platformType;
    private String couponValueNum;
    private String itemCouponUrl;
    private String couponPrice;
    private Integer itemClick;
    /**
     * couponType and eventCode are primitives, so they read 0 when unset.
     */
    private int couponType;
    private int eventCode;

    private Integer itemMonthSale;

    private String rewardCoinText;

    private boolean showC;

    private boolean postFree;

    /**
     * Leaves every field at its default, so every value has to come from the setters.
     */
    public RealTimeGood() {
    }

    /**
     * Sets only ten fields. Until their setters run, couponType and eventCode stay 0,
     * itemMonthSale and rewardCoinText stay null, and showC and postFree stay false.
     */
    public RealTimeGood(Integer id, String productId, String itemName, String itemMainImg, String itemPrice, Integer platformType, String couponValueNum, String itemCouponUrl, String couponPrice, Integer itemClick) {
        this.id = id;
        this.productId = productId;
        this.itemName = itemName;
        this.itemMainImg = itemMainImg;
        this.itemPrice = itemPrice;
        this.platformType = platformType;
        this.couponValueNum = couponValueNum;
        this.itemCouponUrl = itemCouponUrl;
        this.couponPrice = couponPrice;
        this.itemClick = itemClick;
    }

    public boolean isPostFree() {
        return postFree;
    }

    public void setPostFree(boolean postFree) {
        this.postFree = postFree;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public Integer getPlatformType() {
        return platformType;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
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

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public Integer getItemClick() {
        return itemClick;
    }

    public void setItemClick(Integer itemClick) {
        this.itemClick = itemClick;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public Integer getItemMonthSale() {
        return itemMonthSale;
    }

    public void setItemMonthSale(Integer itemMonthSale) {
        this.itemMonthSale = itemMonthSale;
    }

    public String getRewardCoinText() {
        return rewardCoinText;
    }

    public void setRewardCoinText(String rewardCoinText) {
        this.rewardCoinText = rewardCoinText;
    }

    public boolean isShowC() {
        return showC;
    }

    public void setShowC(boolean showC) {
        this.showC = showC;
    }
}
