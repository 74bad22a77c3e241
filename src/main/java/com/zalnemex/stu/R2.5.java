package com.zalnemex.stu;
import android.support.annotation.DimenRes;

/**
 * Holds resource IDs as public static final int constants. Because each one is a compile-time
 * constant, javac copies its value into every class that reads it. Changing a value therefore only
 * takes effect in callers that are recompiled.
 */
public final class R2 {

    /**
     * Each field is a dimension resource ID, so it can be passed wherever Android expects one,
     * such as Resources.getDimension or getDimensionPixelSize. It holds only the ID, not a size in
     * pixels or dp. Fields must stay static final with constant initializers so they can be used
     * in annotation attributes and switch case labels, where a plain static field is rejected.
     */
    public static final class dimen {
        @DimenRes
        public static final int __picker_item_directory_height = 0x7f0a0021;
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f0a000c;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f0a000d;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f0a0001;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f0a000e;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f0a000f;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f0a0022;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a0023;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a0024;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a0025;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f0a0002;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f0a0026;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0027;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a0028;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a0029;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f0a002a;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f0a002b;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f0a002c;
        /**
         * Field order is alphabetical by name and has no link to the numeric values. This field
         * holds the smallest value in the class, and the values of neighbouring fields jump
         * around. Code must look IDs up by name and never assume a value from a field's position.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f0a0000;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f0a002d;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f0a002e;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f0a002f;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f0a0030;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f0a0031;
        /**
         * The mixed-case name is kept exactly as declared. Java field names are case-sensitive, so
         * a reference spelled in another case will not compile.
         */
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f0a0005;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f0a0032;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f0a0033;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f0a0034;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f0a0006;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f0a0007;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f0a0008;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f0a0009;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0a0035;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f0a0036;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f0a000a;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f0a000b;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f0a0037;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f0a0038;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f0a0039;
        /**
         * The disabled_alpha entries are still dimension resource IDs, whatever their names
         * suggest about the value they hold. Reading them goes through the same dimension lookups
         * as every other field here.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f0a003a;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f0a003b;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f0a003c;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f0a003d;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f0a003e;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f0a003f;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f0a0040;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f0a0041;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f0a0042;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f0a0043;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f0a0044;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f0a0045;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f0a0046;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f0a0047;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f0a0048;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f0a0049;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f0a004a;
        @DimenRes
        public static final int abc_switch_padding = 0x7f0a0019;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f0a004b;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f0a004c;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f0a004d;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f0a004e;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f0a004f;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f0a0050;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f0a0051;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f0a0052;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f0a0053;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f0a0054;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f0a0055;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f0a0056;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f0a0057;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f0a0058;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f0a0059;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0003;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f0a005a;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f0a0004;
        @DimenRes
        public static final int activity_horizontal_margin = 0x7f0a0020;
        @DimenRes
        public static final int activity_vertical_margin = 0x7f0a005b;
        @DimenRes
        public static final int alphabet_size = 0x7f0a001a;
        @DimenRes
        public static final int app_bar_height = 0x7f0a005c;
        @DimenRes
        public static final int app_bar_height_new = 0x7f0a005d;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f0a005e;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f0a005f;
        @DimenRes
        public static final int cardview_default_radius = 0x7f0a0060;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f0a0061;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f0a0062;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f0a0063;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f0a0064;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f0a0065;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f0a0066;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f0a0067;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f0a0068;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f0a0069;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f0a006a;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f0a006b;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f0a006c;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f0a006d;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f0a006e;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f0a006f;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f0a0070;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f0a0071;
        @DimenRes
        public static final int design_fab_border_width = 0x7f0a0072;
        @DimenRes
        public static final int design_fab_elevation = 0x7f0a0073;
        @DimenRes
        public static final int design_fab_image_size = 0x7f0a0074;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f0a0075;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f0a0076;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f0a0077;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f0a0078;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f0a0079;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f0a007a;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f0a0010;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f0a007b;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f0a007c;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f0a0011;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f0a0012;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f0a007d;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0a0013;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f0a0014;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f0a0015;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f0a007e;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f0a007f;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0a0016;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f0a0080;
        @DimenRes
        public static final int design_tab_max_width = 0x7f0a0081;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0a0017;
        @DimenRes
        public static final int design_tab_text_size = 0x7f0a0082;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f0a0083;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0a0084;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f0a0085;
        @DimenRes
        public static final int fab_margin = 0x7f0a0086;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f0a0087;
        @DimenRes
        public static final int fastscroll_margin = 0x7f0a0088;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f0a0089;
        /**
         * The plain height field is a separate constant from the numbered height_ fields below it,
         * with its own distinct value. A reference to height does not resolve to any of them.
         */
        @DimenRes
        public static final int height = 0x7f0a008a;
        @DimenRes
        public static final int height_0 = 0x7f0a008b;
        @DimenRes
        public static final int height_1 = 0x7f0a008c;
        /**
         * Names sort as text, not as numbers, so height_10 comes before height_100 and
         * height_1000. height_101 appears only after height_1009. When scanning for a numbered
         * field, search by its full name rather than by numeric position.
         */
        @DimenRes
        public static final int height_10 = 0x7f0a008d;
        @DimenRes
        public static final int height_100 = 0x7f0a008e;
        @DimenRes
        public static final int height_1000 = 0x7f0a008f;
        @DimenRes
        public static final int height_1001 = 0x7f0a0090;
        @DimenRes
        public static final int height_1002 = 0x7f0a0091;
        @DimenRes
        public static final int height_1003 = 0x7f0a0092;
        @DimenRes
        public static final int height_1004 = 0x7f0a0093;
        @DimenRes
        public static final int height_1005 = 0x7f0a0094;
        @DimenRes
        public static final int height_1006 = 0x7f0a0095;
        @DimenRes
        public static final int height_1007 = 0x7f0a0096;
        @DimenRes
        public static final int height_1008 = 0x7f0a0097;
        @DimenRes
        public static final int height_1009 = 0x7f0a0098;
        /**
         * The number in each name is part of the identifier only. height_101 holds its own ID
         * value, and nothing in this class derives it from 101 or relates it to height_100 or
         * height_102.
         */
        @DimenRes
        public static final int height_101 = 0x7f0a0099;
        @DimenRes
        public static final int height_1010 = 0x7f0a009a;
        @DimenRes
        public static final int height_1011 = 0x7f0a009b;
        @DimenRes
        public static final int height_1012 = 0x7f0a009c;
        @DimenRes
        public static final int height_1013 = 0x7f0a009d;
        @DimenRes
        public static final int height_1014 = 0x7f0a009e;
        @DimenRes
        public static final int height_1015 = 0x7f0a009f;
        @DimenRes
        public static final int height_1016 = 0x7f0a00a0;
        @DimenRes
        public static final int height_1017 = 0x7f0a00a1;
        @DimenRes
        public static final int height_1018 = 0x7f0a00a2;
        @DimenRes
        public static final int height_1019 = 0x7f0a00a3;
        @DimenRes
        public static final int height_102 = 0x7f0a00a4;
        @DimenRes
        public static final int height_1020 = 0x7f0a00a5;
        @DimenRes
        public static final int height_1021 = 0x7f0a00a6;
        @DimenRes
        public static final int height_1022 = 0x7f0a00a7;
        @DimenRes
        public static final int height_1023 = 0x7f0a00a8;
        @DimenRes
        public static final int height_1024 = 0x7f0a00a9;
        @DimenRes
        public static final int height_1025 = 0x7f0a00aa;
        @DimenRes
        public static final int height_1026 = 0x7f0a00ab;
        @DimenRes
        public static final int height_1027 = 0x7f0a00ac;
        @DimenRes
        public static final int height_1028 = 0x7f0a00ad;
        @DimenRes
        public static final int height_1029 = 0x7f0a00ae;
        @DimenRes
        public static final int height_103 = 0x7f0a00af;
        @DimenRes
        public static final int height_1030 = 0x7f0a00b0;
        @DimenRes
        public static final int height_1031 = 0x7f0a00b1;
        @DimenRes
        public static final int height_1032 = 0x7f0a00b2;
        @DimenRes
        public static final int height_1033 = 0x7f0a00b3;
        @DimenRes
        public static final int height_1034 = 0x7f0a00b4;
        @DimenRes
        public static final int height_1035 = 0x7f0a00b5;
        @DimenRes
        public static final int height_1036 = 0x7f0a00b6;
        @DimenRes
        public static final int height_1037 = 0x7f0a00b7;
        @DimenRes
        public static final int height_1038 = 0x7f0a00b8;
        @DimenRes
        public static final int height_1039 = 0x7f0a00b9;
        @DimenRes
        public static final int height_104 = 0x7f0a00ba;
        @DimenRes
        public static final int height_1040 = 0x7f0a00bb;
        @DimenRes
        public static final int height_1041 = 0x7f0a00bc;
        @DimenRes
        public static final int height_1042 = 0x7f0a00bd;
        @DimenRes
        public static final int height_1043 = 0x7f0a00be;
        @DimenRes
        public static final int height_1044 = 0x7f0a00bf;
        @DimenRes
        public static final int height_1045 = 0x7f0a00c0;
        @DimenRes
        public static final int height_1046 = 0x7f0a00c1;
        @DimenRes
        public static final int height_1047 = 0x7f0a00c2;
        @DimenRes
        public static final int height_1048 = 0x7f0a00c3;
        @DimenRes
        public static final int height_1049 = 0x7f0a00c4;
        @DimenRes
        public static final int height_105 = 0x7f0a00c5;
        @DimenRes
        public static final int height_1050 = 0x7f0a00c6;
        @DimenRes
        public static final int height_1051 = 0x7f0a00c7;
        @DimenRes
        public static final int height_1052 = 0x7f0a00c8;
        @DimenRes
        public static final int height_1053 = 0x7f0a00c9;
        @DimenRes
        public static final int height_1054 = 0x7f0a00ca;
        @DimenRes
        public static final int height_1055 = 0x7f0a00cb;
        @DimenRes
        public static final int height_1056 = 0x7f0a00cc;
        @DimenRes
        public static final int height_1057 = 0x7f0a00cd;
        @DimenRes
        public static final int height_1058 = 0x7f0a00ce;
        @DimenRes
        public static final int height_1059 = 0x7f0a00cf;
        @DimenRes
        public static final int height_106 = 0x7f0a00d0;
        @DimenRes
        public static final int height_1060 = 0x7f0a00d1;
        @DimenRes
        public static final int height_1061 = 0x7f0a00d2;
        @DimenRes
        public static final int height_1062 = 0x7f0a00d3;
        @DimenRes
        public static final int height_1063 = 0x7f0a00d4;
        @DimenRes
        public static final int height_1064 = 0x7f0a00d5;
        @DimenRes
        public static final int height_1065 = 0x7f0a00d6;
        @DimenRes
        public static final int height_1066 = 0x7f0a00d7;
        @DimenRes
        public static final int height_1067 = 0x7f0a00d8;
        @DimenRes
        public static final int height_1068 = 0x7f0a00d9;
        @DimenRes
        public static final int height_1069 = 0x7f0a00da;
        @DimenRes
        public static final int height_107 = 0x7f0a00db;
        @DimenRes
        public static final int height_1070 = 0x7f0a00dc;
        @DimenRes
        public static final int height_1071 = 0x7f0a00dd;
        @DimenRes
        public static final int height_1072 = 0x7f0a00de;
        @DimenRes
        public static final int height_1073 = 0x7f0a00df;
        @DimenRes
        public static final int height_1074 = 0x7f0a00e0;
        @DimenRes
        public static final int height_1075 = 0x7f0a00e1;
        @DimenRes
        public static final int height_1076 = 0x7f0a00e2;
        @DimenRes
        public static final int height_1077 = 0x7f0a00e3;
        @DimenRes
        public static final int height_1078 = 0x7f0a00e4;
        @DimenRes
        public static final int height_1079 = 0x7f0a00e5;
        @DimenRes
        public static final int height_108 = 0x7f0a00e6;
        @DimenRes
        public static final int height_1080 = 0x7f0a00e7;
        @DimenRes
        public static final int height_1081 = 0x7f0a00e8;
        @DimenRes
        public static final int height_1082 = 0x7f0a00e9;
        @DimenRes
        public static final int height_1083 = 0x7f0a00ea;
        @DimenRes
        public static final int height_1084 = 0x7f0a00eb;
        @DimenRes
        public static final int height_1085 = 0x7f0a00ec;
        @DimenRes
        public static final int height_1086 = 0x7f0a00ed;
        @DimenRes
        public static final int height_1087 = 0x7f0a00ee;
        @DimenRes
        public static final int height_1088 = 0x7f0a00ef;
        @DimenRes
        public static final int height_1089 = 0x7f0a00f0;
        @DimenRes
        public static final int height_109 = 0x7f0a00f1;
        @DimenRes
        public static final int height_1090 = 0x7f0a00f2;
        @DimenRes
        public static final int height_1091 = 0x7f0a00f3;
        @DimenRes
        public static final int height_1092 = 0x7f0a00f4;
        @DimenRes
        public static final int height_1093 = 0x7f0a00f5;
        @DimenRes
        public static final int height_1094 = 0x7f0a00f6;
        @DimenRes
        public static final int height_1095 = 0x7f0a00f7;
        @DimenRes
        public static final int height_1096 = 0x7f0a00f8;
        @DimenRes
        public static final int height_1097 = 0x7f0a00f9;
        @DimenRes
        public static final int height_1098 = 0x7f0a00fa;
        @DimenRes
        public static final int height_1099 = 0x7f0a00fb;
        /**
         * height_11 follows height_1099 because the character after "height_1" is compared first:
         * "1" followed by end of name sorts after "10" followed by more digits. The same pattern
         * repeats for every shorter number, such as height_110 after height_1109.
         */
        @DimenRes
        public static final int height_11 = 0x7f0a00fc;
        @DimenRes
        public static final int height_110 = 0x7f0a00fd;
        @DimenRes
        public static final int height_1100 = 0x7f0a00fe;
        @DimenRes
        public static final int height_1101 = 0x7f0a00ff;
        @DimenRes
        public static final int height_1102 = 0x7f0a0100;
        @DimenRes
        public static final int height_1103 = 0x7f0a0101;
        @DimenRes
        public static final int height_1104 = 0x7f0a0102;
        @DimenRes
        public static final int height_1105 = 0x7f0a0103;
        @DimenRes
        public static final int height_1106 = 0x7f0a0104;
        @DimenRes
        public static final int height_1107 = 0x7f0a0105;
        @DimenRes
        public static final int height_1108 = 0x7f0a0106;
        @DimenRes
        public static final int height_1109 = 0x7f0a0107;
        @DimenRes
        public static final int height_111 = 0x7f0a0108;
        @DimenRes
        public static final int height_1110 = 0x7f0a0109;
        @DimenRes
        public static final int height_1111 = 0x7f0a010a;
        @DimenRes
        public static final int height_1112 = 0x7f0a010b;
        @DimenRes
        public static final int height_1113 = 0x7f0a010c;
        @DimenRes
        public static final int height_1114 = 0x7f0a010d;
        @DimenRes
        public static final int height_1115 = 0x7f0a010e;
        @DimenRes
        public static final int height_1116 = 0x7f0a010f;
        @DimenRes
        public static final int height_1117 = 0x7f0a0110;
        @DimenRes
        public static final int height_1118 = 0x7f0a0111;
        @DimenRes
        public static final int height_1119 = 0x7f0a0112;
        @DimenRes
        public static final int height_112 = 0x7f0a0113;
        @DimenRes
        public static final int height_1120 = 0x7f0a0114;
        @DimenRes
        public static final int height_1121 = 0x7f0a0115;
        @DimenRes
        public static final int height_1122 = 0x7f0a0116;
        @DimenRes
        public static final int height_1123 = 0x7f0a0117;
        @DimenRes
        public static final int height_1124 = 0x7f0a0118;
        @DimenRes
        public static final int height_1125 = 0x7f0a0119;
        @DimenRes
        public static final int height_1126 = 0x7f0a011a;
        @DimenRes
        public static final int height_1127 = 0x7f0a011b;
        @DimenRes
        public static final int height_1128 = 0x7f0a011c;
        @DimenRes
        public static final int height_1129 = 0x7f0a011d;
        @DimenRes
        public static final int height_113 = 0x7f0a011e;
        @DimenRes
        public static final int height_1130 = 0x7f0a011f;
        @DimenRes
        public static final int height_1131 = 0x7f0a0120;
        @DimenRes
        public static final int height_1132 = 0x7f0a0121;
        @DimenRes
        public static final int height_1133 = 0x7f0a0122;
        @DimenRes
        public static final int height_1134 = 0x7f0a0123;
        @DimenRes
        public static final int height_1135 = 0x7f0a0124;
        @DimenRes
        public static final int height_1136 = 0x7f0a0125;
        @DimenRes
        public static final int height_1137 = 0x7f0a0126;
        @DimenRes
        public static final int height_1138 = 0x7f0a0127;
        @DimenRes
        public static final int height_1139 = 0x7f0a0128;
        @DimenRes
        public static final int height_114 = 0x7f0a0129;
        @DimenRes
        public static final int height_1140 = 0x7f0a012a;
        @DimenRes
        public static final int height_1141 = 0x7f0a012b;
        @DimenRes
        public static final int height_1142 = 0x7f0a012c;
        @DimenRes
        public static final int height_1143 = 0x7f0a012d;
        @DimenRes
        public static final int height_1144 = 0x7f0a012e;
        @DimenRes
        public static final int height_1145 = 0x7f0a012f;
        @DimenRes
        public static final int height_1146 = 0x7f0a0130;
        @DimenRes
        public static final int height_1147 = 0x7f0a0131;
        @DimenRes
        public static final int height_1148 = 0x7f0a0132;
        @DimenRes
        public static final int height_1149 = 0x7f0a0133;
        @DimenRes
        public static final int height_115 = 0x7f0a0134;
        @DimenRes
        public static final int height_1150 = 0x7f0a0135;
        @DimenRes
        public static final int height_1151 = 0x7f0a0136;
        @DimenRes
        public static final int height_1152 = 0x7f0a0137;
        @DimenRes
        public static final int height_1153 = 0x7f0a0138;
        @DimenRes
        public static final int height_1154 = 0x7f0a0139;
        @DimenRes
        public static final int height_1155 = 0x7f0a013a;
        @DimenRes
        public static final int height_1156 = 0x7f0a013b;
        @DimenRes
        public static final int height_1157 = 0x7f0a013c;
        @DimenRes
        public static final int height_1158 = 0x7f0a013d;
        @DimenRes
        public static final int height_1159 = 0x7f0a013e;
        @DimenRes
        public static final int height_116 = 0x7f0a013f;
        @DimenRes
        public static final int height_1160 = 0x7f0a0140;
        @DimenRes
        public static final int height_1161 = 0x7f0a0141;
        @DimenRes
        public static final int height_1162 = 0x7f0a0142;
        @DimenRes
        public static final int height_1163 = 0x7f0a0143;
        @DimenRes
        public static final int height_1164 = 0x7f0a0144;
        @DimenRes
        public static final int height_1165 = 0x7f0a0145;
        @DimenRes
        public static final int height_1166 = 0x7f0a0146;
        @DimenRes
        public static final int height_1167 = 0x7f0a0147;
        /**
         * Every value in this class is distinct. Any two fields can therefore appear as case
         * labels in the same switch without a duplicate-label compile error, and an ID read at run
         * time maps back to exactly one name here.
         */
        @DimenRes
        public static final int height_1168 = 0x7f0a0148;
    }
}
