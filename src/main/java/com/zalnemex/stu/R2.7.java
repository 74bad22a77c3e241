package com.zalnemex.stu;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Each nested class holds one resource type, and every field is a static final int. That makes
 * each value a compile-time constant, so it can be used in annotation arguments and switch case
 * labels. Each use is also copied into the calling class when it compiles, so a changed value
 * reaches callers only after they are recompiled too.
 */
public final class R2 {

    /**
     * All dimen IDs share type byte 0x0a, so a new entry here needs that byte too. A value whose
     * second byte differs would point into another resource type's table.
     */
    public static final class dimen {
        @DimenRes
        public static final int notification_subtext_size=0x7f0a059f;
        @DimenRes
        public static final int notification_top_pad=0x7f0a05a0;
        @DimenRes
        public static final int notification_top_pad_large_text=0x7f0a05a1;
        @DimenRes
        public static final int size_1=0x7f0a05a2;
        /**
         * Fields are listed by name compared as strings, not as numbers, which is why size_10 and
         * size_108 come before size_11 and size_2 follows size_19. The number in a name shows
         * nothing about the ID's position, and IDs here rise in step with this string order.
         */
        @DimenRes
        public static final int size_10=0x7f0a05a3;
        @DimenRes
        public static final int size_108=0x7f0a05a4;
        @DimenRes
        public static final int size_11=0x7f0a05a5;
        @DimenRes
        public static final int size_12=0x7f0a05a6;
        @DimenRes
        public static final int size_13=0x7f0a05a7;
        @DimenRes
        public static final int size_14=0x7f0a05a8;
        @DimenRes
        public static final int size_15=0x7f0a05a9;
        @DimenRes
        public static final int size_16=0x7f0a05aa;
        @DimenRes
        public static final int size_17=0x7f0a05ab;
        @DimenRes
        public static final int size_18=0x7f0a05ac;
        @DimenRes
        public static final int size_19=0x7f0a05ad;
        @DimenRes
        public static final int size_2=0x7f0a05ae;
        @DimenRes
        public static final int size_20=0x7f0a05af;
        @DimenRes
        public static final int size_21=0x7f0a05b0;
        @DimenRes
        public static final int size_22=0x7f0a05b1;
        @DimenRes
        public static final int size_23=0x7f0a05b2;
        @DimenRes
        public static final int size_24=0x7f0a05b3;
        @DimenRes
        public static final int size_25=0x7f0a05b4;
        @DimenRes
        public static final int size_26=0x7f0a05b5;
        @DimenRes
        public static final int size_27=0x7f0a05b6;
        @DimenRes
        public static final int size_28=0x7f0a05b7;
        @DimenRes
        public static final int size_29=0x7f0a05b8;
        @DimenRes
        public static final int size_3=0x7f0a05b9;
        @DimenRes
        public static final int size_30=0x7f0a05ba;
        @DimenRes
        public static final int size_31=0x7f0a05bb;
        @DimenRes
        public static final int size_32=0x7f0a05bc;
        @DimenRes
        public static final int size_33=0x7f0a05bd;
        @DimenRes
        public static final int size_34=0x7f0a05be;
        @DimenRes
        public static final int size_35=0x7f0a05bf;
        @DimenRes
        public static final int size_36=0x7f0a05c0;
        @DimenRes
        public static final int size_37=0x7f0a05c1;
        @DimenRes
        public static final int size_38=0x7f0a05c2;
        @DimenRes
        public static final int size_39=0x7f0a05c3;
        @DimenRes
        public static final int size_4=0x7f0a05c4;
        @DimenRes
        public static final int size_40=0x7f0a05c5;
        @DimenRes
        public static final int size_41=0x7f0a05c6;
        @DimenRes
        public static final int size_42=0x7f0a05c7;
        @DimenRes
        public static final int size_43=0x7f0a05c8;
        @DimenRes
        public static final int size_44=0x7f0a05c9;
        @DimenRes
        public static final int size_45=0x7f0a05ca;
        @DimenRes
        public static final int size_46=0x7f0a05cb;
        @DimenRes
        public static final int size_47=0x7f0a05cc;
        @DimenRes
        public static final int size_48=0x7f0a05cd;
        @DimenRes
        public static final int size_49=0x7f0a05ce;
        @DimenRes
        public static final int size_5=0x7f0a05cf;
        @DimenRes
        public static final int size_50=0x7f0a05d0;
        @DimenRes
        public static final int size_6=0x7f0a05d1;
        @DimenRes
        public static final int size_60=0x7f0a05d2;
        @DimenRes
        public static final int size_66=0x7f0a05d3;
        @DimenRes
        public static final int size_7=0x7f0a05d4;
        @DimenRes
        public static final int size_8=0x7f0a05d5;
        @DimenRes
        public static final int size_9=0x7f0a05d6;
        @DimenRes
        public static final int spacing_10=0x7f0a05d7;
        @DimenRes
        public static final int spacing_30=0x7f0a05d8;
        @DimenRes
        public static final int spacing_38=0x7f0a05d9;
        @DimenRes
        public static final int spacing_50=0x7f0a05da;
        @DimenRes
        public static final int spacing_56=0x7f0a05db;
        @DimenRes
        public static final int text_margin=0x7f0a05dc;
        @DimenRes
        public static final int tooltip_corner_radius=0x7f0a05dd;
        @DimenRes
        public static final int tooltip_horizontal_padding=0x7f0a05de;
        @DimenRes
        public static final int tooltip_margin=0x7f0a05df;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset=0x7f0a05e0;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold=0x7f0a05e1;
        @DimenRes
        public static final int tooltip_vertical_padding=0x7f0a05e2;
        @DimenRes
        public static final int tooltip_y_offset_non_touch=0x7f0a05e3;
        @DimenRes
        public static final int tooltip_y_offset_touch=0x7f0a05e4;
        @DimenRes
        public static final int top=0x7f0a05e5;
        /**
         * These two IDs have entries 0x001e and 0x001f, well below the 0x059f–0x05e6 run around
         * them. Even with the names sorted, the IDs are not sorted. No ID should be worked out
         * from its neighbours; each value stands on its own.
         */
        @DimenRes
        public static final int umeng_socialize_pad_window_height=0x7f0a001e;
        @DimenRes
        public static final int umeng_socialize_pad_window_width=0x7f0a001f;
        @DimenRes
        public static final int width=0x7f0a05e6;
    }

    /**
     * All color IDs share type byte 0x0e. Entries here run from 0x0000 up to 0x00c4, and no two
     * fields share a value. A new field must take an entry not already used in this class, or two
     * names would resolve to the same color.
     */
    public static final class color {
        @ColorRes
        public static final int __picker_black_40=0x7f0e0011;
        @ColorRes
        public static final int __picker_common_primary=0x7f0e0012;
        @ColorRes
        public static final int __picker_item_photo_border_n=0x7f0e0013;
        @ColorRes
        public static final int __picker_item_photo_border_selected=0x7f0e0014;
        @ColorRes
        public static final int __picker_pager_bg=0x7f0e0015;
        @ColorRes
        public static final int __picker_selected_bg=0x7f0e0016;
        @ColorRes
        public static final int __picker_text_120=0x7f0e0017;
        @ColorRes
        public static final int __picker_text_40=0x7f0e0018;
        @ColorRes
        public static final int __picker_text_80=0x7f0e0019;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark=0x7f0e00aa;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light=0x7f0e00ab;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material=0x7f0e00ac;
        @ColorRes
        public static final int abc_btn_colored_text_material=0x7f0e00ad;
        @ColorRes
        public static final int abc_color_highlight_material=0x7f0e00ae;
        @ColorRes
        public static final int abc_hint_foreground_material_dark=0x7f0e00af;
        @ColorRes
        public static final int abc_hint_foreground_material_light=0x7f0e00b0;
        /**
         * Entry 0x001a sits between entries 0x00b0 and 0x00b1 here. The alphabetical order of
         * names does not follow entry order in this class, so two fields being neighbours says
         * nothing about their IDs.
         */
        @ColorRes
        public static final int abc_input_method_navigation_guard=0x7f0e001a;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark=0x7f0e00b1;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light=0x7f0e00b2;
        @ColorRes
        public static final int abc_primary_text_material_dark=0x7f0e00b3;
        @ColorRes
        public static final int abc_primary_text_material_light=0x7f0e00b4;
        @ColorRes
        public static final int abc_search_url_text=0x7f0e00b5;
        @ColorRes
        public static final int abc_search_url_text_normal=0x7f0e001b;
        @ColorRes
        public static final int abc_search_url_text_pressed=0x7f0e001c;
        @ColorRes
        public static final int abc_search_url_text_selected=0x7f0e001d;
        @ColorRes
        public static final int abc_secondary_text_material_dark=0x7f0e00b6;
        @ColorRes
        public static final int abc_secondary_text_material_light=0x7f0e00b7;
        @ColorRes
        public static final int abc_tint_btn_checkable=0x7f0e00b8;
        @ColorRes
        public static final int abc_tint_default=0x7f0e00b9;
        @ColorRes
        public static final int abc_tint_edittext=0x7f0e00ba;
        @ColorRes
        public static final int abc_tint_seek_thumb=0x7f0e00bb;
        @ColorRes
        public static final int abc_tint_spinner=0x7f0e00bc;
        @ColorRes
        public static final int abc_tint_switch_track=0x7f0e00bd;
        @ColorRes
        public static final int accent_material_dark=0x7f0e001e;
        @ColorRes
        public static final int accent_material_light=0x7f0e001f;
        @ColorRes
        public static final int actionbar_bg=0x7f0e0020;
        @ColorRes
        public static final int background_floating_material_dark=0x7f0e0021;
        @ColorRes
        public static final int background_floating_material_light=0x7f0e0022;
        @ColorRes
        public static final int background_material_dark=0x7f0e0023;
        @ColorRes
        public static final int background_material_light=0x7f0e0024;
        @ColorRes
        public static final int black=0x7f0e0025;
        /**
         * The hex text in names such as blue_00bcff is only part of the name. The field's value is
         * the resource ID 0x7f0e0026, and the name is not read to produce any color. If the
         * defined color ever differs from the suffix, the name does not change with it.
         */
        @ColorRes
        public static final int blue_00bcff=0x7f0e0026;
        @ColorRes
        public static final int blue_0f9cfe=0x7f0e0027;
        @ColorRes
        public static final int blue_13bdfc=0x7f0e0028;
        @ColorRes
        public static final int blue_19abff=0x7f0e0029;
        @ColorRes
        public static final int blue_2e83e3=0x7f0e002a;
        @ColorRes
        public static final int blue_76c7ff=0x7f0e002b;
        @ColorRes
        public static final int blue_action_bar=0x7f0e002c;
        @ColorRes
        public static final int blue_btn_primary=0x7f0e002d;
        @ColorRes
        public static final int blue_btn_text=0x7f0e002e;
        @ColorRes
        public static final int blue_main_bg=0x7f0e002f;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark=0x7f0e0030;
        @ColorRes
        public static final int bright_foreground_disabled_material_light=0x7f0e0031;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark=0x7f0e0032;
        @ColorRes
        public static final int bright_foreground_inverse_material_light=0x7f0e0033;
        @ColorRes
        public static final int bright_foreground_material_dark=0x7f0e0034;
        @ColorRes
        public static final int bright_foreground_material_light=0x7f0e0035;
        @ColorRes
        public static final int button_material_dark=0x7f0e0036;
        @ColorRes
        public static final int button_material_light=0x7f0e0037;
        /**
         * This name is just a hex-like string with no prefix. It is still a resource ID,
         * 0x7f0e0038, like every other field here.
         */
        @ColorRes
        public static final int c7c7c7=0x7f0e0038;
        @ColorRes
        public static final int cardview_dark_background=0x7f0e0039;
        @ColorRes
        public static final int cardview_light_background=0x7f0e003a;
        @ColorRes
        public static final int cardview_shadow_end_color=0x7f0e003b;
        @ColorRes
        public static final int cardview_shadow_start_color=0x7f0e003c;
        @ColorRes
        public static final int cart_body_bg=0x7f0e003d;
        @ColorRes
        public static final int categroy_title_item_bg=0x7f0e003e;
        @ColorRes
        public static final int colorAccent=0x7f0e003f;
        @ColorRes
        public static final int colorPrimary=0x7f0e0040;
        @ColorRes
        public static final int colorPrimaryDark=0x7f0e0041;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color=0x7f0e0042;
        @ColorRes
        public static final int design_error=0x7f0e00be;
        @ColorRes
        public static final int design_fab_shadow_end_color=0x7f0e0043;
        @ColorRes
        public static final int design_fab_shadow_mid_color=0x7f0e0044;
        @ColorRes
        public static final int design_fab_shadow_start_color=0x7f0e0045;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color=0x7f0e0046;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color=0x7f0e0047;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color=0x7f0e0048;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color=0x7f0e0049;
        @ColorRes
        public static final int design_snackbar_background_color=0x7f0e004a;
        @ColorRes
        public static final int design_tint_password_toggle=0x7f0e00bf;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark=0x7f0e004b;
        @ColorRes
        public static final int dim_foreground_disabled_material_light=0x7f0e004c;
        @ColorRes
        public static final int dim_foreground_material_dark=0x7f0e004d;
        @ColorRes
        public static final int dim_foreground_material_light=0x7f0e004e;
        @ColorRes
        public static final int e_life_tag_select_textcolor=0x7f0e00c0;
        @ColorRes
        public static final int eggplant=0x7f0e004f;
        @ColorRes
        public static final int error_color_material=0x7f0e0050;
        @ColorRes
        public static final int foreground_material_dark=0x7f0e0051;
        @ColorRes
        public static final int foreground_material_light=0x7f0e0052;
        @ColorRes
        public static final int gray_02a6e3=0x7f0e0053;
        @ColorRes
        public static final int gray_18=0x7f0e0054;
        @ColorRes
        public static final int gray_32343a=0x7f0e0055;
        @ColorRes
        public static final int gray_333333=0x7f0e0056;
        @ColorRes
        public static final int gray_666666=0x7f0e0057;
        @ColorRes
        public static final int gray_6b6b6b=0x7f0e0058;
        @ColorRes
        public static final int gray_999999=0x7f0e0059;
        @ColorRes
        public static final int gray_c8c8c8=0x7f0e005a;
        @ColorRes
        public static final int gray_c9c9c9=0x7f0e005b;
        @ColorRes
        public static final int gray_e5e5e5=0x7f0e005c;
        @ColorRes
        public static final int gray_f0=0x7f0e005d;
        @ColorRes
        public static final int gray_f5f5f5=0x7f0e005e;
        @ColorRes
        public static final int gray_fafafa=0x7f0e005f;
        @ColorRes
        public static final int gray_fefefe=0x7f0e0060;
        @ColorRes
        public static final int green_4bda99=0x7f0e0061;
        @ColorRes
        public static final int green_5be1a3=0x7f0e0062;
        @ColorRes
        public static final int highlighted_text_material_dark=0x7f0e0063;
        @ColorRes
        public static final int highlighted_text_material_light=0x7f0e0064;
        @ColorRes
        public static final int holo_red=0x7f0e0065;
        @ColorRes
        public static final int material_blue_grey_800=0x7f0e0066;
        @ColorRes
        public static final int material_blue_grey_900=0x7f0e0067;
        @ColorRes
        public static final int material_blue_grey_950=0x7f0e0068;
        @ColorRes
        public static final int material_deep_teal_200=0x7f0e0069;
        @ColorRes
        public static final int material_deep_teal_500=0x7f0e006a;
        @ColorRes
        public static final int material_grey_100=0x7f0e006b;
        @ColorRes
        public static final int material_grey_300=0x7f0e006c;
        @ColorRes
        public static final int material_grey_50=0x7f0e006d;
        @ColorRes
        public static final int material_grey_600=0x7f0e006e;
        @ColorRes
        public static final int material_grey_800=0x7f0e006f;
        @ColorRes
        public static final int material_grey_850=0x7f0e0070;
        @ColorRes
        public static final int material_grey_900=0x7f0e0071;
        @ColorRes
        public static final int neighbor_myorder_tab_unselected=0x7f0e0072;
        /**
         * Entry index 0 gives 0x7f0e0000, a valid non-zero ID. Only a whole value of 0 means "no
         * resource" on Android. Code that tests for a missing resource has to compare the full int
         * with 0, not the low 16 bits.
         */
        @ColorRes
        public static final int notification_action_color_filter=0x7f0e0000;
        @ColorRes
        public static final int notification_icon_bg_color=0x7f0e0073;
        @ColorRes
        public static final int notification_material_background_media_default_color=0x7f0e0074;
        @ColorRes
        public static final int orange_ff7854=0x7f0e0075;
        @ColorRes
        public static final int primary_dark_material_dark=0x7f0e0076;
        @ColorRes
        public static final int primary_dark_material_light=0x7f0e0077;
        @ColorRes
        public static final int primary_material_dark=0x7f0e0078;
        @ColorRes
        public static final int primary_material_light=0x7f0e0079;
        @ColorRes
        public static final int primary_text_default_material_dark=0x7f0e007a;
        @ColorRes
        public static final int primary_text_default_material_light=0x7f0e007b;
        @ColorRes
        public static final int primary_text_disabled_material_dark=0x7f0e007c;
        @ColorRes
        public static final int primary_text_disabled_material_light=0x7f0e007d;
        @ColorRes
        public static final int red=0x7f0e007e;
        @ColorRes
        public static final int red_9090e3=0x7f0e007f;
        @ColorRes
        public static final int red_ff5555=0x7f0e0080;
        @ColorRes
        public static final int red_ff5d5d=0x7f0e0081;
        @ColorRes
        public static final int red_ff784d=0x7f0e0082;
        @ColorRes
        public static final int red_ff7854=0x7f0e0083;
        @ColorRes
        public static final int red_ffb554=0x7f0e0084;
        @ColorRes
        public static final int regard_container_bkg=0x7f0e0085;
        @ColorRes
        public static final int regard_image_bkg=0x7f0e0086;
        @ColorRes
        public static final int relativelayout_mask=0x7f0e0087;
        @ColorRes
        public static final int ripple_material_dark=0x7f0e0088;
        @ColorRes
        public static final int ripple_material_light=0x7f0e0089;
        @ColorRes
        public static final int saffron=0x7f0e008a;
        @ColorRes
        public static final int secondary_text_default_material_dark=0x7f0e008b;
        @ColorRes
        public static final int secondary_text_default_material_light=0x7f0e008c;
        @ColorRes
        public static final int secondary_text_disabled_material_dark=0x7f0e008d;
        @ColorRes
        public static final int secondary_text_disabled_material_light=0x7f0e008e;
        @ColorRes
        public static final int selecter_textview_topic_type=0x7f0e00c1;
        @ColorRes
        public static final int sienna=0x7f0e008f;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark=0x7f0e0090;
        @ColorRes
        public static final int switch_thumb_disabled_material_light=0x7f0e0091;
        @ColorRes
        public static final int switch_thumb_material_dark=0x7f0e00c2;
        @ColorRes
        public static final int switch_thumb_material_light=0x7f0e00c3;
        @ColorRes
        public static final int switch_thumb_normal_material_dark=0x7f0e0092;
        @ColorRes
        public static final int switch_thumb_normal_material_light=0x7f0e0093;
        @ColorRes
        public static final int tag_select_textcolor=0x7f0e00c4;
        @ColorRes
        public static final int tooltip_background_dark=0x7f0e0094;
        @ColorRes
        public static final int tooltip_background_light=0x7f0e0095;
        @ColorRes
        public static final int translucent=0x7f0e0096;
        @ColorRes
        public static final int translucent_20=0x7f0e0097;
        @ColorRes
        public static final int translucent_40=0x7f0e0098;
        @ColorRes
        public static final int translucent_60=0x7f0e0099;
        @ColorRes
        public static final int transparent=0x7f0e009a;
        @ColorRes
        public static final int txt_color_gray=0x7f0e009b;
        @ColorRes
        public static final int txt_color_red=0x7f0e009c;
        /**
         * The umeng_socialize_ colors hold entries 0x0001–0x0010, the lowest in this class. The
         * entries are consecutive, so inserting one between them would need every later value to
         * move.
         */
        @ColorRes
        public static final int umeng_socialize_color_group=0x7f0e0001;
        @ColorRes
        public static final int umeng_socialize_comments_bg=0x7f0e0002;
        @ColorRes
        public static final int umeng_socialize_divider=0x7f0e0003;
        @ColorRes
        public static final int umeng_socialize_edit_bg=0x7f0e0004;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line=0x7f0e0005;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor=0x7f0e0006;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor=0x7f0e0007;
        @ColorRes
        public static final int umeng_socialize_shareactivity=0x7f0e0008;
        @ColorRes
        public static final int umeng_socialize_shareactivitydefault=0x7f0e0009;
        @ColorRes
        public static final int umeng_socialize_text_friends_list=0x7f0e000a;
        @ColorRes
        public static final int umeng_socialize_text_share_content=0x7f0e000b;
        @ColorRes
        public static final int umeng_socialize_text_time=0x7f0e000c;
        @ColorRes
        public static final int umeng_socialize_text_title=0x7f0e000d;
        @ColorRes
        public static final int umeng_socialize_text_ucenter=0x7f0e000e;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg=0x7f0e000f;
        @ColorRes
        public static final int umeng_socialize_web_bg=0x7f0e0010;
        /**
         * Entries 0x009d–0x00a9 continue right after 0x009c above, while the 0x00aa–0x00c4 range
         * is spread through the abc_, design_ and selector-style names earlier in the class.
         */
        @ColorRes
        public static final int webview_progressbar_bg1=0x7f0e009d;
        @ColorRes
        public static final int white=0x7f0e009e;
        @ColorRes
        public static final int white_alpha_40=0x7f0e009f;
        @ColorRes
        public static final int yellow_efddae=0x7f0e00a0;
        @ColorRes
        public static final int yellow_f3961a=0x7f0e00a1;
        @ColorRes
        public static final int yellow_f5a829=0x7f0e00a2;
        @ColorRes
        public static final int yellow_ff5213=0x7f0e00a3;
        @ColorRes
        public static final int yellow_ff7854=0x7f0e00a4;
        @ColorRes
        public static final int yellow_ffb649=0x7f0e00a5;
        @ColorRes
        public static final int yellow_ffb932=0x7f0e00a6;
        @ColorRes
        public static final int yellow_ffba00=0x7f0e00a7;
        @ColorRes
        public static final int yellow_ffcd54=0x7f0e00a8;
        @ColorRes
        public static final int yellow_fffdde=0x7f0e00a9;
    }

    /**
     * Bool IDs use type byte 0x0c and here run consecutively from entry 0x0000 to 0x0004. The
     * value must be read as a boolean through Resources. The ID itself is never a true or false
     * flag, and 0x7f0c0000 is not false.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs=0x7f0c0000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=0x7f0c0001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=0x7f0c0002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside=0x7f0c0003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f0c0004;
    }

    /**
     * Attr IDs use type byte 0x01. They name theme or style attributes, not values. An attr ID is
     * resolved through a theme or passed in an attribute array to obtain a styled value. Handing
     * it to a getter for colors, dimens or bools looks in the wrong type table.
     */
    public static final class attr {
        /**
         * Like the other classes, these fields are sorted by name, not by ID. For example,
         * actionBarDivider is 0x7f010079 while actionBarPopupTheme just below it is 0x7f010073.
         */
        @AttrRes
        public static final int actionBarDivider=0x7f010079;
        @AttrRes
        public static final int actionBarItemBackground=0x7f01007a;
        /**
         * Lower entry than the field above it. Attr entries here run from 0x006e to 0x012c in no
         * fixed order relative to the names, so no range check on neighbouring IDs holds for this
         * class.
         */
        @AttrRes
        public static final int actionBarPopupTheme=0x7f010073;
        @AttrRes
        public static final int actionBarSize=0x7f010078;
        @AttrRes
        public static final int actionBarSplitStyle=0x7f010075;
        @AttrRes
        public static final int actionBarStyle=0x7f010074;
        @AttrRes
        public static final int actionBarTabBarStyle=0x7f01006f;
        @AttrRes
        public static final int actionBarTabStyle=0x7f01006e;
        @AttrRes
        public static final int actionBarTabTextStyle=0x7f010070;
        @AttrRes
        public static final int actionBarTheme=0x7f010076;
        @AttrRes
        public static final int actionBarWidgetTheme=0x7f010077;
        @AttrRes
        public static final int actionButtonStyle=0x7f010094;
        @AttrRes
        public static final int actionDropDownStyle=0x7f010090;
        /**
         * actionLayout, actionViewClass and actionProviderClass have entries 0x012a–0x012c, far
         * past the 0x006e–0x00c2 run of the other attrs shown. Their order by ID (Layout,
         * ViewClass, ProviderClass) also differs from their order by name.
         */
        @AttrRes
        public static final int actionLayout=0x7f01012a;
        @AttrRes
        public static final int actionMenuTextAppearance=0x7f01007b;
        @AttrRes
        public static final int actionMenuTextColor=0x7f01007c;
        @AttrRes
        public static final int actionModeBackground=0x7f01007f;
        @AttrRes
        public static final int actionModeCloseButtonStyle=0x7f01007e;
        @AttrRes
        public static final int actionModeCloseDrawable=0x7f010081;
        @AttrRes
        public static final int actionModeCopyDrawable=0x7f010083;
        @AttrRes
        public static final int actionModeCutDrawable=0x7f010082;
        @AttrRes
        public static final int actionModeFindDrawable=0x7f010087;
        @AttrRes
        public static final int actionModePasteDrawable=0x7f010084;
        @AttrRes
        public static final int actionModePopupWindowStyle=0x7f010089;
        @AttrRes
        public static final int actionModeSelectAllDrawable=0x7f010085;
        @AttrRes
        public static final int actionModeShareDrawable=0x7f010086;
        @AttrRes
        public static final int actionModeSplitBackground=0x7f010080;
        @AttrRes
        public static final int actionModeStyle=0x7f01007d;
        @AttrRes
        public static final int actionModeWebSearchDrawable=0x7f010088;
        @AttrRes
        public static final int actionOverflowButtonStyle=0x7f010071;
        @AttrRes
        public static final int actionOverflowMenuStyle=0x7f010072;
        @AttrRes
        public static final int actionProviderClass=0x7f01012c;
        @AttrRes
        public static final int actionViewClass=0x7f01012b;
        @AttrRes
        public static final int activityChooserViewStyle=0x7f01009c;
        /**
         * The three alertDialog attrs use entries 0x00c0–0x00c2. alertDialogStyle has the lowest
         * entry though it is listed last, in line with the name-based ordering used throughout.
         */
        @AttrRes
        public static final int alertDialogButtonGroupStyle=0x7f0100c1;
        @AttrRes
        public static final int alertDialogCenterButtons=0x7f0100c2;
        @AttrRes
        public static final int alertDialogStyle=0x7f0100c0;
    }

}
