/*
 * Describes the content of a home-screen response: banners, share data, several String switches
 * and script strings, popup definitions, diy, brand shop, real-time goods and activity lists, and
 * a seckill banner. Everything hangs off CouponTopContent, which the outer class exposes as
 * content on top of BaseModel. The static nested SharePageUser, NewUser and SeckillBannerDto are
 * plain holders that CouponTopContent points to. DialogModel reuses SharePageUser and NewUser, so
 * changing either one alters both responses. No member holds logic, so any field may be null or
 * zero when absent.
 */
package cn.cyteza.youquan.model.home;

import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.ShareModel;
import cn.cyteza.youquan.model.brand.BrandShop;

import java.util.List;

public class CouponTopModel extends BaseModel {

    private CouponTopContent content;

    public CouponTopContent getContent() {
        return content;
    }

    public void setContent(CouponTopContent content) {
        this.content = content;
    }

    /**
     * Static, so it needs no enclosing CouponTopModel; the getters return the stored lists
     * themselves, so changes a caller makes to bannerList or any other list show up in this
     * object.
     */
    public static class CouponTopContent {
        /**
         * tbAndroidClientSwitch, tbAndroidStatus and tbSwitch are Strings rather than booleans;
         * code must compare their text, and each holds null when never set.
         */
        private String tbAndroidClientSwitch;
        private String tbAndroidStatus;

        private List<BannerModel> bannerList;
        private ShareModel.ShareData share;
        private String serachUrl;
        /**
         * Both flags are text; Boolean.parseBoolean treats null, or any text other than true in
         * any letter case, as false.
         */
        private String androidBaichuanFlag;//	java	是	true false
        private String iosBaichuanFlag;//	java	是	true false JSProtocal
        /**
         * The three script fields hold text only; nothing here validates or runs it.
         */
        private String androidJs;
        private String androidCouponJs;
        private String androidTaoBaoJs;

        /**
         * showPage and showPageUser share the SharePageUser type and differ only by name;
         * DialogModel.Content uses the same shape under the same two names.
         */
        private SharePageUser showPage;
        private SharePageUser showPageUser;
        private NewUser newUser;
        private List<DiyModel> diyList;
        private List<BrandShop> brandShopList;
        private List<RealTimeGood> realGoods;
        /**
         * Reuses NewUser as the element type, so each activity banner carries the same pos, topos,
         * id, text and pic1 fields as the single newUser entry.
         */
        private List<NewUser> activityBanner;
        private SeckillBannerDto seckillBannerDto;
        private String tbSwitch;
        /**
         * An int flag rather than a boolean; left unset it reads 0, which the note marks as not
         * modifiable.
         */
        private int isChangeKeyword;//是否可以改变顶部关键词： 0:不可修改，1:可修改

        public String getAndroidTaoBaoJs() {
            return androidTaoBaoJs;
        }

        public void setAndroidTaoBaoJs(String androidTaoBaoJs) {
            this.androidTaoBaoJs = androidTaoBaoJs;
        }

        public List<DiyModel> getDiyList() {
            return diyList;
        }

        public void setDiyList(List<DiyModel> diyList) {
            this.diyList = diyList;
        }

        public List<BannerModel> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerModel> bannerList) {
            this.bannerList = bannerList;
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

        public SharePageUser getShowPageUser() {
            return showPageUser;
        }

        public void setShowPageUser(SharePageUser showPageUser) {
            this.showPageUser = showPageUser;
        }

        public SharePageUser getShowPage() {
            return showPage;
        }

        public void setShowPage(SharePageUser showPage) {
            this.showPage = showPage;
        }

        public NewUser getNewUser() {
            return newUser;
        }

        public void setNewUser(NewUser newUser) {
            this.newUser = newUser;
        }

        public String getTbAndroidClientSwitch() {
            return tbAndroidClientSwitch;
        }

        public void setTbAndroidClientSwitch(String tbAndroidClientSwitch) {
            this.tbAndroidClientSwitch = tbAndroidClientSwitch;
        }

        public String getTbAndroidStatus() {
            return tbAndroidStatus;
        }

        public void setTbAndroidStatus(String tbAndroidStatus) {
            this.tbAndroidStatus = tbAndroidStatus;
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

        public List<NewUser> getActivityBanner() {
            return activityBanner;
        }

        public void setActivityBanner(List<NewUser> activityBanner) {
            this.activityBanner = activityBanner;
        }

        public SeckillBannerDto getSeckillBannerDto() {
            return seckillBannerDto;
        }

        public void setSeckillBannerDto(SeckillBannerDto seckillBannerDto) {
            this.seckillBannerDto = seckillBannerDto;
        }

        public String getTbSwitch() {
            return tbSwitch;
        }

        public void setTbSwitch(String tbSwitch) {
            this.tbSwitch = tbSwitch;
        }

        public int getIsChangeKeyword() {
            return isChangeKeyword;
        }

        public void setIsChangeKeyword(int isChangeKeyword) {
            this.isChangeKeyword = isChangeKeyword;
        }
    }

    /**
     * Describes one popup image: where it sits (pos), which popup it is (showType), its picture
     * and size, and where the image leads (topos, with extraContent as the destination).
     */
    public static class SharePageUser {
        private int pos; //弹窗图片的   位    0,左侧    1,右侧    2,中间

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        /**
         * Declared after its accessors; as an int it reads 0 when unset, the first of the listed
         * cases.
         */
        private int showType ; //0,首页_分享赚钱 1,首页_新人优惠券 2,首页_红包邀请

        private String pic; //  图片地址

        /**
         * For a layout ratio, picWidth 600 and picHeight 800 give 600/800 = 0.75, so a view 300
         * wide would be 400 tall. Both default to 0f when unset, and float division by zero yields
         * Infinity or NaN instead of throwing.
         */
        private float picWidth; //  图片的宽高比依赖

        private float picHeight; //  图片的宽高比依赖

        /**
         * Uses the same listed code set as NewUser.topos, so handling written for one applies to
         * the other; it reads 0 when unset.
         */
        private int topos; //图片的  去处    0,关闭弹窗   1,新人优惠券弹窗   2,分享赚钱弹窗   3,拉起H5
        private String extraContent; //tourl

        private String title;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public float getPicWidth() {
            return picWidth;
        }

        public void setPicWidth(float picWidth) {
            this.picWidth = picWidth;
        }

        public float getPicHeight() {
            return picHeight;
        }

        public void setPicHeight(float picHeight) {
            this.picHeight = picHeight;
        }

        public int getTopos() {
            return topos;
        }

        public void setTopos(int topos) {
            this.topos = topos;
        }

        public String getExtraContent() {
            return extraContent;
        }

        public void setExtraContent(String extraContent) {
            this.extraContent = extraContent;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds one promotional entry, used as the single newUser and as the activityBanner elements
     * in CouponTopContent, and as DialogModel.Content.newUser. It has pos and topos like
     * SharePageUser, and adds an id plus content, tourl, pic1, extraContent and title strings.
     * Fields and accessors are interleaved, which has no effect on behaviour.
     */
    public static class NewUser {
        private int topos; //首页优惠券_图片的去处    0,关闭弹窗   1,新人优惠券弹窗   2,分享赚钱弹窗   3,拉起H5

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        /**
         * Primitive, so an entry that never had id set reads 0 and cannot be told from an explicit
         * 0; the same holds for pos and topos.
         */
        private int id; //顶部的类型值 用于区别不同类型

        private int pos;

        public int getTopos() {
            return topos;
        }

        public void setTopos(int topos) {
            this.topos = topos;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTourl() {
            return tourl;
        }

        public void setTourl(String tourl) {
            this.tourl = tourl;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getExtraContent() {
            return extraContent;
        }

        public void setExtraContent(String extraContent) {
            this.extraContent = extraContent;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * content, tourl, pic1, extraContent and title are all plain Strings with no length checks
         * here; any character limit must be applied where they are shown.
         */
        private String content; //tourl

        private String tourl; //	文本类似,最多展示10个字符

        private String pic1; //  小图的地址  尺寸是80*80

        private String extraContent; //文本类似,最多展示20个字符

        private String title;
    }

    /**
     * Holds the seckill banner: an id, a picture, the next start as text, and the current round's
     * start time and remaining time as longs.
     */
    public static class SeckillBannerDto {
        private int id; //顶部的类型值 用于区别不同类型
        /**
         * Kept as a String while startTime and lastTime are longs, so comparing it with them
         * requires parsing it in whatever format the sender uses.
         */
        private String nextTime; //秒杀的下次开始时间
        private String pic; //顶部秒杀banner
        private long startTime;//本期秒杀开始时间
        /**
         * Both longs default to 0 when unset, and nothing here states their unit, so adding
         * lastTime to startTime or to the current clock requires both to use the same unit.
         */
        private long lastTime;//本期秒杀剩余时间

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getNextTime() {
            return nextTime;
        }

        public void setNextTime(String nextTime) {
            this.nextTime = nextTime;
        }
    }

}
