/*
 * Holds the home-screen initialisation payload as a plain bean: HomeNewInitModel inherits whatever
 * BaseModel carries and adds one Content object, and Content gathers string, int, boolean, list
 * and map settings plus nested share and category data. AndroidTaobaoDataJs groups a flag, a
 * script and a URL into one entry so that Content can hold several of them in a list. No method
 * here validates, parses or copies anything. Each getter hands back the stored reference and each
 * setter replaces it, so interpreting every value is left to the callers.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.ShareModel;

import java.util.HashMap;
import java.util.List;

/**
 * Content stays null until setContent runs, so readers of getContent must be ready for null.
 */
public class HomeNewInitModel extends BaseModel {
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * One entry of the androidCrawlTaoBaoJs list. Its three string fields are independent, so any
     * of them may be null while the others are set.
     */
    public static class AndroidTaobaoDataJs {
        private String flag;
        private String js;
        private String url;

        public String getJs() {
            return js;
        }

        public void setJs(String js) {
            this.js = js;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }

    /**
     * Similar settings use different field types here: some switches are Strings, some ints and
     * some booleans. When changing one, keep its type, because an unset String reads as null, an
     * unset int as 0 and an unset boolean as false.
     */
    public static class Content {
        private String androidBaichuanFlag;
        private String androidJs;
        /**
         * These String switches are stored exactly as given. Nothing here compares them to any
         * value, so the meaning of each string is decided wherever it is read.
         */
        private String androidShoppingCartJsSwitch;
        private String shoppingCartSwitch;
        private String androidCouponJs;
        private String tbAndroidStatus;
        private String androidTaoBaoJs;
        private String tbAndroidClientSwitch;
        private String tbSwitch;
        /**
         * Both list fields start as null, not as empty lists. A caller that loops over getKeywords
         * or getCategoryList without a null check fails with NullPointerException when the list
         * was never set.
         */
        private List<String> keywords;
        private List<CouponDailyUpdateModel.Category> categoryList;
        private String iosBaichuanFlag;
        private String taobaoUserOrderUrl;
        /**
         * Reuses the ShareData type nested in ShareModel, so the share settings here follow that
         * class's shape.
         */
        private ShareModel.ShareData share;
        private String serachUrl;
        /**
         * When unset, this int reads 0, and a caller cannot tell that apart from an explicit 0.
         */
        private int tbDetailPageSwitch;
        /**
         * Primitive booleans default to false, so an unset switch reads as off.
         */
        private boolean searchOpenWindowSwitch;
        private boolean tbAuthorizeSwitch;
        private String tbCartSwitch;
        private String bannerBackColor;


        /**
         * Holds several AndroidTaobaoDataJs entries in whatever order the setter was given. The
         * list may be null or empty.
         */
        private List<AndroidTaobaoDataJs> androidCrawlTaoBaoJs;
        private boolean tbH5GoodsSwitch;
        private String tbH5GoodsAndroidJs;
        private boolean recommendGoodsSwitch;
        /**
         * Like tbDetailPageSwitch, this int switch reads 0 when it was never set.
         */
        private int searchTaoBaoSwitch;


        /**
         * Keys and values are boxed Integers, so get on a key with no entry returns null. For a
         * pidMap of {1=7}, get(2) gives null, and assigning that result to an int throws
         * NullPointerException.
         */
        private HashMap<Integer, Integer> pidMap;

        public int getSearchTaoBaoSwitch() {
            return searchTaoBaoSwitch;
        }

        public void setSearchTaoBaoSwitch(int searchTaoBaoSwitch) {
            this.searchTaoBaoSwitch = searchTaoBaoSwitch;
        }

        public boolean isRecommendGoodsSwitch() {
            return recommendGoodsSwitch;
        }

        public void setRecommendGoodsSwitch(boolean recommendGoodsSwitch) {
            this.recommendGoodsSwitch = recommendGoodsSwitch;
        }

        public String getTbH5GoodsAndroidJs() {
            return tbH5GoodsAndroidJs;
        }

        public void setTbH5GoodsAndroidJs(String tbH5GoodsAndroidJs) {
            this.tbH5GoodsAndroidJs = tbH5GoodsAndroidJs;
        }

        public boolean isTbH5GoodsSwitch() {
            return tbH5GoodsSwitch;
        }

        public void setTbH5GoodsSwitch(boolean tbH5GoodsSwitch) {
            this.tbH5GoodsSwitch = tbH5GoodsSwitch;
        }

        public String getTbCartSwitch() {
            return tbCartSwitch;
        }

        public void setTbCartSwitch(String tbCartSwitch) {
            this.tbCartSwitch = tbCartSwitch;
        }

        /**
         * Returns the stored map itself, not a copy, so a put through the returned map also
         * changes this Content.
         */
        public HashMap<Integer, Integer> getPidMap() {
            return pidMap;
        }

        public void setPidMap(HashMap<Integer, Integer> pidMap) {
            this.pidMap = pidMap;
        }

        public boolean isTbAuthorizeSwitch() {
            return tbAuthorizeSwitch;
        }

        public void setTbAuthorizeSwitch(boolean tbAuthorizeSwitch) {
            this.tbAuthorizeSwitch = tbAuthorizeSwitch;
        }

        public boolean isSearchOpenWindowSwitch() {
            return searchOpenWindowSwitch;
        }

        public void setSearchOpenWindowSwitch(boolean searchOpenWindowSwitch) {
            this.searchOpenWindowSwitch = searchOpenWindowSwitch;
        }

        /**
         * Returns the live list, so adding to it alters the model. The same holds for the other
         * list getters.
         */
        public List<AndroidTaobaoDataJs> getAndroidCrawlTaoBaoJs() {
            return androidCrawlTaoBaoJs;
        }

        public void setAndroidCrawlTaoBaoJs(List<AndroidTaobaoDataJs> androidCrawlTaoBaoJs) {
            this.androidCrawlTaoBaoJs = androidCrawlTaoBaoJs;
        }

        public String getBannerBackColor() {
            return bannerBackColor;
        }

        public void setBannerBackColor(String bannerBackColor) {
            this.bannerBackColor = bannerBackColor;
        }

        public int getTbDetailPageSwitch() {
            return tbDetailPageSwitch;
        }

        public void setTbDetailPageSwitch(int tbDetailPageSwitch) {
            this.tbDetailPageSwitch = tbDetailPageSwitch;
        }

        public String getAndroidShoppingCartJsSwitch() {
            return androidShoppingCartJsSwitch;
        }

        public void setAndroidShoppingCartJsSwitch(String androidShoppingCartJsSwitch) {
            this.androidShoppingCartJsSwitch = androidShoppingCartJsSwitch;
        }

        public String getShoppingCartSwitch() {
            return shoppingCartSwitch;
        }

        public void setShoppingCartSwitch(String shoppingCartSwitch) {
            this.shoppingCartSwitch = shoppingCartSwitch;
        }

        public ShareModel.ShareData getShare() {
            return share;
        }

        public void setShare(ShareModel.ShareData share) {
            this.share = share;
        }

        public String getSerachUrl() {
            return serachUrl;
        }

        public void setSerachUrl(String serachUrl) {
            this.serachUrl = serachUrl;
        }

        public String getAndroidBaichuanFlag() {
            return androidBaichuanFlag;
        }

        public void setAndroidBaichuanFlag(String androidBaichuanFlag) {
            this.androidBaichuanFlag = androidBaichuanFlag;
        }

        public String getIosBaichuanFlag() {
            return iosBaichuanFlag;
        }

        public void setIosBaichuanFlag(String iosBaichuanFlag) {
            this.iosBaichuanFlag = iosBaichuanFlag;
        }

        public String getAndroidJs() {
            return androidJs;
        }

        public void setAndroidJs(String androidJs) {
            this.androidJs = androidJs;
        }

        public String getAndroidCouponJs() {
            return androidCouponJs;
        }

        public void setAndroidCouponJs(String androidCouponJs) {
            this.androidCouponJs = androidCouponJs;
        }

        public String getTbAndroidStatus() {
            return tbAndroidStatus;
        }

        public void setTbAndroidStatus(String tbAndroidStatus) {
            this.tbAndroidStatus = tbAndroidStatus;
        }

        public String getTbAndroidClientSwitch() {
            return tbAndroidClientSwitch;
        }

        public void setTbAndroidClientSwitch(String tbAndroidClientSwitch) {
            this.tbAndroidClientSwitch = tbAndroidClientSwitch;
        }

        public String getAndroidTaoBaoJs() {
            return androidTaoBaoJs;
        }

        public void setAndroidTaoBaoJs(String androidTaoBaoJs) {
            this.androidTaoBaoJs = androidTaoBaoJs;
        }

        public String getTbSwitch() {
            return tbSwitch;
        }

        public void setTbSwitch(String tbSwitch) {
            this.tbSwitch = tbSwitch;
        }

        public List<String> getKeywords() {
            return keywords;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }

        public List<CouponDailyUpdateModel.Category> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CouponDailyUpdateModel.Category> categoryList) {
            this.categoryList = categoryList;
        }

        public String getTaobaoUserOrderUrl() {
            return taobaoUserOrderUrl;
        }

        public void setTaobaoUserOrderUrl(String taobaoUserOrderUrl) {
            this.taobaoUserOrderUrl = taobaoUserOrderUrl;
        }
    }
}
