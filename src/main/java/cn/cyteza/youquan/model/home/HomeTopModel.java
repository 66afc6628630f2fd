/*
 * Holds the home header reply as one Content object that gathers eight independent parts. Some
 * parts reuse types from other models: the activity and seckill banners from CouponTopModel, and
 * the shops from BrandShop. Three nested types are defined here: HomeBlock, which holds a list of
 * HotSpot click areas; HotSpot; and BroadCastBlock. Every member is a plain field with a getter
 * and setter and no validation.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.brand.BrandShop;

import java.util.List;

/**
 * Reply of the home header request: banners, custom blocks with hotspots, activity banners,
 * the seckill banner, brand shops, real-time goods, hot goods and the broadcast block.
 */
public class HomeTopModel extends BaseModel {

    /**
     * Null until set, so every header part is reached through a check on this field first.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Each of the eight fields is optional in this class, and no setter rejects a null or empty
     * list.
     */
    public static class Content {

        private List<BannerModel> bannerList;
        private List<HomeBlock> blockList;
        /**
         * Typed with CouponTopModel.NewUser, so the activity banners share that type's fields with
         * the coupon page.
         */
        private List<CouponTopModel.NewUser> activityBanner;
        /**
         * A single object, not a list, so at most one seckill banner is carried.
         */
        private CouponTopModel.SeckillBannerDto seckillBannerDto;
        private List<BrandShop> brandShopList;
        /**
         * RealTimeGood is not defined in this class; the list holds the real-time goods rows.
         */
        private List<RealTimeGood> realGoods;
        /**
         * A HotGoodsModel wrapper rather than a bare list, so the hot goods arrive one level
         * deeper, inside its goodsList.
         */
        private HotGoodsModel hot;
        /**
         * Carries only the strip's look; the broadcast lines themselves come from the separate
         * HomeBroadModel reply.
         */
        private BroadCastBlock broadCastBlock;

        public List<BannerModel> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerModel> bannerList) {
            this.bannerList = bannerList;
        }

        public List<HomeBlock> getBlockList() {
            return blockList;
        }

        public void setBlockList(List<HomeBlock> blockList) {
            this.blockList = blockList;
        }

        public List<CouponTopModel.NewUser> getActivityBanner() {
            return activityBanner;
        }

        public void setActivityBanner(List<CouponTopModel.NewUser> activityBanner) {
            this.activityBanner = activityBanner;
        }

        public CouponTopModel.SeckillBannerDto getSeckillBannerDto() {
            return seckillBannerDto;
        }

        public void setSeckillBannerDto(CouponTopModel.SeckillBannerDto seckillBannerDto) {
            this.seckillBannerDto = seckillBannerDto;
        }

        public List<BrandShop> getBrandShopList() {
            return brandShopList;
        }

        public void setBrandShopList(List<BrandShop> brandShopList) {
            this.brandShopList = brandShopList;
        }

        public List<RealTimeGood> getRealGoods() {
            return realGoods;
        }

        public void setRealGoods(List<RealTimeGood> realGoods) {
            this.realGoods = realGoods;
        }

        public HotGoodsModel getHot() {
            return hot;
        }

        public void setHot(HotGoodsModel hot) {
            this.hot = hot;
        }

        public BroadCastBlock getBroadCastBlock() {
            return broadCastBlock;
        }

        public void setBroadCastBlock(BroadCastBlock broadCastBlock) {
            this.broadCastBlock = broadCastBlock;
        }
    }

    /**
     * A custom image block; hotspot coordinates and sizes are in banner pixels.
     */
    public static class HomeBlock {

        /**
         * Image of the block; hotspot positions are measured against it.
         */
        private String banner;
        /**
         * Width and height are primitive ints, so they read 0 when absent, and any scaling that
         * divides by them must guard that case.
         */
        private int bannerWidth;
        private int bannerHeight;
        /**
         * May be null or empty, in which case the block has no click areas.
         */
        private List<HotSpot> hotspotList;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public int getBannerWidth() {
            return bannerWidth;
        }

        public void setBannerWidth(int bannerWidth) {
            this.bannerWidth = bannerWidth;
        }

        public int getBannerHeight() {
            return bannerHeight;
        }

        public void setBannerHeight(int bannerHeight) {
            this.bannerHeight = bannerHeight;
        }

        public List<HotSpot> getHotspotList() {
            return hotspotList;
        }

        public void setHotspotList(List<HotSpot> hotspotList) {
            this.hotspotList = hotspotList;
        }
    }

    /**
     * A click area of a block; topos is the jump type, content its target.
     */
    public static class HotSpot {

        /**
         * Primitive ints here default to 0 when unset, so a zero coordinate or size cannot be told
         * apart from a missing one.
         */
        private int id;
        private String title;
        private String content;
        /**
         * Kept as an int code whose meaning is decided by the code that handles the tap, not by
         * this class.
         */
        private int topos;
        /**
         * Together with hotspotWidth and hotspotHeight this gives the rectangle of the area, in
         * the same units as the block's bannerWidth and bannerHeight.
         */
        private int xcoordinate;
        private int ycoordinate;
        private int hotspotWidth;
        private int hotspotHeight;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getTopos() {
            return topos;
        }

        public void setTopos(int topos) {
            this.topos = topos;
        }

        public int getXcoordinate() {
            return xcoordinate;
        }

        public void setXcoordinate(int xcoordinate) {
            this.xcoordinate = xcoordinate;
        }

        public int getYcoordinate() {
            return ycoordinate;
        }

        public void setYcoordinate(int ycoordinate) {
            this.ycoordinate = ycoordinate;
        }

        public int getHotspotWidth() {
            return hotspotWidth;
        }

        public void setHotspotWidth(int hotspotWidth) {
            this.hotspotWidth = hotspotWidth;
        }

        public int getHotspotHeight() {
            return hotspotHeight;
        }

        public void setHotspotHeight(int hotspotHeight) {
            this.hotspotHeight = hotspotHeight;
        }
    }

    /**
     * Background of the broadcast strip and the colour of its coin text.
     */
    public static class BroadCastBlock {

        private String banner;
        /**
         * Held as a string; this class does not parse or check the colour format.
         */
        private String keywordColor;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getKeywordColor() {
            return keywordColor;
        }

        public void setKeywordColor(String keywordColor) {
            this.keywordColor = keywordColor;
        }
    }
}
