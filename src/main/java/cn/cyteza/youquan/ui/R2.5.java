package cn.cyteza.youquan.ui;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Holds resource ids as static final int constants, so they can be used where Java needs a
 * compile-time constant, such as annotation arguments and switch case labels. Each value must
 * equal the id the resource table assigns to the resource of the same type and name, or a lookup
 * made through this class resolves to a different resource or fails.
 */
public final class R2 {

  /**
   * Color resource ids. Every entry shares the prefix 0x7f05: the top byte 0x7f is the package id
   * of the app's own resources and the next byte 0x05 is the type id given to colors here. The low
   * 16 bits are the entry index within the type, so 0x7f05000c is entry 12.
   */
  public static final class color {

    /**
     * Names begin with an underscore because a Java identifier cannot start with a digit, and
     * resource names made of hex digits often do. Case is kept as it stands, so _E01A3B and
     * _E11A3B are separate resources, as are the near-identical _FC511F, _FC521F and _FC541F.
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
    /**
     * This name has eight hex digits where most of its neighbours have six. It is still ordered as
     * a plain string among the rest.
     */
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
    @ColorRes public static final int _CCCCFF=0x7f050029;
    @ColorRes public static final int _DDDDDD=0x7f05002a;
    @ColorRes public static final int _E01A3B=0x7f05002b;
    @ColorRes public static final int _E11A3B=0x7f05002c;
    @ColorRes public static final int _E31436=0x7f05002d;
    @ColorRes public static final int _E5F0FE=0x7f05002e;
    @ColorRes public static final int _E8E8E8=0x7f05002f;
    @ColorRes public static final int _ED4C17=0x7f050030;
    @ColorRes public static final int _EDEDED=0x7f050031;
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
    @ColorRes public static final int _FC511F=0x7f05003d;
    @ColorRes public static final int _FC521F=0x7f05003e;
    /**
     * Last color entry: 0x3f is index 63, so this table holds 64 colors with indexes 0 through 63
     * and no gaps. Adding a color shifts the indexes of every entry sorted after it.
     */
    @ColorRes public static final int _FC541F=0x7f05003f;
  }

  /**
   * Dimension resource ids. All entries share the prefix 0x7f06, which is the type id for dimens
   * in this package. Entries are ordered by name as strings, and the indexes climb by one with no
   * gaps from 0x0000 to 0x00ec, which is 237 entries.
   */
  public static final class dimen {

    /**
     * Sorting compares characters, not numbers, so _10sp through _37sp come before _7sp and _9sp,
     * which take indexes 0x0f and 0x10. Inserting a name anywhere in the middle renumbers
     * everything after it.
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
    @DimenRes public static final int _7sp=0x7f06000f;
    @DimenRes public static final int _9sp=0x7f060010;
    /**
     * The abc_, compat_, design_, cardview_, notification_ and tooltip_ groups share this table
     * with the app's own dimens, so a change to any of those sets moves the indexes of entries
     * that follow.
     */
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
    /**
     * The ali_auth_ and udesk_ entries sort by name alongside every other dimen in this one
     * sequence. Because of that, adding or removing a dimen elsewhere can change their ids as
     * well.
     */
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
     * This entry's suffix has a leading zero, so it sorts as "066" and comes ahead of dp_10. The
     * underscore is a literal part of the name; dp_066 and a name such as _066 would be different
     * resources.
     */
    @DimenRes public static final int dp_066=0x7f060093;
    /**
     * Numeric suffixes here also sort as text: dp_4 and dp_6 fall after dp_36 and dp_60, not at
     * the start of the run.
     */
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
     * sp_12, sp_14 and sp_16 are separate resources from _12sp, _14sp and _16sp, and from
     * udesk_sp12 and the like. Each has its own id even if the dimension values match.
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
    /**
     * The same text ordering puts udesk_1, udesk_10, udesk_13, udesk_15 and udesk_160 before
     * udesk_2, and udesk_8 and udesk_80 near the end of the numeric run.
     */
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
     * Last dimen entry: index 0xec is 236, one less than the 237 entries in the table.
     */
    @DimenRes public static final int udesk_titlebar_right_margin=0x7f0600ec;
  }
}
