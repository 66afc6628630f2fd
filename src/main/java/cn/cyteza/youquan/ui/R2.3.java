package cn.cyteza.youquan.ui;

import android.support.annotation.IdRes;

/**
 * Holds resource ids as public static final int constants. Since they are compile-time constants,
 * code that uses them can put them in annotation arguments and switch case labels, where a value
 * read at runtime would not compile. The Java compiler also copies each value into every class
 * that uses it. If an id here changes, the classes that read it must be rebuilt, or they will keep
 * the old number.
 */
public final class R2 {

    /**
     * Only view ids are declared in this nested class. Each field is named after its resource and
     * keeps that name's exact case and spelling, so the Java name is the key that links code to
     * the resource. The values rise by one from field to field, in the same order as the names.
     * For example, loading_end_text is 0x7f08028e and the next field, loading_progressbar, is
     * 0x7f08028f. Inserting or removing a name shifts every value after it, so no value should be
     * stored in data that outlives a build.
     */
    public static final class id {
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
        @IdRes
        public static final int login = 0x7f080299;
        @IdRes
        public static final int loginRegister = 0x7f08029a;
        @IdRes
        public static final int login_btn = 0x7f08029b;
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
         * netError and neterror (next) differ only in case. Java names are case-sensitive, so
         * these are two separate ids, 0x7f0802d4 and 0x7f0802d5, and swapping one for the other
         * would point at a different view.
         */
        @IdRes
        public static final int netError = 0x7f0802d4;
        @IdRes
        public static final int neterror = 0x7f0802d5;
        @IdRes
        public static final int network_error_text = 0x7f0802d6;
        @IdRes
        public static final int network_error_viewstub = 0x7f0802d7;
        /**
         * never, none, normal and similar one-word names are treated the same as the other ids.
         * Each is only an int id, and its value says nothing about behavior.
         */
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
        /**
         * normalLinear2 is a distinct id from normalLinear. A numeric suffix never shares or
         * reuses a value, so normalLinear is 0x7f0802e7 and normalLinear2 is 0x7f0802e8.
         */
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
        /**
         * parent and parentPanel sit next to each other, and so do parent_matrix and these, only
         * because the entries are in name order. Being adjacent does not imply any link between
         * the views.
         */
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
        @IdRes
        public static final int repertory = 0x7f08036b;
        @IdRes
        public static final int right = 0x7f08036c;
        @IdRes
        public static final int rightAllCat = 0x7f08036d;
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
        /**
         * rtl appears here and ltr appears earlier because the entries are in name order. The two
         * are unrelated int values, 0x7f080378 and 0x7f0802a3.
         */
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
         * scrollView and scrollview (below) differ only in case and are two separate ids,
         * 0x7f080396 and 0x7f08039a. scroller and scrolllayout fall between them because of name
         * order.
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
        @IdRes
        public static final int searchIcon = 0x7f0803a2;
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
        /**
         * search_delet and search_delet2 are spelled as they stand. The spelling must match the
         * resource name exactly, or the constant refers to nothing.
         */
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
        /**
         * second is its own id, separate from every field named second... below it. The shared
         * prefix only puts them side by side in name order.
         */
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
        /**
         * shopname and shopName (above) are separate ids, 0x7f0803f1 and 0x7f0803ed, because case
         * matters.
         */
        @IdRes
        public static final int shopname = 0x7f0803f1;
        /**
         * shoppingCar and shoppingCar2 are separate ids, and so are shopCar and shopCarFrag above.
         * Each name maps to exactly one value, and no two fields here share a value.
         */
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
         * signTip is the last entry in this class, at 0x7f080404. Because of the ascending order,
         * a new name that sorts after it would take the next value. A name that sorts earlier
         * would push the values of every later field up by one.
         */
        @IdRes
        public static final int signTip = 0x7f080404;
    }
}
