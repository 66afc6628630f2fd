package cn.cyteza.youquan.ui;

import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource IDs as compile-time constants. Because every field is static final int
 * with a literal value, the values are inlined into any class that reads them and can appear in
 * annotation arguments and switch case labels. A class that reads a field keeps the old number
 * until it is recompiled, so edits here must be followed by a full rebuild of every user.
 */
public final class R2 {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. For example, 0x7f07002c splits into package 0x7f, type 0x07 and entry
     * 0x002c, which is 44. Every field in this class has type byte 0x07, so they all share one
     * resource type. A value with a different type byte does not belong in this class.
     */
    public static final class drawable {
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
        /**
         * Names keep their resource file spelling, including digits and odd forms. A field name
         * must match the drawable's file name exactly, because a renamed field no longer refers to
         * the same resource.
         */
        @DrawableRes
        public static final int abc_vector_test = 0x7f070058;
        @DrawableRes
        public static final int activity_banner_default_logo = 0x7f070059;
        /**
         * Names with a library prefix share one ID space with the app's own drawables. Uniqueness
         * comes only from the entry index, so two fields must never hold the same value.
         */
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
        @DrawableRes
        public static final int avd_hide_password = 0x7f07006b;
        @DrawableRes
        public static final int avd_show_password = 0x7f07006c;
        /**
         * Names differing only by a trailing number, such as back01, are separate resources with
         * separate IDs. They are not variants picked at run time.
         */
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
         * bg_turntable through bg_turntable3 happen to hold consecutive IDs 0xf0 to 0xf3, but only
         * because of the name ordering. Adding a drawable whose name sorts between them shifts
         * every later value, so no code should do arithmetic on these IDs.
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
         * The btn_signin_N entries follow string order, not numeric order: btn_signin_1 is 0x112,
         * btn_signin_10 to 17 run 0x113 to 0x11a, and btn_signin_2 is 0x11b. Code that builds an
         * ID by adding N to btn_signin_1 would pick the wrong image from N = 2 onward. Pick the
         * field by name instead.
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
        @DrawableRes
        public static final int coupon_price = 0x7f070146;
        @DrawableRes
        public static final int coupon_real_time = 0x7f070147;
        @DrawableRes
        public static final int coupon_real_time_normal = 0x7f070148;
        @DrawableRes
        public static final int coupon_real_time_unable = 0x7f070149;
        @DrawableRes
        public static final int coupon_scan_history_highlight = 0x7f07014a;
        @DrawableRes
        public static final int coupon_selected = 0x7f07014b;
        @DrawableRes
        public static final int coupon_unselected = 0x7f07014c;
        /**
         * This is the last entry and its index is 0x14d. Entry indexes are 16 bits, so a type
         * holds at most 65536 entries. A new drawable sorting before this name moves this and
         * every later ID up by one.
         */
        @DrawableRes
        public static final int course_arrow_down = 0x7f07014d;
    }
}
