/*
 * Maps resource names to fixed int identifiers, grouped into nested classes by kind: view ids,
 * drawables, colors, dimensions, theme attributes, booleans and strings. No code runs here. Every
 * member is a public static final int compile-time constant, so javac copies each value into the
 * classes that read it, and those classes must be recompiled if a value here changes. Within each
 * nested class the values rise by one in listing order, and the ranges of different nested classes
 * never overlap, so no int belongs to two kinds. Because the values are constants, they may appear
 * in annotation arguments and switch case labels.
 */
package cn.cyteza.youquan.ui;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Resource identifiers. The nested attr class declares attribute resource IDs, each marked
 * with the AttrRes annotation.
 */
public final class R2 {

    public static final class id {
        @IdRes
        public static final int couponDesc = 0x7f08011c;
        @IdRes
        public static final int couponDescDraw = 0x7f08011d;
        @IdRes
        public static final int couponDescDraw2 = 0x7f08011e;
        @IdRes
        public static final int couponDescLinear = 0x7f08011f;
        @IdRes
        public static final int couponDescLinear2 = 0x7f080120;
        @IdRes
        public static final int couponIcon = 0x7f080121;
        @IdRes
        public static final int couponIndate = 0x7f080122;
        @IdRes
        public static final int couponLinear = 0x7f080123;
        @IdRes
        public static final int couponLoading = 0x7f080124;
        @IdRes
        public static final int couponNum = 0x7f080125;
        @IdRes
        public static final int couponNumAmount = 0x7f080126;
        @IdRes
        public static final int couponPrice = 0x7f080127;
        @IdRes
        public static final int couponPrice1 = 0x7f080128;
        @IdRes
        public static final int couponPrice2 = 0x7f080129;
        @IdRes
        public static final int couponPrice3 = 0x7f08012a;
        @IdRes
        public static final int couponPriceArrow = 0x7f08012b;
        @IdRes
        public static final int couponPriceL = 0x7f08012c;
        @IdRes
        public static final int couponPriceLinear = 0x7f08012d;
        @IdRes
        public static final int couponPriceLinear2 = 0x7f08012e;
        /**
         * couponPriceOrder (0x7f08012f) and coupon_price_order (0x7f080144) are separate ids 21
         * apart. They differ only in case and underscores, so choosing the wrong one still
         * compiles but looks up a different view. couponPriceOrderFix (0x7f080130) is a third,
         * distinct id.
         */
        @IdRes
        public static final int couponPriceOrder = 0x7f08012f;
        @IdRes
        public static final int couponPriceOrderFix = 0x7f080130;
        @IdRes
        public static final int couponPriceTitle = 0x7f080131;
        @IdRes
        public static final int couponPriceTitleFix = 0x7f080132;
        @IdRes
        public static final int couponSale = 0x7f080133;
        @IdRes
        public static final int couponScrollView = 0x7f080134;
        @IdRes
        public static final int couponSelector = 0x7f080135;
        @IdRes
        public static final int couponStateC = 0x7f080136;
        @IdRes
        public static final int couponTag = 0x7f080137;
        @IdRes
        public static final int couponText = 0x7f080138;
        @IdRes
        public static final int couponTip = 0x7f080139;
        @IdRes
        public static final int couponTitle = 0x7f08013a;
        @IdRes
        public static final int couponTitle2 = 0x7f08013b;
        @IdRes
        public static final int couponUnit = 0x7f08013c;
        @IdRes
        public static final int couponValue = 0x7f08013d;
        @IdRes
        public static final int couponValue2 = 0x7f08013e;
        @IdRes
        public static final int couponValueL = 0x7f08013f;
        @IdRes
        public static final int couponValueShow = 0x7f080140;
        @IdRes
        public static final int couponValueTip = 0x7f080141;
        @IdRes
        public static final int couponValueTop = 0x7f080142;
        @IdRes
        public static final int couponValueUnit = 0x7f080143;
        /**
         * Listed after couponValueUnit and before couponback because entries are ordered by
         * character code, and '_' falls between the uppercase and lowercase letters. That is why
         * this id lands at 0x7f080144, far from couponPriceOrder.
         */
        @IdRes
        public static final int coupon_price_order = 0x7f080144;
        @IdRes
        public static final int couponback = 0x7f080145;
        @IdRes
        public static final int couponclosed = 0x7f080146;
        @IdRes
        public static final int couponclosedicon = 0x7f080147;
        @IdRes
        public static final int coupontop = 0x7f080148;
        @IdRes
        public static final int courseBg = 0x7f080149;
        @IdRes
        public static final int courseDivide = 0x7f08014a;
        @IdRes
        public static final int courseImg = 0x7f08014b;
        @IdRes
        public static final int curFragment = 0x7f08014c;
        @IdRes
        public static final int curItem = 0x7f08014d;
        @IdRes
        public static final int curPos = 0x7f08014e;
        @IdRes
        public static final int custom = 0x7f08014f;
        @IdRes
        public static final int customAreaLinear = 0x7f080150;
        @IdRes
        public static final int customBg = 0x7f080151;
        @IdRes
        public static final int customImg = 0x7f080152;
        @IdRes
        public static final int customLayout = 0x7f080153;
        @IdRes
        public static final int customPanel = 0x7f080154;
        @IdRes
        public static final int date = 0x7f080155;
        @IdRes
        public static final int day = 0x7f080156;
        /**
         * day1 through day7 are consecutive, from 0x7f080157 to 0x7f08015d, so day1 + (n - 1)
         * equals dayN for n from 1 to 7. For example, day1 + 3 = 0x7f08015a = day4. This holds
         * only while no new id sorts between them; day7Gif already takes the next value,
         * 0x7f08015e.
         */
        @IdRes
        public static final int day1 = 0x7f080157;
        @IdRes
        public static final int day2 = 0x7f080158;
        @IdRes
        public static final int day3 = 0x7f080159;
        @IdRes
        public static final int day4 = 0x7f08015a;
        @IdRes
        public static final int day5 = 0x7f08015b;
        @IdRes
        public static final int day6 = 0x7f08015c;
        @IdRes
        public static final int day7 = 0x7f08015d;
        @IdRes
        public static final int day7Gif = 0x7f08015e;
        /**
         * dayNum (0x7f08015f) and daynum (0x7f080162) are different constants because Java
         * identifiers are case-sensitive. Each refers to its own view id.
         */
        @IdRes
        public static final int dayNum = 0x7f08015f;
        @IdRes
        public static final int dayT = 0x7f080160;
        @IdRes
        public static final int daymove_layout = 0x7f080161;
        @IdRes
        public static final int daynum = 0x7f080162;
        @IdRes
        public static final int daystr = 0x7f080163;
        @IdRes
        public static final int decor_content_parent = 0x7f080164;
        @IdRes
        public static final int defaultIcon = 0x7f080165;
        @IdRes
        public static final int defaultImg = 0x7f080166;
        @IdRes
        public static final int defaultLinear = 0x7f080167;
        /**
         * defaultOrder (0x7f080168), defaultOrderFix (0x7f080169) and default_order (0x7f08016c)
         * are three distinct ids. Code that uses one cannot reach a view tagged with another.
         */
        @IdRes
        public static final int defaultOrder = 0x7f080168;
        @IdRes
        public static final int defaultOrderFix = 0x7f080169;
        @IdRes
        public static final int defaultView = 0x7f08016a;
        @IdRes
        public static final int default_activity_button = 0x7f08016b;
        @IdRes
        public static final int default_order = 0x7f08016c;
        @IdRes
        public static final int defaultpic = 0x7f08016d;
        @IdRes
        public static final int delLine = 0x7f08016e;
        @IdRes
        public static final int delet_tx_btn = 0x7f08016f;
        @IdRes
        public static final int delete = 0x7f080170;
        @IdRes
        public static final int deleteBox = 0x7f080171;
        @IdRes
        public static final int deleteBtn = 0x7f080172;
        @IdRes
        public static final int deleteHistory = 0x7f080173;
        @IdRes
        public static final int deleteLine = 0x7f080174;
        @IdRes
        public static final int deleteLine2 = 0x7f080175;
        /**
         * deliveryFree (0x7f080176), delivery_free (0x7f080178) and delivery_free2 (0x7f080179)
         * are three separate ids. delivery_address (0x7f080177) sorts between the first two.
         */
        @IdRes
        public static final int deliveryFree = 0x7f080176;
        @IdRes
        public static final int delivery_address = 0x7f080177;
        @IdRes
        public static final int delivery_free = 0x7f080178;
        @IdRes
        public static final int delivery_free2 = 0x7f080179;
        @IdRes
        public static final int desc = 0x7f08017a;
        @IdRes
        public static final int descBg = 0x7f08017b;
        @IdRes
        public static final int desc_logo = 0x7f08017c;
        @IdRes
        public static final int desc_score = 0x7f08017d;
        @IdRes
        public static final int design_bottom_sheet = 0x7f08017e;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f08017f;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f080180;
        @IdRes
        public static final int design_menu_item_text = 0x7f080181;
        @IdRes
        public static final int design_navigation_view = 0x7f080182;
        @IdRes
        public static final int detail = 0x7f080183;
        @IdRes
        public static final int dialogBg = 0x7f080184;
        @IdRes
        public static final int dimensions = 0x7f080185;
        @IdRes
        public static final int direct = 0x7f080186;
        @IdRes
        public static final int disableHome = 0x7f080187;
        @IdRes
        public static final int divide = 0x7f080188;
        @IdRes
        public static final int divide1 = 0x7f080189;
        @IdRes
        public static final int divide2 = 0x7f08018a;
        /**
         * divideLine (0x7f08018b) and divide_line (0x7f08018c) are adjacent but distinct ids.
         * Swapping one for the other compiles and silently targets a different view.
         */
        @IdRes
        public static final int divideLine = 0x7f08018b;
        @IdRes
        public static final int divide_line = 0x7f08018c;
        @IdRes
        public static final int dotC = 0x7f08018d;
        @IdRes
        public static final int doudes = 0x7f08018e;
        @IdRes
        public static final int dounum = 0x7f08018f;
        @IdRes
        public static final int downTime = 0x7f080190;
        @IdRes
        public static final int download = 0x7f080191;
        @IdRes
        public static final int download_info = 0x7f080192;
        @IdRes
        public static final int download_text = 0x7f080193;
        @IdRes
        public static final int downloading_pic = 0x7f080194;
        @IdRes
        public static final int dweblayout = 0x7f080195;
        @IdRes
        public static final int edit = 0x7f080196;
        @IdRes
        public static final int edit2 = 0x7f080197;
        @IdRes
        public static final int edit_password = 0x7f080198;
        @IdRes
        public static final int edit_passwords = 0x7f080199;
        @IdRes
        public static final int edit_phone = 0x7f08019a;
        @IdRes
        public static final int edit_query = 0x7f08019b;
        @IdRes
        public static final int edit_verid = 0x7f08019c;
        @IdRes
        public static final int edittext = 0x7f08019d;
        @IdRes
        public static final int end = 0x7f08019e;
        @IdRes
        public static final int end_padder = 0x7f08019f;
        @IdRes
        public static final int end_viewstub = 0x7f0801a0;
        @IdRes
        public static final int enterAlways = 0x7f0801a1;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f0801a2;
        @IdRes
        public static final int errorlayout = 0x7f0801a3;
        @IdRes
        public static final int exchange = 0x7f0801a4;
        @IdRes
        public static final int exitUntilCollapsed = 0x7f0801a5;
        @IdRes
        public static final int expand_activities_button = 0x7f0801a6;
        @IdRes
        public static final int expand_value = 0x7f0801a7;
        @IdRes
        public static final int expanded_menu = 0x7f0801a8;
        @IdRes
        public static final int fBg = 0x7f0801a9;
        @IdRes
        public static final int fabLinear = 0x7f0801aa;
        @IdRes
        public static final int father = 0x7f0801ab;
        @IdRes
        public static final int feedsuggest = 0x7f0801ac;
        @IdRes
        public static final int fill = 0x7f0801ad;
        @IdRes
        public static final int fill_horizontal = 0x7f0801ae;
        @IdRes
        public static final int fill_vertical = 0x7f0801af;
        @IdRes
        public static final int finger = 0x7f0801b0;
        @IdRes
        public static final int first = 0x7f0801b1;
        @IdRes
        public static final int firstArrow = 0x7f0801b2;
        @IdRes
        public static final int firstCategory = 0x7f0801b3;
        /**
         * The first* time ids come in adjacent triples of plain, Next and Previous for Hour, Min
         * and Sec: firstHour is 0x7f0801b4, firstHourNext 0x7f0801b5 and firstHourPrevious
         * 0x7f0801b6. The second* family beginning at secondHour (0x7f0803b9) has the same layout.
         */
        @IdRes
        public static final int firstHour = 0x7f0801b4;
        @IdRes
        public static final int firstHourNext = 0x7f0801b5;
        @IdRes
        public static final int firstHourPrevious = 0x7f0801b6;
        @IdRes
        public static final int firstItem = 0x7f0801b7;
        @IdRes
        public static final int firstMin = 0x7f0801b8;
        @IdRes
        public static final int firstMinNext = 0x7f0801b9;
        @IdRes
        public static final int firstMinPrevious = 0x7f0801ba;
        @IdRes
        public static final int firstRadio = 0x7f0801bb;
        @IdRes
        public static final int firstRecyclerView = 0x7f0801bc;
        @IdRes
        public static final int firstSec = 0x7f0801bd;
        @IdRes
        public static final int firstSecNext = 0x7f0801be;
        @IdRes
        public static final int firstSecPrevious = 0x7f0801bf;
        @IdRes
        public static final int fisrtL = 0x7f0801c0;
        @IdRes
        public static final int fit_center = 0x7f0801c1;
        @IdRes
        public static final int fit_end = 0x7f0801c2;
        @IdRes
        public static final int fit_start = 0x7f0801c3;
        @IdRes
        public static final int fit_xy = 0x7f0801c4;
        @IdRes
        public static final int fixed = 0x7f0801c5;
        @IdRes
        public static final int floatHeader = 0x7f0801c6;
        @IdRes
        public static final int footPrint = 0x7f0801c7;
        @IdRes
        public static final int footerDivider = 0x7f0801c8;
        @IdRes
        public static final int footerTip = 0x7f0801c9;
        @IdRes
        public static final int forever = 0x7f0801ca;
        @IdRes
        public static final int forgetpw = 0x7f0801cb;
        @IdRes
        public static final int fourItem = 0x7f0801cc;
        /**
         * fragmentContainer, fragmentContainerNext and fragmentContainerPrevious run from
         * 0x7f0801cd to 0x7f0801cf. goodsList, listHeader, hourUnit and minUnit follow the same
         * plain, Next, Previous pattern, each with three consecutive values.
         */
        @IdRes
        public static final int fragmentContainer = 0x7f0801cd;
        @IdRes
        public static final int fragmentContainerNext = 0x7f0801ce;
        @IdRes
        public static final int fragmentContainerPrevious = 0x7f0801cf;
        @IdRes
        public static final int frameL = 0x7f0801d0;
        @IdRes
        public static final int fullWebView = 0x7f0801d1;
        @IdRes
        public static final int fuwu_logo = 0x7f0801d2;
        @IdRes
        public static final int fuwu_score = 0x7f0801d3;
        @IdRes
        public static final int fxnewbtn = 0x7f0801d4;
        @IdRes
        public static final int fxsuperbtn = 0x7f0801d5;
        @IdRes
        public static final int getCode = 0x7f0801d6;
        @IdRes
        public static final int getCoupon = 0x7f0801d7;
        @IdRes
        public static final int ghost_view = 0x7f0801d8;
        @IdRes
        public static final int giftTitle = 0x7f0801d9;
        @IdRes
        public static final int girl = 0x7f0801da;
        @IdRes
        public static final int girllayout = 0x7f0801db;
        @IdRes
        public static final int girltx = 0x7f0801dc;
        @IdRes
        public static final int glide_custom_view_target_tag = 0x7f0801dd;
        @IdRes
        public static final int glide_tag = 0x7f0801de;
        @IdRes
        public static final int go = 0x7f0801df;
        @IdRes
        public static final int goCoupon = 0x7f0801e0;
        @IdRes
        public static final int goMarket = 0x7f0801e1;
        @IdRes
        public static final int go_btn = 0x7f0801e2;
        @IdRes
        public static final int gobtn = 0x7f0801e3;
        @IdRes
        public static final int gocheck = 0x7f0801e4;
        @IdRes
        public static final int goicon = 0x7f0801e5;
        @IdRes
        public static final int gone = 0x7f0801e6;
        @IdRes
        public static final int gooddis = 0x7f0801e7;
        @IdRes
        public static final int goods = 0x7f0801e8;
        @IdRes
        public static final int goodsBg = 0x7f0801e9;
        @IdRes
        public static final int goodsDetailBack = 0x7f0801ea;
        @IdRes
        public static final int goodsDetailBack2 = 0x7f0801eb;
        @IdRes
        public static final int goodsDetailShare = 0x7f0801ec;
        @IdRes
        public static final int goodsDetailShare2 = 0x7f0801ed;
        @IdRes
        public static final int goodsImg = 0x7f0801ee;
        @IdRes
        public static final int goodsImg2 = 0x7f0801ef;
        @IdRes
        public static final int goodsImgBanner = 0x7f0801f0;
        @IdRes
        public static final int goodsList = 0x7f0801f1;
        @IdRes
        public static final int goodsListNext = 0x7f0801f2;
        @IdRes
        public static final int goodsListPrevious = 0x7f0801f3;
        @IdRes
        public static final int goodsName = 0x7f0801f4;
        @IdRes
        public static final int goodsPrice = 0x7f0801f5;
        @IdRes
        public static final int goodsSaleLinear = 0x7f0801f6;
        @IdRes
        public static final int goodsSaleTitle = 0x7f0801f7;
        @IdRes
        public static final int goodsSpecialImg = 0x7f0801f8;
        @IdRes
        public static final int goodsSpecialImg2 = 0x7f0801f9;
        @IdRes
        public static final int goodsTitle = 0x7f0801fa;
        @IdRes
        public static final int goodsTitle2 = 0x7f0801fb;
        @IdRes
        public static final int gotx = 0x7f0801fc;
        /**
         * gridView (0x7f0801fd) and gridview (0x7f0801fe) differ only in one letter's case and are
         * separate ids. scrollView and scrollview below follow the same pattern.
         */
        @IdRes
        public static final int gridView = 0x7f0801fd;
        @IdRes
        public static final int gridview = 0x7f0801fe;
        @IdRes
        public static final int group = 0x7f0801ff;
        @IdRes
        public static final int groups = 0x7f080200;
        @IdRes
        public static final int guideCoupon = 0x7f080201;
        @IdRes
        public static final int h5CouponInfo = 0x7f080202;
        @IdRes
        public static final int h5CouponValueText = 0x7f080203;
        @IdRes
        public static final int h5Day = 0x7f080204;
        @IdRes
        public static final int h5DefaultFind = 0x7f080205;
        @IdRes
        public static final int h5Hour = 0x7f080206;
        @IdRes
        public static final int h5Min = 0x7f080207;
        @IdRes
        public static final int h5NoCoupon = 0x7f080208;
        @IdRes
        public static final int h5NoCouponC = 0x7f080209;
        @IdRes
        public static final int h5Second = 0x7f08020a;
        @IdRes
        public static final int h5ToGo = 0x7f08020b;
        @IdRes
        public static final int h5Waiting = 0x7f08020c;
        @IdRes
        public static final int h_bom_home = 0x7f08020d;
        @IdRes
        public static final int h_bom_pic01 = 0x7f08020e;
        @IdRes
        public static final int h_bom_pic02 = 0x7f08020f;
        @IdRes
        public static final int h_bom_pic03 = 0x7f080210;
        @IdRes
        public static final int haloBg = 0x7f080211;
        @IdRes
        public static final int havechecklayout = 0x7f080212;
        @IdRes
        public static final int hdLine = 0x7f080213;
        @IdRes
        public static final int headScroll = 0x7f080214;
        @IdRes
        public static final int headView = 0x7f080215;
        @IdRes
        public static final int header = 0x7f080216;
        @IdRes
        public static final int headerBg = 0x7f080217;
        /**
         * headerCategory (0x7f080218) and header_category (0x7f080221) are distinct ids nine
         * values apart.
         */
        @IdRes
        public static final int headerCategory = 0x7f080218;
        @IdRes
        public static final int headerContainer = 0x7f080219;
        @IdRes
        public static final int headerCoupon = 0x7f08021a;
        @IdRes
        public static final int headerD = 0x7f08021b;
        @IdRes
        public static final int headerDivider = 0x7f08021c;
        @IdRes
        public static final int headerHolder = 0x7f08021d;
        /**
         * R2.attr.headerLayout has the same name but the value 0x7f0300d3. The nested class in the
         * reference decides which kind and value is meant, and this one is 0x7f08021e.
         */
        @IdRes
        public static final int headerLayout = 0x7f08021e;
        @IdRes
        public static final int headerNoCoupon = 0x7f08021f;
        @IdRes
        public static final int headerTime = 0x7f080220;
        @IdRes
        public static final int header_category = 0x7f080221;
        @IdRes
        public static final int hi = 0x7f080222;
        @IdRes
        public static final int historySearchKeyContainer = 0x7f080223;
        @IdRes
        public static final int historySearchLinear = 0x7f080224;
        @IdRes
        public static final int home = 0x7f080225;
        @IdRes
        public static final int homeAsUp = 0x7f080226;
        @IdRes
        public static final int homeCircle = 0x7f080227;
        @IdRes
        public static final int homeCustom = 0x7f080228;
        @IdRes
        public static final int home_category_linear = 0x7f080229;
        @IdRes
        public static final int home_category_scroller = 0x7f08022a;
        @IdRes
        public static final int home_category_view_container = 0x7f08022b;
        @IdRes
        public static final int home_homeview = 0x7f08022c;
        @IdRes
        public static final int home_myview = 0x7f08022d;
        @IdRes
        public static final int home_search = 0x7f08022e;
        @IdRes
        public static final int horizontal = 0x7f08022f;
        @IdRes
        public static final int horizontallview = 0x7f080230;
        @IdRes
        public static final int hotIcon = 0x7f080231;
        @IdRes
        public static final int hotLayout = 0x7f080232;
        /**
         * hotOrder (0x7f080233), hotOrderFix (0x7f080234) and hot_order (0x7f080237) are three
         * separate ids. The same camel-case and underscore split appears for defaultOrder and
         * saleOrder.
         */
        @IdRes
        public static final int hotOrder = 0x7f080233;
        @IdRes
        public static final int hotOrderFix = 0x7f080234;
        @IdRes
        public static final int hotSearch = 0x7f080235;
        @IdRes
        public static final int hotViewPager = 0x7f080236;
        @IdRes
        public static final int hot_order = 0x7f080237;
        /**
         * R2.string.hour shares this name but is 0x7f0d00c1 rather than 0x7f080238. javac accepts
         * either wherever an int is expected, so the qualifying class is what selects a view id or
         * a string.
         */
        @IdRes
        public static final int hour = 0x7f080238;
        @IdRes
        public static final int hourUnit = 0x7f080239;
        @IdRes
        public static final int hourUnitNext = 0x7f08023a;
        @IdRes
        public static final int hourUnitPrevious = 0x7f08023b;
        @IdRes
        public static final int howAward = 0x7f08023c;
        /**
         * The id icon (0x7f08023d) and R2.attr.icon (0x7f0300db) are different values under the
         * same simple name.
         */
        @IdRes
        public static final int icon = 0x7f08023d;
        @IdRes
        public static final int iconLevel = 0x7f08023e;
        /**
         * iconLevel1 to iconLevel3 run from 0x7f08023f to 0x7f080241, directly after iconLevel at
         * 0x7f08023e. iconLevelNum and iconLevelNumTen follow at 0x7f080242 and 0x7f080243.
         */
        @IdRes
        public static final int iconLevel1 = 0x7f08023f;
        @IdRes
        public static final int iconLevel2 = 0x7f080240;
        @IdRes
        public static final int iconLevel3 = 0x7f080241;
        @IdRes
        public static final int iconLevelNum = 0x7f080242;
        @IdRes
        public static final int iconLevelNumTen = 0x7f080243;
        @IdRes
        public static final int iconTitle = 0x7f080244;
        @IdRes
        public static final int icon_alarm = 0x7f080245;
        @IdRes
        public static final int icon_group = 0x7f080246;
        @IdRes
        public static final int iconinfo = 0x7f080247;
        @IdRes
        public static final int icontip = 0x7f080248;
        @IdRes
        public static final int icontip2 = 0x7f080249;
        @IdRes
        public static final int iconview = 0x7f08024a;
        @IdRes
        public static final int ifRoom = 0x7f08024b;
        @IdRes
        public static final int image = 0x7f08024c;
        @IdRes
        public static final int img = 0x7f08024d;
        @IdRes
        public static final int imgRichpushBtnBack = 0x7f08024e;
        @IdRes
        public static final int imgView = 0x7f08024f;
        @IdRes
        public static final int immersion_navigation_bar_view = 0x7f080250;
        @IdRes
        public static final int immersion_status_bar_view = 0x7f080251;
        @IdRes
        public static final int indicatorInside = 0x7f080252;
        @IdRes
        public static final int indicator_view = 0x7f080253;
        @IdRes
        public static final int info = 0x7f080254;
        @IdRes
        public static final int infotip = 0x7f080255;
        @IdRes
        public static final int invisible = 0x7f080256;
        @IdRes
        public static final int italic = 0x7f080257;
        @IdRes
        public static final int itemBanner = 0x7f080258;
        @IdRes
        public static final int itemBg = 0x7f080259;
        @IdRes
        public static final int itemCollect = 0x7f08025a;
        @IdRes
        public static final int itemCoupon = 0x7f08025b;
        @IdRes
        public static final int itemFooter = 0x7f08025c;
        @IdRes
        public static final int itemLogo = 0x7f08025d;
        @IdRes
        public static final int itemOrder = 0x7f08025e;
        /**
         * itemPic (0x7f08025f), itempic (0x7f080263) and itempic2 (0x7f080264) are distinct ids.
         * itemPic is four below itempic because uppercase 'P' sorts before other names that start
         * with "item".
         */
        @IdRes
        public static final int itemPic = 0x7f08025f;
        @IdRes
        public static final int itemSelectedIV = 0x7f080260;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f080261;
        @IdRes
        public static final int itemlayout = 0x7f080262;
        @IdRes
        public static final int itempic = 0x7f080263;
        @IdRes
        public static final int itempic2 = 0x7f080264;
        @IdRes
        public static final int itempicbg = 0x7f080265;
        @IdRes
        public static final int iv_back = 0x7f080266;
        @IdRes
        public static final int iv_close = 0x7f080267;
        @IdRes
        public static final int key = 0x7f080268;
        /**
         * key1 to key3 are 0x7f080269 to 0x7f08026b, one past key (0x7f080268), so key + n gives
         * keyN for n from 1 to 3.
         */
        @IdRes
        public static final int key1 = 0x7f080269;
        @IdRes
        public static final int key2 = 0x7f08026a;
        @IdRes
        public static final int key3 = 0x7f08026b;
        @IdRes
        public static final int largeLabel = 0x7f08026c;
        @IdRes
        public static final int last_refresh_time = 0x7f08026d;
        @IdRes
        public static final int layout = 0x7f08026e;
        @IdRes
        public static final int layout2 = 0x7f08026f;
        @IdRes
        public static final int layout_bom = 0x7f080270;
        @IdRes
        public static final int layout_one = 0x7f080271;
        @IdRes
        public static final int layout_two = 0x7f080272;
        @IdRes
        public static final int left = 0x7f080273;
        @IdRes
        public static final int leftCoupon = 0x7f080274;
        @IdRes
        public static final int left_layout = 0x7f080275;
        @IdRes
        public static final int leftcion = 0x7f080276;
        @IdRes
        public static final int li = 0x7f080277;
        @IdRes
        public static final int limitHour = 0x7f080278;
        @IdRes
        public static final int limitImg = 0x7f080279;
        @IdRes
        public static final int limitMinute = 0x7f08027a;
        @IdRes
        public static final int limitSecond = 0x7f08027b;
        @IdRes
        public static final int limitStartTime = 0x7f08027c;
        @IdRes
        public static final int limitTV = 0x7f08027d;
        @IdRes
        public static final int line = 0x7f08027e;
        /**
         * line1 to line3 are consecutive from 0x7f08027f and follow line (0x7f08027e). Adding a
         * name that sorts between them would break any offset arithmetic over this run.
         */
        @IdRes
        public static final int line1 = 0x7f08027f;
        @IdRes
        public static final int line2 = 0x7f080280;
        @IdRes
        public static final int line3 = 0x7f080281;
        @IdRes
        public static final int listHeader = 0x7f080282;
        @IdRes
        public static final int listHeaderNext = 0x7f080283;
        @IdRes
        public static final int listHeaderPrevious = 0x7f080284;
        @IdRes
        public static final int listMode = 0x7f080285;
        @IdRes
        public static final int list_item = 0x7f080286;
        @IdRes
        public static final int listlayout = 0x7f080287;
        @IdRes
        public static final int listview_header_arrow = 0x7f080288;
        @IdRes
        public static final int listview_header_content = 0x7f080289;
        @IdRes
        public static final int listview_header_progressbar = 0x7f08028a;
        @IdRes
        public static final int listview_header_text = 0x7f08028b;
        @IdRes
        public static final int loading = 0x7f08028c;
        @IdRes
        public static final int loadingPic = 0x7f08028d;
        @IdRes
        public static final int loading_end_text = 0x7f08028e;
        @IdRes
        public static final int loading_progressbar = 0x7f08028f;
        @IdRes
        public static final int loading_text = 0x7f080290;
        @IdRes
        public static final int loading_view = 0x7f080291;
        @IdRes
        public static final int loading_viewstub = 0x7f080292;
        @IdRes
        public static final int loadingimage = 0x7f080293;
        @IdRes
        public static final int loadinglayout = 0x7f080294;
        @IdRes
        public static final int loadingtime = 0x7f080295;
        @IdRes
        public static final int logBackBg = 0x7f080296;
        @IdRes
        public static final int logBackDivide = 0x7f080297;
        @IdRes
        public static final int logBackImg = 0x7f080298;
        /**
         * R2.string.login is a different constant (0x7f0d00d6). loginRegister and login_btn here
         * are separate ids at 0x7f08029a and 0x7f08029b.
         */
        @IdRes
        public static final int login = 0x7f080299;
        @IdRes
        public static final int loginRegister = 0x7f08029a;
        @IdRes
        public static final int login_btn = 0x7f08029b;
        /**
         * R2.attr.logo shares this name but holds 0x7f030145. This id is 0x7f08029c, and the two
         * are not interchangeable.
         */
        @IdRes
        public static final int logo = 0x7f08029c;
        @IdRes
        public static final int logoBg = 0x7f08029d;
        @IdRes
        public static final int logopic = 0x7f08029e;
        @IdRes
        public static final int lookAllBrand = 0x7f08029f;
        @IdRes
        public static final int lottie_layer_name = 0x7f0802a0;
        @IdRes
        public static final int lotto = 0x7f0802a1;
        @IdRes
        public static final int lottoToast = 0x7f0802a2;
        @IdRes
        public static final int ltr = 0x7f0802a3;
        @IdRes
        public static final int mainView = 0x7f0802a4;
        @IdRes
        public static final int make = 0x7f0802a5;
        @IdRes
        public static final int manager = 0x7f0802a6;
        @IdRes
        public static final int marquee = 0x7f0802a7;
        @IdRes
        public static final int marqueeC = 0x7f0802a8;
        @IdRes
        public static final int marqueeIcon = 0x7f0802a9;
        @IdRes
        public static final int masked = 0x7f0802aa;
        @IdRes
        public static final int matrix = 0x7f0802ab;
        @IdRes
        public static final int media_actions = 0x7f0802ac;
        @IdRes
        public static final int message = 0x7f0802ad;
        @IdRes
        public static final int mid = 0x7f0802ae;
        @IdRes
        public static final int midS = 0x7f0802af;
        @IdRes
        public static final int middle = 0x7f0802b0;
        @IdRes
        public static final int minUnit = 0x7f0802b1;
        @IdRes
        public static final int minUnitNext = 0x7f0802b2;
        @IdRes
        public static final int minUnitPrevious = 0x7f0802b3;
        @IdRes
        public static final int mineCouponLinear = 0x7f0802b4;
        @IdRes
        public static final int mineOrder = 0x7f0802b5;
        @IdRes
        public static final int mineSelector = 0x7f0802b6;
        @IdRes
        public static final int mini = 0x7f0802b7;
        /**
         * minute here is the view id 0x7f0802b8. R2.string.minute is 0x7f0d00dc, and minUnit
         * (0x7f0802b1) is a different id again.
         */
        @IdRes
        public static final int minute = 0x7f0802b8;
        @IdRes
        public static final int mirror = 0x7f0802b9;
        @IdRes
        public static final int money = 0x7f0802ba;
        @IdRes
        public static final int money2 = 0x7f0802bb;
        @IdRes
        public static final int moneyTag = 0x7f0802bc;
        @IdRes
        public static final int monkey = 0x7f0802bd;
        @IdRes
        public static final int monkeyTag = 0x7f0802be;
        @IdRes
        public static final int moreBrand = 0x7f0802bf;
        @IdRes
        public static final int moreCat = 0x7f0802c0;
        @IdRes
        public static final int moveicon = 0x7f0802c1;
        @IdRes
        public static final int movelayout = 0x7f0802c2;
        @IdRes
        public static final int moveview = 0x7f0802c3;
        @IdRes
        public static final int mtl_down = 0x7f0802c4;
        @IdRes
        public static final int mtl_downloadbar = 0x7f0802c5;
        @IdRes
        public static final int multiply = 0x7f0802c6;
        @IdRes
        public static final int my_login_btn = 0x7f0802c7;
        @IdRes
        public static final int my_login_layout = 0x7f0802c8;
        @IdRes
        public static final int mydou = 0x7f0802c9;
        @IdRes
        public static final int mydounum = 0x7f0802ca;
        @IdRes
        public static final int mygallery = 0x7f0802cb;
        @IdRes
        public static final int myorder = 0x7f0802cc;
        @IdRes
        public static final int myquan = 0x7f0802cd;
        @IdRes
        public static final int myquandou = 0x7f0802ce;
        @IdRes
        public static final int name = 0x7f0802cf;
        @IdRes
        public static final int name2 = 0x7f0802d0;
        @IdRes
        public static final int namelayout = 0x7f0802d1;
        @IdRes
        public static final int naviFrame = 0x7f0802d2;
        @IdRes
        public static final int navigation_header_container = 0x7f0802d3;
        /**
         * netError (0x7f0802d4) and neterror (0x7f0802d5) are adjacent but separate, because
         * identifiers are case-sensitive.
         */
        @IdRes
        public static final int netError = 0x7f0802d4;
        @IdRes
        public static final int neterror = 0x7f0802d5;
        @IdRes
        public static final int network_error_text = 0x7f0802d6;
        @IdRes
        public static final int network_error_viewstub = 0x7f0802d7;
        @IdRes
        public static final int never = 0x7f0802d8;
        @IdRes
        public static final int newDesc = 0x7f0802d9;
        @IdRes
        public static final int newUserContainer = 0x7f0802da;
        @IdRes
        public static final int newUserDivide = 0x7f0802db;
        @IdRes
        public static final int newUserViewPager = 0x7f0802dc;
        @IdRes
        public static final int nextFragment = 0x7f0802dd;
        @IdRes
        public static final int nextSales = 0x7f0802de;
        @IdRes
        public static final int next_btn = 0x7f0802df;
        @IdRes
        public static final int noCoupon = 0x7f0802e0;
        @IdRes
        public static final int noCouponTag = 0x7f0802e1;
        @IdRes
        public static final int noOrderStr = 0x7f0802e2;
        @IdRes
        public static final int noResult = 0x7f0802e3;
        @IdRes
        public static final int none = 0x7f0802e4;
        @IdRes
        public static final int normal = 0x7f0802e5;
        @IdRes
        public static final int normalC = 0x7f0802e6;
        @IdRes
        public static final int normalLinear = 0x7f0802e7;
        @IdRes
        public static final int normalLinear2 = 0x7f0802e8;
        @IdRes
        public static final int notification_background = 0x7f0802e9;
        @IdRes
        public static final int notification_main_column = 0x7f0802ea;
        @IdRes
        public static final int notification_main_column_container = 0x7f0802eb;
        @IdRes
        public static final int numContainer = 0x7f0802ec;
        @IdRes
        public static final int numD = 0x7f0802ed;
        @IdRes
        public static final int numIndicator = 0x7f0802ee;
        @IdRes
        public static final int numIndicatorInside = 0x7f0802ef;
        @IdRes
        public static final int number = 0x7f0802f0;
        @IdRes
        public static final int numberC = 0x7f0802f1;
        @IdRes
        public static final int numtx = 0x7f0802f2;
        @IdRes
        public static final int ok = 0x7f0802f3;
        @IdRes
        public static final int ok_btn = 0x7f0802f4;
        @IdRes
        public static final int ok_force = 0x7f0802f5;
        @IdRes
        public static final int ok_search = 0x7f0802f6;
        @IdRes
        public static final int oldDesc = 0x7f0802f7;
        @IdRes
        public static final int oldPrice = 0x7f0802f8;
        @IdRes
        public static final int onSales = 0x7f0802f9;
        @IdRes
        public static final int open_auth_btn_cancel = 0x7f0802fa;
        @IdRes
        public static final int open_auth_btn_close = 0x7f0802fb;
        @IdRes
        public static final int open_auth_btn_grant = 0x7f0802fc;
        @IdRes
        public static final int open_auth_desc = 0x7f0802fd;
        @IdRes
        public static final int open_auth_rl = 0x7f0802fe;
        @IdRes
        public static final int open_auth_title = 0x7f0802ff;
        @IdRes
        public static final int orderDesc = 0x7f080300;
        @IdRes
        public static final int orderId = 0x7f080301;
        @IdRes
        public static final int orderPriceLinear = 0x7f080302;
        @IdRes
        public static final int orderStatus = 0x7f080303;
        @IdRes
        public static final int orderTip = 0x7f080304;
        @IdRes
        public static final int packed = 0x7f080305;
        @IdRes
        public static final int pageTitle = 0x7f080306;
        @IdRes
        public static final int parallax = 0x7f080307;
        @IdRes
        public static final int parent = 0x7f080308;
        @IdRes
        public static final int parentPanel = 0x7f080309;
        @IdRes
        public static final int parent_matrix = 0x7f08030a;
        @IdRes
        public static final int payTime = 0x7f08030b;
        @IdRes
        public static final int percent = 0x7f08030c;
        @IdRes
        public static final int phoneC = 0x7f08030d;
        @IdRes
        public static final int phoneCD = 0x7f08030e;
        @IdRes
        public static final int phoneIcon = 0x7f08030f;
        @IdRes
        public static final int phoneNum = 0x7f080310;
        @IdRes
        public static final int photo = 0x7f080311;
        @IdRes
        public static final int pic = 0x7f080312;
        /**
         * pic1 to pic3 are consecutive from 0x7f080313, right after pic (0x7f080312). pic_bom and
         * pic_top come after them because '_' sorts after the digits.
         */
        @IdRes
        public static final int pic1 = 0x7f080313;
        @IdRes
        public static final int pic2 = 0x7f080314;
        @IdRes
        public static final int pic3 = 0x7f080315;
        @IdRes
        public static final int pic_bom = 0x7f080316;
        @IdRes
        public static final int pic_top = 0x7f080317;
        @IdRes
        public static final int picbg = 0x7f080318;
        @IdRes
        public static final int pin = 0x7f080319;
        @IdRes
        public static final int platForm = 0x7f08031a;
        @IdRes
        public static final int platFormIV = 0x7f08031b;
        @IdRes
        public static final int platFormPrice = 0x7f08031c;
        @IdRes
        public static final int platLogo = 0x7f08031d;
        @IdRes
        public static final int platText = 0x7f08031e;
        @IdRes
        public static final int popLayoutId = 0x7f08031f;
        @IdRes
        public static final int pop_bg = 0x7f080320;
        @IdRes
        public static final int popinfo = 0x7f080321;
        @IdRes
        public static final int popprogress = 0x7f080322;
        @IdRes
        public static final int popup_image = 0x7f080323;
        @IdRes
        public static final int posLinear = 0x7f080324;
        @IdRes
        public static final int preSearchText = 0x7f080325;
        @IdRes
        public static final int preUnit = 0x7f080326;
        @IdRes
        public static final int preview = 0x7f080327;
        @IdRes
        public static final int previousFragment = 0x7f080328;
        @IdRes
        public static final int price = 0x7f080329;
        /**
         * price1 to price3 run from 0x7f08032a to 0x7f08032c. priceBg follows at 0x7f08032d, so
         * the numbered run ends at price3.
         */
        @IdRes
        public static final int price1 = 0x7f08032a;
        @IdRes
        public static final int price2 = 0x7f08032b;
        @IdRes
        public static final int price3 = 0x7f08032c;
        @IdRes
        public static final int priceBg = 0x7f08032d;
        @IdRes
        public static final int priceL = 0x7f08032e;
        @IdRes
        public static final int priceName = 0x7f08032f;
        @IdRes
        public static final int priceUnit = 0x7f080330;
        @IdRes
        public static final int progress = 0x7f080331;
        @IdRes
        public static final int progress_circular = 0x7f080332;
        @IdRes
        public static final int progress_horizontal = 0x7f080333;
        @IdRes
        public static final int ps_icon_icon = 0x7f080334;
        @IdRes
        public static final int ptrFrame = 0x7f080335;
        @IdRes
        public static final int ptr_classic_header_rotate_view = 0x7f080336;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f080337;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_text = 0x7f080338;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_title = 0x7f080339;
        @IdRes
        public static final int ptr_classic_header_rotate_view_progressbar = 0x7f08033a;
        @IdRes
        public static final int pullIcon = 0x7f08033b;
        @IdRes
        public static final int pushPrograssBar = 0x7f08033c;
        @IdRes
        public static final int qq_btn = 0x7f08033d;
        @IdRes
        public static final int qq_fri = 0x7f08033e;
        @IdRes
        public static final int qq_qone = 0x7f08033f;
        @IdRes
        public static final int quanprice = 0x7f080340;
        @IdRes
        public static final int quanprice2 = 0x7f080341;
        @IdRes
        public static final int quanrighticon = 0x7f080342;
        @IdRes
        public static final int quantip = 0x7f080343;
        @IdRes
        public static final int quantip2 = 0x7f080344;
        @IdRes
        public static final int quit = 0x7f080345;
        @IdRes
        public static final int quit_btn = 0x7f080346;
        @IdRes
        public static final int radio = 0x7f080347;
        @IdRes
        public static final int radioF = 0x7f080348;
        @IdRes
        public static final int radioGroup = 0x7f080349;
        @IdRes
        public static final int radioS = 0x7f08034a;
        @IdRes
        public static final int radioT = 0x7f08034b;
        @IdRes
        public static final int rateTip = 0x7f08034c;
        @IdRes
        public static final int realDotContainer = 0x7f08034d;
        @IdRes
        public static final int realImg = 0x7f08034e;
        /**
         * realImg1 to realImg3 (0x7f08034f to 0x7f080351) and realLinear1 to realLinear3
         * (0x7f080353 to 0x7f080355) form parallel runs. Each run directly follows its unnumbered
         * base, realImg or realLinear.
         */
        @IdRes
        public static final int realImg1 = 0x7f08034f;
        @IdRes
        public static final int realImg2 = 0x7f080350;
        @IdRes
        public static final int realImg3 = 0x7f080351;
        @IdRes
        public static final int realLinear = 0x7f080352;
        @IdRes
        public static final int realLinear1 = 0x7f080353;
        @IdRes
        public static final int realLinear2 = 0x7f080354;
        @IdRes
        public static final int realLinear3 = 0x7f080355;
        @IdRes
        public static final int realSaleLinear = 0x7f080356;
        @IdRes
        public static final int realSaleTV = 0x7f080357;
        @IdRes
        public static final int realViewPager = 0x7f080358;
        @IdRes
        public static final int recommend = 0x7f080359;
        @IdRes
        public static final int recyclerView = 0x7f08035a;
        @IdRes
        public static final int recyclerViewDel = 0x7f08035b;
        @IdRes
        public static final int recyclerViewH = 0x7f08035c;
        @IdRes
        public static final int redicon = 0x7f08035d;
        @IdRes
        public static final int refresh_home_btn = 0x7f08035e;
        @IdRes
        public static final int refresh_nine_btn = 0x7f08035f;
        @IdRes
        public static final int refresh_search_btn = 0x7f080360;
        @IdRes
        public static final int refresh_status_textview = 0x7f080361;
        @IdRes
        public static final int regist = 0x7f080362;
        @IdRes
        public static final int relateSearch = 0x7f080363;
        @IdRes
        public static final int relativeKey = 0x7f080364;
        @IdRes
        public static final int relativelayout = 0x7f080365;
        @IdRes
        public static final int remT = 0x7f080366;
        @IdRes
        public static final int remainMe = 0x7f080367;
        @IdRes
        public static final int removename = 0x7f080368;
        @IdRes
        public static final int removenameicon = 0x7f080369;
        @IdRes
        public static final int repeat = 0x7f08036a;
        /**
         * R2.string.repertory shares this name with the value 0x7f0d00fe, while this id is
         * 0x7f08036b.
         */
        @IdRes
        public static final int repertory = 0x7f08036b;
        @IdRes
        public static final int right = 0x7f08036c;
        @IdRes
        public static final int rightAllCat = 0x7f08036d;
        /**
         * rightBtn (0x7f08036e) and right_btn (0x7f080371) are separate ids, and so are rightIcon
         * (0x7f080370) and right_icon (0x7f080372).
         */
        @IdRes
        public static final int rightBtn = 0x7f08036e;
        @IdRes
        public static final int rightClickArea = 0x7f08036f;
        @IdRes
        public static final int rightIcon = 0x7f080370;
        @IdRes
        public static final int right_btn = 0x7f080371;
        @IdRes
        public static final int right_icon = 0x7f080372;
        @IdRes
        public static final int right_side = 0x7f080373;
        @IdRes
        public static final int right_tx = 0x7f080374;
        @IdRes
        public static final int rightaskicon_btn = 0x7f080375;
        @IdRes
        public static final int rlRichpushTitleBar = 0x7f080376;
        @IdRes
        public static final int root = 0x7f080377;
        @IdRes
        public static final int rtl = 0x7f080378;
        @IdRes
        public static final int rule = 0x7f080379;
        @IdRes
        public static final int ruleicon = 0x7f08037a;
        @IdRes
        public static final int rules = 0x7f08037b;
        @IdRes
        public static final int rulesIcon = 0x7f08037c;
        @IdRes
        public static final int saleCount = 0x7f08037d;
        /**
         * saleOrder (0x7f08037e), saleOrderFix (0x7f08037f) and sale_order (0x7f080382) are three
         * distinct ids.
         */
        @IdRes
        public static final int saleOrder = 0x7f08037e;
        @IdRes
        public static final int saleOrderFix = 0x7f08037f;
        @IdRes
        public static final int salePrice = 0x7f080380;
        @IdRes
        public static final int saleStatus = 0x7f080381;
        @IdRes
        public static final int sale_order = 0x7f080382;
        @IdRes
        public static final int sale_text = 0x7f080383;
        @IdRes
        public static final int salesNum = 0x7f080384;
        @IdRes
        public static final int salesNum2 = 0x7f080385;
        @IdRes
        public static final int salesOver = 0x7f080386;
        @IdRes
        public static final int salesOverText = 0x7f080387;
        @IdRes
        public static final int save_image_matrix = 0x7f080388;
        @IdRes
        public static final int save_non_transition_alpha = 0x7f080389;
        @IdRes
        public static final int save_scale_type = 0x7f08038a;
        @IdRes
        public static final int scaleFrame = 0x7f08038b;
        @IdRes
        public static final int scaleImg = 0x7f08038c;
        @IdRes
        public static final int scanDate = 0x7f08038d;
        @IdRes
        public static final int scanHistory = 0x7f08038e;
        @IdRes
        public static final int scanHistoryList = 0x7f08038f;
        @IdRes
        public static final int screen = 0x7f080390;
        @IdRes
        public static final int scroll = 0x7f080391;
        @IdRes
        public static final int scrollContent = 0x7f080392;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f080393;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f080394;
        @IdRes
        public static final int scrollTop = 0x7f080395;
        /**
         * scrollView (0x7f080396) and scrollview (0x7f08039a) differ only in case. scrollable,
         * scroller and scrolllayout sort between them.
         */
        @IdRes
        public static final int scrollView = 0x7f080396;
        @IdRes
        public static final int scrollable = 0x7f080397;
        @IdRes
        public static final int scroller = 0x7f080398;
        @IdRes
        public static final int scrolllayout = 0x7f080399;
        @IdRes
        public static final int scrollview = 0x7f08039a;
        /**
         * The id search is 0x7f08039b, while R2.string.search is 0x7f0d0108. The simple name alone
         * does not pick a resource kind.
         */
        @IdRes
        public static final int search = 0x7f08039b;
        @IdRes
        public static final int search2 = 0x7f08039c;
        @IdRes
        public static final int searchBg = 0x7f08039d;
        @IdRes
        public static final int searchCoupon = 0x7f08039e;
        @IdRes
        public static final int searchHeader = 0x7f08039f;
        @IdRes
        public static final int searchHeader2 = 0x7f0803a0;
        @IdRes
        public static final int searchIV = 0x7f0803a1;
        /**
         * R2.attr.searchIcon (0x7f0301b2) shares this name. This view id is 0x7f0803a2.
         */
        @IdRes
        public static final int searchIcon = 0x7f0803a2;
        /**
         * searchLayout (0x7f0803a3), search_layout (0x7f0803ae) and searchlayout (0x7f0803b5) are
         * three separate ids spread across the run because of character ordering.
         */
        @IdRes
        public static final int searchLayout = 0x7f0803a3;
        @IdRes
        public static final int searchNetError = 0x7f0803a4;
        @IdRes
        public static final int search_badge = 0x7f0803a5;
        @IdRes
        public static final int search_bar = 0x7f0803a6;
        @IdRes
        public static final int search_btn = 0x7f0803a7;
        @IdRes
        public static final int search_button = 0x7f0803a8;
        @IdRes
        public static final int search_close_btn = 0x7f0803a9;
        @IdRes
        public static final int search_delet = 0x7f0803aa;
        @IdRes
        public static final int search_delet2 = 0x7f0803ab;
        @IdRes
        public static final int search_edit_frame = 0x7f0803ac;
        @IdRes
        public static final int search_go_btn = 0x7f0803ad;
        @IdRes
        public static final int search_layout = 0x7f0803ae;
        @IdRes
        public static final int search_mag_icon = 0x7f0803af;
        @IdRes
        public static final int search_plate = 0x7f0803b0;
        @IdRes
        public static final int search_src_text = 0x7f0803b1;
        @IdRes
        public static final int search_top = 0x7f0803b2;
        @IdRes
        public static final int search_type = 0x7f0803b3;
        @IdRes
        public static final int search_voice_btn = 0x7f0803b4;
        @IdRes
        public static final int searchlayout = 0x7f0803b5;
        @IdRes
        public static final int seartop02 = 0x7f0803b6;
        @IdRes
        public static final int second = 0x7f0803b7;
        @IdRes
        public static final int secondArrow = 0x7f0803b8;
        @IdRes
        public static final int secondHour = 0x7f0803b9;
        @IdRes
        public static final int secondHourNext = 0x7f0803ba;
        @IdRes
        public static final int secondHourPrevious = 0x7f0803bb;
        @IdRes
        public static final int secondIV = 0x7f0803bc;
        @IdRes
        public static final int secondItem = 0x7f0803bd;
        @IdRes
        public static final int secondL = 0x7f0803be;
        @IdRes
        public static final int secondMin = 0x7f0803bf;
        @IdRes
        public static final int secondMinNext = 0x7f0803c0;
        @IdRes
        public static final int secondMinPrevious = 0x7f0803c1;
        @IdRes
        public static final int secondRadio = 0x7f0803c2;
        @IdRes
        public static final int secondRecyclerView = 0x7f0803c3;
        @IdRes
        public static final int secondRem = 0x7f0803c4;
        @IdRes
        public static final int secondSec = 0x7f0803c5;
        @IdRes
        public static final int secondSecNext = 0x7f0803c6;
        @IdRes
        public static final int secondSecPrevious = 0x7f0803c7;
        @IdRes
        public static final int secondTag = 0x7f0803c8;
        @IdRes
        public static final int secondTag2 = 0x7f0803c9;
        @IdRes
        public static final int secondTagDel = 0x7f0803ca;
        @IdRes
        public static final int secondsUnit = 0x7f0803cb;
        @IdRes
        public static final int seeMore = 0x7f0803cc;
        @IdRes
        public static final int seeMoreBg = 0x7f0803cd;
        @IdRes
        public static final int selboyicon = 0x7f0803ce;
        @IdRes
        public static final int selectArea = 0x7f0803cf;
        @IdRes
        public static final int select_dialog_listview = 0x7f0803d0;
        @IdRes
        public static final int selected = 0x7f0803d1;
        @IdRes
        public static final int selflayout = 0x7f0803d2;
        @IdRes
        public static final int selgirlicon = 0x7f0803d3;
        @IdRes
        public static final int set = 0x7f0803d4;
        @IdRes
        public static final int set_username = 0x7f0803d5;
        /**
         * R2.string.setting (0x7f0d010c) shares this name with the view id 0x7f0803d6.
         */
        @IdRes
        public static final int setting = 0x7f0803d6;
        @IdRes
        public static final int sex = 0x7f0803d7;
        @IdRes
        public static final int sexImg = 0x7f0803d8;
        @IdRes
        public static final int sexText = 0x7f0803d9;
        @IdRes
        public static final int sexylayout = 0x7f0803da;
        @IdRes
        public static final int sexytx = 0x7f0803db;
        /**
         * The id shadow (0x7f0803dc) and R2.attr.shadow (0x7f0301b7) are different values.
         * shadowImg and shadowImg2 follow this id directly.
         */
        @IdRes
        public static final int shadow = 0x7f0803dc;
        @IdRes
        public static final int shadowImg = 0x7f0803dd;
        @IdRes
        public static final int shadowImg2 = 0x7f0803de;
        @IdRes
        public static final int share = 0x7f0803df;
        @IdRes
        public static final int shareBg = 0x7f0803e0;
        @IdRes
        public static final int shareDivide = 0x7f0803e1;
        @IdRes
        public static final int shareImg = 0x7f0803e2;
        @IdRes
        public static final int shop = 0x7f0803e3;
        @IdRes
        public static final int shopBg = 0x7f0803e4;
        @IdRes
        public static final int shopCar = 0x7f0803e5;
        @IdRes
        public static final int shopCarFrag = 0x7f0803e6;
        @IdRes
        public static final int shopCom = 0x7f0803e7;
        @IdRes
        public static final int shopContainer = 0x7f0803e8;
        @IdRes
        public static final int shopEnter = 0x7f0803e9;
        @IdRes
        public static final int shopHeader = 0x7f0803ea;
        @IdRes
        public static final int shopInfo = 0x7f0803eb;
        @IdRes
        public static final int shopLogo = 0x7f0803ec;
        @IdRes
        public static final int shopName = 0x7f0803ed;
        @IdRes
        public static final int shopText = 0x7f0803ee;
        @IdRes
        public static final int shopTip = 0x7f0803ef;
        @IdRes
        public static final int shopTitleBg = 0x7f0803f0;
        @IdRes
        public static final int shopname = 0x7f0803f1;
        @IdRes
        public static final int shoppingCar = 0x7f0803f2;
        @IdRes
        public static final int shoppingCar2 = 0x7f0803f3;
        @IdRes
        public static final int shoptype = 0x7f0803f4;
        @IdRes
        public static final int shortcut = 0x7f0803f5;
        @IdRes
        public static final int showCustom = 0x7f0803f6;
        /**
         * R2.attr.showTitle (0x7f0301bf) shares this name. This id is 0x7f0803f8.
         */
        @IdRes
        public static final int showHome = 0x7f0803f7;
        @IdRes
        public static final int showTitle = 0x7f0803f8;
        @IdRes
        public static final int signDayBg = 0x7f0803f9;
        @IdRes
        public static final int signExchange = 0x7f0803fa;
        @IdRes
        public static final int signF = 0x7f0803fb;
        @IdRes
        public static final int signIV = 0x7f0803fc;
        @IdRes
        public static final int signMakeCoupon = 0x7f0803fd;
        @IdRes
        public static final int signNum = 0x7f0803fe;
        @IdRes
        public static final int signProgress = 0x7f0803ff;
        @IdRes
        public static final int signProgressBg = 0x7f080400;
        @IdRes
        public static final int signSetDivide = 0x7f080401;
        @IdRes
        public static final int signSetStatus = 0x7f080402;
        @IdRes
        public static final int signSetTitle = 0x7f080403;
        /**
         * signTip holds the highest view id, 0x7f080404, and closes the 745-entry run that starts
         * at couponDesc.
         */
        @IdRes
        public static final int signTip = 0x7f080404;
    }

    public static final class drawable {
        /**
         * This is the lowest drawable value, 0x7f07002c. Entries are ordered by name, so a name
         * beginning "abc_" comes before every other drawable here.
         */
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f07002c;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f07002d;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f07002e;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f07002f;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f070030;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f070031;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f070032;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f070033;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f070034;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f070035;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f070036;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f070037;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f070038;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070039;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f07003a;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f07003b;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f07003c;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f07003d;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003e;
        /**
         * The _000 and _005 variants are adjacent, at 0x7f07003f and 0x7f070040, and sort as text.
         * A suffix that sorts between them would take one of these positions in the run.
         */
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003f;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070040;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070041;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f070042;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f070043;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f070044;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f070045;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f070046;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f070047;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f070048;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f070049;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f07004a;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004b;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f07004c;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004d;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004e;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07004f;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070050;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070051;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f070052;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f070053;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f070054;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070055;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070056;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f070057;
        @DrawableRes
        public static final int abc_vector_test = 0x7f070058;
        @DrawableRes
        public static final int activity_banner_default_logo = 0x7f070059;
        @DrawableRes
        public static final int alibc_link_title_bar_close = 0x7f07005a;
        @DrawableRes
        public static final int alibc_link_titlebar_back = 0x7f07005b;
        @DrawableRes
        public static final int aliuser_btn_lucency = 0x7f07005c;
        @DrawableRes
        public static final int aliuser_btn_main_bg = 0x7f07005d;
        @DrawableRes
        public static final int aliuser_place_holder = 0x7f07005e;
        @DrawableRes
        public static final int anim_find_coupon = 0x7f07005f;
        @DrawableRes
        public static final int animation_find_coupon = 0x7f070060;
        @DrawableRes
        public static final int animation_home_sign_in = 0x7f070061;
        @DrawableRes
        public static final int animation_turntable = 0x7f070062;
        @DrawableRes
        public static final int arrow_bottom_highlight = 0x7f070063;
        @DrawableRes
        public static final int arrow_bottom_normal = 0x7f070064;
        @DrawableRes
        public static final int arrow_limit = 0x7f070065;
        @DrawableRes
        public static final int arrow_top_highlight = 0x7f070066;
        @DrawableRes
        public static final int arrow_top_normal = 0x7f070067;
        @DrawableRes
        public static final int arrow_up = 0x7f070068;
        @DrawableRes
        public static final int avatar_layer = 0x7f070069;
        @DrawableRes
        public static final int avatar_shadow = 0x7f07006a;
        /**
         * The hide and show variants are adjacent, at 0x7f07006b and 0x7f07006c, because their
         * names differ first at "hide" and "show".
         */
        @DrawableRes
        public static final int avd_hide_password = 0x7f07006b;
        @DrawableRes
        public static final int avd_show_password = 0x7f07006c;
        @DrawableRes
        public static final int back01 = 0x7f07006d;
        @DrawableRes
        public static final int back_btn = 0x7f07006e;
        @DrawableRes
        public static final int back_mine_collect = 0x7f07006f;
        @DrawableRes
        public static final int bg_accurate_award = 0x7f070070;
        @DrawableRes
        public static final int bg_avatar = 0x7f070071;
        @DrawableRes
        public static final int bg_award_coupon = 0x7f070072;
        @DrawableRes
        public static final int bg_award_coupon_zero_buy = 0x7f070073;
        @DrawableRes
        public static final int bg_award_end186 = 0x7f070074;
        @DrawableRes
        public static final int bg_award_real = 0x7f070075;
        @DrawableRes
        public static final int bg_award_record = 0x7f070076;
        @DrawableRes
        public static final int bg_award_record_list = 0x7f070077;
        @DrawableRes
        public static final int bg_award_record_title = 0x7f070078;
        @DrawableRes
        public static final int bg_award_search_detail = 0x7f070079;
        @DrawableRes
        public static final int bg_award_sign = 0x7f07007a;
        @DrawableRes
        public static final int bg_award_start186 = 0x7f07007b;
        @DrawableRes
        public static final int bg_award_value186 = 0x7f07007c;
        @DrawableRes
        public static final int bg_banner = 0x7f07007d;
        @DrawableRes
        public static final int bg_banner_count = 0x7f07007e;
        @DrawableRes
        public static final int bg_banner_indicator_selected = 0x7f07007f;
        @DrawableRes
        public static final int bg_banner_indicator_unselected = 0x7f070080;
        @DrawableRes
        public static final int bg_black_circle = 0x7f070081;
        @DrawableRes
        public static final int bg_black_radius = 0x7f070082;
        @DrawableRes
        public static final int bg_bottom_border = 0x7f070083;
        @DrawableRes
        public static final int bg_btn_cancel_mycoupon = 0x7f070084;
        @DrawableRes
        public static final int bg_cancel = 0x7f070085;
        @DrawableRes
        public static final int bg_cancel_remain_me = 0x7f070086;
        @DrawableRes
        public static final int bg_car_coupon_get_coupon = 0x7f070087;
        @DrawableRes
        public static final int bg_circle_check = 0x7f070088;
        @DrawableRes
        public static final int bg_clear_past = 0x7f070089;
        @DrawableRes
        public static final int bg_collect_day = 0x7f07008a;
        @DrawableRes
        public static final int bg_collect_delete = 0x7f07008b;
        @DrawableRes
        public static final int bg_collect_login = 0x7f07008c;
        @DrawableRes
        public static final int bg_collect_unable = 0x7f07008d;
        @DrawableRes
        public static final int bg_coupon = 0x7f07008e;
        @DrawableRes
        public static final int bg_coupon_desc = 0x7f07008f;
        @DrawableRes
        public static final int bg_coupon_detail = 0x7f070090;
        @DrawableRes
        public static final int bg_coupon_detail_default = 0x7f070091;
        @DrawableRes
        public static final int bg_coupon_down_time = 0x7f070092;
        @DrawableRes
        public static final int bg_coupon_number = 0x7f070093;
        @DrawableRes
        public static final int bg_coupon_price = 0x7f070094;
        @DrawableRes
        public static final int bg_coupon_sale_over = 0x7f070095;
        @DrawableRes
        public static final int bg_coupon_text = 0x7f070096;
        @DrawableRes
        public static final int bg_coupon_text_unable = 0x7f070097;
        @DrawableRes
        public static final int bg_coupon_value186 = 0x7f070098;
        @DrawableRes
        public static final int bg_course_left_checked = 0x7f070099;
        @DrawableRes
        public static final int bg_course_left_unchecked = 0x7f07009a;
        @DrawableRes
        public static final int bg_course_mid_checked = 0x7f07009b;
        @DrawableRes
        public static final int bg_course_mid_unchecked = 0x7f07009c;
        @DrawableRes
        public static final int bg_course_right_checked = 0x7f07009d;
        @DrawableRes
        public static final int bg_course_right_unchecked = 0x7f07009e;
        @DrawableRes
        public static final int bg_dialog_accurate = 0x7f07009f;
        @DrawableRes
        public static final int bg_dialog_taobao_search = 0x7f0700a0;
        @DrawableRes
        public static final int bg_dot_selected = 0x7f0700a1;
        @DrawableRes
        public static final int bg_dot_unselected = 0x7f0700a2;
        @DrawableRes
        public static final int bg_enter_shop = 0x7f0700a3;
        @DrawableRes
        public static final int bg_exchange = 0x7f0700a4;
        @DrawableRes
        public static final int bg_gd_award_end = 0x7f0700a5;
        @DrawableRes
        public static final int bg_gd_award_header = 0x7f0700a6;
        @DrawableRes
        public static final int bg_gd_award_mid = 0x7f0700a7;
        @DrawableRes
        public static final int bg_gd_banner_count = 0x7f0700a8;
        @DrawableRes
        public static final int bg_gd_coupon_btn = 0x7f0700a9;
        @DrawableRes
        public static final int bg_gd_how_award = 0x7f0700aa;
        @DrawableRes
        public static final int bg_get_more_coupon = 0x7f0700ab;
        @DrawableRes
        public static final int bg_goods_buy = 0x7f0700ac;
        @DrawableRes
        public static final int bg_goods_detail_coupon = 0x7f0700ad;
        @DrawableRes
        public static final int bg_goods_detail_header_title = 0x7f0700ae;
        @DrawableRes
        public static final int bg_goods_detail_marquee = 0x7f0700af;
        @DrawableRes
        public static final int bg_goods_price = 0x7f0700b0;
        @DrawableRes
        public static final int bg_grid_goods_special_count = 0x7f0700b1;
        @DrawableRes
        public static final int bg_grid_goods_special_desc = 0x7f0700b2;
        @DrawableRes
        public static final int bg_h5_coupon_info = 0x7f0700b3;
        @DrawableRes
        public static final int bg_h5_default_find_coupon = 0x7f0700b4;
        @DrawableRes
        public static final int bg_h5_get_coupon = 0x7f0700b5;
        @DrawableRes
        public static final int bg_home_search = 0x7f0700b6;
        @DrawableRes
        public static final int bg_hot_search = 0x7f0700b7;
        @DrawableRes
        public static final int bg_hot_search_key_highlight = 0x7f0700b8;
        @DrawableRes
        public static final int bg_hot_search_key_normal = 0x7f0700b9;
        @DrawableRes
        public static final int bg_jump_taobao = 0x7f0700ba;
        @DrawableRes
        public static final int bg_left_bold = 0x7f0700bb;
        @DrawableRes
        public static final int bg_left_bold_inset = 0x7f0700bc;
        @DrawableRes
        public static final int bg_linear_special_desc = 0x7f0700bd;
        @DrawableRes
        public static final int bg_login = 0x7f0700be;
        @DrawableRes
        public static final int bg_login_btn_enable = 0x7f0700bf;
        @DrawableRes
        public static final int bg_login_btn_unable = 0x7f0700c0;
        @DrawableRes
        public static final int bg_login_unable = 0x7f0700c1;
        @DrawableRes
        public static final int bg_mine_bom_container = 0x7f0700c2;
        @DrawableRes
        public static final int bg_mine_coupon = 0x7f0700c3;
        @DrawableRes
        public static final int bg_mine_header = 0x7f0700c4;
        @DrawableRes
        public static final int bg_mine_tip = 0x7f0700c5;
        @DrawableRes
        public static final int bg_mine_top = 0x7f0700c6;
        @DrawableRes
        public static final int bg_person_age = 0x7f0700c7;
        @DrawableRes
        public static final int bg_person_age_normal = 0x7f0700c8;
        @DrawableRes
        public static final int bg_prompt_quan = 0x7f0700c9;
        @DrawableRes
        public static final int bg_prompt_quan_unable = 0x7f0700ca;
        @DrawableRes
        public static final int bg_radio_border_top_bottom = 0x7f0700cb;
        @DrawableRes
        public static final int bg_radio_borders = 0x7f0700cc;
        @DrawableRes
        public static final int bg_rate_empty = 0x7f0700cd;
        @DrawableRes
        public static final int bg_rate_full = 0x7f0700ce;
        @DrawableRes
        public static final int bg_rate_selected = 0x7f0700cf;
        @DrawableRes
        public static final int bg_rate_selected_left_radius = 0x7f0700d0;
        @DrawableRes
        public static final int bg_rate_unselected = 0x7f0700d1;
        @DrawableRes
        public static final int bg_red_circle = 0x7f0700d2;
        @DrawableRes
        public static final int bg_reduce_time = 0x7f0700d3;
        @DrawableRes
        public static final int bg_remain_me = 0x7f0700d4;
        @DrawableRes
        public static final int bg_search_course = 0x7f0700d5;
        @DrawableRes
        public static final int bg_search_detail_edit = 0x7f0700d6;
        @DrawableRes
        public static final int bg_search_detail_first = 0x7f0700d7;
        @DrawableRes
        public static final int bg_search_detail_relative_key = 0x7f0700d8;
        @DrawableRes
        public static final int bg_search_detail_white = 0x7f0700d9;
        @DrawableRes
        public static final int bg_search_edit_radius = 0x7f0700da;
        @DrawableRes
        public static final int bg_search_relative_key_highlight = 0x7f0700db;
        @DrawableRes
        public static final int bg_search_relative_key_normal = 0x7f0700dc;
        @DrawableRes
        public static final int bg_search_rem = 0x7f0700dd;
        @DrawableRes
        public static final int bg_search_rem_ver = 0x7f0700de;
        @DrawableRes
        public static final int bg_search_top_edit = 0x7f0700df;
        @DrawableRes
        public static final int bg_sex_selected = 0x7f0700e0;
        @DrawableRes
        public static final int bg_sex_unselected = 0x7f0700e1;
        @DrawableRes
        public static final int bg_shape_banner = 0x7f0700e2;
        @DrawableRes
        public static final int bg_shape_banner_1 = 0x7f0700e3;
        @DrawableRes
        public static final int bg_sign = 0x7f0700e4;
        @DrawableRes
        public static final int bg_sign_aty = 0x7f0700e5;
        @DrawableRes
        public static final int bg_sign_text = 0x7f0700e6;
        @DrawableRes
        public static final int bg_special_count_bom = 0x7f0700e7;
        @DrawableRes
        public static final int bg_special_goods = 0x7f0700e8;
        @DrawableRes
        public static final int bg_special_item = 0x7f0700e9;
        @DrawableRes
        public static final int bg_super_gift = 0x7f0700ea;
        @DrawableRes
        public static final int bg_switch_sex = 0x7f0700eb;
        @DrawableRes
        public static final int bg_taobao_btn = 0x7f0700ec;
        @DrawableRes
        public static final int bg_taobao_btn_second_buy = 0x7f0700ed;
        @DrawableRes
        public static final int bg_taobao_btn_zero_buy = 0x7f0700ee;
        @DrawableRes
        public static final int bg_taobao_search = 0x7f0700ef;
        /**
         * bg_turntable (0x7f0700f0) is followed by bg_turntable1 to bg_turntable3 at 0x7f0700f1 to
         * 0x7f0700f3, so bg_turntable + n gives the nth numbered variant for n from 1 to 3.
         */
        @DrawableRes
        public static final int bg_turntable = 0x7f0700f0;
        @DrawableRes
        public static final int bg_turntable1 = 0x7f0700f1;
        @DrawableRes
        public static final int bg_turntable2 = 0x7f0700f2;
        @DrawableRes
        public static final int bg_turntable3 = 0x7f0700f3;
        @DrawableRes
        public static final int bg_validate_coupon = 0x7f0700f4;
        @DrawableRes
        public static final int bg_vertical_goods_all_radius = 0x7f0700f5;
        @DrawableRes
        public static final int bg_vertical_goods_all_radius_transparent = 0x7f0700f6;
        @DrawableRes
        public static final int bg_vertical_normal_goods_bom_radius = 0x7f0700f7;
        @DrawableRes
        public static final int bg_white_circle = 0x7f0700f8;
        @DrawableRes
        public static final int bg_white_radius = 0x7f0700f9;
        @DrawableRes
        public static final int bg_white_radius_15 = 0x7f0700fa;
        @DrawableRes
        public static final int black_background = 0x7f0700fb;
        @DrawableRes
        public static final int black_circle = 0x7f0700fc;
        @DrawableRes
        public static final int bottom_bord = 0x7f0700fd;
        /**
         * The bottom_* drawables come in seven highlight/normal pairs: collect, home, hot, market,
         * mine, search and shopping_car. In each pair, _highlight sorts first, so _normal is
         * _highlight + 1; for example, bottom_home_highlight is 0x7f070100 and bottom_home_normal
         * is 0x7f070101.
         */
        @DrawableRes
        public static final int bottom_collect_highlight = 0x7f0700fe;
        @DrawableRes
        public static final int bottom_collect_normal = 0x7f0700ff;
        @DrawableRes
        public static final int bottom_home_highlight = 0x7f070100;
        @DrawableRes
        public static final int bottom_home_normal = 0x7f070101;
        @DrawableRes
        public static final int bottom_hot_highlight = 0x7f070102;
        @DrawableRes
        public static final int bottom_hot_normal = 0x7f070103;
        @DrawableRes
        public static final int bottom_market_highlight = 0x7f070104;
        @DrawableRes
        public static final int bottom_market_normal = 0x7f070105;
        @DrawableRes
        public static final int bottom_mine_highlight = 0x7f070106;
        @DrawableRes
        public static final int bottom_mine_normal = 0x7f070107;
        @DrawableRes
        public static final int bottom_search_highlight = 0x7f070108;
        @DrawableRes
        public static final int bottom_search_normal = 0x7f070109;
        @DrawableRes
        public static final int bottom_shopping_car_highlight = 0x7f07010a;
        @DrawableRes
        public static final int bottom_shopping_car_normal = 0x7f07010b;
        @DrawableRes
        public static final int brand_banner_default_logo = 0x7f07010c;
        @DrawableRes
        public static final int brand_detail_default_logo = 0x7f07010d;
        @DrawableRes
        public static final int brandwhile14 = 0x7f07010e;
        @DrawableRes
        public static final int bt_nobgd = 0x7f07010f;
        @DrawableRes
        public static final int btn_home_sign = 0x7f070110;
        @DrawableRes
        public static final int btn_scroltop = 0x7f070111;
        /**
         * The btn_signin_* frames sort as text, not as numbers, so btn_signin_10 to btn_signin_17
         * fall between _1 and _2. btn_signin_1 is 0x7f070112 and btn_signin_10 is 0x7f070113, so
         * btn_signin_1 + 1 gives frame 10, not frame 2.
         */
        @DrawableRes
        public static final int btn_signin_1 = 0x7f070112;
        @DrawableRes
        public static final int btn_signin_10 = 0x7f070113;
        @DrawableRes
        public static final int btn_signin_11 = 0x7f070114;
        @DrawableRes
        public static final int btn_signin_12 = 0x7f070115;
        @DrawableRes
        public static final int btn_signin_13 = 0x7f070116;
        @DrawableRes
        public static final int btn_signin_14 = 0x7f070117;
        @DrawableRes
        public static final int btn_signin_15 = 0x7f070118;
        @DrawableRes
        public static final int btn_signin_16 = 0x7f070119;
        @DrawableRes
        public static final int btn_signin_17 = 0x7f07011a;
        /**
         * btn_signin_2 is 0x7f07011b, nine past btn_signin_1, because the eight two-digit frames
         * 10 to 17 come in between.
         */
        @DrawableRes
        public static final int btn_signin_2 = 0x7f07011b;
        @DrawableRes
        public static final int btn_signin_3 = 0x7f07011c;
        @DrawableRes
        public static final int btn_signin_4 = 0x7f07011d;
        @DrawableRes
        public static final int btn_signin_5 = 0x7f07011e;
        @DrawableRes
        public static final int btn_signin_6 = 0x7f07011f;
        @DrawableRes
        public static final int btn_signin_7 = 0x7f070120;
        @DrawableRes
        public static final int btn_signin_8 = 0x7f070121;
        /**
         * btn_signin_9 is the last frame, at 0x7f070122. Counting _1 to _17, the seventeen frames
         * fill 0x7f070112 to 0x7f070122.
         */
        @DrawableRes
        public static final int btn_signin_9 = 0x7f070122;
        @DrawableRes
        public static final int btnicon010 = 0x7f070123;
        @DrawableRes
        public static final int btnicon011 = 0x7f070124;
        @DrawableRes
        public static final int button_lotto = 0x7f070125;
        @DrawableRes
        public static final int button_lotto_unable = 0x7f070126;
        @DrawableRes
        public static final int button_ok = 0x7f070127;
        @DrawableRes
        public static final int button_sign_in = 0x7f070128;
        @DrawableRes
        public static final int buycionbg_new = 0x7f070129;
        @DrawableRes
        public static final int car_coupon_bg = 0x7f07012a;
        @DrawableRes
        public static final int check_tip_normal = 0x7f07012b;
        @DrawableRes
        public static final int checkbomicon13 = 0x7f07012c;
        @DrawableRes
        public static final int checkdayicon13 = 0x7f07012d;
        @DrawableRes
        public static final int checkiconbg13 = 0x7f07012e;
        @DrawableRes
        public static final int checktopbg13 = 0x7f07012f;
        @DrawableRes
        public static final int checktopbomicon13 = 0x7f070130;
        @DrawableRes
        public static final int ciicons = 0x7f070131;
        @DrawableRes
        public static final int circle_default_logo = 0x7f070132;
        @DrawableRes
        public static final int close12 = 0x7f070133;
        @DrawableRes
        public static final int closeicon001 = 0x7f070134;
        @DrawableRes
        public static final int closeicong001 = 0x7f070135;
        @DrawableRes
        public static final int closewhileicon01 = 0x7f070136;
        @DrawableRes
        public static final int collect_gif = 0x7f070137;
        @DrawableRes
        public static final int com_alibaba_bc_auth_cancle_btn = 0x7f070138;
        @DrawableRes
        public static final int com_alibaba_bc_auth_ll_bg = 0x7f070139;
        @DrawableRes
        public static final int com_alibaba_bc_auth_success_btn = 0x7f07013a;
        @DrawableRes
        public static final int com_alibc_trade_auth_close = 0x7f07013b;
        @DrawableRes
        public static final int com_taobao_nb_sdk_web_view_title_bar_back = 0x7f07013c;
        @DrawableRes
        public static final int com_taobao_nb_sdk_web_view_title_bar_close = 0x7f07013d;
        @DrawableRes
        public static final int com_taobao_tae_sdk_web_view_title_bar_back = 0x7f07013e;
        @DrawableRes
        public static final int com_taobao_tae_sdk_web_view_title_bar_close = 0x7f07013f;
        @DrawableRes
        public static final int confirm_award_sign = 0x7f070140;
        @DrawableRes
        public static final int coupon_brand_detail_2 = 0x7f070141;
        @DrawableRes
        public static final int coupon_brand_detail_3 = 0x7f070142;
        @DrawableRes
        public static final int coupon_brand_detail_4 = 0x7f070143;
        @DrawableRes
        public static final int coupon_brand_detail_item = 0x7f070144;
        @DrawableRes
        public static final int coupon_end = 0x7f070145;
        /**
         * drawable.coupon_price (0x7f070146), R2.string.coupon_price (0x7f0d009a) and
         * R2.id.couponPrice (0x7f080127) are three separate resources that differ only by kind or
         * spelling.
         */
        @DrawableRes
        public static final int coupon_price = 0x7f070146;
        /**
         * coupon_real_time, coupon_real_time_normal and coupon_real_time_unable are consecutive,
         * from 0x7f070147 to 0x7f070149.
         */
        @DrawableRes
        public static final int coupon_real_time = 0x7f070147;
        @DrawableRes
        public static final int coupon_real_time_normal = 0x7f070148;
        @DrawableRes
        public static final int coupon_real_time_unable = 0x7f070149;
        @DrawableRes
        public static final int coupon_scan_history_highlight = 0x7f07014a;
        /**
         * coupon_selected (0x7f07014b) and coupon_unselected (0x7f07014c) are adjacent, so the
         * unselected value is the selected value + 1 while no name sorts between them.
         */
        @DrawableRes
        public static final int coupon_selected = 0x7f07014b;
        @DrawableRes
        public static final int coupon_unselected = 0x7f07014c;
        /**
         * course_arrow_down holds the highest drawable value, 0x7f07014d, and ends the 290-entry
         * run.
         */
        @DrawableRes
        public static final int course_arrow_down = 0x7f07014d;
    }

    public static final class color {

    /**
     * The first 64 colors, 0x7f050000 to 0x7f05003f, are written one per line with the annotation
     * inline. The rest use the two-line form, and the layout makes no difference to javac.
     */
    @ColorRes public static final int _009cff=0x7f050000;
    @ColorRes public static final int _1A1A1A=0x7f050001;
    @ColorRes public static final int _1bc4ff_90=0x7f050002;
    @ColorRes public static final int _232323=0x7f050003;
    @ColorRes public static final int _2D2D2D=0x7f050004;
    @ColorRes public static final int _328bee_60=0x7f050005;
    @ColorRes public static final int _328bee_90=0x7f050006;
    @ColorRes public static final int _333333=0x7f050007;
    @ColorRes public static final int _3478F7=0x7f050008;
    @ColorRes public static final int _444444=0x7f050009;
    @ColorRes public static final int _4D4D4D=0x7f05000a;
    @ColorRes public static final int _4F98FC=0x7f05000b;
    @ColorRes public static final int _4dfedad6=0x7f05000c;
    @ColorRes public static final int _5a4a9c=0x7f05000d;
    @ColorRes public static final int _5c5b5b=0x7f05000e;
    @ColorRes public static final int _645DE9=0x7f05000f;
    @ColorRes public static final int _666666=0x7f050010;
    @ColorRes public static final int _666699=0x7f050011;
    @ColorRes public static final int _73695a=0x7f050012;
    @ColorRes public static final int _77000000=0x7f050013;
    @ColorRes public static final int _797979=0x7f050014;
    @ColorRes public static final int _814000=0x7f050015;
    @ColorRes public static final int _828d93=0x7f050016;
    @ColorRes public static final int _888888=0x7f050017;
    @ColorRes public static final int _8e8e8e=0x7f050018;
    @ColorRes public static final int _996666=0x7f050019;
    @ColorRes public static final int _9966ff=0x7f05001a;
    @ColorRes public static final int _999999=0x7f05001b;
    @ColorRes public static final int _9999CC=0x7f05001c;
    @ColorRes public static final int _99CC99=0x7f05001d;
    @ColorRes public static final int _9A9A9A=0x7f05001e;
    @ColorRes public static final int _9F59F6=0x7f05001f;
    @ColorRes public static final int _A05220=0x7f050020;
    @ColorRes public static final int _B3B3B3=0x7f050021;
    @ColorRes public static final int _B4851C=0x7f050022;
    @ColorRes public static final int _CC6699=0x7f050023;
    @ColorRes public static final int _CC9966=0x7f050024;
    @ColorRes public static final int _CC9999=0x7f050025;
    @ColorRes public static final int _CC99CC=0x7f050026;
    @ColorRes public static final int _CCCC99=0x7f050027;
    @ColorRes public static final int _CCCCCC=0x7f050028;
    /**
     * _CCCCFF (0x7f050029) and _ccccff (0x7f05006d) differ only in case, so they are two different
     * color resources 68 values apart.
     */
    @ColorRes public static final int _CCCCFF=0x7f050029;
    @ColorRes public static final int _DDDDDD=0x7f05002a;
    @ColorRes public static final int _E01A3B=0x7f05002b;
    @ColorRes public static final int _E11A3B=0x7f05002c;
    /**
     * _E31436 (0x7f05002d) and _e31436 (0x7f050075) are separate constants. _E01A3B and _E11A3B
     * are also distinct, at 0x7f05002b and 0x7f05002c.
     */
    @ColorRes public static final int _E31436=0x7f05002d;
    @ColorRes public static final int _E5F0FE=0x7f05002e;
    @ColorRes public static final int _E8E8E8=0x7f05002f;
    @ColorRes public static final int _ED4C17=0x7f050030;
    @ColorRes public static final int _EDEDED=0x7f050031;
    /**
     * _F0F0F0 (0x7f050032) is not the same resource as _f0f0f0 (0x7f05007e), because Java
     * identifiers are case-sensitive.
     */
    @ColorRes public static final int _F0F0F0=0x7f050032;
    @ColorRes public static final int _F5F7FA=0x7f050033;
    @ColorRes public static final int _F6F7F9=0x7f050034;
    @ColorRes public static final int _F70D54=0x7f050035;
    @ColorRes public static final int _F7F7F7=0x7f050036;
    @ColorRes public static final int _F9522D=0x7f050037;
    @ColorRes public static final int _F9532D=0x7f050038;
    @ColorRes public static final int _FAFAFA=0x7f050039;
    @ColorRes public static final int _FB9036=0x7f05003a;
    @ColorRes public static final int _FC0F29=0x7f05003b;
    @ColorRes public static final int _FC2B1D=0x7f05003c;
    /**
     * _FC511F (0x7f05003d) and _fc511f (0x7f050087) are different ids. _FC521F and _FC541F, beside
     * it, are further distinct entries.
     */
    @ColorRes public static final int _FC511F=0x7f05003d;
    @ColorRes public static final int _FC521F=0x7f05003e;
    @ColorRes public static final int _FC541F=0x7f05003f;

        /**
         * The two-line annotation form begins here, and the values continue without a break:
         * _FC6120 is 0x7f050040, one past _FC541F at 0x7f05003f.
         */
        @ColorRes
        public static final int _FC6120 = 0x7f050040;
        @ColorRes
        public static final int _FCEDE6 = 0x7f050041;
        @ColorRes
        public static final int _FD474B = 0x7f050042;
        @ColorRes
        public static final int _FD7024 = 0x7f050043;
        @ColorRes
        public static final int _FD9025 = 0x7f050044;
        @ColorRes
        public static final int _FDFAEF = 0x7f050045;
        @ColorRes
        public static final int _FE208A = 0x7f050046;
        @ColorRes
        public static final int _FEA202 = 0x7f050047;
        @ColorRes
        public static final int _FEE8F1 = 0x7f050048;
        @ColorRes
        public static final int _FF002A = 0x7f050049;
        @ColorRes
        public static final int _FF0055 = 0x7f05004a;
        @ColorRes
        public static final int _FF1101 = 0x7f05004b;
        @ColorRes
        public static final int _FF1111 = 0x7f05004c;
        @ColorRes
        public static final int _FF1345 = 0x7f05004d;
        @ColorRes
        public static final int _FF275A = 0x7f05004e;
        @ColorRes
        public static final int _FF2A59 = 0x7f05004f;
        @ColorRes
        public static final int _FF2B1D = 0x7f050050;
        @ColorRes
        public static final int _FF2F5C = 0x7f050051;
        @ColorRes
        public static final int _FF3CAF = 0x7f050052;
        @ColorRes
        public static final int _FF4141 = 0x7f050053;
        @ColorRes
        public static final int _FF4A00 = 0x7f050054;
        @ColorRes
        public static final int _FF5001 = 0x7f050055;
        @ColorRes
        public static final int _FF5100 = 0x7f050056;
        @ColorRes
        public static final int _FF5301 = 0x7f050057;
        @ColorRes
        public static final int _FF5603 = 0x7f050058;
        @ColorRes
        public static final int _FF5A00 = 0x7f050059;
        @ColorRes
        public static final int _FF6E03 = 0x7f05005a;
        @ColorRes
        public static final int _FF7007 = 0x7f05005b;
        @ColorRes
        public static final int _FF7700 = 0x7f05005c;
        @ColorRes
        public static final int _FF8106 = 0x7f05005d;
        @ColorRes
        public static final int _FF8C3B = 0x7f05005e;
        @ColorRes
        public static final int _FF8F00 = 0x7f05005f;
        @ColorRes
        public static final int _FF9502 = 0x7f050060;
        @ColorRes
        public static final int _FF9C61 = 0x7f050061;
        @ColorRes
        public static final int _FFA202 = 0x7f050062;
        @ColorRes
        public static final int _FFC900 = 0x7f050063;
        /**
         * _FFCC99 (0x7f050064) and _ffcc99 (0x7f05009e) differ only in case and are separate
         * resources.
         */
        @ColorRes
        public static final int _FFCC99 = 0x7f050064;
        @ColorRes
        public static final int _FFECB0 = 0x7f050065;
        @ColorRes
        public static final int _a3a3f4 = 0x7f050066;
        @ColorRes
        public static final int _a8a8e0 = 0x7f050067;
        @ColorRes
        public static final int _a8e0a8 = 0x7f050068;
        @ColorRes
        public static final int _b5b5b5 = 0x7f050069;
        @ColorRes
        public static final int _bbbbbb = 0x7f05006a;
        @ColorRes
        public static final int _bcbcbc = 0x7f05006b;
        @ColorRes
        public static final int _bfbfbf = 0x7f05006c;
        @ColorRes
        public static final int _ccccff = 0x7f05006d;
        @ColorRes
        public static final int _cd2c04 = 0x7f05006e;
        @ColorRes
        public static final int _d3d3d3 = 0x7f05006f;
        @ColorRes
        public static final int _e0a8e0 = 0x7f050070;
        @ColorRes
        public static final int _e0e0a8 = 0x7f050071;
        @ColorRes
        public static final int _e0e0e0 = 0x7f050072;
        @ColorRes
        public static final int _e1a9a9 = 0x7f050073;
        @ColorRes
        public static final int _e1e1e1 = 0x7f050074;
        @ColorRes
        public static final int _e31436 = 0x7f050075;
        @ColorRes
        public static final int _e3e3e3 = 0x7f050076;
        @ColorRes
        public static final int _e6e6e6 = 0x7f050077;
        @ColorRes
        public static final int _e7e7e7 = 0x7f050078;
        @ColorRes
        public static final int _ebebeb = 0x7f050079;
        @ColorRes
        public static final int _ececec = 0x7f05007a;
        @ColorRes
        public static final int _ee9f9f = 0x7f05007b;
        @ColorRes
        public static final int _eeeeee = 0x7f05007c;
        @ColorRes
        public static final int _f078b4 = 0x7f05007d;
        @ColorRes
        public static final int _f0f0f0 = 0x7f05007e;
        @ColorRes
        public static final int _f2b579 = 0x7f05007f;
        @ColorRes
        public static final int _f2f2f2 = 0x7f050080;
        @ColorRes
        public static final int _f4f4f4 = 0x7f050081;
        @ColorRes
        public static final int _f5f5f5 = 0x7f050082;
        @ColorRes
        public static final int _f6f6f6 = 0x7f050083;
        @ColorRes
        public static final int _f84600 = 0x7f050084;
        @ColorRes
        public static final int _f8f8f8 = 0x7f050085;
        @ColorRes
        public static final int _f9f9f9 = 0x7f050086;
        @ColorRes
        public static final int _fc511f = 0x7f050087;
        @ColorRes
        public static final int _fd2d11 = 0x7f050088;
        @ColorRes
        public static final int _fd788e = 0x7f050089;
        @ColorRes
        public static final int _fecdb2 = 0x7f05008a;
        @ColorRes
        public static final int _feeb48 = 0x7f05008b;
        @ColorRes
        public static final int _fef3f1 = 0x7f05008c;
        @ColorRes
        public static final int _ff0000 = 0x7f05008d;
        @ColorRes
        public static final int _ff2b58 = 0x7f05008e;
        @ColorRes
        public static final int _ff333333 = 0x7f05008f;
        @ColorRes
        public static final int _ff3600 = 0x7f050090;
        @ColorRes
        public static final int _ff3a30 = 0x7f050091;
        @ColorRes
        public static final int _ff5101 = 0x7f050092;
        @ColorRes
        public static final int _ff5a4a9c = 0x7f050093;
        @ColorRes
        public static final int _ff5e5d = 0x7f050094;
        @ColorRes
        public static final int _ff6000 = 0x7f050095;
        @ColorRes
        public static final int _ff6464 = 0x7f050096;
        @ColorRes
        public static final int _ff6666 = 0x7f050097;
        @ColorRes
        public static final int _ff666666 = 0x7f050098;
        @ColorRes
        public static final int _ff9000 = 0x7f050099;
        @ColorRes
        public static final int _ff9966ff = 0x7f05009a;
        @ColorRes
        public static final int _ff9a76 = 0x7f05009b;
        @ColorRes
        public static final int _ffcbd4 = 0x7f05009c;
        @ColorRes
        public static final int _ffcc33 = 0x7f05009d;
        @ColorRes
        public static final int _ffcc99 = 0x7f05009e;
        @ColorRes
        public static final int _ffcdaf = 0x7f05009f;
        @ColorRes
        public static final int _ffed0b = 0x7f0500a0;
        @ColorRes
        public static final int _ffed7d = 0x7f0500a1;
        @ColorRes
        public static final int _ffefef = 0x7f0500a2;
        @ColorRes
        public static final int _fff3f1 = 0x7f0500a3;
        @ColorRes
        public static final int _fff8f3 = 0x7f0500a4;
        @ColorRes
        public static final int _fffa7d = 0x7f0500a5;
        @ColorRes
        public static final int _ffff6666 = 0x7f0500a6;
        @ColorRes
        public static final int _white20 = 0x7f0500a7;
        @ColorRes
        public static final int _white80 = 0x7f0500a8;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f0500a9;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f0500aa;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f0500ab;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f0500ac;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f0500ad;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f0500ae;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f0500af;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f0500b0;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f0500b1;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f0500b2;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f0500b3;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f0500b4;
        @ColorRes
        public static final int abc_search_url_text = 0x7f0500b5;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f0500b6;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f0500b7;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f0500b8;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f0500b9;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f0500ba;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f0500bb;
        @ColorRes
        public static final int abc_tint_default = 0x7f0500bc;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f0500bd;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f0500be;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f0500bf;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f0500c0;
        @ColorRes
        public static final int accent_material_dark = 0x7f0500c1;
        @ColorRes
        public static final int accent_material_light = 0x7f0500c2;
        @ColorRes
        public static final int alibc_transparent = 0x7f0500c3;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f0500c4;
        @ColorRes
        public static final int background_floating_material_light = 0x7f0500c5;
        @ColorRes
        public static final int background_material_dark = 0x7f0500c6;
        @ColorRes
        public static final int background_material_light = 0x7f0500c7;
        /**
         * R2.attr.bgColor shares this name but is 0x7f030041. This color is 0x7f0500c8, and lint
         * checks the two against different annotations.
         */
        @ColorRes
        public static final int bgColor = 0x7f0500c8;
        @ColorRes
        public static final int black = 0x7f0500c9;
        @ColorRes
        public static final int black50 = 0x7f0500ca;
        @ColorRes
        public static final int black60 = 0x7f0500cb;
        @ColorRes
        public static final int black90 = 0x7f0500cc;
        @ColorRes
        public static final int black_70 = 0x7f0500cd;
        @ColorRes
        public static final int borderColor = 0x7f0500ce;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f0500cf;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f0500d0;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f0500d1;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f0500d2;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f0500d3;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f0500d4;
        @ColorRes
        public static final int button_material_dark = 0x7f0500d5;
        @ColorRes
        public static final int button_material_light = 0x7f0500d6;
        @ColorRes
        public static final int cardview_dark_background = 0x7f0500d7;
        @ColorRes
        public static final int cardview_light_background = 0x7f0500d8;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f0500d9;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f0500da;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark here are color resources from 0x7f0500db
         * to 0x7f0500dd. The same three names in R2.attr hold 0x7f030066, 0x7f03006d and
         * 0x7f03006e, which are attribute ids, not colors.
         */
        @ColorRes
        public static final int colorAccent = 0x7f0500db;
        @ColorRes
        public static final int colorPrimary = 0x7f0500dc;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f0500dd;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0500de;
        @ColorRes
        public static final int design_error = 0x7f0500df;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0500e0;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0500e1;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0500e2;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0500e3;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0500e4;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0500e5;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0500e6;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f0500e7;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f0500e8;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0500e9;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0500ea;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0500eb;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0500ec;
        @ColorRes
        public static final int error_color_material = 0x7f0500ed;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0500ee;
        @ColorRes
        public static final int foreground_material_light = 0x7f0500ef;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0500f0;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0500f1;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0500f2;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0500f3;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0500f4;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0500f5;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0500f6;
        @ColorRes
        public static final int material_grey_100 = 0x7f0500f7;
        @ColorRes
        public static final int material_grey_300 = 0x7f0500f8;
        @ColorRes
        public static final int material_grey_50 = 0x7f0500f9;
        @ColorRes
        public static final int material_grey_600 = 0x7f0500fa;
        @ColorRes
        public static final int material_grey_800 = 0x7f0500fb;
        @ColorRes
        public static final int material_grey_850 = 0x7f0500fc;
        @ColorRes
        public static final int material_grey_900 = 0x7f0500fd;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0500fe;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0500ff;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f050100;
        @ColorRes
        public static final int priceColor = 0x7f050101;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f050102;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f050103;
        @ColorRes
        public static final int primary_material_dark = 0x7f050104;
        @ColorRes
        public static final int primary_material_light = 0x7f050105;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f050106;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f050107;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f050108;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f050109;
        @ColorRes
        public static final int red = 0x7f05010a;
        @ColorRes
        public static final int ripple_material_dark = 0x7f05010b;
        @ColorRes
        public static final int ripple_material_light = 0x7f05010c;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f05010d;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f05010e;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f05010f;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f050110;
        /**
         * The select_ and selector_ color entries from 0x7f050111 to 0x7f050125 follow the same
         * name ordering as the rest. select_color_award_text sorts first because "select_" is
         * shorter than "selector_".
         */
        @ColorRes
        public static final int select_color_award_text = 0x7f050111;
        @ColorRes
        public static final int selector_color_collect_header_title = 0x7f050112;
        @ColorRes
        public static final int selector_color_coupon_price = 0x7f050113;
        @ColorRes
        public static final int selector_color_goods_detail_header_title = 0x7f050114;
        @ColorRes
        public static final int selector_color_hot_search = 0x7f050115;
        @ColorRes
        public static final int selector_color_left_radio_text = 0x7f050116;
        @ColorRes
        public static final int selector_color_switch_sex = 0x7f050117;
        @ColorRes
        public static final int selector_coupon_limit_sale = 0x7f050118;
        @ColorRes
        public static final int selector_course = 0x7f050119;
        @ColorRes
        public static final int selector_gd_collect = 0x7f05011a;
        @ColorRes
        public static final int selector_get_code = 0x7f05011b;
        @ColorRes
        public static final int selector_header_search_relative_key = 0x7f05011c;
        @ColorRes
        public static final int selector_hot_search = 0x7f05011d;
        @ColorRes
        public static final int selector_item_home_all_cat = 0x7f05011e;
        @ColorRes
        public static final int selector_login_text = 0x7f05011f;
        @ColorRes
        public static final int selector_monkey_zero_buy = 0x7f050120;
        @ColorRes
        public static final int selector_radio_enable = 0x7f050121;
        @ColorRes
        public static final int selector_radio_unable = 0x7f050122;
        @ColorRes
        public static final int selector_sale_coupon = 0x7f050123;
        @ColorRes
        public static final int selector_search_detail_header_category = 0x7f050124;
        @ColorRes
        public static final int selector_tabbar_text = 0x7f050125;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f050126;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f050127;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f050128;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f050129;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f05012a;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f05012b;
        @ColorRes
        public static final int textlinkcolor = 0x7f05012c;
        @ColorRes
        public static final int themeColor = 0x7f05012d;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f05012e;
        @ColorRes
        public static final int tooltip_background_light = 0x7f05012f;
        @ColorRes
        public static final int transparent = 0x7f050130;
        @ColorRes
        public static final int udesk_black = 0x7f050131;
        @ColorRes
        public static final int udesk_bottom_send1 = 0x7f050132;
        @ColorRes
        public static final int udesk_bottom_send2 = 0x7f050133;
        @ColorRes
        public static final int udesk_bottom_send_textcolor1 = 0x7f050134;
        @ColorRes
        public static final int udesk_bottom_send_textcolor2 = 0x7f050135;
        @ColorRes
        public static final int udesk_color_bg_white = 0x7f050136;
        @ColorRes
        public static final int udesk_color_im_commondity_bg1 = 0x7f050137;
        @ColorRes
        public static final int udesk_color_im_commondity_bg2 = 0x7f050138;
        @ColorRes
        public static final int udesk_color_im_commondity_link1 = 0x7f050139;
        @ColorRes
        public static final int udesk_color_im_commondity_link2 = 0x7f05013a;
        @ColorRes
        public static final int udesk_color_im_commondity_subtitle1 = 0x7f05013b;
        @ColorRes
        public static final int udesk_color_im_commondity_subtitle2 = 0x7f05013c;
        @ColorRes
        public static final int udesk_color_im_commondity_title1 = 0x7f05013d;
        @ColorRes
        public static final int udesk_color_im_commondity_title2 = 0x7f05013e;
        @ColorRes
        public static final int udesk_color_im_left_nickname1 = 0x7f05013f;
        @ColorRes
        public static final int udesk_color_im_left_nickname2 = 0x7f050140;
        @ColorRes
        public static final int udesk_color_im_text_left1 = 0x7f050141;
        @ColorRes
        public static final int udesk_color_im_text_left2 = 0x7f050142;
        @ColorRes
        public static final int udesk_color_im_text_right1 = 0x7f050143;
        @ColorRes
        public static final int udesk_color_im_text_right2 = 0x7f050144;
        @ColorRes
        public static final int udesk_color_im_time_text1 = 0x7f050145;
        @ColorRes
        public static final int udesk_color_im_time_text2 = 0x7f050146;
        @ColorRes
        public static final int udesk_color_im_tip_text1 = 0x7f050147;
        @ColorRes
        public static final int udesk_color_im_tip_text2 = 0x7f050148;
        @ColorRes
        public static final int udesk_color_line1 = 0x7f050149;
        @ColorRes
        public static final int udesk_color_line2 = 0x7f05014a;
        @ColorRes
        public static final int udesk_color_navi_text1 = 0x7f05014b;
        @ColorRes
        public static final int udesk_color_navi_text2 = 0x7f05014c;
        @ColorRes
        public static final int udesk_color_text_gray = 0x7f05014d;
        @ColorRes
        public static final int udesk_color_text_light = 0x7f05014e;
        @ColorRes
        public static final int udesk_color_titlebar_text_center1 = 0x7f05014f;
        @ColorRes
        public static final int udesk_color_titlebar_text_center2 = 0x7f050150;
        @ColorRes
        public static final int udesk_custom_dialog_cancle_btn_color = 0x7f050151;
        @ColorRes
        public static final int udesk_custom_dialog_sure_btn_color = 0x7f050152;
        @ColorRes
        public static final int udesk_default_gray_bg = 0x7f050153;
        @ColorRes
        public static final int udesk_edit_input_hint_msg_cololr1 = 0x7f050154;
        @ColorRes
        public static final int udesk_edit_input_msg_cololr1 = 0x7f050155;
        @ColorRes
        public static final int udesk_edit_input_msg_cololr2 = 0x7f050156;
        @ColorRes
        public static final int udesk_loginDialog_background = 0x7f050157;
        @ColorRes
        public static final int udesk_message_bottom_pannel_bg1 = 0x7f050158;
        @ColorRes
        public static final int udesk_message_bottom_pannel_bg2 = 0x7f050159;
        @ColorRes
        public static final int udesk_titlebar_bg1 = 0x7f05015a;
        @ColorRes
        public static final int udesk_titlebar_bg2 = 0x7f05015b;
        @ColorRes
        public static final int udesk_view_line = 0x7f05015c;
        /**
         * white (0x7f05015d) and white90 (0x7f05015e) close the run, so 0x7f05015e is the highest
         * color value.
         */
        @ColorRes
        public static final int white = 0x7f05015d;
        @ColorRes
        public static final int white90 = 0x7f05015e;
        
    }

    public static final class dimen {

    /**
     * _10sp is the first dimension at 0x7f060000. Because names sort as text, _7sp (0x7f06000f)
     * and _9sp (0x7f060010) come after _37sp rather than before _10sp.
     */
    @DimenRes public static final int _10sp=0x7f060000;
    @DimenRes public static final int _11sp=0x7f060001;
    @DimenRes public static final int _12sp=0x7f060002;
    @DimenRes public static final int _13sp=0x7f060003;
    @DimenRes public static final int _14sp=0x7f060004;
    @DimenRes public static final int _15sp=0x7f060005;
    @DimenRes public static final int _16sp=0x7f060006;
    @DimenRes public static final int _17sp=0x7f060007;
    @DimenRes public static final int _18sp=0x7f060008;
    @DimenRes public static final int _19sp=0x7f060009;
    @DimenRes public static final int _20sp=0x7f06000a;
    @DimenRes public static final int _21sp=0x7f06000b;
    @DimenRes public static final int _22sp=0x7f06000c;
    @DimenRes public static final int _30sp=0x7f06000d;
    @DimenRes public static final int _37sp=0x7f06000e;
    /**
     * _7sp is 0x7f06000f, one past _37sp. Its value therefore cannot be derived from _10sp by
     * subtracting a step count.
     */
    @DimenRes public static final int _7sp=0x7f06000f;
    @DimenRes public static final int _9sp=0x7f060010;
    @DimenRes public static final int abc_action_bar_content_inset_material=0x7f060011;
    @DimenRes public static final int abc_action_bar_content_inset_with_nav=0x7f060012;
    @DimenRes public static final int abc_action_bar_default_height_material=0x7f060013;
    @DimenRes public static final int abc_action_bar_default_padding_end_material=0x7f060014;
    @DimenRes public static final int abc_action_bar_default_padding_start_material=0x7f060015;
    @DimenRes public static final int abc_action_bar_elevation_material=0x7f060016;
    @DimenRes public static final int abc_action_bar_icon_vertical_padding_material=0x7f060017;
    @DimenRes public static final int abc_action_bar_overflow_padding_end_material=0x7f060018;
    @DimenRes public static final int abc_action_bar_overflow_padding_start_material=0x7f060019;
    @DimenRes public static final int abc_action_bar_progress_bar_size=0x7f06001a;
    @DimenRes public static final int abc_action_bar_stacked_max_height=0x7f06001b;
    @DimenRes public static final int abc_action_bar_stacked_tab_max_width=0x7f06001c;
    @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f06001d;
    @DimenRes public static final int abc_action_bar_subtitle_top_margin_material=0x7f06001e;
    @DimenRes public static final int abc_action_button_min_height_material=0x7f06001f;
    @DimenRes public static final int abc_action_button_min_width_material=0x7f060020;
    @DimenRes public static final int abc_action_button_min_width_overflow_material=0x7f060021;
    @DimenRes public static final int abc_alert_dialog_button_bar_height=0x7f060022;
    @DimenRes public static final int abc_alert_dialog_button_dimen=0x7f060023;
    @DimenRes public static final int abc_button_inset_horizontal_material=0x7f060024;
    @DimenRes public static final int abc_button_inset_vertical_material=0x7f060025;
    @DimenRes public static final int abc_button_padding_horizontal_material=0x7f060026;
    @DimenRes public static final int abc_button_padding_vertical_material=0x7f060027;
    @DimenRes public static final int abc_cascading_menus_min_smallest_width=0x7f060028;
    @DimenRes public static final int abc_config_prefDialogWidth=0x7f060029;
    @DimenRes public static final int abc_control_corner_material=0x7f06002a;
    @DimenRes public static final int abc_control_inset_material=0x7f06002b;
    @DimenRes public static final int abc_control_padding_material=0x7f06002c;
    @DimenRes public static final int abc_dialog_fixed_height_major=0x7f06002d;
    @DimenRes public static final int abc_dialog_fixed_height_minor=0x7f06002e;
    @DimenRes public static final int abc_dialog_fixed_width_major=0x7f06002f;
    @DimenRes public static final int abc_dialog_fixed_width_minor=0x7f060030;
    @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f060031;
    @DimenRes public static final int abc_dialog_list_padding_top_no_title=0x7f060032;
    @DimenRes public static final int abc_dialog_min_width_major=0x7f060033;
    @DimenRes public static final int abc_dialog_min_width_minor=0x7f060034;
    @DimenRes public static final int abc_dialog_padding_material=0x7f060035;
    @DimenRes public static final int abc_dialog_padding_top_material=0x7f060036;
    @DimenRes public static final int abc_dialog_title_divider_material=0x7f060037;
    @DimenRes public static final int abc_disabled_alpha_material_dark=0x7f060038;
    @DimenRes public static final int abc_disabled_alpha_material_light=0x7f060039;
    @DimenRes public static final int abc_dropdownitem_icon_width=0x7f06003a;
    @DimenRes public static final int abc_dropdownitem_text_padding_left=0x7f06003b;
    @DimenRes public static final int abc_dropdownitem_text_padding_right=0x7f06003c;
    @DimenRes public static final int abc_edit_text_inset_bottom_material=0x7f06003d;
    @DimenRes public static final int abc_edit_text_inset_horizontal_material=0x7f06003e;
    @DimenRes public static final int abc_edit_text_inset_top_material=0x7f06003f;
    @DimenRes public static final int abc_floating_window_z=0x7f060040;
    @DimenRes public static final int abc_list_item_padding_horizontal_material=0x7f060041;
    @DimenRes public static final int abc_panel_menu_list_width=0x7f060042;
    @DimenRes public static final int abc_progress_bar_height_material=0x7f060043;
    @DimenRes public static final int abc_search_view_preferred_height=0x7f060044;
    @DimenRes public static final int abc_search_view_preferred_width=0x7f060045;
    @DimenRes public static final int abc_seekbar_track_background_height_material=0x7f060046;
    @DimenRes public static final int abc_seekbar_track_progress_height_material=0x7f060047;
    @DimenRes public static final int abc_select_dialog_padding_start_material=0x7f060048;
    @DimenRes public static final int abc_switch_padding=0x7f060049;
    @DimenRes public static final int abc_text_size_body_1_material=0x7f06004a;
    @DimenRes public static final int abc_text_size_body_2_material=0x7f06004b;
    @DimenRes public static final int abc_text_size_button_material=0x7f06004c;
    @DimenRes public static final int abc_text_size_caption_material=0x7f06004d;
    @DimenRes public static final int abc_text_size_display_1_material=0x7f06004e;
    @DimenRes public static final int abc_text_size_display_2_material=0x7f06004f;
    @DimenRes public static final int abc_text_size_display_3_material=0x7f060050;
    @DimenRes public static final int abc_text_size_display_4_material=0x7f060051;
    @DimenRes public static final int abc_text_size_headline_material=0x7f060052;
    @DimenRes public static final int abc_text_size_large_material=0x7f060053;
    @DimenRes public static final int abc_text_size_medium_material=0x7f060054;
    @DimenRes public static final int abc_text_size_menu_header_material=0x7f060055;
    @DimenRes public static final int abc_text_size_menu_material=0x7f060056;
    @DimenRes public static final int abc_text_size_small_material=0x7f060057;
    @DimenRes public static final int abc_text_size_subhead_material=0x7f060058;
    @DimenRes public static final int abc_text_size_subtitle_material_toolbar=0x7f060059;
    @DimenRes public static final int abc_text_size_title_material=0x7f06005a;
    @DimenRes public static final int abc_text_size_title_material_toolbar=0x7f06005b;
    @DimenRes public static final int activity_horizontal_margin=0x7f06005c;
    @DimenRes public static final int activity_vertical_margin=0x7f06005d;
    @DimenRes public static final int ali_auth_space_10=0x7f06005e;
    @DimenRes public static final int ali_auth_space_160=0x7f06005f;
    @DimenRes public static final int ali_auth_space_20=0x7f060060;
    @DimenRes public static final int ali_auth_space_300=0x7f060061;
    @DimenRes public static final int ali_auth_titlebar_height=0x7f060062;
    @DimenRes public static final int cardview_compat_inset_shadow=0x7f060063;
    @DimenRes public static final int cardview_default_elevation=0x7f060064;
    @DimenRes public static final int cardview_default_radius=0x7f060065;
    @DimenRes public static final int compat_button_inset_horizontal_material=0x7f060066;
    @DimenRes public static final int compat_button_inset_vertical_material=0x7f060067;
    @DimenRes public static final int compat_button_padding_horizontal_material=0x7f060068;
    @DimenRes public static final int compat_button_padding_vertical_material=0x7f060069;
    @DimenRes public static final int compat_control_corner_material=0x7f06006a;
    @DimenRes public static final int design_appbar_elevation=0x7f06006b;
    @DimenRes public static final int design_bottom_navigation_active_item_max_width=0x7f06006c;
    @DimenRes public static final int design_bottom_navigation_active_text_size=0x7f06006d;
    @DimenRes public static final int design_bottom_navigation_elevation=0x7f06006e;
    @DimenRes public static final int design_bottom_navigation_height=0x7f06006f;
    @DimenRes public static final int design_bottom_navigation_item_max_width=0x7f060070;
    @DimenRes public static final int design_bottom_navigation_item_min_width=0x7f060071;
    @DimenRes public static final int design_bottom_navigation_margin=0x7f060072;
    @DimenRes public static final int design_bottom_navigation_shadow_height=0x7f060073;
    @DimenRes public static final int design_bottom_navigation_text_size=0x7f060074;
    @DimenRes public static final int design_bottom_sheet_modal_elevation=0x7f060075;
    @DimenRes public static final int design_bottom_sheet_peek_height_min=0x7f060076;
    @DimenRes public static final int design_fab_border_width=0x7f060077;
    @DimenRes public static final int design_fab_elevation=0x7f060078;
    @DimenRes public static final int design_fab_image_size=0x7f060079;
    @DimenRes public static final int design_fab_size_mini=0x7f06007a;
    @DimenRes public static final int design_fab_size_normal=0x7f06007b;
    @DimenRes public static final int design_fab_translation_z_pressed=0x7f06007c;
    @DimenRes public static final int design_navigation_elevation=0x7f06007d;
    @DimenRes public static final int design_navigation_icon_padding=0x7f06007e;
    @DimenRes public static final int design_navigation_icon_size=0x7f06007f;
    @DimenRes public static final int design_navigation_max_width=0x7f060080;
    @DimenRes public static final int design_navigation_padding_bottom=0x7f060081;
    @DimenRes public static final int design_navigation_separator_vertical_padding=0x7f060082;
    @DimenRes public static final int design_snackbar_action_inline_max_width=0x7f060083;
    @DimenRes public static final int design_snackbar_background_corner_radius=0x7f060084;
    @DimenRes public static final int design_snackbar_elevation=0x7f060085;
    @DimenRes public static final int design_snackbar_extra_spacing_horizontal=0x7f060086;
    @DimenRes public static final int design_snackbar_max_width=0x7f060087;
    @DimenRes public static final int design_snackbar_min_width=0x7f060088;
    @DimenRes public static final int design_snackbar_padding_horizontal=0x7f060089;
    @DimenRes public static final int design_snackbar_padding_vertical=0x7f06008a;
    @DimenRes public static final int design_snackbar_padding_vertical_2lines=0x7f06008b;
    @DimenRes public static final int design_snackbar_text_size=0x7f06008c;
    @DimenRes public static final int design_tab_max_width=0x7f06008d;
    @DimenRes public static final int design_tab_scrollable_min_width=0x7f06008e;
    @DimenRes public static final int design_tab_text_size=0x7f06008f;
    @DimenRes public static final int design_tab_text_size_2line=0x7f060090;
    @DimenRes public static final int disabled_alpha_material_dark=0x7f060091;
    @DimenRes public static final int disabled_alpha_material_light=0x7f060092;
    /**
     * dp_066 is the first of the dp_ entries, at 0x7f060093, and dp_4 (0x7f060099) follows dp_36
     * (0x7f060098), again because of text ordering.
     */
    @DimenRes public static final int dp_066=0x7f060093;
    @DimenRes public static final int dp_10=0x7f060094;
    @DimenRes public static final int dp_14=0x7f060095;
    @DimenRes public static final int dp_18=0x7f060096;
    @DimenRes public static final int dp_22=0x7f060097;
    @DimenRes public static final int dp_36=0x7f060098;
    @DimenRes public static final int dp_4=0x7f060099;
    @DimenRes public static final int dp_40=0x7f06009a;
    @DimenRes public static final int dp_6=0x7f06009b;
    @DimenRes public static final int dp_60=0x7f06009c;
    @DimenRes public static final int dp_72=0x7f06009d;
    @DimenRes public static final int fastscroll_default_thickness=0x7f06009e;
    @DimenRes public static final int fastscroll_margin=0x7f06009f;
    @DimenRes public static final int fastscroll_minimum_range=0x7f0600a0;
    @DimenRes public static final int highlight_alpha_material_colored=0x7f0600a1;
    @DimenRes public static final int highlight_alpha_material_dark=0x7f0600a2;
    @DimenRes public static final int highlight_alpha_material_light=0x7f0600a3;
    @DimenRes public static final int hint_alpha_material_dark=0x7f0600a4;
    @DimenRes public static final int hint_alpha_material_light=0x7f0600a5;
    @DimenRes public static final int hint_pressed_alpha_material_dark=0x7f0600a6;
    @DimenRes public static final int hint_pressed_alpha_material_light=0x7f0600a7;
    @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0600a8;
    @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0600a9;
    @DimenRes public static final int item_touch_helper_swipe_escape_velocity=0x7f0600aa;
    @DimenRes public static final int notification_action_icon_size=0x7f0600ab;
    @DimenRes public static final int notification_action_text_size=0x7f0600ac;
    @DimenRes public static final int notification_big_circle_margin=0x7f0600ad;
    @DimenRes public static final int notification_content_margin_start=0x7f0600ae;
    @DimenRes public static final int notification_large_icon_height=0x7f0600af;
    @DimenRes public static final int notification_large_icon_width=0x7f0600b0;
    @DimenRes public static final int notification_main_column_padding_top=0x7f0600b1;
    @DimenRes public static final int notification_media_narrow_margin=0x7f0600b2;
    @DimenRes public static final int notification_right_icon_size=0x7f0600b3;
    @DimenRes public static final int notification_right_side_padding_top=0x7f0600b4;
    @DimenRes public static final int notification_small_icon_background_padding=0x7f0600b5;
    @DimenRes public static final int notification_small_icon_size_as_large=0x7f0600b6;
    @DimenRes public static final int notification_subtext_size=0x7f0600b7;
    @DimenRes public static final int notification_top_pad=0x7f0600b8;
    @DimenRes public static final int notification_top_pad_large_text=0x7f0600b9;
    /**
     * sp_12 (0x7f0600ba) is a different dimension from _12sp (0x7f060002), even though the names
     * share digits and a unit.
     */
    @DimenRes public static final int sp_12=0x7f0600ba;
    @DimenRes public static final int sp_14=0x7f0600bb;
    @DimenRes public static final int sp_16=0x7f0600bc;
    @DimenRes public static final int textandiconmargin=0x7f0600bd;
    @DimenRes public static final int tooltip_corner_radius=0x7f0600be;
    @DimenRes public static final int tooltip_horizontal_padding=0x7f0600bf;
    @DimenRes public static final int tooltip_margin=0x7f0600c0;
    @DimenRes public static final int tooltip_precise_anchor_extra_offset=0x7f0600c1;
    @DimenRes public static final int tooltip_precise_anchor_threshold=0x7f0600c2;
    @DimenRes public static final int tooltip_vertical_padding=0x7f0600c3;
    @DimenRes public static final int tooltip_y_offset_non_touch=0x7f0600c4;
    @DimenRes public static final int tooltip_y_offset_touch=0x7f0600c5;
    @DimenRes public static final int udesk_1=0x7f0600c6;
    @DimenRes public static final int udesk_10=0x7f0600c7;
    @DimenRes public static final int udesk_13=0x7f0600c8;
    @DimenRes public static final int udesk_15=0x7f0600c9;
    @DimenRes public static final int udesk_160=0x7f0600ca;
    @DimenRes public static final int udesk_2=0x7f0600cb;
    @DimenRes public static final int udesk_20=0x7f0600cc;
    @DimenRes public static final int udesk_22=0x7f0600cd;
    @DimenRes public static final int udesk_25=0x7f0600ce;
    @DimenRes public static final int udesk_3=0x7f0600cf;
    @DimenRes public static final int udesk_30=0x7f0600d0;
    @DimenRes public static final int udesk_300=0x7f0600d1;
    @DimenRes public static final int udesk_35=0x7f0600d2;
    @DimenRes public static final int udesk_4=0x7f0600d3;
    @DimenRes public static final int udesk_40=0x7f0600d4;
    @DimenRes public static final int udesk_45=0x7f0600d5;
    @DimenRes public static final int udesk_5=0x7f0600d6;
    @DimenRes public static final int udesk_50=0x7f0600d7;
    @DimenRes public static final int udesk_55=0x7f0600d8;
    @DimenRes public static final int udesk_60=0x7f0600d9;
    @DimenRes public static final int udesk_70=0x7f0600da;
    @DimenRes public static final int udesk_8=0x7f0600db;
    @DimenRes public static final int udesk_80=0x7f0600dc;
    @DimenRes public static final int udesk_chat_context_margin_other_derction=0x7f0600dd;
    @DimenRes public static final int udesk_chat_head=0x7f0600de;
    @DimenRes public static final int udesk_chat_head_margin=0x7f0600df;
    @DimenRes public static final int udesk_chat_head_margin_left_or_right=0x7f0600e0;
    @DimenRes public static final int udesk_chat_msg_send_fail_pic=0x7f0600e1;
    @DimenRes public static final int udesk_im_commondity_width_height=0x7f0600e2;
    @DimenRes public static final int udesk_navi_text_size=0x7f0600e3;
    @DimenRes public static final int udesk_sp12=0x7f0600e4;
    @DimenRes public static final int udesk_sp14=0x7f0600e5;
    @DimenRes public static final int udesk_sp15=0x7f0600e6;
    @DimenRes public static final int udesk_sp16=0x7f0600e7;
    @DimenRes public static final int udesk_sp18=0x7f0600e8;
    @DimenRes public static final int udesk_sp20=0x7f0600e9;
    @DimenRes public static final int udesk_titlebar_height=0x7f0600ea;
    @DimenRes public static final int udesk_titlebar_left_margin=0x7f0600eb;
    /**
     * This is the last dimension, 0x7f0600ec, which completes the 237 entries counted from
     * 0x7f060000.
     */
    @DimenRes public static final int udesk_titlebar_right_margin=0x7f0600ec;
    }

    /**
     * Holds 640 theme-attribute constants from 0x7f030000 to 0x7f03027f, contiguous. An int of
     * this kind is what Theme.resolveAttribute takes. Several names here also appear in R2.id or
     * R2.color with different values, so the qualifying class decides which kind and value is
     * meant.
     */
    public static final class attr {

        /**
         * actionBarDivider is the lowest attribute value, 0x7f030000. The action* names sort
         * first, and 0x7f03000d at actionLayout closes the first group.
         */
        @AttrRes
        public static final int actionBarDivider = 0x7f030000;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f030001;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f030002;
        @AttrRes
        public static final int actionBarSize = 0x7f030003;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f030004;
        @AttrRes
        public static final int actionBarStyle = 0x7f030005;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f030006;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f030007;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f030008;
        @AttrRes
        public static final int actionBarTheme = 0x7f030009;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f03000a;
        @AttrRes
        public static final int actionButtonStyle = 0x7f03000b;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f03000c;
        @AttrRes
        public static final int actionLayout = 0x7f03000d;
        
        /**
         * The blank line above has no effect: actionMenuTextAppearance is 0x7f03000e, one past
         * actionLayout at 0x7f03000d.
         */
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f03000e;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f03000f;
        @AttrRes
        public static final int actionModeBackground = 0x7f030010;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f030011;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f030012;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f030013;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f030014;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f030015;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f030016;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f030017;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f030018;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f030019;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f03001a;
        @AttrRes
        public static final int actionModeStyle = 0x7f03001b;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f03001c;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f03001d;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f03001e;
        @AttrRes
        public static final int actionProviderClass = 0x7f03001f;
        @AttrRes
        public static final int actionViewClass = 0x7f030020;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f030021;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f030022;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f030023;
        @AttrRes
        public static final int alertDialogStyle = 0x7f030024;
        @AttrRes
        public static final int alertDialogTheme = 0x7f030025;
        @AttrRes
        public static final int allowStacking = 0x7f030026;
        @AttrRes
        public static final int alpha = 0x7f030027;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f030028;
        @AttrRes
        public static final int arcHeight = 0x7f030029;
        @AttrRes
        public static final int arrowHeadLength = 0x7f03002a;
        @AttrRes
        public static final int arrowShaftLength = 0x7f03002b;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f03002c;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f03002d;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f03002e;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f03002f;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f030030;
        @AttrRes
        public static final int autoSizeTextType = 0x7f030031;
        @AttrRes
        public static final int background = 0x7f030032;
        @AttrRes
        public static final int backgroundSplit = 0x7f030033;
        @AttrRes
        public static final int backgroundStacked = 0x7f030034;
        @AttrRes
        public static final int backgroundTint = 0x7f030035;
        @AttrRes
        public static final int backgroundTintMode = 0x7f030036;
        @AttrRes
        public static final int banner_default_image = 0x7f030037;
        @AttrRes
        public static final int banner_layout = 0x7f030038;
        @AttrRes
        public static final int barLength = 0x7f030039;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 0x7f03003a;
        @AttrRes
        public static final int barrierDirection = 0x7f03003b;
        @AttrRes
        public static final int behavior_autoHide = 0x7f03003c;
        @AttrRes
        public static final int behavior_hideable = 0x7f03003d;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f03003e;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f03003f;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f030040;
        /**
         * This attribute is 0x7f030041. R2.color.bgColor is the color resource 0x7f0500c8, and the
         * two are not interchangeable.
         */
        @AttrRes
        public static final int bgColor = 0x7f030041;
        @AttrRes
        public static final int borderWidth = 0x7f030042;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f030043;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f030044;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f030045;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f030046;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f030047;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f030048;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f030049;
        @AttrRes
        public static final int buttonBarStyle = 0x7f03004a;
        @AttrRes
        public static final int buttonGravity = 0x7f03004b;
        @AttrRes
        public static final int buttonIconDimen = 0x7f03004c;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f03004d;
        @AttrRes
        public static final int buttonStyle = 0x7f03004e;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f03004f;
        @AttrRes
        public static final int buttonTint = 0x7f030050;
        @AttrRes
        public static final int buttonTintMode = 0x7f030051;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f030052;
        @AttrRes
        public static final int cardCornerRadius = 0x7f030053;
        @AttrRes
        public static final int cardElevation = 0x7f030054;
        @AttrRes
        public static final int cardMaxElevation = 0x7f030055;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f030056;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f030057;
        @AttrRes
        public static final int chainUseRtl = 0x7f030058;
        @AttrRes
        public static final int checkboxStyle = 0x7f030059;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f03005a;
        @AttrRes
        public static final int civ_border_color = 0x7f03005b;
        @AttrRes
        public static final int civ_border_overlay = 0x7f03005c;
        @AttrRes
        public static final int civ_border_width = 0x7f03005d;
        @AttrRes
        public static final int civ_fill_color = 0x7f03005e;
        @AttrRes
        public static final int closeIcon = 0x7f03005f;
        @AttrRes
        public static final int closeItemLayout = 0x7f030060;
        @AttrRes
        public static final int collapseContentDescription = 0x7f030061;
        @AttrRes
        public static final int collapseIcon = 0x7f030062;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f030063;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f030064;
        @AttrRes
        public static final int color = 0x7f030065;
        /**
         * The attributes colorAccent, colorPrimary and colorPrimaryDark are 0x7f030066, 0x7f03006d
         * and 0x7f03006e. They are not consecutive because colorBackgroundFloating and the
         * colorControl* names sort between them.
         */
        @AttrRes
        public static final int colorAccent = 0x7f030066;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f030067;
        @AttrRes
        public static final int colorButtonNormal = 0x7f030068;
        @AttrRes
        public static final int colorControlActivated = 0x7f030069;
        @AttrRes
        public static final int colorControlHighlight = 0x7f03006a;
        @AttrRes
        public static final int colorControlNormal = 0x7f03006b;
        @AttrRes
        public static final int colorError = 0x7f03006c;
        @AttrRes
        public static final int colorPrimary = 0x7f03006d;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f03006e;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f03006f;
        @AttrRes
        public static final int commitIcon = 0x7f030070;
        @AttrRes
        public static final int constraintSet = 0x7f030071;
        @AttrRes
        public static final int constraint_referenced_ids = 0x7f030072;
        @AttrRes
        public static final int container_background = 0x7f030073;
        @AttrRes
        public static final int content = 0x7f030074;
        @AttrRes
        public static final int contentDescription = 0x7f030075;
        @AttrRes
        public static final int contentInsetEnd = 0x7f030076;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f030077;
        @AttrRes
        public static final int contentInsetLeft = 0x7f030078;
        @AttrRes
        public static final int contentInsetRight = 0x7f030079;
        @AttrRes
        public static final int contentInsetStart = 0x7f03007a;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f03007b;
        @AttrRes
        public static final int contentPadding = 0x7f03007c;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f03007d;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f03007e;
        @AttrRes
        public static final int contentPaddingRight = 0x7f03007f;
        @AttrRes
        public static final int contentPaddingTop = 0x7f030080;
        @AttrRes
        public static final int contentScrim = 0x7f030081;
        @AttrRes
        public static final int contentViewId = 0x7f030082;
        @AttrRes
        public static final int controlBackground = 0x7f030083;
        @AttrRes
        public static final int coordinatorLayoutStyle = 0x7f030084;
        @AttrRes
        public static final int counterEnabled = 0x7f030085;
        @AttrRes
        public static final int counterMaxLength = 0x7f030086;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f030087;
        @AttrRes
        public static final int counterTextAppearance = 0x7f030088;
        @AttrRes
        public static final int customNavigationLayout = 0x7f030089;
        @AttrRes
        public static final int debugDraw = 0x7f03008a;
        @AttrRes
        public static final int defaultQueryHint = 0x7f03008b;
        @AttrRes
        public static final int delay_time = 0x7f03008c;
        @AttrRes
        public static final int dhDrawable1 = 0x7f03008d;
        @AttrRes
        public static final int dhDrawable2 = 0x7f03008e;
        @AttrRes
        public static final int dhDrawable3 = 0x7f03008f;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f030090;
        @AttrRes
        public static final int dialogTheme = 0x7f030091;
        @AttrRes
        public static final int direction = 0x7f030092;
        @AttrRes
        public static final int displayOptions = 0x7f030093;
        @AttrRes
        public static final int divider = 0x7f030094;
        @AttrRes
        public static final int dividerHorizontal = 0x7f030095;
        @AttrRes
        public static final int dividerPadding = 0x7f030096;
        @AttrRes
        public static final int dividerVertical = 0x7f030097;
        @AttrRes
        public static final int drawableSize = 0x7f030098;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f030099;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f03009a;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f03009b;
        @AttrRes
        public static final int dsv_orientation = 0x7f03009c;
        @AttrRes
        public static final int editTextBackground = 0x7f03009d;
        @AttrRes
        public static final int editTextColor = 0x7f03009e;
        @AttrRes
        public static final int editTextStyle = 0x7f03009f;
        @AttrRes
        public static final int elevation = 0x7f0300a0;
        @AttrRes
        public static final int emptyVisibility = 0x7f0300a1;
        @AttrRes
        public static final int errorEnabled = 0x7f0300a2;
        @AttrRes
        public static final int errorTextAppearance = 0x7f0300a3;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0300a4;
        @AttrRes
        public static final int expanded = 0x7f0300a5;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f0300a6;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f0300a7;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0300a8;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0300a9;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f0300aa;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f0300ab;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0300ac;
        @AttrRes
        public static final int fabCustomSize = 0x7f0300ad;
        @AttrRes
        public static final int fabSize = 0x7f0300ae;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f0300af;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0300b0;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0300b1;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0300b2;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0300b3;
        @AttrRes
        public static final int fghBackColor = 0x7f0300b4;
        @AttrRes
        public static final int fghBallSpeed = 0x7f0300b5;
        @AttrRes
        public static final int fghBlockHorizontalNum = 0x7f0300b6;
        @AttrRes
        public static final int fghLeftColor = 0x7f0300b7;
        @AttrRes
        public static final int fghMaskTextBottom = 0x7f0300b8;
        @AttrRes
        public static final int fghMaskTextSizeBottom = 0x7f0300b9;
        @AttrRes
        public static final int fghMaskTextSizeTop = 0x7f0300ba;
        @AttrRes
        public static final int fghMaskTextTop = 0x7f0300bb;
        @AttrRes
        public static final int fghMaskTextTopPull = 0x7f0300bc;
        @AttrRes
        public static final int fghMaskTextTopRelease = 0x7f0300bd;
        @AttrRes
        public static final int fghMiddleColor = 0x7f0300be;
        @AttrRes
        public static final int fghRightColor = 0x7f0300bf;
        @AttrRes
        public static final int fghTextGameOver = 0x7f0300c0;
        @AttrRes
        public static final int fghTextLoading = 0x7f0300c1;
        @AttrRes
        public static final int fghTextLoadingFailed = 0x7f0300c2;
        @AttrRes
        public static final int fghTextLoadingFinished = 0x7f0300c3;
        @AttrRes
        public static final int font = 0x7f0300c4;
        @AttrRes
        public static final int fontFamily = 0x7f0300c5;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0300c6;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0300c7;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0300c8;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0300c9;
        @AttrRes
        public static final int fontProviderPackage = 0x7f0300ca;
        @AttrRes
        public static final int fontProviderQuery = 0x7f0300cb;
        @AttrRes
        public static final int fontStyle = 0x7f0300cc;
        @AttrRes
        public static final int fontWeight = 0x7f0300cd;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f0300ce;
        @AttrRes
        public static final int freezesAnimation = 0x7f0300cf;
        @AttrRes
        public static final int gapBetweenBars = 0x7f0300d0;
        @AttrRes
        public static final int gifSource = 0x7f0300d1;
        @AttrRes
        public static final int goIcon = 0x7f0300d2;
        /**
         * R2.id.headerLayout is a view id at 0x7f08021e. This attribute is 0x7f0300d3.
         */
        @AttrRes
        public static final int headerLayout = 0x7f0300d3;
        @AttrRes
        public static final int height = 0x7f0300d4;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0300d5;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0300d6;
        @AttrRes
        public static final int hintEnabled = 0x7f0300d7;
        @AttrRes
        public static final int hintTextAppearance = 0x7f0300d8;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0300d9;
        @AttrRes
        public static final int homeLayout = 0x7f0300da;
        /**
         * The attribute icon (0x7f0300db) differs from R2.id.icon (0x7f08023d). iconTint and
         * iconTintMode follow this entry directly.
         */
        @AttrRes
        public static final int icon = 0x7f0300db;
        @AttrRes
        public static final int iconTint = 0x7f0300dc;
        @AttrRes
        public static final int iconTintMode = 0x7f0300dd;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f0300de;
        @AttrRes
        public static final int icons = 0x7f0300df;
        @AttrRes
        public static final int imageButtonStyle = 0x7f0300e0;
        @AttrRes
        public static final int image_scale_type = 0x7f0300e1;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0300e2;
        @AttrRes
        public static final int indicatorColor = 0x7f0300e3;
        @AttrRes
        public static final int indicatorName = 0x7f0300e4;
        @AttrRes
        public static final int indicator_drawable_selected = 0x7f0300e5;
        @AttrRes
        public static final int indicator_drawable_unselected = 0x7f0300e6;
        @AttrRes
        public static final int indicator_height = 0x7f0300e7;
        @AttrRes
        public static final int indicator_margin = 0x7f0300e8;
        @AttrRes
        public static final int indicator_width = 0x7f0300e9;
        @AttrRes
        public static final int initialActivityCount = 0x7f0300ea;
        @AttrRes
        public static final int insetForeground = 0x7f0300eb;
        @AttrRes
        public static final int isLightTheme = 0x7f0300ec;
        @AttrRes
        public static final int isOpaque = 0x7f0300ed;
        @AttrRes
        public static final int isRepeat = 0x7f0300ee;
        @AttrRes
        public static final int is_auto_play = 0x7f0300ef;
        @AttrRes
        public static final int itemBackground = 0x7f0300f0;
        @AttrRes
        public static final int itemIconTint = 0x7f0300f1;
        @AttrRes
        public static final int itemPadding = 0x7f0300f2;
        @AttrRes
        public static final int itemTextAppearance = 0x7f0300f3;
        @AttrRes
        public static final int itemTextColor = 0x7f0300f4;
        @AttrRes
        public static final int keylines = 0x7f0300f5;
        /**
         * This attribute is 0x7f0300f6, while R2.id.layout is the view id 0x7f08026e.
         */
        @AttrRes
        public static final int layout = 0x7f0300f6;
        @AttrRes
        public static final int layoutDirection = 0x7f0300f7;
        @AttrRes
        public static final int layoutManager = 0x7f0300f8;
        @AttrRes
        public static final int layout_anchor = 0x7f0300f9;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f0300fa;
        @AttrRes
        public static final int layout_behavior = 0x7f0300fb;
        @AttrRes
        public static final int layout_collapseMode = 0x7f0300fc;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f0300fd;
        @AttrRes
        public static final int layout_constrainedHeight = 0x7f0300fe;
        @AttrRes
        public static final int layout_constrainedWidth = 0x7f0300ff;
        /**
         * The layout_constraint* attributes form a run of 39 consecutive values from 0x7f030100 to
         * 0x7f030126, ordered by name. A new constraint attribute would shift every entry that
         * sorts after it.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f030100;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f030101;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f030102;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f030103;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f030104;
        @AttrRes
        public static final int layout_constraintCircle = 0x7f030105;
        @AttrRes
        public static final int layout_constraintCircleAngle = 0x7f030106;
        @AttrRes
        public static final int layout_constraintCircleRadius = 0x7f030107;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f030108;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f030109;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f03010a;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f03010b;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f03010c;
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f03010d;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f03010e;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f03010f;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f030110;
        @AttrRes
        public static final int layout_constraintHeight_percent = 0x7f030111;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f030112;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f030113;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f030114;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f030115;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f030116;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f030117;
        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f030118;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f030119;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f03011a;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f03011b;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f03011c;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f03011d;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f03011e;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f03011f;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f030120;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f030121;
        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f030122;
        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f030123;
        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f030124;
        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f030125;
        @AttrRes
        public static final int layout_constraintWidth_percent = 0x7f030126;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f030127;
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f030128;
        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f030129;
        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f03012a;
        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f03012b;
        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f03012c;
        @AttrRes
        public static final int layout_goneMarginRight = 0x7f03012d;
        @AttrRes
        public static final int layout_goneMarginStart = 0x7f03012e;
        @AttrRes
        public static final int layout_goneMarginTop = 0x7f03012f;
        @AttrRes
        public static final int layout_insetEdge = 0x7f030130;
        @AttrRes
        public static final int layout_keyline = 0x7f030131;
        @AttrRes
        public static final int layout_newLine = 0x7f030132;
        @AttrRes
        public static final int layout_optimizationLevel = 0x7f030133;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f030134;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f030135;
        /**
         * layout_srlBackgroundColor and layout_srlSpinnerStyle, at 0x7f030136 and 0x7f030137, sit
         * among the layout_ names, away from the srl* attributes below, because sorting uses the
         * full name.
         */
        @AttrRes
        public static final int layout_srlBackgroundColor = 0x7f030136;
        @AttrRes
        public static final int layout_srlSpinnerStyle = 0x7f030137;
        @AttrRes
        public static final int layout_weight = 0x7f030138;
        @AttrRes
        public static final int leftViewId = 0x7f030139;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f03013a;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f03013b;
        @AttrRes
        public static final int listItemLayout = 0x7f03013c;
        @AttrRes
        public static final int listLayout = 0x7f03013d;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f03013e;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f03013f;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f030140;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f030141;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f030142;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f030143;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f030144;
        /**
         * This attribute is 0x7f030145. R2.id.logo is the view id 0x7f08029c with the same simple
         * name.
         */
        @AttrRes
        public static final int logo = 0x7f030145;
        @AttrRes
        public static final int logoDescription = 0x7f030146;
        @AttrRes
        public static final int lottie_autoPlay = 0x7f030147;
        @AttrRes
        public static final int lottie_cacheStrategy = 0x7f030148;
        @AttrRes
        public static final int lottie_fileName = 0x7f030149;
        @AttrRes
        public static final int lottie_imageAssetsFolder = 0x7f03014a;
        @AttrRes
        public static final int lottie_loop = 0x7f03014b;
        @AttrRes
        public static final int marqueeBackground = 0x7f03014c;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f03014d;
        @AttrRes
        public static final int maxButtonHeight = 0x7f03014e;
        @AttrRes
        public static final int maxHeight = 0x7f03014f;
        @AttrRes
        public static final int maxWidth = 0x7f030150;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f030151;
        @AttrRes
        public static final int menu = 0x7f030152;
        @AttrRes
        public static final int mhPrimaryColor = 0x7f030153;
        @AttrRes
        public static final int mhShadowColor = 0x7f030154;
        @AttrRes
        public static final int mhShadowRadius = 0x7f030155;
        @AttrRes
        public static final int mhShowBezierWave = 0x7f030156;
        @AttrRes
        public static final int minHeight = 0x7f030157;
        @AttrRes
        public static final int minWidth = 0x7f030158;
        @AttrRes
        public static final int msvPrimaryColor = 0x7f030159;
        @AttrRes
        public static final int msvViewportHeight = 0x7f03015a;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f03015b;
        @AttrRes
        public static final int names = 0x7f03015c;
        @AttrRes
        public static final int navigationContentDescription = 0x7f03015d;
        @AttrRes
        public static final int navigationIcon = 0x7f03015e;
        @AttrRes
        public static final int navigationMode = 0x7f03015f;
        @AttrRes
        public static final int numericModifiers = 0x7f030160;
        @AttrRes
        public static final int overlapAnchor = 0x7f030161;
        @AttrRes
        public static final int padding = 0x7f030162;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f030163;
        @AttrRes
        public static final int paddingEnd = 0x7f030164;
        @AttrRes
        public static final int paddingStart = 0x7f030165;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f030166;
        @AttrRes
        public static final int padding_bottom = 0x7f030167;
        @AttrRes
        public static final int padding_left = 0x7f030168;
        @AttrRes
        public static final int padding_right = 0x7f030169;
        @AttrRes
        public static final int padding_top = 0x7f03016a;
        @AttrRes
        public static final int panelBackground = 0x7f03016b;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f03016c;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f03016d;
        @AttrRes
        public static final int pannum = 0x7f03016e;
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f03016f;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f030170;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f030171;
        @AttrRes
        public static final int passwordToggleTint = 0x7f030172;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f030173;
        @AttrRes
        public static final int phAccentColor = 0x7f030174;
        @AttrRes
        public static final int phPrimaryColor = 0x7f030175;
        @AttrRes
        public static final int popupMenuStyle = 0x7f030176;
        @AttrRes
        public static final int popupTheme = 0x7f030177;
        @AttrRes
        public static final int popupWindowStyle = 0x7f030178;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f030179;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f03017a;
        @AttrRes
        public static final int progressBarPadding = 0x7f03017b;
        @AttrRes
        public static final int progressBarStyle = 0x7f03017c;
        @AttrRes
        public static final int ptr_content = 0x7f03017d;
        @AttrRes
        public static final int ptr_duration_to_close = 0x7f03017e;
        @AttrRes
        public static final int ptr_duration_to_close_header = 0x7f03017f;
        @AttrRes
        public static final int ptr_header = 0x7f030180;
        @AttrRes
        public static final int ptr_keep_header_when_refresh = 0x7f030181;
        @AttrRes
        public static final int ptr_pull_to_fresh = 0x7f030182;
        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh = 0x7f030183;
        @AttrRes
        public static final int ptr_resistance = 0x7f030184;
        @AttrRes
        public static final int ptr_rotate_ani_time = 0x7f030185;
        @AttrRes
        public static final int queryBackground = 0x7f030186;
        @AttrRes
        public static final int queryHint = 0x7f030187;
        @AttrRes
        public static final int radioButtonStyle = 0x7f030188;
        @AttrRes
        public static final int ratingBarStyle = 0x7f030189;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f03018a;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f03018b;
        @AttrRes
        public static final int reverseLayout = 0x7f03018c;
        @AttrRes
        public static final int rightPadding = 0x7f03018d;
        @AttrRes
        public static final int rightViewId = 0x7f03018e;
        @AttrRes
        public static final int rippleColor = 0x7f03018f;
        /**
         * The riv_* attributes are twelve consecutive values from 0x7f030190 to 0x7f03019b, from
         * riv_border_color to riv_tile_mode_y.
         */
        @AttrRes
        public static final int riv_border_color = 0x7f030190;
        @AttrRes
        public static final int riv_border_width = 0x7f030191;
        @AttrRes
        public static final int riv_corner_radius = 0x7f030192;
        @AttrRes
        public static final int riv_corner_radius_bottom_left = 0x7f030193;
        @AttrRes
        public static final int riv_corner_radius_bottom_right = 0x7f030194;
        @AttrRes
        public static final int riv_corner_radius_top_left = 0x7f030195;
        @AttrRes
        public static final int riv_corner_radius_top_right = 0x7f030196;
        @AttrRes
        public static final int riv_mutate_background = 0x7f030197;
        @AttrRes
        public static final int riv_oval = 0x7f030198;
        @AttrRes
        public static final int riv_tile_mode = 0x7f030199;
        @AttrRes
        public static final int riv_tile_mode_x = 0x7f03019a;
        @AttrRes
        public static final int riv_tile_mode_y = 0x7f03019b;
        /**
         * The rv_* attributes are eighteen consecutive values from 0x7f03019c to 0x7f0301ad,
         * directly after the riv_* run.
         */
        @AttrRes
        public static final int rv_backgroundColor = 0x7f03019c;
        @AttrRes
        public static final int rv_backgroundEnabledColor = 0x7f03019d;
        @AttrRes
        public static final int rv_backgroundPressedColor = 0x7f03019e;
        @AttrRes
        public static final int rv_bottomLeftRadius = 0x7f03019f;
        @AttrRes
        public static final int rv_bottomRightRadius = 0x7f0301a0;
        @AttrRes
        public static final int rv_radius = 0x7f0301a1;
        @AttrRes
        public static final int rv_radiusHalfHeightEnable = 0x7f0301a2;
        @AttrRes
        public static final int rv_rippleEnable = 0x7f0301a3;
        @AttrRes
        public static final int rv_strokeColor = 0x7f0301a4;
        @AttrRes
        public static final int rv_strokeEnabledColor = 0x7f0301a5;
        @AttrRes
        public static final int rv_strokePressedColor = 0x7f0301a6;
        @AttrRes
        public static final int rv_strokeWidth = 0x7f0301a7;
        @AttrRes
        public static final int rv_textColor = 0x7f0301a8;
        @AttrRes
        public static final int rv_textEnabledColor = 0x7f0301a9;
        @AttrRes
        public static final int rv_textPressedColor = 0x7f0301aa;
        @AttrRes
        public static final int rv_topLeftRadius = 0x7f0301ab;
        @AttrRes
        public static final int rv_topRightRadius = 0x7f0301ac;
        @AttrRes
        public static final int rv_widthHeightEqualEnable = 0x7f0301ad;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f0301ae;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f0301af;
        @AttrRes
        public static final int scroll_time = 0x7f0301b0;
        @AttrRes
        public static final int searchHintIcon = 0x7f0301b1;
        /**
         * R2.id.searchIcon is the view id 0x7f0803a2. This attribute is 0x7f0301b2.
         */
        @AttrRes
        public static final int searchIcon = 0x7f0301b2;
        @AttrRes
        public static final int searchViewStyle = 0x7f0301b3;
        @AttrRes
        public static final int seekBarStyle = 0x7f0301b4;
        @AttrRes
        public static final int selectableItemBackground = 0x7f0301b5;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0301b6;
        /**
         * This attribute is 0x7f0301b7. R2.id.shadow is the view id 0x7f0803dc.
         */
        @AttrRes
        public static final int shadow = 0x7f0301b7;
        @AttrRes
        public static final int shhDropHeight = 0x7f0301b8;
        @AttrRes
        public static final int shhEnableFadeAnimation = 0x7f0301b9;
        @AttrRes
        public static final int shhLineWidth = 0x7f0301ba;
        @AttrRes
        public static final int shhText = 0x7f0301bb;
        @AttrRes
        public static final int showAsAction = 0x7f0301bc;
        @AttrRes
        public static final int showDividers = 0x7f0301bd;
        @AttrRes
        public static final int showText = 0x7f0301be;
        /**
         * This attribute is 0x7f0301bf. R2.id.showTitle is 0x7f0803f8, and only the nested class
         * separates them.
         */
        @AttrRes
        public static final int showTitle = 0x7f0301bf;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f0301c0;
        @AttrRes
        public static final int sl_shadow_angle = 0x7f0301c1;
        @AttrRes
        public static final int sl_shadow_color = 0x7f0301c2;
        @AttrRes
        public static final int sl_shadow_distance = 0x7f0301c3;
        @AttrRes
        public static final int sl_shadow_radius = 0x7f0301c4;
        @AttrRes
        public static final int sl_shadowed = 0x7f0301c5;
        @AttrRes
        public static final int spanCount = 0x7f0301c6;
        @AttrRes
        public static final int speed = 0x7f0301c7;
        @AttrRes
        public static final int spinBars = 0x7f0301c8;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f0301c9;
        @AttrRes
        public static final int spinnerStyle = 0x7f0301ca;
        @AttrRes
        public static final int splitTrack = 0x7f0301cb;
        @AttrRes
        public static final int srcCompat = 0x7f0301cc;
        /**
         * The srl* attributes span 65 consecutive values from 0x7f0301cd to 0x7f03020d. 0x20d
         * minus 0x1cd is 0x40, or 64 steps, plus the first entry.
         */
        @AttrRes
        public static final int srlAccentColor = 0x7f0301cd;
        @AttrRes
        public static final int srlAnimatingColor = 0x7f0301ce;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 0x7f0301cf;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f0301d0;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f0301d1;
        @AttrRes
        public static final int srlDragRate = 0x7f0301d2;
        @AttrRes
        public static final int srlDrawableArrow = 0x7f0301d3;
        @AttrRes
        public static final int srlDrawableArrowSize = 0x7f0301d4;
        @AttrRes
        public static final int srlDrawableMarginRight = 0x7f0301d5;
        @AttrRes
        public static final int srlDrawableProgress = 0x7f0301d6;
        @AttrRes
        public static final int srlDrawableProgressSize = 0x7f0301d7;
        @AttrRes
        public static final int srlDrawableSize = 0x7f0301d8;
        @AttrRes
        public static final int srlEnableAutoLoadMore = 0x7f0301d9;
        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 0x7f0301da;
        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f0301db;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0301dc;
        @AttrRes
        public static final int srlEnableFooterFollowWhenNoMoreData = 0x7f0301dd;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 0x7f0301de;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 0x7f0301df;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 0x7f0301e0;
        @AttrRes
        public static final int srlEnableLastTime = 0x7f0301e1;
        @AttrRes
        public static final int srlEnableLoadMore = 0x7f0301e2;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f0301e3;
        @AttrRes
        public static final int srlEnableNestedScrolling = 0x7f0301e4;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 0x7f0301e5;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 0x7f0301e6;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 0x7f0301e7;
        @AttrRes
        public static final int srlEnablePullToCloseTwoLevel = 0x7f0301e8;
        @AttrRes
        public static final int srlEnablePureScrollMode = 0x7f0301e9;
        @AttrRes
        public static final int srlEnableRefresh = 0x7f0301ea;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 0x7f0301eb;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 0x7f0301ec;
        @AttrRes
        public static final int srlEnableTwoLevel = 0x7f0301ed;
        @AttrRes
        public static final int srlFinishDuration = 0x7f0301ee;
        @AttrRes
        public static final int srlFixedFooterViewId = 0x7f0301ef;
        @AttrRes
        public static final int srlFixedHeaderViewId = 0x7f0301f0;
        @AttrRes
        public static final int srlFloorDuration = 0x7f0301f1;
        @AttrRes
        public static final int srlFloorRage = 0x7f0301f2;
        @AttrRes
        public static final int srlFooterHeight = 0x7f0301f3;
        @AttrRes
        public static final int srlFooterInsetStart = 0x7f0301f4;
        @AttrRes
        public static final int srlFooterMaxDragRate = 0x7f0301f5;
        @AttrRes
        public static final int srlFooterTranslationViewId = 0x7f0301f6;
        @AttrRes
        public static final int srlFooterTriggerRate = 0x7f0301f7;
        @AttrRes
        public static final int srlHeaderHeight = 0x7f0301f8;
        @AttrRes
        public static final int srlHeaderInsetStart = 0x7f0301f9;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 0x7f0301fa;
        @AttrRes
        public static final int srlHeaderTranslationViewId = 0x7f0301fb;
        @AttrRes
        public static final int srlHeaderTriggerRate = 0x7f0301fc;
        @AttrRes
        public static final int srlMaxRage = 0x7f0301fd;
        @AttrRes
        public static final int srlNormalColor = 0x7f0301fe;
        @AttrRes
        public static final int srlPrimaryColor = 0x7f0301ff;
        @AttrRes
        public static final int srlReboundDuration = 0x7f030200;
        @AttrRes
        public static final int srlRefreshRage = 0x7f030201;
        @AttrRes
        public static final int srlTextFailed = 0x7f030202;
        @AttrRes
        public static final int srlTextFinish = 0x7f030203;
        @AttrRes
        public static final int srlTextLoading = 0x7f030204;
        @AttrRes
        public static final int srlTextNothing = 0x7f030205;
        @AttrRes
        public static final int srlTextPulling = 0x7f030206;
        @AttrRes
        public static final int srlTextRefreshing = 0x7f030207;
        @AttrRes
        public static final int srlTextRelease = 0x7f030208;
        @AttrRes
        public static final int srlTextSecondary = 0x7f030209;
        @AttrRes
        public static final int srlTextSizeTime = 0x7f03020a;
        @AttrRes
        public static final int srlTextSizeTitle = 0x7f03020b;
        @AttrRes
        public static final int srlTextTimeMarginTop = 0x7f03020c;
        @AttrRes
        public static final int srlTextUpdate = 0x7f03020d;
        @AttrRes
        public static final int stackFromEnd = 0x7f03020e;
        @AttrRes
        public static final int startPoint = 0x7f03020f;
        @AttrRes
        public static final int state_above_anchor = 0x7f030210;
        @AttrRes
        public static final int state_collapsed = 0x7f030211;
        @AttrRes
        public static final int state_collapsible = 0x7f030212;
        @AttrRes
        public static final int statusBarBackground = 0x7f030213;
        @AttrRes
        public static final int statusBarScrim = 0x7f030214;
        @AttrRes
        public static final int subMenuArrow = 0x7f030215;
        @AttrRes
        public static final int submitBackground = 0x7f030216;
        @AttrRes
        public static final int subtitle = 0x7f030217;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f030218;
        @AttrRes
        public static final int subtitleTextColor = 0x7f030219;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f03021a;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f03021b;
        @AttrRes
        public static final int switchMinWidth = 0x7f03021c;
        @AttrRes
        public static final int switchPadding = 0x7f03021d;
        @AttrRes
        public static final int switchStyle = 0x7f03021e;
        @AttrRes
        public static final int switchTextAppearance = 0x7f03021f;
        @AttrRes
        public static final int tabBackground = 0x7f030220;
        @AttrRes
        public static final int tabContentStart = 0x7f030221;
        @AttrRes
        public static final int tabGravity = 0x7f030222;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f030223;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f030224;
        @AttrRes
        public static final int tabMaxWidth = 0x7f030225;
        @AttrRes
        public static final int tabMinWidth = 0x7f030226;
        @AttrRes
        public static final int tabMode = 0x7f030227;
        @AttrRes
        public static final int tabPadding = 0x7f030228;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f030229;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f03022a;
        @AttrRes
        public static final int tabPaddingStart = 0x7f03022b;
        @AttrRes
        public static final int tabPaddingTop = 0x7f03022c;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f03022d;
        @AttrRes
        public static final int tabTextAppearance = 0x7f03022e;
        @AttrRes
        public static final int tabTextColor = 0x7f03022f;
        @AttrRes
        public static final int textAllCaps = 0x7f030230;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f030231;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f030232;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f030233;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f030234;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f030235;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f030236;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f030237;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f030238;
        @AttrRes
        public static final int textColor = 0x7f030239;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f03023a;
        @AttrRes
        public static final int textColorError = 0x7f03023b;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f03023c;
        @AttrRes
        public static final int textSize = 0x7f03023d;
        @AttrRes
        public static final int thPrimaryColor = 0x7f03023e;
        @AttrRes
        public static final int theme = 0x7f03023f;
        @AttrRes
        public static final int thickness = 0x7f030240;
        @AttrRes
        public static final int thumbTextPadding = 0x7f030241;
        @AttrRes
        public static final int thumbTint = 0x7f030242;
        @AttrRes
        public static final int thumbTintMode = 0x7f030243;
        @AttrRes
        public static final int tickMark = 0x7f030244;
        @AttrRes
        public static final int tickMarkTint = 0x7f030245;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f030246;
        @AttrRes
        public static final int tint = 0x7f030247;
        @AttrRes
        public static final int tintMode = 0x7f030248;
        @AttrRes
        public static final int title = 0x7f030249;
        @AttrRes
        public static final int titleEnabled = 0x7f03024a;
        @AttrRes
        public static final int titleMargin = 0x7f03024b;
        @AttrRes
        public static final int titleMarginBottom = 0x7f03024c;
        @AttrRes
        public static final int titleMarginEnd = 0x7f03024d;
        @AttrRes
        public static final int titleMarginStart = 0x7f03024e;
        @AttrRes
        public static final int titleMarginTop = 0x7f03024f;
        @AttrRes
        public static final int titleMargins = 0x7f030250;
        @AttrRes
        public static final int titleTextAppearance = 0x7f030251;
        @AttrRes
        public static final int titleTextColor = 0x7f030252;
        @AttrRes
        public static final int titleTextStyle = 0x7f030253;
        @AttrRes
        public static final int title_background = 0x7f030254;
        @AttrRes
        public static final int title_height = 0x7f030255;
        @AttrRes
        public static final int title_textcolor = 0x7f030256;
        @AttrRes
        public static final int title_textsize = 0x7f030257;
        @AttrRes
        public static final int toolbarId = 0x7f030258;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f030259;
        @AttrRes
        public static final int toolbarStyle = 0x7f03025a;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f03025b;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f03025c;
        @AttrRes
        public static final int tooltipText = 0x7f03025d;
        @AttrRes
        public static final int track = 0x7f03025e;
        @AttrRes
        public static final int trackTint = 0x7f03025f;
        @AttrRes
        public static final int trackTintMode = 0x7f030260;
        @AttrRes
        public static final int udesk_arrow_height = 0x7f030261;
        @AttrRes
        public static final int udesk_arrow_top = 0x7f030262;
        @AttrRes
        public static final int udesk_arrow_width = 0x7f030263;
        @AttrRes
        public static final int udesk_direction = 0x7f030264;
        @AttrRes
        public static final int udesk_ninePNG = 0x7f030265;
        @AttrRes
        public static final int udesk_offset = 0x7f030266;
        @AttrRes
        public static final int udesk_radius = 0x7f030267;
        @AttrRes
        public static final int udeskvoiceLineColor = 0x7f030268;
        @AttrRes
        public static final int udeskvoiceLineHeight = 0x7f030269;
        @AttrRes
        public static final int udeskvoiceLineMaxHeight = 0x7f03026a;
        @AttrRes
        public static final int udeskvoiceLineWidth = 0x7f03026b;
        @AttrRes
        public static final int udeskvoiceTextColor = 0x7f03026c;
        @AttrRes
        public static final int udeskvoiceTextSize = 0x7f03026d;
        @AttrRes
        public static final int useCompatPadding = 0x7f03026e;
        @AttrRes
        public static final int viewInflaterClass = 0x7f03026f;
        @AttrRes
        public static final int voiceIcon = 0x7f030270;
        @AttrRes
        public static final int weightDefault = 0x7f030271;
        @AttrRes
        public static final int windowActionBar = 0x7f030272;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f030273;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f030274;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f030275;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f030276;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f030277;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f030278;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f030279;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f03027a;
        @AttrRes
        public static final int windowNoTitle = 0x7f03027b;
        @AttrRes
        public static final int wshAccentColor = 0x7f03027c;
        @AttrRes
        public static final int wshPrimaryColor = 0x7f03027d;
        @AttrRes
        public static final int wshShadowColor = 0x7f03027e;
        /**
         * wshShadowRadius holds the highest attribute value, 0x7f03027f, which makes 640 entries
         * counted from 0x7f030000.
         */
        @AttrRes
        public static final int wshShadowRadius = 0x7f03027f;
    }

    public static final class bool {

        /**
         * This is the first boolean resource, at 0x7f040000. The four entries are consecutive in
         * name order.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f040001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
        /**
         * This is the last and highest boolean value, 0x7f040003.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040003;
        
    }

    /**
     * Holds 319 string constants from 0x7f0d0000 to 0x7f0d013e, contiguous. Fields here are
     * written one per line with a tab before each value, which javac treats as ordinary
     * whitespace.
     */
    public static final class string {
        /**
         * This entry is the only string name that begins with an uppercase letter, so character
         * ordering puts it first, at 0x7f0d0000, ahead of every name starting with a lowercase
         * letter.
         */
        public static final int AlibcWebviewTag=	0x7f0d0000;
        public static final int abc_action_bar_home_description=	0x7f0d0001;
        public static final int abc_action_bar_up_description=	0x7f0d0002;
        public static final int abc_action_menu_overflow_description=	0x7f0d0003;
        public static final int abc_action_mode_done=	0x7f0d0004;
        public static final int abc_activity_chooser_view_see_all=	0x7f0d0005;
        public static final int abc_activitychooserview_choose_application=	0x7f0d0006;
        public static final int abc_capital_off=	0x7f0d0007;
        public static final int abc_capital_on=	0x7f0d0008;
        public static final int abc_font_family_body_1_material=	0x7f0d0009;
        public static final int abc_font_family_body_2_material=	0x7f0d000a;
        public static final int abc_font_family_button_material=	0x7f0d000b;
        public static final int abc_font_family_caption_material=	0x7f0d000c;
        public static final int abc_font_family_display_1_material=	0x7f0d000d;
        public static final int abc_font_family_display_2_material=	0x7f0d000e;
        public static final int abc_font_family_display_3_material=	0x7f0d000f;
        public static final int abc_font_family_display_4_material=	0x7f0d0010;
        public static final int abc_font_family_headline_material=	0x7f0d0011;
        public static final int abc_font_family_menu_material=	0x7f0d0012;
        public static final int abc_font_family_subhead_material=	0x7f0d0013;
        public static final int abc_font_family_title_material=	0x7f0d0014;
        public static final int abc_search_hint=	0x7f0d0015;
        public static final int abc_searchview_description_clear=	0x7f0d0016;
        public static final int abc_searchview_description_query=	0x7f0d0017;
        public static final int abc_searchview_description_search=	0x7f0d0018;
        public static final int abc_searchview_description_submit=	0x7f0d0019;
        public static final int abc_searchview_description_voice=	0x7f0d001a;
        public static final int abc_shareactionprovider_share_with=	0x7f0d001b;
        public static final int abc_shareactionprovider_share_with_application=	0x7f0d001c;
        public static final int abc_toolbar_collapse_description=	0x7f0d001d;
        public static final int about=	0x7f0d001e;
        public static final int about_mycoupon=	0x7f0d001f;
        public static final int aboutinfo=	0x7f0d0020;
        public static final int add_bolcked_tips=	0x7f0d0021;
        public static final int aduido_denied=	0x7f0d0022;
        public static final int aliauth_auth=	0x7f0d0023;
        public static final int aliauth_bind=	0x7f0d0024;
        public static final int aliauth_bind_protocal=	0x7f0d0025;
        public static final int aliauth_confirm_bind=	0x7f0d0026;
        public static final int aliauth_hint_info=	0x7f0d0027;
        /**
         * The numbered message groups sort as text, so code 10008 comes before 14, and 14 before
         * 801. Most codes have four entries (_action, _message, _name, _type), but code 14
         * (0x7f0d0030) and code 809 (0x7f0d0055) have only _message, so there is not always a set
         * of four for each code.
         */
        public static final int alisdk_message_10008_action=	0x7f0d0028;
        public static final int alisdk_message_10008_message=	0x7f0d0029;
        public static final int alisdk_message_10008_name=	0x7f0d002a;
        public static final int alisdk_message_10008_type=	0x7f0d002b;
        public static final int alisdk_message_10009_action=	0x7f0d002c;
        public static final int alisdk_message_10009_message=	0x7f0d002d;
        public static final int alisdk_message_10009_name=	0x7f0d002e;
        public static final int alisdk_message_10009_type=	0x7f0d002f;
        public static final int alisdk_message_14_message=	0x7f0d0030;
        public static final int alisdk_message_17_action=	0x7f0d0031;
        public static final int alisdk_message_17_message=	0x7f0d0032;
        public static final int alisdk_message_17_name=	0x7f0d0033;
        public static final int alisdk_message_17_type=	0x7f0d0034;
        public static final int alisdk_message_801_action=	0x7f0d0035;
        public static final int alisdk_message_801_message=	0x7f0d0036;
        public static final int alisdk_message_801_name=	0x7f0d0037;
        public static final int alisdk_message_801_type=	0x7f0d0038;
        public static final int alisdk_message_802_action=	0x7f0d0039;
        public static final int alisdk_message_802_message=	0x7f0d003a;
        public static final int alisdk_message_802_name=	0x7f0d003b;
        public static final int alisdk_message_802_type=	0x7f0d003c;
        public static final int alisdk_message_803_action=	0x7f0d003d;
        public static final int alisdk_message_803_message=	0x7f0d003e;
        public static final int alisdk_message_803_name=	0x7f0d003f;
        public static final int alisdk_message_803_type=	0x7f0d0040;
        public static final int alisdk_message_804_action=	0x7f0d0041;
        public static final int alisdk_message_804_message=	0x7f0d0042;
        public static final int alisdk_message_804_name=	0x7f0d0043;
        public static final int alisdk_message_804_type=	0x7f0d0044;
        public static final int alisdk_message_805_action=	0x7f0d0045;
        public static final int alisdk_message_805_message=	0x7f0d0046;
        public static final int alisdk_message_805_name=	0x7f0d0047;
        public static final int alisdk_message_805_type=	0x7f0d0048;
        public static final int alisdk_message_806_action=	0x7f0d0049;
        public static final int alisdk_message_806_message=	0x7f0d004a;
        public static final int alisdk_message_806_name=	0x7f0d004b;
        public static final int alisdk_message_806_type=	0x7f0d004c;
        public static final int alisdk_message_807_action=	0x7f0d004d;
        public static final int alisdk_message_807_message=	0x7f0d004e;
        public static final int alisdk_message_807_name=	0x7f0d004f;
        public static final int alisdk_message_807_type=	0x7f0d0050;
        public static final int alisdk_message_808_action=	0x7f0d0051;
        public static final int alisdk_message_808_message=	0x7f0d0052;
        public static final int alisdk_message_808_name=	0x7f0d0053;
        public static final int alisdk_message_808_type=	0x7f0d0054;
        public static final int alisdk_message_809_message=	0x7f0d0055;
        public static final int aliuser_cancel=	0x7f0d0056;
        public static final int aliuser_common_ok=	0x7f0d0057;
        public static final int aliuser_network_error=	0x7f0d0058;
        public static final int aliuser_param_invalid=	0x7f0d0059;
        public static final int aliuser_ssl_error_info=	0x7f0d005a;
        public static final int aliuser_ssl_error_title=	0x7f0d005b;
        public static final int aliusersdk_api_unauthorized=	0x7f0d005c;
        public static final int aliusersdk_network_error=	0x7f0d005d;
        public static final int aliusersdk_session_error=	0x7f0d005e;
        public static final int already_end=	0x7f0d005f;
        public static final int app_name=	0x7f0d0060;
        public static final int appbar_scrolling_view_behavior=	0x7f0d0061;
        /**
         * The six auth_sdk_message groups of four run from 10003 to 10101 and then 15. Code 15
         * sorts after 10101 as text, so auth_sdk_message_15_action is 0x7f0d007a, one past
         * 10101_type at 0x7f0d0079.
         */
        public static final int auth_sdk_message_10003_action=	0x7f0d0062;
        public static final int auth_sdk_message_10003_message=	0x7f0d0063;
        public static final int auth_sdk_message_10003_name=	0x7f0d0064;
        public static final int auth_sdk_message_10003_type=	0x7f0d0065;
        public static final int auth_sdk_message_10004_action=	0x7f0d0066;
        public static final int auth_sdk_message_10004_message=	0x7f0d0067;
        public static final int auth_sdk_message_10004_name=	0x7f0d0068;
        public static final int auth_sdk_message_10004_type=	0x7f0d0069;
        public static final int auth_sdk_message_10005_action=	0x7f0d006a;
        public static final int auth_sdk_message_10005_message=	0x7f0d006b;
        public static final int auth_sdk_message_10005_name=	0x7f0d006c;
        public static final int auth_sdk_message_10005_type=	0x7f0d006d;
        public static final int auth_sdk_message_10010_action=	0x7f0d006e;
        public static final int auth_sdk_message_10010_message=	0x7f0d006f;
        public static final int auth_sdk_message_10010_name=	0x7f0d0070;
        public static final int auth_sdk_message_10010_type=	0x7f0d0071;
        public static final int auth_sdk_message_10015_action=	0x7f0d0072;
        public static final int auth_sdk_message_10015_message=	0x7f0d0073;
        public static final int auth_sdk_message_10015_name=	0x7f0d0074;
        public static final int auth_sdk_message_10015_type=	0x7f0d0075;
        public static final int auth_sdk_message_10101_action=	0x7f0d0076;
        public static final int auth_sdk_message_10101_message=	0x7f0d0077;
        public static final int auth_sdk_message_10101_name=	0x7f0d0078;
        public static final int auth_sdk_message_10101_type=	0x7f0d0079;
        public static final int auth_sdk_message_15_action=	0x7f0d007a;
        public static final int auth_sdk_message_15_message=	0x7f0d007b;
        public static final int auth_sdk_message_15_name=	0x7f0d007c;
        public static final int auth_sdk_message_15_type=	0x7f0d007d;
        public static final int auth_sdk_message_qr_expired=	0x7f0d007e;
        public static final int auth_sdk_message_qr_expired_sub=	0x7f0d007f;
        public static final int auth_sdk_message_qr_refresh=	0x7f0d0080;
        public static final int auth_sdk_message_qr_scaned=	0x7f0d0081;
        public static final int auth_sdk_message_qr_scaned_sub=	0x7f0d0082;
        public static final int best_brand=	0x7f0d0083;
        public static final int bottom_sheet_behavior=	0x7f0d0084;
        public static final int camera_denied=	0x7f0d0085;
        public static final int cancel=	0x7f0d0086;
        public static final int cancel_remain_me=	0x7f0d0087;
        public static final int car_end=	0x7f0d0088;
        public static final int character_counter_pattern=	0x7f0d0089;
        public static final int click_to_refresh=	0x7f0d008a;
        public static final int com_taobao_nb_sdk_loading_progress_message=	0x7f0d008b;
        public static final int com_taobao_tae_sdk_alert_message=	0x7f0d008c;
        public static final int com_taobao_tae_sdk_authorize_title=	0x7f0d008d;
        public static final int com_taobao_tae_sdk_bind_title=	0x7f0d008e;
        public static final int com_taobao_tae_sdk_confirm=	0x7f0d008f;
        public static final int com_taobao_tae_sdk_confirm_cancel=	0x7f0d0090;
        public static final int com_taobao_tae_sdk_loading_progress_message=	0x7f0d0091;
        public static final int com_taobao_tae_sdk_logout_fail_message=	0x7f0d0092;
        public static final int com_taobao_tae_sdk_network_not_available_message=	0x7f0d0093;
        public static final int com_taobao_tae_sdk_ssl_error_info=	0x7f0d0094;
        public static final int com_taobao_tae_sdk_ssl_error_title=	0x7f0d0095;
        public static final int com_taobao_tae_sdk_system_exception=	0x7f0d0096;
        public static final int confirm=	0x7f0d0097;
        public static final int coupon_desc=	0x7f0d0098;
        public static final int coupon_market=	0x7f0d0099;
        /**
         * R2.drawable.coupon_price (0x7f070146) shares this name. This string is 0x7f0d009a, and
         * the two kinds cannot stand in for each other.
         */
        public static final int coupon_price=	0x7f0d009a;
        public static final int coupon_text=	0x7f0d009b;
        public static final int cube_ptr_hours_ago=	0x7f0d009c;
        public static final int cube_ptr_last_update=	0x7f0d009d;
        public static final int cube_ptr_minutes_ago=	0x7f0d009e;
        public static final int cube_ptr_pull_down=	0x7f0d009f;
        public static final int cube_ptr_pull_down_to_refresh=	0x7f0d00a0;
        public static final int cube_ptr_refresh_complete=	0x7f0d00a1;
        public static final int cube_ptr_refreshing=	0x7f0d00a2;
        public static final int cube_ptr_release_to_refresh=	0x7f0d00a3;
        public static final int cube_ptr_seconds_ago=	0x7f0d00a4;
        public static final int current_time=	0x7f0d00a5;
        public static final int default_no_result=	0x7f0d00a6;
        public static final int define_roundedimageview=	0x7f0d00a7;
        public static final int delete_search_history=	0x7f0d00a8;
        public static final int downloadint=	0x7f0d00a9;
        public static final int dsv_ex_msg_dont_set_lm=	0x7f0d00aa;
        public static final int end_one=	0x7f0d00ab;
        public static final int exit=	0x7f0d00ac;
        public static final int fgh_mask_bottom=	0x7f0d00ad;
        public static final int fgh_mask_top_pull=	0x7f0d00ae;
        public static final int fgh_mask_top_release=	0x7f0d00af;
        public static final int fgh_text_game_over=	0x7f0d00b0;
        public static final int fgh_text_loading=	0x7f0d00b1;
        public static final int fgh_text_loading_failed=	0x7f0d00b2;
        public static final int fgh_text_loading_finish=	0x7f0d00b3;
        public static final int find_new_version=	0x7f0d00b4;
        public static final int foot=	0x7f0d00b5;
        public static final int force_update_tip=	0x7f0d00b6;
        public static final int goods_detail_error=	0x7f0d00b7;
        public static final int goods_out_sale=	0x7f0d00b8;
        public static final int hello_blank_fragment=	0x7f0d00b9;
        public static final int hi_new_friend=	0x7f0d00ba;
        public static final int hi_old_friend=	0x7f0d00bb;
        public static final int hint_enter_search_key=	0x7f0d00bc;
        public static final int hint_search_key=	0x7f0d00bd;
        public static final int history_search=	0x7f0d00be;
        public static final int hot_search_tip=	0x7f0d00bf;
        public static final int hot_title=	0x7f0d00c0;
        /**
         * This string is 0x7f0d00c1, while R2.id.hour is 0x7f080238. Passing the wrong one to a
         * string lookup would still compile.
         */
        public static final int hour=	0x7f0d00c1;
        public static final int init_qq_fail=	0x7f0d00c2;
        public static final int init_success=	0x7f0d00c3;
        public static final int library_roundedimageview_author=	0x7f0d00c4;
        public static final int library_roundedimageview_authorWebsite=	0x7f0d00c5;
        public static final int library_roundedimageview_isOpenSource=	0x7f0d00c6;
        public static final int library_roundedimageview_libraryDescription=	0x7f0d00c7;
        public static final int library_roundedimageview_libraryName=	0x7f0d00c8;
        public static final int library_roundedimageview_libraryVersion=	0x7f0d00c9;
        public static final int library_roundedimageview_libraryWebsite=	0x7f0d00ca;
        public static final int library_roundedimageview_licenseId=	0x7f0d00cb;
        public static final int library_roundedimageview_repositoryLink=	0x7f0d00cc;
        public static final int limit_for_sales=	0x7f0d00cd;
        public static final int limit_sales=	0x7f0d00ce;
        public static final int list_footer_end=	0x7f0d00cf;
        public static final int list_footer_loading=	0x7f0d00d0;
        public static final int list_footer_network_error=	0x7f0d00d1;
        public static final int listview_header_hint_normal=	0x7f0d00d2;
        public static final int listview_header_hint_release=	0x7f0d00d3;
        public static final int listview_header_last_time=	0x7f0d00d4;
        public static final int listview_loading=	0x7f0d00d5;
        /**
         * This string is 0x7f0d00d6. The separate string login_register follows at 0x7f0d00d7.
         */
        public static final int login=	0x7f0d00d6;
        public static final int login_register=	0x7f0d00d7;
        public static final int look_all=	0x7f0d00d8;
        public static final int look_all_brand=	0x7f0d00d9;
        public static final int look_more=	0x7f0d00da;
        public static final int look_similar=	0x7f0d00db;
        /**
         * This string is 0x7f0d00dc. R2.id.minute is the view id 0x7f0802b8.
         */
        public static final int minute=	0x7f0d00dc;
        public static final int more_brand=	0x7f0d00dd;
        public static final int net_busy=	0x7f0d00de;
        public static final int net_error=	0x7f0d00df;
        public static final int net_error_tip=	0x7f0d00e0;
        public static final int next_limit=	0x7f0d00e1;
        public static final int next_time=	0x7f0d00e2;
        public static final int nice_good=	0x7f0d00e3;
        public static final int no_scan_history=	0x7f0d00e4;
        public static final int nomore_loading=	0x7f0d00e5;
        public static final int out_of_login=	0x7f0d00e6;
        public static final int password_toggle_content_description=	0x7f0d00e7;
        public static final int past_due=	0x7f0d00e8;
        public static final int path_password_eye=	0x7f0d00e9;
        public static final int path_password_eye_mask_strike_through=	0x7f0d00ea;
        public static final int path_password_eye_mask_visible=	0x7f0d00eb;
        public static final int path_password_strike_through=	0x7f0d00ec;
        public static final int photo_denied=	0x7f0d00ed;
        public static final int please_check_your_net_status=	0x7f0d00ee;
        public static final int please_enter_search_key=	0x7f0d00ef;
        public static final int pre_search=	0x7f0d00f0;
        public static final int previous_time=	0x7f0d00f1;
        public static final int promptly_quan=	0x7f0d00f2;
        public static final int rate=	0x7f0d00f3;
        public static final int rationale_ask_again=	0x7f0d00f4;
        public static final int ready_to_sale=	0x7f0d00f5;
        public static final int real_sale=	0x7f0d00f6;
        public static final int real_time_next_update=	0x7f0d00f7;
        public static final int refresh_done=	0x7f0d00f8;
        public static final int refreshing=	0x7f0d00f9;
        public static final int register=	0x7f0d00fa;
        public static final int remain_cancel_success=	0x7f0d00fb;
        public static final int remain_me=	0x7f0d00fc;
        public static final int remain_success=	0x7f0d00fd;
        public static final int repertory=	0x7f0d00fe;
        public static final int request_calendar_permission=	0x7f0d00ff;
        public static final int request_camera_permission=	0x7f0d0100;
        public static final int request_phone_permission=	0x7f0d0101;
        public static final int request_sd_permission=	0x7f0d0102;
        public static final int sale_on_time=	0x7f0d0103;
        public static final int sale_status=	0x7f0d0104;
        public static final int sales_num_text=	0x7f0d0105;
        public static final int sales_over=	0x7f0d0106;
        public static final int scan_history=	0x7f0d0107;
        /**
         * This string is 0x7f0d0108. search_menu_title and search_no_result follow at 0x7f0d0109
         * and 0x7f0d010a.
         */
        public static final int search=	0x7f0d0108;
        public static final int search_menu_title=	0x7f0d0109;
        public static final int search_no_result=	0x7f0d010a;
        public static final int seconds=	0x7f0d010b;
        public static final int setting=	0x7f0d010c;
        public static final int sign_toast=	0x7f0d010d;
        public static final int similarCoupon=	0x7f0d010e;
        public static final int special_count=	0x7f0d010f;
        public static final int special_default_title=	0x7f0d0110;
        public static final int special_online_count=	0x7f0d0111;
        public static final int srl_component_falsify=	0x7f0d0112;
        public static final int srl_content_empty=	0x7f0d0113;
        /**
         * The srl_ footer strings run 0x7f0d0114 to 0x7f0d011a, and the header strings run
         * 0x7f0d011b to 0x7f0d0122. The sets are not matched one to one, since the footer has
         * _nothing and the header has _secondary and _update, so a header value plus a fixed
         * offset does not give the matching footer string.
         */
        public static final int srl_footer_failed=	0x7f0d0114;
        public static final int srl_footer_finish=	0x7f0d0115;
        public static final int srl_footer_loading=	0x7f0d0116;
        public static final int srl_footer_nothing=	0x7f0d0117;
        public static final int srl_footer_pulling=	0x7f0d0118;
        public static final int srl_footer_refreshing=	0x7f0d0119;
        public static final int srl_footer_release=	0x7f0d011a;
        public static final int srl_header_failed=	0x7f0d011b;
        public static final int srl_header_finish=	0x7f0d011c;
        public static final int srl_header_loading=	0x7f0d011d;
        public static final int srl_header_pulling=	0x7f0d011e;
        public static final int srl_header_refreshing=	0x7f0d011f;
        public static final int srl_header_release=	0x7f0d0120;
        public static final int srl_header_secondary=	0x7f0d0121;
        public static final int srl_header_update=	0x7f0d0122;
        public static final int status_bar_notification_info_overflow=	0x7f0d0123;
        public static final int taobao=	0x7f0d0124;
        public static final int taobao_price=	0x7f0d0125;
        /**
         * The text_*_ago strings run from 0x7f0d0126 to 0x7f0d012c in name order (day, hour, just,
         * minute, month, seconds, year), not in time-unit order. An index by unit size cannot be
         * added to text_day_ago to reach a given unit.
         */
        public static final int text_day_ago=	0x7f0d0126;
        public static final int text_hour_ago=	0x7f0d0127;
        public static final int text_just=	0x7f0d0128;
        public static final int text_minute_ago=	0x7f0d0129;
        public static final int text_month_ago=	0x7f0d012a;
        public static final int text_seconds_ago=	0x7f0d012b;
        public static final int text_year_ago=	0x7f0d012c;
        public static final int tip_ready_to_sale=	0x7f0d012d;
        public static final int tip_sale_over=	0x7f0d012e;
        public static final int title_settings_dialog=	0x7f0d012f;
        public static final int tmall=	0x7f0d0130;
        public static final int tmall_price=	0x7f0d0131;
        public static final int toast_log_back=	0x7f0d0132;
        public static final int udesk_agent_connecting=	0x7f0d0133;
        public static final int udesk_agent_connecting_error_net_uavailabl=	0x7f0d0134;
        public static final int udesk_api_error=	0x7f0d0135;
        public static final int udesk_cancel=	0x7f0d0136;
        public static final int udesk_copy=	0x7f0d0137;
        public static final int udesk_edit_hint_msg=	0x7f0d0138;
        public static final int udesk_fail_save_image=	0x7f0d0139;
        public static final int udesk_get_more_history=	0x7f0d013a;
        public static final int udesk_has_not_open_robot=	0x7f0d013b;
        public static final int udesk_has_survey=	0x7f0d013c;
        public static final int udesk_has_wrong_net=	0x7f0d013d;
        /**
         * This is the highest string value, 0x7f0d013e, which completes 319 entries counted from
         * 0x7f0d0000.
         */
        public static final int udesk_helper_loadding=	0x7f0d013e;
    }
}
