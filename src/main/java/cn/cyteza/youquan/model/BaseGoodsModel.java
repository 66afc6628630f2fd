/*
 * Abstract getter and setter pairs for five goods fields, all strings, so shared code can read and
 * write goods without knowing the concrete model.
 */
package cn.cyteza.youquan.model;

/**
 * The goods fields that shared goods code reads; SingleGoodsModel holds them.
 */
public abstract class BaseGoodsModel {

    public abstract String getItemName();

    public abstract void setItemName(String itemName);

    public abstract String getItemMainImg();

    public abstract void setItemMainImg(String itemMainImg);

    public abstract String getItemPrice();

    public abstract void setItemPrice(String itemPrice);

    /**
     * The coupon value is text, like the price, so no numeric format is imposed here.
     */
    public abstract String getCouponValueNum();

    public abstract void setCouponValueNum(String couponValueNum);

    public abstract String getItemCouponUrl();

    public abstract void setItemCouponUrl(String itemCouponUrl);
}
