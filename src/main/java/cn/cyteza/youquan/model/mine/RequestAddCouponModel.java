/*
 * Plain request payload with twelve fields and a getter and setter for each. Unlike the response
 * models beside it, it does not extend BaseModel, and no setter checks or converts the value it is
 * given.
 */
package cn.cyteza.youquan.model.mine;

public class RequestAddCouponModel {

    /**
     * type is a raw int with no named constants here, and it reads as 0 when never set.
     */
    private int type;
    /**
     * relatedId and relatedContent are independent strings, and nothing here requires them to
     * agree or to be non-null.
     */
    private String relatedId;
    private String relatedContent;
    private String title;
    private String logo;
    /**
     * priceStr, expire and incomeRatio are held as text rather than numbers, so any parsing or
     * formatting is left to the caller.
     */
    private String priceStr;
    private String des;
    private String shopType;
    private String expire;
    private String place;
    /**
     * postFree reads as false when setPostFree is never called, so an unset value looks the same
     * as an explicit false.
     */
    private boolean postFree;
    private String incomeRatio;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public String getRelatedContent() {
        return relatedContent;
    }

    public void setRelatedContent(String relatedContent) {
        this.relatedContent = relatedContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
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

    public String getIncomeRatio() {
        return incomeRatio;
    }

    public void setIncomeRatio(String incomeRatio) {
        this.incomeRatio = incomeRatio;
    }
}
