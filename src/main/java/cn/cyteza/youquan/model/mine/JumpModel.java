/*
 * Mutable bean that carries the parameters of one navigation target: a jump type, the identifiers
 * or URLs that type needs, an optional goods object and an Android Context. Each field is read and
 * written only through its getter and setter, with no checks or derived values, so whatever a
 * caller stores is handed back unchanged. Java serialization writes every non-transient field,
 * including the nested goods object, and skips the Context.
 */
package cn.cyteza.youquan.model.mine;

import android.content.Context;

import cn.cyteza.youquan.model.SingleGoodsModel;

import java.io.Serializable;

/**
 * Where a click leads: BaseActivity.clickToJump reads it together with an ENTER_TYPE code. type is
 * the server's jump type (1 goods, 121 to 123 special sales, ...). Serializable, so it can wait in
 * the log-in screen's bundle and be replayed after the log-in; the Context is not kept there.
 */
public class JumpModel implements Serializable {

    /**
     * A fixed stream ID means serialized instances are matched to this class by this value and not
     * by a computed hash, so adding or removing fields still deserializes, with absent fields left
     * at their defaults; changing the number makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 until setType is called, so a JumpModel built without it carries jump type 0.
     */
    private int type;
    private String idOrUrl;
    private String title;
    private String productId;
    private int pidType;
    private String userId;
    private String orderUrl;
    private String itemCouponUrl;
    private int goodsType;
    private int couponType;
    /**
     * The int id is separate from the String fields idOrUrl and productId; setting one never
     * touches the others.
     */
    private int id;
    /**
     * Serializing a JumpModel whose object is non-null succeeds only if that object's runtime
     * class is Serializable; otherwise writeObject throws NotSerializableException.
     */
    private SingleGoodsModel object;
    private int goodsTableType;
    private String keyword;
    private String shopId;
    private String saleGoodsId;
    private int saleCouponType;
    private String couponId;
    private String incomeRatio;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIdOrUrl() {
        return idOrUrl;
    }

    public void setIdOrUrl(String idOrUrl) {
        this.idOrUrl = idOrUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getPidType() {
        return pidType;
    }

    public void setPidType(int pidType) {
        this.pidType = pidType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public String getItemCouponUrl() {
        return itemCouponUrl;
    }

    public void setItemCouponUrl(String itemCouponUrl) {
        this.itemCouponUrl = itemCouponUrl;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SingleGoodsModel getObject() {
        return object;
    }

    public void setObject(SingleGoodsModel object) {
        this.object = object;
    }

    public int getGoodsTableType() {
        return goodsTableType;
    }

    public void setGoodsTableType(int goodsTableType) {
        this.goodsTableType = goodsTableType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSaleGoodsId() {
        return saleGoodsId;
    }

    public void setSaleGoodsId(String saleGoodsId) {
        this.saleGoodsId = saleGoodsId;
    }

    public int getSaleCouponType() {
        return saleCouponType;
    }

    public void setSaleCouponType(int saleCouponType) {
        this.saleCouponType = saleCouponType;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getIncomeRatio() {
        return incomeRatio;
    }

    public void setIncomeRatio(String incomeRatio) {
        this.incomeRatio = incomeRatio;
    }

    /**
     * transient keeps the Context out of the serialized form, so a copy rebuilt from a stream or
     * bundle returns null here until setContext is called again.
     */
    private transient Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
