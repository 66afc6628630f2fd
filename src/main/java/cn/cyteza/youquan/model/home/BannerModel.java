/*
 * Serializable holder for one banner entry: its type, text, landing page, picture, and further
 * display and routing data, including an optional list of CommonGoodsModel. No method checks that
 * the fields agree; each setter just stores its argument and each getter returns it.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.CommonGoodsModel;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a banner also serializes goodsList and its elements, so every CommonGoodsModel in it
 * must be serializable at run time or writeObject throws NotSerializableException; with no
 * declared serialVersionUID, changing the fields changes the derived one.
 */
public class BannerModel implements Serializable {
    private int bannerType;
    private String text;
    private String landingpage;
    private String pic;//网络图片地址

    //extend
    private String title;//标题
    private String quanAppadid;
    private String color;
    private String picListBanner;
    /**
     * An int here, while SingleGoodsDetailModel.SingleDetail keeps brandId as a String, so values
     * need converting between the two.
     */
    private int brandId;
    /**
     * When never set this reads 0, the first value in the listed range, so an unset level cannot
     * be told apart from an explicit 0.
     */
    private int level; //0,1，2，无跳转
    private String extraLevel; //可选话题
    private String extraContent;
    private List<CommonGoodsModel> goodsList;

    /**
     * Defaults to 0 when not set, which by the note on this field means no login is required.
     */
    private int isLogin;//是否需要登录，0无需登录，1需登录


    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicListBanner() {
        return picListBanner;
    }

    public void setPicListBanner(String picListBanner) {
        this.picListBanner = picListBanner;
    }

    public String getQuanAppadid() {
        return quanAppadid;
    }

    public void setQuanAppadid(String quanAppadid) {
        this.quanAppadid = quanAppadid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLandingpage() {
        return landingpage;
    }

    public void setLandingpage(String landingpage) {
        this.landingpage = landingpage;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getExtraLevel() {
        return extraLevel;
    }

    public void setExtraLevel(String extraLevel) {
        this.extraLevel = extraLevel;
    }

    public String getExtraContent() {
        return extraContent;
    }

    public void setExtraContent(String extraContent) {
        this.extraContent = extraContent;
    }

    public List<CommonGoodsModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CommonGoodsModel> goodsList) {
        this.goodsList = goodsList;
    }
}
