/*
 * A plain serializable holder for one goods item, where every field is private and has a getter
 * and setter that store or return the value unchanged, with no checks or conversions. Prices,
 * coupon amounts, ratios and the coupon end time are kept as strings, so any arithmetic or date
 * handling happens elsewhere. The accessors for name, main image, price, coupon value number and
 * coupon URL override ones declared in BaseGoodsModel, so code typed against the base class reads
 * these fields. A nested RelativeSpecialModel groups further title, content and numeric fields
 * that an item may or may not carry.
 */
package cn.cyteza.youquan.model;

import java.io.Serializable;

/**
 * ClassName: SingleGoodsModel
 * Function: 通用单个商品模型.
 */
public class SingleGoodsModel extends BaseGoodsModel implements Serializable {

    /**
     * Stored exactly as given and 0 until set; this class gives none of its int codes any meaning.
     */
    private int pidType;
    private String shopName;
    private String place;
    /**
     * Defaults to false, so an item built without this flag reads as not post-free.
     */
    private boolean postFree;
    /**
     * Defaults to 0; nothing here ties it to itemMonthSale or itemClick.
     */
    private int count;
    /**
     * This numeric id is kept apart from the string productId, and neither is derived from the
     * other, so both must be set when both are needed.
     */
    private int id;
    private String productId;
    private String itemName;
    private String itemMainImg;
    /**
     * Kept as text, so callers must parse it before comparing or adding prices; no format is
     * enforced here.
     */
    private String itemPrice;
    /**
     * couponValueNum, couponValue and couponValueShow are three independent strings, and setting
     * one does not update the others.
     */
    private String couponValueNum;
    private String itemCouponUrl;
    /**
     * An int, unlike the string price fields, so it can be compared directly; it is 0 when the
     * source gave no value.
     */
    private int itemMonthSale;
    private int platformType;
    private String taobaokeUrl;
    private int couponType;
    private String hotPic;
    private String couponPrice;
    /**
     * A raw string; this class does no parsing and no expiry check.
     */
    private String couponEndTime;
    private int itemClick;
    private String couponValue;
    private String shareUrl;
    private int matchStatus;
    private int goodsType;
    private String couponValueShow;
    /**
     * Stays null unless it is set, so readers of getRelateSpecialInfo must handle null.
     */
    private RelativeSpecialModel relateSpecialInfo;
    /**
     * An int flag rather than a boolean; getIsZk returns the stored number unchanged and does not
     * map it to true or false.
     */
    private int isZk;
    private String rewardCoinText;
    /**
     * Stored as text, not as a number, so no ratio arithmetic happens in this class.
     */
    private String incomeRatio;
    /**
     * zeroBuy and secondBuy are independent flags that default to false; nothing here links one to
     * the other.
     */
    private boolean zeroBuy;
    private boolean secondBuy;

    public int getPidType() {
        return pidType;
    }

    public void setPidType(int pidType) {
        this.pidType = pidType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public boolean isPostFree() {
        return postFree;
    }

    public void setPostFree(boolean postFree) {
        this.postFree = postFree;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getItemMonthSale() {
        return itemMonthSale;
    }

    public void setItemMonthSale(int itemMonthSale) {
        this.itemMonthSale = itemMonthSale;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getTaobaokeUrl() {
        return taobaokeUrl;
    }

    public void setTaobaokeUrl(String taobaokeUrl) {
        this.taobaokeUrl = taobaokeUrl;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getHotPic() {
        return hotPic;
    }

    public void setHotPic(String hotPic) {
        this.hotPic = hotPic;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public int getItemClick() {
        return itemClick;
    }

    public void setItemClick(int itemClick) {
        this.itemClick = itemClick;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getCouponValueShow() {
        return couponValueShow;
    }

    public void setCouponValueShow(String couponValueShow) {
        this.couponValueShow = couponValueShow;
    }

    public RelativeSpecialModel getRelateSpecialInfo() {
        return relateSpecialInfo;
    }

    public void setRelateSpecialInfo(RelativeSpecialModel relateSpecialInfo) {
        this.relateSpecialInfo = relateSpecialInfo;
    }

    public int getIsZk() {
        return isZk;
    }

    public void setIsZk(int isZk) {
        this.isZk = isZk;
    }

    /**
     * Backs the accessor declared in the base class, so code holding a BaseGoodsModel reference
     * gets this field's value.
     */
    @Override
    public String getItemName() {
        return itemName;
    }

    @Override
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public String getItemMainImg() {
        return itemMainImg;
    }

    @Override
    public void setItemMainImg(String itemMainImg) {
        this.itemMainImg = itemMainImg;
    }

    /**
     * The overriding setter takes the same String type as the base, so the base class also treats
     * the price as text.
     */
    @Override
    public String getItemPrice() {
        return itemPrice;
    }

    @Override
    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    @Override
    public String getCouponValueNum() {
        return couponValueNum;
    }

    @Override
    public void setCouponValueNum(String couponValueNum) {
        this.couponValueNum = couponValueNum;
    }

    @Override
    public String getItemCouponUrl() {
        return itemCouponUrl;
    }

    @Override
    public void setItemCouponUrl(String itemCouponUrl) {
        this.itemCouponUrl = itemCouponUrl;
    }

    public String getRewardCoinText() {
        return rewardCoinText;
    }

    public void setRewardCoinText(String rewardCoinText) {
        this.rewardCoinText = rewardCoinText;
    }

    public String getIncomeRatio() {
        return incomeRatio;
    }

    public void setIncomeRatio(String incomeRatio) {
        this.incomeRatio = incomeRatio;
    }

    public boolean isZeroBuy() {
        return zeroBuy;
    }

    public void setZeroBuy(boolean zeroBuy) {
        this.zeroBuy = zeroBuy;
    }

    public boolean isSecondBuy() {
        return secondBuy;
    }

    public void setSecondBuy(boolean secondBuy) {
        this.secondBuy = secondBuy;
    }

    /**
     * As a non-static inner class, each instance keeps a reference to an enclosing
     * SingleGoodsModel, and serializing it also writes that outer object. Code that creates one
     * directly needs an outer instance, as in goods.new RelativeSpecialModel().
     */
    public class RelativeSpecialModel implements Serializable {
        private String title;
        private String pageTitle;
        private String specialTitle;
        private String specialLanguage;
        private String specialContent;
        /**
         * specialFlag, onlineGoodNum and type default to 0 until set. This type is separate from
         * the outer goodsType and couponType.
         */
        private int specialFlag;
        private int onlineGoodNum;
        private int type;


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSpecialTitle() {
            return specialTitle;
        }

        public void setSpecialTitle(String specialTitle) {
            this.specialTitle = specialTitle;
        }

        public String getSpecialLanguage() {
            return specialLanguage;
        }

        public void setSpecialLanguage(String specialLanguage) {
            this.specialLanguage = specialLanguage;
        }

        public String getSpecialContent() {
            return specialContent;
        }

        public void setSpecialContent(String specialContent) {
            this.specialContent = specialContent;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public int getSpecialFlag() {
            return specialFlag;
        }

        public void setSpecialFlag(int specialFlag) {
            this.specialFlag = specialFlag;
        }

        public int getOnlineGoodNum() {
            return onlineGoodNum;
        }

        public void setOnlineGoodNum(int onlineGoodNum) {
            this.onlineGoodNum = onlineGoodNum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
