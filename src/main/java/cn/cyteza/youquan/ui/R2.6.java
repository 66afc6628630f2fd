package cn.cyteza.youquan.ui;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Each nested class holds the resource IDs of one resource type as compile-time constants. Because
 * every field is static final and set from a literal, javac inlines the number into each class
 * that reads it. A changed value only reaches those classes when they are recompiled. Because they
 * are constants, the fields can also be used as annotation arguments and switch case labels, which
 * the matching fields of a non-final R class cannot.
 */
public final class R2 {

    /**
     * Attribute IDs all share the 0x7f03 prefix. Android resource IDs follow the 0xPPTTEEEE
     * layout: package byte, type byte, then a 16-bit entry index. 0x7f is the package byte used
     * for an application's own resources.
     */
    public static final class attr {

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
        /**
         * This is the last attribute constant here, at entry index 0x000d. A new attribute whose
         * name sorts after it would take 0x7f03000e.
         */
        @AttrRes
        public static final int actionLayout = 0x7f03000d;
        
    }

    /**
     * Boolean resource IDs use type byte 0x04, so their values can never equal an attr or color ID
     * in this class.
     */
    public static final class bool {

        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f040001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040003;
        
    }

    /**
     * Color IDs use type byte 0x05 and are consecutive from 0x7f050040 up to 0x7f05015e, in name
     * order. Names starting with an underscore sort first, then lower-case names. Within the
     * underscore group, upper-case hex names sort before lower-case ones.
     */
    public static final class color {

        /**
         * The leading underscore is needed because a Java identifier cannot begin with a digit,
         * and many of these names are spelled as hex digits. The name is only an identifier. The
         * colour it resolves to is whatever the resource defines, so read the resource value
         * rather than the name.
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
        /**
         * This name and a few others have eight hex-like characters instead of six. The field is
         * still a single color resource ID like the rest, and its type and value do not depend on
         * the name's length.
         */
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
        /**
         * _ffcc99 and _FFCC99 are separate constants with separate IDs, 0x7f05009e and 0x7f050064.
         * Java identifiers are case-sensitive, so both names can exist together. Code that refers
         * to one does not get the other.
         */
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
        /**
         * Names such as _white20 break the hex-digit pattern, yet they still sort by plain
         * character order within the underscore group.
         */
        @ColorRes
        public static final int _white20 = 0x7f0500a7;
        @ColorRes
        public static final int _white80 = 0x7f0500a8;
        /**
         * From here on, the abc_, material_, design_, cardview_, notification_ and similar names
         * share the same 0x7f05 ID range as the app's own colors. At runtime nothing but the entry
         * index tells them apart.
         */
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
         * The select_ and selector_ names suggest state-dependent color lists. All this class
         * stores is their ID, though, and each one is resolved like any other color ID.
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
        /**
         * The udesk_ entries run on consecutively with no gap, so inserting a color whose name
         * sorts before them moves all of their IDs by one.
         */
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
        @ColorRes
        public static final int white = 0x7f05015d;
        /**
         * This is the final color constant at 0x7f05015e. Code that checks whether an ID lies in
         * the color range must not assume this is the upper bound once resources change.
         */
        @ColorRes
        public static final int white90 = 0x7f05015e;
        
    }
}
