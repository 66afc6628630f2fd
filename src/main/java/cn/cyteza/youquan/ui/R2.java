package cn.cyteza.youquan.ui;

/**
 * Holds integer IDs for string resources, in the Android resource ID layout 0xPPTTEEEE: PP is the
 * package, TT the resource type, EEEE the entry index. Every value here must match the compiled
 * resource table, or a lookup returns the wrong text or throws Resources.NotFoundException.
 */
public final class R2 {

    /**
     * All strings share type byte 0x0d under package byte 0x7f. For example, 0x7f0d0060 splits
     * into package 0x7f, type 0x0d and entry 0x0060, which is 96.
     */
    public static final class string {
        /**
         * Entry 0 is the first name in the order. Uppercase letters sort before lowercase, which
         * is why this name comes ahead of every name starting with a lowercase letter.
         */
        public static final int AlibcWebviewTag=	0x7f0d0000;
        /**
         * The abc_ entries form one run, 0x0001 through 0x001d. Their position depends only on how
         * their names sort against the others.
         */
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
         * Each numbered message group has action, message, name and type entries with consecutive
         * indices. Some groups, such as 14 and 809, have only a message entry, so a group can use
         * fewer than four indices.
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
        /**
         * The 809 group has a single entry, so the next name takes index 0x0056 directly.
         */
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
        /**
         * app_name resolves to entry 0x0060, which is 96. The index comes only from where the name
         * sorts, not from how important it is.
         */
        public static final int app_name=	0x7f0d0060;
        public static final int appbar_scrolling_view_behavior=	0x7f0d0061;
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
        public static final int coupon_price=	0x7f0d009a;
        public static final int coupon_text=	0x7f0d009b;
        /**
         * The cube_ptr_ names sort as plain text, so hours_ago comes before minutes_ago and
         * seconds_ago. Code that picks one of these by offset from another would break whenever a
         * name is added between them.
         */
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
        public static final int hour=	0x7f0d00c1;
        public static final int init_qq_fail=	0x7f0d00c2;
        public static final int init_success=	0x7f0d00c3;
        /**
         * These library_roundedimageview_ entries take ordinary consecutive indices, 0x00c4
         * through 0x00cc, like any other name.
         */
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
        public static final int login=	0x7f0d00d6;
        public static final int login_register=	0x7f0d00d7;
        public static final int look_all=	0x7f0d00d8;
        public static final int look_all_brand=	0x7f0d00d9;
        public static final int look_more=	0x7f0d00da;
        public static final int look_similar=	0x7f0d00db;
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
        public static final int search=	0x7f0d0108;
        public static final int search_menu_title=	0x7f0d0109;
        public static final int search_no_result=	0x7f0d010a;
        public static final int seconds=	0x7f0d010b;
        public static final int setting=	0x7f0d010c;
        public static final int sign_toast=	0x7f0d010d;
        /**
         * This camelCase name still sorts character by character. 'i' comes before 'p', so it
         * lands between sign_toast and special_count.
         */
        public static final int similarCoupon=	0x7f0d010e;
        public static final int special_count=	0x7f0d010f;
        public static final int special_default_title=	0x7f0d0110;
        public static final int special_online_count=	0x7f0d0111;
        /**
         * The srl_ entries put footer names before header names because 'f' sorts before 'h'.
         * Within each group the suffixes are in alphabetical order, not in the order the states
         * occur.
         */
        public static final int srl_component_falsify=	0x7f0d0112;
        public static final int srl_content_empty=	0x7f0d0113;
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
         * The text_*_ago names are alphabetical, not ordered by time span: day, hour, just,
         * minute, month, seconds, year. The indices carry no meaning about duration.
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
         * This is the highest index shown, 0x013e, which is 318. Counting from 0 with no gaps,
         * that gives 319 string entries in this block.
         */
        public static final int udesk_helper_loadding=	0x7f0d013e;
    }
}
