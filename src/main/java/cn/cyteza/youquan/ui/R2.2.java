package cn.cyteza.youquan.ui;

import android.support.annotation.IdRes;

/**
 * Holds view ids as compile-time constants. Because every field is static final with a literal
 * value, the compiler copies each value into the classes that read it. Changing a value here has
 * no effect on those classes until they are recompiled. The same property lets the fields serve as
 * annotation arguments and switch case labels, where a non-constant int would not compile.
 */
public final class R2 {

    /**
     * View ids only. Each value must stay unique within this class. If two names shared a value, a
     * lookup by one name could return the view registered under the other. The values run
     * contiguously from 0x7f08011c to 0x7f08028d, one step per field, in the same order as the
     * names.
     */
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
         * This is a different constant from couponPriceOrder. Its value is 0x7f080144, not
         * 0x7f08012f, so swapping the two names at a call site selects a different view.
         */
        @IdRes
        public static final int coupon_price_order = 0x7f080144;
        /**
         * The order is by character code, not case-insensitive alphabetical. Uppercase letters
         * sort before '_', and '_' sorts before lowercase letters. That is why couponValueUnit and
         * coupon_price_order come before couponback, and each value is one greater than the one
         * before.
         */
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
        @IdRes
        public static final int defaultOrder = 0x7f080168;
        @IdRes
        public static final int defaultOrderFix = 0x7f080169;
        @IdRes
        public static final int defaultView = 0x7f08016a;
        @IdRes
        public static final int default_activity_button = 0x7f08016b;
        /**
         * default_order and defaultOrder are separate ids with values 0x7f08016c and 0x7f080168.
         * Treat them as unrelated, just like hot_order and hotOrder further down.
         */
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
        @IdRes
        public static final int divideLine = 0x7f08018b;
        /**
         * divide_line and divideLine differ only in spelling, but they hold the distinct values
         * 0x7f08018c and 0x7f08018b.
         */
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
        /**
         * Unlike most entries, the two glide_* ids are named after the Glide image library. A view
         * tag set under one key cannot be read back under the other, because the values differ:
         * 0x7f0801dd and 0x7f0801de.
         */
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
        @IdRes
        public static final int gridView = 0x7f0801fd;
        /**
         * gridView and gridview differ only in case. Java names are case-sensitive, so these are
         * two fields with two values, 0x7f0801fd and 0x7f0801fe.
         */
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
        @IdRes
        public static final int headerLayout = 0x7f08021e;
        @IdRes
        public static final int headerNoCoupon = 0x7f08021f;
        @IdRes
        public static final int headerTime = 0x7f080220;
        /**
         * header_category and headerCategory are distinct, with values 0x7f080221 and 0x7f080218.
         * Taking one for the other selects a different view.
         */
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
        @IdRes
        public static final int icon = 0x7f08023d;
        @IdRes
        public static final int iconLevel = 0x7f08023e;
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
        @IdRes
        public static final int itemPic = 0x7f08025f;
        @IdRes
        public static final int itemSelectedIV = 0x7f080260;
        /**
         * This entry follows the same rule as the rest. Its value, 0x7f080261, is fixed in every
         * class that read it when that class was compiled.
         */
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
        /**
         * This is the highest value in the block, 0x7f08028d. A field added between existing names
         * takes the position its name sorts to, which shifts the value of every later field. Any
         * class holding the old inlined values must then be recompiled.
         */
        @IdRes
        public static final int loadingPic = 0x7f08028d;
    }
}
