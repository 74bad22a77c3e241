package com.zalnemex.stu;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

// Generated resource-constant holder.
public final class R2 {

  /**
   * Drawable ids share one layout: high byte 0x7f, next byte 0x02, and a 16-bit entry index in the
   * low half. For example, 0x7f02005c splits into 0x7f, 0x02 and entry 0x005c. The entries here
   * run from 0x0000 to 0x00f6, and each index is used once. A value must equal the id the resource
   * build assigned to the drawable of the same name. If it does not, a lookup loads a different
   * drawable or finds no resource at all.
   */
  public static final class drawable {

    @DrawableRes
    public static final int __picker_bg_material_item = 0x7f020000;

    @DrawableRes
    public static final int __picker_camera = 0x7f020001;

    @DrawableRes
    public static final int __picker_checkbox_bg = 0x7f020002;

    @DrawableRes
    public static final int __picker_delete = 0x7f020003;

    @DrawableRes
    public static final int __picker_photo_bg = 0x7f020004;

    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020005;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f020006;

    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f020007;

    @DrawableRes
    public static final int abc_btn_check_material = 0x7f020008;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020009;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f02000a;

    @DrawableRes
    public static final int abc_btn_colored_material = 0x7f02000b;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x7f02000c;

    @DrawableRes
    public static final int abc_btn_radio_material = 0x7f02000d;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f02000e;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f02000f;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f020010;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f020011;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0x7f020012;

    @DrawableRes
    public static final int abc_cab_background_top_material = 0x7f020013;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f020014;

    @DrawableRes
    public static final int abc_control_background_material = 0x7f020015;

    @DrawableRes
    public static final int abc_dialog_material_background = 0x7f020016;

    @DrawableRes
    public static final int abc_edit_text_material = 0x7f020017;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 0x7f020018;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f020019;

    @DrawableRes
    public static final int abc_ic_clear_material = 0x7f02001a;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f02001b;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0x7f02001c;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f02001d;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f02001e;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0x7f02001f;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f020020;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f020021;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f020022;

    @DrawableRes
    public static final int abc_ic_search_api_material = 0x7f020023;

    @DrawableRes
    public static final int abc_ic_star_black_16dp = 0x7f020024;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 0x7f020025;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 0x7f020026;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 0x7f020027;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 0x7f020028;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 0x7f020029;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 0x7f02002a;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 0x7f02002b;

    @DrawableRes
    public static final int abc_item_background_holo_light = 0x7f02002c;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 0x7f02002d;

    @DrawableRes
    public static final int abc_list_focused_holo = 0x7f02002e;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 0x7f02002f;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 0x7f020030;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 0x7f020031;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f020032;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 0x7f020033;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 0x7f020034;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 0x7f020035;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 0x7f020036;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 0x7f020037;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020038;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 0x7f020039;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 0x7f02003a;

    @DrawableRes
    public static final int abc_ratingbar_material = 0x7f02003b;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 0x7f02003c;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f02003d;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f02003e;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f02003f;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f020040;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f020041;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x7f020042;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x7f020043;

    @DrawableRes
    public static final int abc_seekbar_track_material = 0x7f020044;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x7f020045;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x7f020046;

    @DrawableRes
    public static final int abc_switch_thumb_material = 0x7f020047;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x7f020048;

    @DrawableRes
    public static final int abc_tab_indicator_material = 0x7f020049;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f02004a;

    @DrawableRes
    public static final int abc_text_cursor_material = 0x7f02004b;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f02004c;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f02004d;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f02004e;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f02004f;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f020050;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f020051;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f020052;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0x7f020053;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020054;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020055;

    @DrawableRes
    public static final int abc_textfield_search_material = 0x7f020056;

    @DrawableRes
    public static final int abc_vector_test = 0x7f020057;

    @DrawableRes
    public static final int actionbar_btn_selector = 0x7f020058;

    @DrawableRes
    public static final int applist_border_bg = 0x7f020059;

    @DrawableRes
    public static final int avd_hide_password = 0x7f02005a;

    /**
     * The numbering does not follow the alphabetical order of the names. This entry and the next
     * two take indices 0xf1 to 0xf3, after every plainly named drawable, while avd_hide_password
     * itself is 0x5a. Code that walks a range of these ids, or assumes neighbouring names have
     * neighbouring values, will pick the wrong drawables.
     */
    @DrawableRes
    public static final int avd_hide_password_1 = 0x7f0200f1;

    @DrawableRes
    public static final int avd_hide_password_2 = 0x7f0200f2;

    @DrawableRes
    public static final int avd_hide_password_3 = 0x7f0200f3;

    /**
     * This entry is 0x5b, but its numbered siblings below sit at 0xf4 to 0xf6. This is the same
     * split as the hide_password group above.
     */
    @DrawableRes
    public static final int avd_show_password = 0x7f02005b;

    @DrawableRes
    public static final int avd_show_password_1 = 0x7f0200f4;

    @DrawableRes
    public static final int avd_show_password_2 = 0x7f0200f5;

    @DrawableRes
    public static final int avd_show_password_3 = 0x7f0200f6;

    @DrawableRes
    public static final int back_nor = 0x7f02005c;

    @DrawableRes
    public static final int back_selector = 0x7f02005d;

    @DrawableRes
    public static final int bg_black_radios = 0x7f02005e;

    @DrawableRes
    public static final int black_btn_selector = 0x7f02005f;

    @DrawableRes
    public static final int blue_border_bg = 0x7f020060;

    @DrawableRes
    public static final int blue_default_btn = 0x7f020061;

    @DrawableRes
    public static final int blue_solid_bg = 0x7f020062;

    @DrawableRes
    public static final int btn_mall_shopping_cart_selector = 0x7f020063;

    @DrawableRes
    public static final int btn_mall_shopping_cart_selector_ok = 0x7f020064;

    @DrawableRes
    public static final int btn_shopping_cart_selector = 0x7f020065;

    @DrawableRes
    public static final int btn_shopping_cart_selector_ok = 0x7f020066;

    @DrawableRes
    public static final int button_blue_content_bg_new = 0x7f020067;

    @DrawableRes
    public static final int button_blue_line_bg = 0x7f020068;

    @DrawableRes
    public static final int button_gray_line_bg = 0x7f020069;

    @DrawableRes
    public static final int button_green_line_bg = 0x7f02006a;

    @DrawableRes
    public static final int button_line_bg = 0x7f02006b;

    @DrawableRes
    public static final int button_orange_slide = 0x7f02006c;

    @DrawableRes
    public static final int button_red_line_bg = 0x7f02006d;

    @DrawableRes
    public static final int cam_focus = 0x7f02006e;

    @DrawableRes
    public static final int capture = 0x7f02006f;

    @DrawableRes
    public static final int chaping = 0x7f020070;

    @DrawableRes
    public static final int check_btn_selector = 0x7f020071;

    @DrawableRes
    public static final int circle_bg = 0x7f020072;

    @DrawableRes
    public static final int common_back_selector = 0x7f020073;

    @DrawableRes
    public static final int common_btn_bg_gray18 = 0x7f020074;

    @DrawableRes
    public static final int common_btn_bg_grayc0 = 0x7f020075;

    @DrawableRes
    public static final int common_btn_bg_grayf0 = 0x7f020076;

    @DrawableRes
    public static final int common_btn_bg_selector_white = 0x7f020077;

    @DrawableRes
    public static final int common_btn_bg_selector_yellow = 0x7f020078;

    @DrawableRes
    public static final int common_btn_bg_white = 0x7f020079;

    @DrawableRes
    public static final int common_btn_bg_yellow = 0x7f02007a;

    @DrawableRes
    public static final int common_text_bg_selector_black = 0x7f02007b;

    @DrawableRes
    public static final int common_wane_dialog = 0x7f02007c;

    @DrawableRes
    public static final int delivery_left_bg_selector = 0x7f02007d;

    @DrawableRes
    public static final int delivery_left_text_click = 0x7f02007e;

    @DrawableRes
    public static final int delivery_right_text_click = 0x7f02007f;

    @DrawableRes
    public static final int design_bottom_navigation_item_background = 0x7f020080;

    @DrawableRes
    public static final int design_fab_background = 0x7f020081;

    @DrawableRes
    public static final int design_ic_visibility = 0x7f020082;

    @DrawableRes
    public static final int design_ic_visibility_off = 0x7f020083;

    @DrawableRes
    public static final int design_password_eye = 0x7f020084;

    @DrawableRes
    public static final int design_snackbar_background = 0x7f020085;

    @DrawableRes
    public static final int dot_background_indicator = 0x7f020086;

    @DrawableRes
    public static final int dot_oval_black = 0x7f020087;

    @DrawableRes
    public static final int dot_oval_white = 0x7f020088;

    @DrawableRes
    public static final int e_lift_progress_bar = 0x7f020089;

    @DrawableRes
    public static final int edit_text_background = 0x7f02008a;

    @DrawableRes
    public static final int goods_category_list_bg = 0x7f02008b;

    @DrawableRes
    public static final int goods_category_list_bg_normal = 0x7f02008c;

    @DrawableRes
    public static final int goods_category_list_bg_select = 0x7f02008d;

    @DrawableRes
    public static final int grey_solid_btn = 0x7f02008e;

    @DrawableRes
    public static final int indicator_arrow = 0x7f02008f;

    @DrawableRes
    public static final int loading_drawable = 0x7f020090;

    @DrawableRes
    public static final int login_bg = 0x7f020091;

    @DrawableRes
    public static final int lylst_supervise_title_note_ask = 0x7f020092;

    @DrawableRes
    public static final int lylst_supervise_title_note_notes = 0x7f020093;

    @DrawableRes
    public static final int lylst_supervise_title_note_transfer = 0x7f020094;

    @DrawableRes
    public static final int lylst_supervise_title_type_consult = 0x7f020095;

    @DrawableRes
    public static final int lylst_supervise_title_type_dianzan = 0x7f020096;

    @DrawableRes
    public static final int lylst_supervise_title_type_propose = 0x7f020097;

    @DrawableRes
    public static final int lylst_supervise_title_type_shits = 0x7f020098;

    @DrawableRes
    public static final int mall_point_red_cart = 0x7f020099;

    @DrawableRes
    public static final int mall_sky_blue_solid_bg = 0x7f02009a;

    @DrawableRes
    public static final int my_radio = 0x7f02009b;

    @DrawableRes
    public static final int navigation_empty_icon = 0x7f02009c;

    @DrawableRes
    public static final int notification_action_background = 0x7f02009d;

    @DrawableRes
    public static final int notification_bg = 0x7f02009e;

    @DrawableRes
    public static final int notification_bg_low = 0x7f02009f;

    @DrawableRes
    public static final int notification_bg_low_normal = 0x7f0200a0;

    @DrawableRes
    public static final int notification_bg_low_pressed = 0x7f0200a1;

    @DrawableRes
    public static final int notification_bg_normal = 0x7f0200a2;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 0x7f0200a3;

    @DrawableRes
    public static final int notification_icon_background = 0x7f0200a4;

    /**
     * This entry and the next are numbered 0xef and 0xf0. They fall between the last alphabetical
     * entry, 0xee, and the avd_*_1 group, so they are not next to the other notification_*
     * entries.
     */
    @DrawableRes
    public static final int notification_template_icon_bg = 0x7f0200ef;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 0x7f0200f0;

    @DrawableRes
    public static final int notification_tile_bg = 0x7f0200a5;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 0x7f0200a6;

    @DrawableRes
    public static final int orange_default_btn = 0x7f0200a7;

    @DrawableRes
    public static final int point_red_cart = 0x7f0200a8;

    @DrawableRes
    public static final int progressbar = 0x7f0200a9;

    @DrawableRes
    public static final int rating_bar = 0x7f0200aa;

    @DrawableRes
    public static final int red_solid_bg = 0x7f0200ab;

    @DrawableRes
    public static final int repair_item_selector = 0x7f0200ac;

    @DrawableRes
    public static final int repair_item_text_selector = 0x7f0200ad;

    @DrawableRes
    public static final int repair_sub_item_selector = 0x7f0200ae;

    @DrawableRes
    public static final int scan_line = 0x7f0200af;

    @DrawableRes
    public static final int scan_mask = 0x7f0200b0;

    @DrawableRes
    public static final int scanborder = 0x7f0200b1;

    @DrawableRes
    public static final int scanline = 0x7f0200b2;

    @DrawableRes
    public static final int selector_backgroud_color_blue = 0x7f0200b3;

    @DrawableRes
    public static final int selector_btn_supervise_type = 0x7f0200b4;

    @DrawableRes
    public static final int selector_button_phone = 0x7f0200b5;

    @DrawableRes
    public static final int selector_choice_icon = 0x7f0200b6;

    @DrawableRes
    public static final int selector_e_life_tag_item_bg = 0x7f0200b7;

    @DrawableRes
    public static final int selector_goods_spec_redio_bg = 0x7f0200b8;

    @DrawableRes
    public static final int selector_list_item = 0x7f0200b9;

    @DrawableRes
    public static final int selector_mall_radiobutton_text = 0x7f0200ba;

    @DrawableRes
    public static final int selector_mall_text = 0x7f0200bb;

    @DrawableRes
    public static final int selector_remen_item_bg = 0x7f0200bc;

    @DrawableRes
    public static final int selector_tag_item_bg = 0x7f0200bd;

    @DrawableRes
    public static final int selector_text_clolor = 0x7f0200be;

    @DrawableRes
    public static final int shadow_bg = 0x7f0200bf;

    @DrawableRes
    public static final int shape_bg_button = 0x7f0200c0;

    @DrawableRes
    public static final int shape_bg_button_blue = 0x7f0200c1;

    @DrawableRes
    public static final int shape_bg_dialog = 0x7f0200c2;

    @DrawableRes
    public static final int shape_bg_dialog2 = 0x7f0200c3;

    @DrawableRes
    public static final int shape_bg_seller_act = 0x7f0200c4;

    @DrawableRes
    public static final int shape_bg_seller_desc = 0x7f0200c5;

    @DrawableRes
    public static final int shape_border_c8 = 0x7f0200c6;

    @DrawableRes
    public static final int shape_checked = 0x7f0200c7;

    @DrawableRes
    public static final int shape_circle_red = 0x7f0200c8;

    @DrawableRes
    public static final int shape_corners_img = 0x7f0200c9;

    @DrawableRes
    public static final int shape_e_life_tag_bg = 0x7f0200ca;

    @DrawableRes
    public static final int shape_normal = 0x7f0200cb;

    @DrawableRes
    public static final int shape_radio_button_bg_n = 0x7f0200cc;

    @DrawableRes
    public static final int shape_radio_button_bg_p = 0x7f0200cd;

    @DrawableRes
    public static final int shape_solid_76c7ff = 0x7f0200ce;

    @DrawableRes
    public static final int shape_white = 0x7f0200cf;

    @DrawableRes
    public static final int sky_blue_solid_bg = 0x7f0200d0;

    @DrawableRes
    public static final int tags_text_click = 0x7f0200d1;

    @DrawableRes
    public static final int textview_next_step = 0x7f0200d2;

    @DrawableRes
    public static final int tooltip_frame_dark = 0x7f0200d3;

    @DrawableRes
    public static final int tooltip_frame_light = 0x7f0200d4;

    @DrawableRes
    public static final int top_up_button_selector = 0x7f0200d5;

    @DrawableRes
    public static final int top_up_button_zfb_selector = 0x7f0200d6;

    @DrawableRes
    public static final int translucent_progressive_dialog_bg = 0x7f0200d7;

    @DrawableRes
    public static final int tv_dingwei_background = 0x7f0200d8;

    @DrawableRes
    public static final int umeng_socialize_back_icon = 0x7f0200d9;

    @DrawableRes
    public static final int umeng_socialize_btn_bg = 0x7f0200da;

    @DrawableRes
    public static final int umeng_socialize_copy = 0x7f0200db;

    @DrawableRes
    public static final int umeng_socialize_copyurl = 0x7f0200dc;

    @DrawableRes
    public static final int umeng_socialize_delete = 0x7f0200dd;

    @DrawableRes
    public static final int umeng_socialize_edit_bg = 0x7f0200de;

    @DrawableRes
    public static final int umeng_socialize_fav = 0x7f0200df;

    @DrawableRes
    public static final int umeng_socialize_menu_default = 0x7f0200e0;

    @DrawableRes
    public static final int umeng_socialize_more = 0x7f0200e1;

    @DrawableRes
    public static final int umeng_socialize_qq = 0x7f0200e2;

    @DrawableRes
    public static final int umeng_socialize_qzone = 0x7f0200e3;

    @DrawableRes
    public static final int umeng_socialize_share_music = 0x7f0200e4;

    @DrawableRes
    public static final int umeng_socialize_share_video = 0x7f0200e5;

    @DrawableRes
    public static final int umeng_socialize_share_web = 0x7f0200e6;

    @DrawableRes
    public static final int umeng_socialize_wechat = 0x7f0200e7;

    @DrawableRes
    public static final int umeng_socialize_wxcircle = 0x7f0200e8;

    @DrawableRes
    public static final int webview_prgressbar1 = 0x7f0200e9;

    @DrawableRes
    public static final int white_a40_bg = 0x7f0200ea;

    @DrawableRes
    public static final int white_solid_bg = 0x7f0200eb;

    @DrawableRes
    public static final int zan = 0x7f0200ec;

    @DrawableRes
    public static final int zbar_lighting_off = 0x7f0200ed;

    @DrawableRes
    public static final int zbar_lighting_on = 0x7f0200ee;
  }

  /**
   * View ids use type byte 0x10 instead of the 0x02 used for drawables. For example, 0x7f100022 is
   * entry 0x0022 of that type. An id value and a drawable value never coincide, but both are plain
   * ints, so only the annotations let lint tell them apart. The fields are listed alphabetically,
   * while their values are scattered, for example from 0x7f100022 up to 0x7f1004a8.
   */
  public static final class id {

    @IdRes
    public static final int up = 0x7f100022;

    /**
     * The upgrade_* ids sit close together, from 0x7f10028f to 0x7f10029a. The order of their
     * values differs from the order of their names: upgrade_title is 0x290, and upgrade_btn_box is
     * 0x296.
     */
    @IdRes
    public static final int upgrade_btn_box = 0x7f100296;

    @IdRes
    public static final int upgrade_content = 0x7f100291;

    @IdRes
    public static final int upgrade_content_box = 0x7f10028f;

    @IdRes
    public static final int upgrade_later_btn = 0x7f100297;

    @IdRes
    public static final int upgrade_now_btn = 0x7f100298;

    @IdRes
    public static final int upgrade_progress = 0x7f100294;

    @IdRes
    public static final int upgrade_progress_box = 0x7f100292;

    @IdRes
    public static final int upgrade_progress_text = 0x7f100295;

    @IdRes
    public static final int upgrade_progress_title = 0x7f100293;

    @IdRes
    public static final int upgrade_stop_btn = 0x7f10029a;

    @IdRes
    public static final int upgrade_stop_btn_box = 0x7f100299;

    @IdRes
    public static final int upgrade_title = 0x7f100290;

    @IdRes
    public static final int useLogo = 0x7f10002e;

    /**
     * The four user_editor_gender_* ids run from 0x278 to 0x27b. Any code that maps ids to choices
     * must use the fields, because the box comes first at 0x278 and male precedes female.
     */
    @IdRes
    public static final int user_editor_gender_box = 0x7f100278;

    @IdRes
    public static final int user_editor_gender_female_tv = 0x7f10027a;

    @IdRes
    public static final int user_editor_gender_male_tv = 0x7f100279;

    @IdRes
    public static final int user_editor_gender_secret_tv = 0x7f10027b;

    @IdRes
    public static final int user_editor_nickname_box = 0x7f100276;

    @IdRes
    public static final int user_editor_nickname_et = 0x7f100277;

    @IdRes
    public static final int v_line = 0x7f1002ac;

    @IdRes
    public static final int v_selected = 0x7f10006e;

    @IdRes
    public static final int view1 = 0x7f1001fa;

    @IdRes
    public static final int view_line = 0x7f1002a0;

    @IdRes
    public static final int view_middleLine = 0x7f1000a9;

    @IdRes
    public static final int view_offset_helper = 0x7f100023;

    @IdRes
    public static final int view_topLine = 0x7f1000a7;

    @IdRes
    public static final int viewpage = 0x7f10014f;

    /**
     * This id is named like a view visibility keyword, but it is only an id value, 0x7f1004a8.
     * Passing it to a visibility setter would compile, because both are int.
     */
    @IdRes
    public static final int visible = 0x7f1004a8;

    @IdRes
    public static final int vp_ad = 0x7f10027c;

    @IdRes
    public static final int vp_container = 0x7f1000e6;

    @IdRes
    public static final int vp_list = 0x7f1004a2;

    @IdRes
    public static final int vp_photos = 0x7f10006f;

    @IdRes
    public static final int vp_view = 0x7f1003b2;

    @IdRes
    public static final int vs_message_empt = 0x7f100072;

    @IdRes
    public static final int vs_no_net = 0x7f100073;

    @IdRes
    public static final int vs_repair_list_empt = 0x7f100241;

    /**
     * webView and the webview id below differ only in letter case. Java keeps them as two separate
     * fields with different values, 0x7f1000b8 and 0x7f100120. Using one in place of the other
     * finds a different view or none, not the same view.
     */
    @IdRes
    public static final int webView = 0x7f1000b8;

    /**
     * The lower-case twin of webView. Its value must stay distinct from that field's.
     */
    @IdRes
    public static final int webview = 0x7f100120;

    @IdRes
    public static final int webview_container = 0x7f1000b7;

    @IdRes
    public static final int withText = 0x7f10005f;

    /**
     * This is a view id named like the layout size keyword. Its value is 0x7f10003b, not a size,
     * so it must not be passed as a width or height. The compiler cannot stop that, since both are
     * ints.
     */
    @IdRes
    public static final int wrap_content = 0x7f10003b;

    /**
     * This field and zfb_pay below hold consecutive values, 0x479 and 0x47a. They are still
     * separate resources, so code must compare against each field and not assume the order of
     * their numbers.
     */
    @IdRes
    public static final int wx_pay = 0x7f100479;

    @IdRes
    public static final int zfb_pay = 0x7f10047a;
  }
}
