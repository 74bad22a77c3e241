package com.zalnemex.stu;

import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;

/**
 * Holds the app's resource ids as Java int constants, split into one nested class per resource
 * type. Each field is initialized from a literal, so it is a compile-time constant. That lets it
 * appear in annotation arguments and switch case labels, and it is inlined into every class that
 * reads it. Changing a value here therefore has no effect on already-compiled callers until they
 * are rebuilt.
 */
public final class R2 {

    /**
     * Style resource ids. Every value in this class shares the prefix 0x7f0b. Under the Android id
     * layout 0xPPTTEEEE, the top byte 0x7f is the package, 0x0b is the type, and the low 16 bits
     * are the entry index. For example, 0x7f0b0174 has package 0x7f, type 0x0b and entry 0x0174
     * (372). A value added here must keep the 0x7f0b prefix, or it names a resource of another
     * type.
     */
    public static final class style {
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f0b0174;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f0b0175;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0b0176;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f0b0177;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f0b0178;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton = 0x7f0b0179;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f0b017a;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f0b017b;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f0b017c;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f0b017d;
        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0b017e;
        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0b017f;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f0b0180;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0b0181;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0b0182;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0b0183;
        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView = 0x7f0b0184;
        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0b0185;
        @StyleRes
        public static final int Widget_AppCompat_ListMenuView = 0x7f0b0186;
        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow = 0x7f0b0187;
        @StyleRes
        public static final int Widget_AppCompat_ListView = 0x7f0b0188;
        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown = 0x7f0b0189;
        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu = 0x7f0b018a;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu = 0x7f0b018b;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f0b018c;
        @StyleRes
        public static final int Widget_AppCompat_PopupWindow = 0x7f0b018d;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar = 0x7f0b018e;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f0b018f;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar = 0x7f0b0190;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f0b0191;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small = 0x7f0b0192;
        @StyleRes
        public static final int Widget_AppCompat_SearchView = 0x7f0b0193;
        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f0b0194;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar = 0x7f0b0195;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f0b0196;
        @StyleRes
        public static final int Widget_AppCompat_Spinner = 0x7f0b0197;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown = 0x7f0b0198;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0b0199;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined = 0x7f0b019a;
        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f0b019b;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar = 0x7f0b019c;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0b019d;
        /**
         * The fields are ordered by name, not by value. This entry drops back to 0x009b after
         * 0x019d. Do not assume the ids rise down the list, and do not pick a new id by adding one
         * to the field above.
         */
        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0b009b;
        @StyleRes
        public static final int Widget_Compat_NotificationActionText = 0x7f0b009c;
        @StyleRes
        public static final int Widget_Design_AppBarLayout = 0x7f0b019e;
        @StyleRes
        public static final int Widget_Design_BottomNavigationView = 0x7f0b019f;
        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal = 0x7f0b01a0;
        @StyleRes
        public static final int Widget_Design_CollapsingToolbar = 0x7f0b01a1;
        @StyleRes
        public static final int Widget_Design_CoordinatorLayout = 0x7f0b01a2;
        @StyleRes
        public static final int Widget_Design_FloatingActionButton = 0x7f0b01a3;
        @StyleRes
        public static final int Widget_Design_NavigationView = 0x7f0b01a4;
        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f0b01a5;
        @StyleRes
        public static final int Widget_Design_Snackbar = 0x7f0b01a6;
        /**
         * This id has entry index 0x0001, far below its neighbours, even though it sits among the
         * Widget_Design styles. Ids are fixed per name, so where a field appears in the list says
         * nothing about its value.
         */
        @StyleRes
        public static final int Widget_Design_TabLayout = 0x7f0b0001;
        @StyleRes
        public static final int Widget_Design_TextInputLayout = 0x7f0b01a7;
        /**
         * From here the names are the app's own styles, and the entries continue from 0x01a7 in
         * the field above. Each value must equal the id the packaged resource table gives the same
         * name. An int that matches no entry makes a resource lookup throw
         * Resources.NotFoundException. An int that matches another entry silently applies the
         * wrong style.
         */
        @StyleRes
        public static final int account_item_content = 0x7f0b01a8;
        @StyleRes
        public static final int account_item_title = 0x7f0b01a9;
        @StyleRes
        public static final int address_et = 0x7f0b01aa;
        @StyleRes
        public static final int address_et_new = 0x7f0b01ab;
        @StyleRes
        public static final int address_gender_checkbox = 0x7f0b01ac;
        @StyleRes
        public static final int address_item_title = 0x7f0b01ad;
        @StyleRes
        public static final int btn_cardview_detail = 0x7f0b01ae;
        @StyleRes
        public static final int btn_style_detail = 0x7f0b01af;
        @StyleRes
        public static final int default_btn = 0x7f0b01b0;
        @StyleRes
        public static final int detail_item_tv1 = 0x7f0b01b1;
        @StyleRes
        public static final int detail_item_tv2 = 0x7f0b01b2;
        @StyleRes
        public static final int detail_layout1 = 0x7f0b01b3;
        @StyleRes
        public static final int detail_layout2 = 0x7f0b01b4;
        @StyleRes
        public static final int dialog = 0x7f0b01b5;
        @StyleRes
        public static final int dish_name = 0x7f0b01b6;
        @StyleRes
        public static final int home_mine_item = 0x7f0b01b7;
        @StyleRes
        public static final int home_mine_top_up = 0x7f0b01b8;
        @StyleRes
        public static final int item_goods_text = 0x7f0b01b9;
        @StyleRes
        public static final int login_btn = 0x7f0b01ba;
        @StyleRes
        public static final int login_et = 0x7f0b01bb;
        @StyleRes
        public static final int main_btn = 0x7f0b01bc;
        @StyleRes
        public static final int my_rate_layout = 0x7f0b01bd;
        @StyleRes
        public static final int my_rate_rationbar = 0x7f0b01be;
        @StyleRes
        public static final int my_rate_tv = 0x7f0b01bf;
        @StyleRes
        public static final int my_rate_tv1 = 0x7f0b01c0;
        @StyleRes
        public static final int order_detail_item_tv1 = 0x7f0b01c1;
        @StyleRes
        public static final int order_detail_nav = 0x7f0b01c2;
        @StyleRes
        public static final int order_detail_nav2 = 0x7f0b01c3;
        @StyleRes
        public static final int order_detail_state = 0x7f0b01c4;
        @StyleRes
        public static final int order_detail_time = 0x7f0b01c5;
        @StyleRes
        public static final int order_item_layout_center = 0x7f0b01c6;
        @StyleRes
        public static final int order_layout1 = 0x7f0b01c7;
        @StyleRes
        public static final int order_line = 0x7f0b01c8;
        @StyleRes
        public static final int order_list_cancle_tv = 0x7f0b01c9;
        @StyleRes
        public static final int order_list_detail_tv = 0x7f0b01ca;
        @StyleRes
        public static final int order_list_layout_top = 0x7f0b01cb;
        @StyleRes
        public static final int order_list_money_tv = 0x7f0b01cc;
        @StyleRes
        public static final int order_list_state = 0x7f0b01cd;
        @StyleRes
        public static final int order_list_time_tv = 0x7f0b01ce;
        @StyleRes
        public static final int order_list_title = 0x7f0b01cf;
        @StyleRes
        public static final int order_other_tv1 = 0x7f0b01d0;
        @StyleRes
        public static final int order_tv1 = 0x7f0b01d1;
        @StyleRes
        public static final int pay_anim = 0x7f0b01d2;
        @StyleRes
        public static final int pay_tv1 = 0x7f0b01d3;
        @StyleRes
        public static final int popup_btn = 0x7f0b01d4;
        @StyleRes
        public static final int radio_button_style = 0x7f0b01d5;
        @StyleRes
        public static final int register_btn = 0x7f0b01d6;
        @StyleRes
        public static final int selector_item = 0x7f0b01d7;
        @StyleRes
        public static final int status_sequence_text = 0x7f0b01d8;
        @StyleRes
        public static final int substitute_pick_up_anim = 0x7f0b01d9;
        @StyleRes
        public static final int text_blue_btn = 0x7f0b01da;
        @StyleRes
        public static final int text_border_btn = 0x7f0b01db;
        @StyleRes
        public static final int text_btn = 0x7f0b01dc;
        @StyleRes
        public static final int text_order = 0x7f0b01dd;
        @StyleRes
        public static final int text_order_remark = 0x7f0b01de;
        /**
         * These umeng_socialize ids fall back into the 0x009d to 0x00a3 range, below the app
         * styles above them. The same ordering-by-name rule applies here. Within this class, no
         * two fields may share a value, or two names would resolve to one style.
         */
        @StyleRes
        public static final int umeng_socialize_action_bar_item_im = 0x7f0b009d;
        @StyleRes
        public static final int umeng_socialize_action_bar_item_tv = 0x7f0b009e;
        @StyleRes
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f0b009f;
        @StyleRes
        public static final int umeng_socialize_divider = 0x7f0b00a0;
        @StyleRes
        public static final int umeng_socialize_edit_padding = 0x7f0b00a1;
        @StyleRes
        public static final int umeng_socialize_list_item = 0x7f0b00a2;
        @StyleRes
        public static final int umeng_socialize_popup_dialog = 0x7f0b00a3;
    }

    /**
     * String resource ids. Every value in this class shares the prefix 0x7f09, with type byte
     * 0x09. The values are distinct from the style ids only because the type byte differs. The
     * entry indices of the two classes overlap, for example 0x0043 in both.
     */
    public static final class string {
        /**
         * Names beginning with two underscores sort before "abc", so this group comes first even
         * though its entries start at 0x0043, not 0x0000. These fields are ordinary identifiers.
         * The leading underscores carry no special meaning in Java.
         */
        @StringRes
        public static final int __picker_all_image = 0x7f090043;
        @StringRes
        public static final int __picker_cancel = 0x7f090044;
        @StringRes
        public static final int __picker_confirm_to_delete = 0x7f090045;
        @StringRes
        public static final int __picker_delete = 0x7f090046;
        @StringRes
        public static final int __picker_deleted_a_photo = 0x7f090047;
        @StringRes
        public static final int __picker_done = 0x7f090048;
        /**
         * Only the id is stored here. Whatever format arguments the string text expects are not
         * visible from this class. Callers passing arguments through getString(id, args) must
         * match the text in the resource, not anything in this file.
         */
        @StringRes
        public static final int __picker_done_with_count = 0x7f090049;
        @StringRes
        public static final int __picker_image_count = 0x7f09004a;
        @StringRes
        public static final int __picker_image_index = 0x7f09004b;
        @StringRes
        public static final int __picker_no_exists_tips = 0x7f09004c;
        @StringRes
        public static final int __picker_original_image = 0x7f09004d;
        @StringRes
        public static final int __picker_over_max_count_tips = 0x7f09004e;
        @StringRes
        public static final int __picker_select_image_size = 0x7f09004f;
        @StringRes
        public static final int __picker_title = 0x7f090050;
        @StringRes
        public static final int __picker_undo = 0x7f090051;
        @StringRes
        public static final int __picker_yes = 0x7f090052;
        /**
         * This is the lowest string entry, 0x0000. The abc_ entries run 0x0000 to 0x0012 and then
         * jump to 0x0053 at the abc_font_family names. So even a run of similar names can hold two
         * separate id ranges.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f090000;
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f090001;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f090002;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f090003;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f090004;
        @StringRes
        public static final int abc_action_mode_done = 0x7f090005;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f090006;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f090007;
        @StringRes
        public static final int abc_capital_off = 0x7f090008;
        @StringRes
        public static final int abc_capital_on = 0x7f090009;
        /**
         * The abc_font_family entries occupy 0x0053 to 0x005e. The app strings that follow start
         * at 0x005f. A new string must take an entry index not used by any field in this class.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f090053;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f090054;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f090055;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f090056;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f090057;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f090058;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f090059;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f09005a;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f09005b;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f09005c;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f09005d;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f09005e;
        @StringRes
        public static final int abc_search_hint = 0x7f09000a;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f09000b;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f09000c;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f09000d;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f09000e;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f09000f;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f090010;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f090011;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f090012;
        /**
         * From here on the app strings run in name order, and their entries happen to rise by one
         * per field, from 0x005f. That run is a property of the current table, not a rule. Adding
         * or renaming a string can shift every later id, so all code that uses these constants has
         * to be recompiled together with this file.
         */
        @StringRes
        public static final int about = 0x7f09005f;
        @StringRes
        public static final int account_logout = 0x7f090060;
        @StringRes
        public static final int account_logout_notice = 0x7f090061;
        @StringRes
        public static final int account_manager = 0x7f090062;
        @StringRes
        public static final int account_manager_btn = 0x7f090063;
        @StringRes
        public static final int account_number = 0x7f090064;
        @StringRes
        public static final int account_number1 = 0x7f090065;
        @StringRes
        public static final int account_number_1 = 0x7f090066;
        @StringRes
        public static final int act_collect_express = 0x7f090067;
        @StringRes
        public static final int act_collect_express_yiub = 0x7f090068;
        @StringRes
        public static final int act_express_history = 0x7f090069;
        @StringRes
        public static final int action_settings = 0x7f09006a;
        @StringRes
        public static final int add_rate_title = 0x7f09006b;
        @StringRes
        public static final int add_shopping_cart = 0x7f09006c;
        @StringRes
        public static final int add_success = 0x7f09006d;
        @StringRes
        public static final int address = 0x7f09006e;
        @StringRes
        public static final int address_add = 0x7f09006f;
        @StringRes
        public static final int address_edit = 0x7f090070;
        @StringRes
        public static final int address_location = 0x7f090071;
        @StringRes
        public static final int address_manager = 0x7f090072;
        @StringRes
        public static final int address_search = 0x7f090073;
        @StringRes
        public static final int address_switch = 0x7f090074;
        @StringRes
        public static final int adress_info = 0x7f090075;
        @StringRes
        public static final int againpwassword = 0x7f090076;
        @StringRes
        public static final int agree = 0x7f090077;
        @StringRes
        public static final int agree_licence = 0x7f090078;
        @StringRes
        public static final int alipay = 0x7f090079;
        @StringRes
        public static final int all_app_title = 0x7f09007a;
        @StringRes
        public static final int all_message = 0x7f09007b;
        @StringRes
        public static final int aloading_refresh = 0x7f09007c;
        @StringRes
        public static final int already_paid_please_pick_up_your_express = 0x7f09007d;
        @StringRes
        public static final int announce_detail_title = 0x7f09007e;
        @StringRes
        public static final int app_exit = 0x7f09007f;
        @StringRes
        public static final int app_name = 0x7f090080;
        @StringRes
        public static final int app_subtitle = 0x7f090081;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f090082;
        @StringRes
        public static final int appraise_hint = 0x7f090083;
        @StringRes
        public static final int area_title = 0x7f090084;
        @StringRes
        public static final int arrears_of_payment = 0x7f090085;
        @StringRes
        public static final int avatar = 0x7f090086;
        @StringRes
        public static final int balance_detail = 0x7f090087;
        @StringRes
        public static final int beyond_stock = 0x7f090088;
        @StringRes
        public static final int bill = 0x7f090089;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f09008a;
        @StringRes
        public static final int boxIsNotOpen = 0x7f09008b;
        @StringRes
        public static final int boy = 0x7f09008c;
        @StringRes
        public static final int business_no = 0x7f09008d;
        @StringRes
        public static final int call = 0x7f09008e;
        @StringRes
        public static final int call_phone = 0x7f09008f;
        @StringRes
        public static final int campus_announce = 0x7f090090;
        @StringRes
        public static final int campus_name_sdjt = 0x7f090091;
        @StringRes
        public static final int campus_sound = 0x7f090092;
        @StringRes
        public static final int can_request_for_deliverying_yourselves_order = 0x7f090093;
        @StringRes
        public static final int cancel = 0x7f090094;
        @StringRes
        public static final int cancel_authorization = 0x7f090095;
        @StringRes
        public static final int cancel_del = 0x7f090096;
        @StringRes
        public static final int cannot_edit = 0x7f090097;
        @StringRes
        public static final int cannot_input = 0x7f090098;
        @StringRes
        public static final int cardid = 0x7f090099;
        @StringRes
        public static final int cart_delivery_fee = 0x7f09009a;
        @StringRes
        public static final int cart_min_fee = 0x7f09009b;
        @StringRes
        public static final int cat_code = 0x7f09009c;
        @StringRes
        public static final int center_couriers = 0x7f09009d;
        /**
         * Like every field here, this is an id, not the text itself. The text is read at run time
         * through Resources.getString or a similar call, which resolves it against the current
         * locale. The constant stays the same for every language.
         */
        @StringRes
        public static final int character_counter_pattern = 0x7f09009e;
        @StringRes
        public static final int charge_way_empty = 0x7f09009f;
        @StringRes
        public static final int check_net_work = 0x7f0900a0;
        @StringRes
        public static final int check_nickname = 0x7f0900a1;
        @StringRes
        public static final int checks = 0x7f0900a2;
        @StringRes
        public static final int china_mobile = 0x7f0900a3;
        @StringRes
        public static final int china_telecom = 0x7f0900a4;
        @StringRes
        public static final int china_unicom = 0x7f0900a5;
        @StringRes
        public static final int chinabank_bankcard_explai = 0x7f0900a6;
        @StringRes
        public static final int chinabank_other_bankcard = 0x7f0900a7;
        @StringRes
        public static final int choose_address = 0x7f0900a8;
        @StringRes
        public static final int choose_delivery = 0x7f0900a9;
        @StringRes
        public static final int choose_pay = 0x7f0900aa;
        @StringRes
        public static final int chosen = 0x7f0900ab;
        @StringRes
        public static final int clear_history = 0x7f0900ac;
        @StringRes
        public static final int clear_search_history = 0x7f0900ad;
        @StringRes
        public static final int clear_success = 0x7f0900ae;
        @StringRes
        public static final int click_again_exit = 0x7f0900af;
        @StringRes
        public static final int close_shopping_cart = 0x7f0900b0;
        @StringRes
        public static final int cmt = 0x7f0900b1;
        @StringRes
        public static final int cmt_success = 0x7f0900b2;
        @StringRes
        public static final int code = 0x7f0900b3;
        @StringRes
        public static final int code_warn = 0x7f0900b4;
        @StringRes
        public static final int codes = 0x7f0900b5;
        @StringRes
        public static final int coming_soon = 0x7f0900b6;
        @StringRes
        public static final int commit = 0x7f0900b7;
        @StringRes
        public static final int commodity_no = 0x7f0900b8;
        @StringRes
        public static final int complainant = 0x7f0900b9;
        @StringRes
        public static final int complaints = 0x7f0900ba;
        @StringRes
        public static final int confirm = 0x7f0900bb;
        @StringRes
        public static final int confirm_call = 0x7f0900bc;
        @StringRes
        public static final int confirm_del = 0x7f0900bd;
        @StringRes
        public static final int confirm_logout = 0x7f0900be;
        @StringRes
        public static final int confirm_open_box = 0x7f0900bf;
        @StringRes
        public static final int confirm_order = 0x7f0900c0;
        @StringRes
        public static final int confirm_pay = 0x7f0900c1;
        @StringRes
        public static final int confirm_quick = 0x7f0900c2;
        @StringRes
        public static final int confirm_repair_quick = 0x7f0900c3;
        @StringRes
        public static final int confirm_the_payment = 0x7f0900c4;
        @StringRes
        public static final int confirm_use = 0x7f0900c5;
        @StringRes
        public static final int confirmation_network = 0x7f0900c6;
        @StringRes
        public static final int congigm_postion = 0x7f0900c7;
        @StringRes
        public static final int consignee = 0x7f0900c8;
        @StringRes
        public static final int contact = 0x7f0900c9;
        @StringRes
        public static final int contact_logistics = 0x7f0900ca;
        @StringRes
        public static final int context_dialog = 0x7f0900cb;
        @StringRes
        public static final int couriers = 0x7f0900cc;
        @StringRes
        public static final int create_account = 0x7f0900cd;
        @StringRes
        public static final int create_repair = 0x7f0900ce;
        @StringRes
        public static final int current_location = 0x7f0900cf;
        @StringRes
        public static final int current_state = 0x7f0900d0;
        @StringRes
        public static final int date_just_now = 0x7f0900d1;
        @StringRes
        public static final int date_now = 0x7f0900d2;
        @StringRes
        public static final int date_yesterday = 0x7f0900d3;
        @StringRes
        public static final int deatils_community = 0x7f0900d4;
        @StringRes
        public static final int deatils_head_sculpture = 0x7f0900d5;
        @StringRes
        public static final int deatils_lbhk = 0x7f0900d6;
        @StringRes
        public static final int deatils_nickname = 0x7f0900d7;
        @StringRes
        public static final int deatils_nickname_info = 0x7f0900d8;
        @StringRes
        public static final int deatils_nickname_is_null = 0x7f0900d9;
        @StringRes
        public static final int deatils_nickname_save = 0x7f0900da;
        @StringRes
        public static final int deatils_nickname_update_OK = 0x7f0900db;
        @StringRes
        public static final int deatils_nickname_update_fail = 0x7f0900dc;
        @StringRes
        public static final int deatils_nickname_update_length_check = 0x7f0900dd;
        @StringRes
        public static final int deatils_personal = 0x7f0900de;
        @StringRes
        public static final int deatils_phone = 0x7f0900df;
        @StringRes
        public static final int deatils_school = 0x7f0900e0;
        @StringRes
        public static final int deatils_school_and_village = 0x7f0900e1;
        @StringRes
        public static final int deatils_sex = 0x7f0900e2;
        @StringRes
        public static final int del_repair = 0x7f0900e3;
        @StringRes
        public static final int delete_content = 0x7f0900e4;
        @StringRes
        public static final int delete_current_address = 0x7f0900e5;
        @StringRes
        public static final int delete_success = 0x7f0900e6;
        @StringRes
        public static final int delete_supervise = 0x7f0900e7;
        @StringRes
        public static final int delete_supervise_reply = 0x7f0900e8;
        @StringRes
        public static final int deliver_price = 0x7f0900e9;
        @StringRes
        public static final int delivery_fee = 0x7f0900ea;
        @StringRes
        public static final int delivery_price = 0x7f0900eb;
        @StringRes
        public static final int delivery_pwassword = 0x7f0900ec;
        @StringRes
        public static final int delivery_tv = 0x7f0900ed;
        @StringRes
        public static final int detail_pingjia = 0x7f0900ee;
        @StringRes
        public static final int dicount_coupons = 0x7f0900ef;
        @StringRes
        public static final int dipatch_person = 0x7f0900f0;
        @StringRes
        public static final int dishes_announce = 0x7f0900f1;
        @StringRes
        public static final int distribution_price = 0x7f0900f2;
        @StringRes
        public static final int download_failed = 0x7f0900f3;
        @StringRes
        public static final int download_size = 0x7f0900f4;
        @StringRes
        public static final int duein_deatils_address = 0x7f0900f5;
        @StringRes
        public static final int duein_deatils_adress = 0x7f0900f6;
        @StringRes
        public static final int duein_deatils_case_of_time = 0x7f0900f7;
        @StringRes
        public static final int duein_deatils_case_out_time = 0x7f0900f8;
        @StringRes
        public static final int duein_deatils_delivery = 0x7f0900f9;
    }

}
