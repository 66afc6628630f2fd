/*
 * Serializable holder for one coupon: its amount, condition, link, picture, type and status codes,
 * and a start and end time. Each field is set and read on its own; no method checks that startTime
 * precedes endTime or that couponValue agrees with couponValueShow.
 */
package cn.cyteza.youquan.model.coupon;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class shape, so adding, removing or
 * retyping a field stops instances serialized before the change from being read back.
 */
public class BaseCouponModel implements Serializable {
    private String couponValueShow;
    private String itemCouponUrl;
    private String couponId;
    private int type;
    private long endTime;
    private int matchStatus;
    private String couponCondition;
    /**
     * The numeric amount is kept apart from the display text in couponValueShow; setting one
     * leaves the other unchanged.
     */
    private int couponValue;
    private int orderNum;
    private String pic;
    /**
     * Like endTime, this stays 0 when never set, so code reading it cannot tell an unset time from
     * an explicit 0.
     */
    private long startTime;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponCondition() {
        return couponCondition;
    }

    public void setCouponCondition(String couponCondition) {
        this.couponCondition = couponCondition;
    }

    public int getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(int couponValue) {
        this.couponValue = couponValue;
    }

    public String getItemCouponUrl() {
        return itemCouponUrl;
    }

    public void setItemCouponUrl(String itemCouponUrl) {
        this.itemCouponUrl = itemCouponUrl;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getCouponValueShow() {
        return couponValueShow;
    }

    public void setCouponValueShow(String couponValueShow) {
        this.couponValueShow = couponValueShow;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
