/*
 * One brand as a bean with no logic: ids and pictures, a pair of millisecond times, the goods and
 * coupon lists, and ShareModel.ShareData for sharing. The list and share references are stored and
 * returned as given, and any unset reference reads as null.
 */
package cn.cyteza.youquan.model.brand;

import cn.cyteza.youquan.model.CommonGoodsModel;
import cn.cyteza.youquan.model.ShareModel;
import cn.cyteza.youquan.model.coupon.BaseCouponModel;

import java.util.List;

/**
 * One brand of the brand pavilion (a brand list row, or the content of the brand detail).
 * endTime and lastTime are epoch milliseconds; their difference is the time left.
 */
public class BrandItemModel {

    private String brandId;
    private String brandTitle;
    private String picLogo;
    private String picDetailBanner;
    /**
     * picDetailBanner and picDetailBanner1 are two separate fields, and nothing here falls back
     * from one to the other when one is empty.
     */
    private String picDetailBanner1;
    /**
     * Worked example of the time left: an endTime of 1,700,000 and a lastTime of 1,100,000 give
     * 600,000 ms, which is ten minutes. An unset endTime stays 0 and would give a negative result.
     */
    private long endTime;
    private long lastTime;
    /**
     * Either list is null when unset, so a reader must check it before iterating.
     */
    private List<CommonGoodsModel> goodsList;
    private List<BaseCouponModel> couponList;
    private ShareModel.ShareData share;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    public String getPicLogo() {
        return picLogo;
    }

    public void setPicLogo(String picLogo) {
        this.picLogo = picLogo;
    }

    public String getPicDetailBanner() {
        return picDetailBanner;
    }

    public void setPicDetailBanner(String picDetailBanner) {
        this.picDetailBanner = picDetailBanner;
    }

    public String getPicDetailBanner1() {
        return picDetailBanner1;
    }

    public void setPicDetailBanner1(String picDetailBanner1) {
        this.picDetailBanner1 = picDetailBanner1;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public List<CommonGoodsModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CommonGoodsModel> goodsList) {
        this.goodsList = goodsList;
    }

    public List<BaseCouponModel> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<BaseCouponModel> couponList) {
        this.couponList = couponList;
    }

    public ShareModel.ShareData getShare() {
        return share;
    }

    public void setShare(ShareModel.ShareData share) {
        this.share = share;
    }
}
