package com.zalnemex.stu;
import android.support.annotation.IdRes;

/**
 * Holds view ID constants as static final ints, so Java treats them as compile-time constants that
 * annotation arguments can use. The compiler copies each value into every class that reads it. If
 * a value here changes, the classes that use it must be recompiled, or they keep the old number.
 */
public final class R2 {
	/**
	 * Each value must equal the matching entry in the app's R.id. Otherwise, looking up a view by
	 * one of these constants finds a different view or none at all. Entries are listed in name
	 * order, not value order, and nothing depends on that order.
	 */
	public static final class id {
		@IdRes public static final int smallLabel=0x7f100282;
		@IdRes public static final int snackbar_action=0x7f100288;
		@IdRes public static final int snackbar_text=0x7f100287;
		@IdRes public static final int snap=0x7f100033;
		@IdRes public static final int socialize_image_view=0x7f100493;
		@IdRes public static final int socialize_text_view=0x7f100494;
		@IdRes public static final int spacer=0x7f10007f;
		@IdRes public static final int split_action_bar=0x7f100017;
		@IdRes public static final int src_atop=0x7f100036;
		@IdRes public static final int src_in=0x7f100037;
		@IdRes public static final int src_over=0x7f100038;
		@IdRes public static final int srfl_repair_list=0x7f10023f;
		@IdRes public static final int srl_list=0x7f1000c2;
		@IdRes public static final int ssv_message_state=0x7f1001dc;
		/**
		 * Names such as start, top, src_in and uniform are IDs that layout attributes or library
		 * code look up by name. Renaming one here does not rename the resource it refers to.
		 */
		@IdRes public static final int start=0x7f100045;
		@IdRes public static final int state=0x7f1003a8;
		@IdRes public static final int state_des1=0x7f1001e3;
		@IdRes public static final int state_des2=0x7f1001e4;
		/**
		 * The status_sequence_* IDs are not in numeric order by name. For example, point1 is
		 * 0x7f100435 and tv1 is 0x7f100434. Code must use the names, not step through the values
		 * with arithmetic.
		 */
		@IdRes public static final int status_bar_latest_event_content=0x7f10045f;
		@IdRes public static final int status_sequence_point1=0x7f100435;
		@IdRes public static final int status_sequence_point1_active=0x7f100436;
		@IdRes public static final int status_sequence_point2=0x7f100438;
		@IdRes public static final int status_sequence_point2_active=0x7f100439;
		@IdRes public static final int status_sequence_point3=0x7f10043b;
		@IdRes public static final int status_sequence_point3_active=0x7f10043c;
		@IdRes public static final int status_sequence_point_active_box=0x7f10047f;
		@IdRes public static final int status_sequence_point_box=0x7f10047e;
		@IdRes public static final int status_sequence_tv1=0x7f100434;
		@IdRes public static final int status_sequence_tv2=0x7f100437;
		@IdRes public static final int status_sequence_tv3=0x7f10043a;
		@IdRes public static final int status_sequence_tv4=0x7f10043d;
		@IdRes public static final int sub_address_listview=0x7f1003f9;
		@IdRes public static final int sub_item_listview=0x7f1003f6;
		@IdRes public static final int sub_time_listview=0x7f1003f8;
		@IdRes public static final int submenuarrow=0x7f100091;
		@IdRes public static final int submit_area=0x7f1000a2;
		@IdRes public static final int submit_order_bottom_holder=0x7f1001c9;
		@IdRes public static final int submit_order_delivery_price=0x7f1001bb;
		@IdRes public static final int submit_order_goods_amount=0x7f1001b6;
		@IdRes public static final int submit_order_goods_price=0x7f1001b8;
		@IdRes public static final int submit_order_goods_sum=0x7f1001b9;
		@IdRes public static final int submit_order_goods_total_number=0x7f1001bf;
		@IdRes public static final int submit_order_goods_total_price=0x7f1001be;
		@IdRes public static final int submit_order_loading_view=0x7f1001ae;
		@IdRes public static final int submit_order_meal_box_price=0x7f1001ba;
		@IdRes public static final int submit_order_remark_arrow=0x7f1001c7;
		@IdRes public static final int submit_order_remark_title=0x7f1001c6;
		@IdRes public static final int submit_order_scroll_view=0x7f1001af;
		@IdRes public static final int submit_order_served_arrow=0x7f1001b4;
		@IdRes public static final int sure=0x7f10026d;
		@IdRes public static final int sure_cardView=0x7f100346;
		@IdRes public static final int sv_content=0x7f10025b;
		@IdRes public static final int sv_message=0x7f1001db;
		@IdRes public static final int sv_root=0x7f1000c6;
		@IdRes public static final int swipe_item=0x7f100218;
		@IdRes public static final int swipe_refresh_widget=0x7f10011e;
		@IdRes public static final int system_msg_content=0x7f100425;
		@IdRes public static final int system_msg_icon=0x7f100422;
		@IdRes public static final int system_msg_root=0x7f100421;
		@IdRes public static final int system_msg_time=0x7f100424;
		@IdRes public static final int system_msg_title=0x7f100423;
		@IdRes public static final int tabMode=0x7f100027;
		@IdRes public static final int tablayout=0x7f10014e;
		@IdRes public static final int tabs=0x7f1003b1;
		@IdRes public static final int takePhoto=0x7f100126;
		@IdRes public static final int text=0x7f100018;
		@IdRes public static final int text1=0x7f10035d;
		@IdRes public static final int text2=0x7f100019;
		@IdRes public static final int textSpacerNoButtons=0x7f100085;
		@IdRes public static final int textSpacerNoTitle=0x7f100084;
		@IdRes public static final int text_input_password_toggle=0x7f10028e;
		@IdRes public static final int text_view=0x7f100370;
		@IdRes public static final int textinput_counter=0x7f10001a;
		@IdRes public static final int textinput_error=0x7f10001b;
		@IdRes public static final int time=0x7f1003aa;
		@IdRes public static final int time_out_tv=0x7f100446;
		@IdRes public static final int time_reply=0x7f10046e;
		@IdRes public static final int title=0x7f10001c;
		@IdRes public static final int titleDividerNoCustom=0x7f10008c;
		@IdRes public static final int title_layout=0x7f1003f2;
		@IdRes public static final int title_template=0x7f10008a;
		@IdRes public static final int tl_tab=0x7f1000e5;
		@IdRes public static final int toolbar=0x7f100071;
		@IdRes public static final int toolbar_layout=0x7f10014d;
		@IdRes public static final int top=0x7f100046;
		@IdRes public static final int topPanel=0x7f100089;
		@IdRes public static final int topRly=0x7f10027e;
		@IdRes public static final int top_mask=0x7f100212;
		@IdRes public static final int top_up_loading_view=0x7f1001e9;
		@IdRes public static final int total_fee=0x7f100451;
		@IdRes public static final int total_num=0x7f100450;
		@IdRes public static final int touch_outside=0x7f100285;
		/**
		 * The transition_* IDs are consecutive, from 0x7f10001d to 0x7f100021. Nothing in this
		 * class relies on that, and no code should assume it.
		 */
		@IdRes public static final int transition_current_scene=0x7f10001d;
		@IdRes public static final int transition_layout_save=0x7f10001e;
		@IdRes public static final int transition_position=0x7f10001f;
		@IdRes public static final int transition_scene_layoutid_cache=0x7f100020;
		@IdRes public static final int transition_transform=0x7f100021;
		/**
		 * Each tv_* ID is one view ID shared by every layout that declares it. Code that looks one
		 * up must do so inside the intended layout or view, or it may find a same-named view
		 * elsewhere.
		 */
		@IdRes public static final int tv_account_balance=0x7f1000f9;
		@IdRes public static final int tv_act=0x7f100376;
		@IdRes public static final int tv_add_project=0x7f1000ec;
		@IdRes public static final int tv_add_title=0x7f1000ed;
		@IdRes public static final int tv_addr=0x7f1000bb;
		@IdRes public static final int tv_address=0x7f1001fd;
		@IdRes public static final int tv_all=0x7f1002b9;
		@IdRes public static final int tv_amount=0x7f1001c2;
		@IdRes public static final int tv_announce=0x7f10012f;
		@IdRes public static final int tv_announce_desc=0x7f100130;
		@IdRes public static final int tv_app_desc=0x7f100396;
		@IdRes public static final int tv_app_name=0x7f100395;
		@IdRes public static final int tv_balance=0x7f1001c1;
		@IdRes public static final int tv_balance_pay_sum=0x7f100453;
		@IdRes public static final int tv_bottom_hint=0x7f1002c6;
		@IdRes public static final int tv_cabinet_number=0x7f10015b;
		@IdRes public static final int tv_call=0x7f100235;
		@IdRes public static final int tv_cancle=0x7f10039b;
		@IdRes public static final int tv_cart_delivery_fee=0x7f1002c9;
		@IdRes public static final int tv_cart_min_fee=0x7f1002cb;
		@IdRes public static final int tv_cart_total_amount=0x7f1002c8;
		@IdRes public static final int tv_centre=0x7f1002bb;
		@IdRes public static final int tv_choice_title=0x7f1004a5;
		@IdRes public static final int tv_clear=0x7f100342;
		@IdRes public static final int tv_cmt_create_time=0x7f100398;
		@IdRes public static final int tv_cmt_desc=0x7f1003c9;
		@IdRes public static final int tv_cmt_info=0x7f100399;
		@IdRes public static final int tv_cmt_lable=0x7f1003d3;
		@IdRes public static final int tv_cmt_person=0x7f100397;
		@IdRes public static final int tv_code=0x7f1000bc;
		@IdRes public static final int tv_comment=0x7f10040c;
		@IdRes public static final int tv_comment_content=0x7f100411;
		@IdRes public static final int tv_comment_date=0x7f100412;
		@IdRes public static final int tv_comment_delete=0x7f100413;
		@IdRes public static final int tv_comment_department=0x7f100410;
		@IdRes public static final int tv_comment_floor=0x7f100414;
		@IdRes public static final int tv_comment_role=0x7f10040f;
		@IdRes public static final int tv_comment_username=0x7f10040e;
		@IdRes public static final int tv_company_name=0x7f100441;
		@IdRes public static final int tv_complaint=0x7f100472;
		@IdRes public static final int tv_confrim=0x7f10042a;
		@IdRes public static final int tv_content=0x7f1002b0;
		@IdRes public static final int tv_couierKey=0x7f1000dc;
		@IdRes public static final int tv_couierPhoneNum=0x7f1000dd;
		@IdRes public static final int tv_coupons=0x7f100305;
		@IdRes public static final int tv_coupons_count=0x7f100307;
		@IdRes public static final int tv_create_time=0x7f100361;
		@IdRes public static final int tv_create_time_merchant_reply=0x7f100391;
		@IdRes public static final int tv_current_local=0x7f100179;
		@IdRes public static final int tv_current_local_title=0x7f100177;
		@IdRes public static final int tv_date=0x7f1003e1;
		@IdRes public static final int tv_delivery_score=0x7f100387;
		@IdRes public static final int tv_delivery_time=0x7f1001a1;
		@IdRes public static final int tv_delivery_title=0x7f10037a;
		@IdRes public static final int tv_desc=0x7f1000bd;
		@IdRes public static final int tv_desc_limit=0x7f1000ef;
		@IdRes public static final int tv_detail_cart_min_fee=0x7f10014b;
		@IdRes public static final int tv_detail_describe=0x7f100149;
		@IdRes public static final int tv_detail_ok=0x7f10014a;
		@IdRes public static final int tv_detail_total_amount=0x7f100148;
		@IdRes public static final int tv_dir_count=0x7f10006c;
		@IdRes public static final int tv_dir_name=0x7f10006b;
		@IdRes public static final int tv_discount_info=0x7f10036c;
		@IdRes public static final int tv_error_local=0x7f100175;
		@IdRes public static final int tv_evaluate_content=0x7f100388;
		@IdRes public static final int tv_evaluate_content_merchant_reply=0x7f10038f;
		@IdRes public static final int tv_exp_code=0x7f100442;
		@IdRes public static final int tv_expressNumKey=0x7f1000d6;
		@IdRes public static final int tv_expressNumValue=0x7f1000d7;
		@IdRes public static final int tv_express_company_name=0x7f1002d7;
		@IdRes public static final int tv_express_company_phone_num=0x7f1002d8;
		@IdRes public static final int tv_express_name=0x7f1000ae;
		@IdRes public static final int tv_express_number=0x7f1002da;
		@IdRes public static final int tv_express_phone=0x7f1002db;
		@IdRes public static final int tv_filter=0x7f1002d1;
		@IdRes public static final int tv_first_order_info=0x7f10036e;
		@IdRes public static final int tv_first_price=0x7f10019e;
		@IdRes public static final int tv_full_cut_fee=0x7f10044f;
		@IdRes public static final int tv_full_cut_info=0x7f10036a;
		@IdRes public static final int tv_getPwdKey=0x7f1000c8;
		@IdRes public static final int tv_getPwdValue=0x7f1000c9;
		@IdRes public static final int tv_get_cmt=0x7f1003b9;
		@IdRes public static final int tv_good=0x7f1002ba;
		@IdRes public static final int tv_goodsName=0x7f100375;
		@IdRes public static final int tv_head_delivery_fee=0x7f1002c1;
		@IdRes public static final int tv_head_min_fee=0x7f1002c0;
		@IdRes public static final int tv_head_seller_desc=0x7f1002c2;
		@IdRes public static final int tv_headerName=0x7f100379;
		@IdRes public static final int tv_history_clear=0x7f10017d;
		@IdRes public static final int tv_inTimeKey=0x7f1000d9;
		@IdRes public static final int tv_inTimeValue=0x7f1000da;
		@IdRes public static final int tv_invalid=0x7f1000cb;
		@IdRes public static final int tv_item_name=0x7f1003cd;
		@IdRes public static final int tv_listview_delivery_adress=0x7f100444;
		@IdRes public static final int tv_loaction_write_size=0x7f100152;
		@IdRes public static final int tv_locate_address_name=0x7f1003a1;
		@IdRes public static final int tv_locate_holder=0x7f10039d;
		@IdRes public static final int tv_locate_name=0x7f10039e;
		@IdRes public static final int tv_locate_search_holder=0x7f10039f;
		@IdRes public static final int tv_locate_search_name=0x7f1003a0;
		@IdRes public static final int tv_location_bar_title=0x7f10039c;
		@IdRes public static final int tv_location_name=0x7f1003a2;
		@IdRes public static final int tv_look_all=0x7f1001e2;
		@IdRes public static final int tv_lunch_box_fee=0x7f1003fa;
		@IdRes public static final int tv_merchant_name=0x7f1003b5;
		@IdRes public static final int tv_money=0x7f100302;
		@IdRes public static final int tv_money_symbol=0x7f1001ec;
		@IdRes public static final int tv_more_activity=0x7f100490;
		@IdRes public static final int tv_msg=0x7f1002ab;
		@IdRes public static final int tv_name=0x7f1001fc;
		@IdRes public static final int tv_name_phone=0x7f100488;
		@IdRes public static final int tv_need_pay_sum=0x7f1001c4;
		@IdRes public static final int tv_need_to_pay=0x7f1001c3;
		@IdRes public static final int tv_negative_names=0x7f10038c;
		@IdRes public static final int tv_newPrice=0x7f100377;
		@IdRes public static final int tv_next_step=0x7f1003d0;
		@IdRes public static final int tv_no_net_refresh=0x7f1003cc;
		@IdRes public static final int tv_no_result=0x7f100385;
		@IdRes public static final int tv_no_results=0x7f100196;
		@IdRes public static final int tv_num=0x7f1000b1;
		@IdRes public static final int tv_number=0x7f1002d4;
		@IdRes public static final int tv_ok=0x7f1002ca;
		@IdRes public static final int tv_online_pay_sum=0x7f100455;
		@IdRes public static final int tv_open_box_status=0x7f10015a;
		@IdRes public static final int tv_open_info=0x7f10029d;
		@IdRes public static final int tv_orderNumber=0x7f100160;
		@IdRes public static final int tv_orderStatusDesc=0x7f1000ad;
		@IdRes public static final int tv_orderStatusTime=0x7f1000af;
		@IdRes public static final int tv_order_no=0x7f100360;
		@IdRes public static final int tv_original_pic=0x7f100068;
		@IdRes public static final int tv_outTimeValue=0x7f1000cd;
		@IdRes public static final int tv_overTime=0x7f100443;
		@IdRes public static final int tv_pay_way=0x7f1001ee;
		@IdRes public static final int tv_pay_weixin=0x7f1001f0;
		@IdRes public static final int tv_pay_zfb=0x7f1001f2;
		@IdRes public static final int tv_people_count=0x7f1002b6;
		@IdRes public static final int tv_phone=0x7f100386;
		@IdRes public static final int tv_photo_bar_title=0x7f1003cf;
		@IdRes public static final int tv_poor=0x7f1002bc;
		@IdRes public static final int tv_positive_names=0x7f10038a;
		@IdRes public static final int tv_privider=0x7f10039a;
		@IdRes public static final int tv_progress=0x7f1003bd;
		@IdRes public static final int tv_prompt=0x7f1002a7;
		@IdRes public static final int tv_question_type=0x7f10037e;
		@IdRes public static final int tv_read=0x7f100363;
		@IdRes public static final int tv_reapir_add=0x7f100224;
		@IdRes public static final int tv_reapir_add_name=0x7f100223;
		@IdRes public static final int tv_reapir_discribe=0x7f100154;
		@IdRes public static final int tv_reapir_project=0x7f100225;
		@IdRes public static final int tv_reapir_time=0x7f10012b;
		@IdRes public static final int tv_recommend_local_title=0x7f10017e;
		@IdRes public static final int tv_refresh=0x7f1003d5;
		@IdRes public static final int tv_remark=0x7f1001c8;
		@IdRes public static final int tv_repair_appointment_time=0x7f100230;
		@IdRes public static final int tv_repair_call=0x7f1003dc;
		@IdRes public static final int tv_repair_cmt_size=0x7f100229;
		@IdRes public static final int tv_repair_commit_time=0x7f10022f;
		@IdRes public static final int tv_repair_content=0x7f100238;
		@IdRes public static final int tv_repair_finish=0x7f1003e7;
		@IdRes public static final int tv_repair_finish_time=0x7f100232;
		@IdRes public static final int tv_repair_id=0x7f10022e;
		@IdRes public static final int tv_repair_list_call=0x7f1003e4;
		@IdRes public static final int tv_repair_name=0x7f1003d9;
		@IdRes public static final int tv_repair_odd_num=0x7f1003db;
		@IdRes public static final int tv_repair_person=0x7f100234;
		@IdRes public static final int tv_repair_person_phone=0x7f1003f0;
		@IdRes public static final int tv_repair_project_name=0x7f10022d;
		@IdRes public static final int tv_repair_state=0x7f1003da;
		@IdRes public static final int tv_repair_stop_reason=0x7f10022c;
		@IdRes public static final int tv_repair_support_addr=0x7f10023d;
		@IdRes public static final int tv_repair_support_name=0x7f10023b;
		@IdRes public static final int tv_repair_support_phone=0x7f10023c;
		@IdRes public static final int tv_reply_content=0x7f100384;
		@IdRes public static final int tv_reply_state=0x7f100473;
		@IdRes public static final int tv_reply_time=0x7f100383;
		@IdRes public static final int tv_role=0x7f100417;
		@IdRes public static final int tv_saveAddrKey=0x7f1000cf;
		@IdRes public static final int tv_saveAddrValue=0x7f1000d0;
		@IdRes public static final int tv_school_address=0x7f100110;
		@IdRes public static final int tv_school_name=0x7f100119;
		@IdRes public static final int tv_scores=0x7f1002b3;
		@IdRes public static final int tv_sell_out=0x7f100139;
		@IdRes public static final int tv_seller_name=0x7f1002bf;
		@IdRes public static final int tv_send=0x7f100103;
		@IdRes public static final int tv_served_time=0x7f1001b5;
		@IdRes public static final int tv_service_project=0x7f100418;
		@IdRes public static final int tv_service_scores=0x7f1002b8;
		@IdRes public static final int tv_shop_name=0x7f10012d;
		@IdRes public static final int tv_shops_search_tag=0x7f1003fb;
		@IdRes public static final int tv_sound_answer_info=0x7f1003eb;
		@IdRes public static final int tv_sound_answer_person=0x7f1003e9;
		@IdRes public static final int tv_sound_answer_time=0x7f1003ea;
		@IdRes public static final int tv_sound_author_name=0x7f1001de;
		@IdRes public static final int tv_sound_bar_title=0x7f100102;
		@IdRes public static final int tv_sound_context=0x7f1001e0;
		@IdRes public static final int tv_sound_createtime=0x7f1003ca;
		@IdRes public static final int tv_sound_location=0x7f100263;
		@IdRes public static final int tv_sound_progress_info=0x7f1003c6;
		@IdRes public static final int tv_sound_progress_time=0x7f1003c5;
		@IdRes public static final int tv_sound_showtime=0x7f1001df;
		@IdRes public static final int tv_sound_state=0x7f100264;
		@IdRes public static final int tv_sound_topic_type=0x7f100426;
		@IdRes public static final int tv_sound_total_topic_title=0x7f10024b;
		@IdRes public static final int tv_sound_write_size=0x7f100261;
		@IdRes public static final int tv_spec=0x7f1003ae;
		@IdRes public static final int tv_spec_name1=0x7f10042f;
		@IdRes public static final int tv_spec_name2=0x7f100432;
		@IdRes public static final int tv_ssp_id=0x7f100186;
		@IdRes public static final int tv_ssp_state=0x7f100187;
		@IdRes public static final int tv_standard=0x7f1001a0;
		@IdRes public static final int tv_state=0x7f10040b;
		@IdRes public static final int tv_state_call=0x7f100408;
		@IdRes public static final int tv_state_des=0x7f100407;
		@IdRes public static final int tv_state_info=0x7f100402;
		@IdRes public static final int tv_state_name=0x7f100401;
		@IdRes public static final int tv_state_time=0x7f100409;
		@IdRes public static final int tv_status=0x7f100378;
		@IdRes public static final int tv_stock=0x7f100136;
		@IdRes public static final int tv_stop_detail=0x7f10040a;
		@IdRes public static final int tv_subtotal=0x7f1003ad;
		@IdRes public static final int tv_subtract=0x7f1001bd;
		@IdRes public static final int tv_supervise_more=0x7f1002ea;
		@IdRes public static final int tv_tab1=0x7f10041d;
		@IdRes public static final int tv_tab2=0x7f10041e;
		@IdRes public static final int tv_tab3=0x7f10041f;
		@IdRes public static final int tv_tab4=0x7f100420;
		@IdRes public static final int tv_time=0x7f10037f;
		@IdRes public static final int tv_timeout_fee=0x7f1000d3;
		@IdRes public static final int tv_timeout_hint=0x7f1000f7;
		@IdRes public static final int tv_title=0x7f10013f;
		@IdRes public static final int tv_toolbar_right=0x7f100195;
		@IdRes public static final int tv_toolbar_title=0x7f100194;
		@IdRes public static final int tv_top_up_amount=0x7f1001eb;
		@IdRes public static final int tv_topic_filter=0x7f100274;
		@IdRes public static final int tv_total=0x7f1002a9;
		@IdRes public static final int tv_trade_desc=0x7f10035e;
		@IdRes public static final int tv_type=0x7f100380;
		@IdRes public static final int tv_user_local=0x7f100172;
		@IdRes public static final int tv_username=0x7f100416;
		@IdRes public static final int tv_write_cmt=0x7f100123;
		@IdRes public static final int tv_yu_e=0x7f100301;
		/**
		 * Each constant is just one int with no link to the others. Two IDs that look related,
		 * like umeng_back and umeng_title, are separate resources, and removing one does not
		 * affect the other.
		 */
		@IdRes public static final int umeng_back=0x7f10049d;
		@IdRes public static final int umeng_share_btn=0x7f10049e;
		@IdRes public static final int umeng_socialize_follow=0x7f10049f;
		@IdRes public static final int umeng_socialize_follow_check=0x7f1004a0;
		@IdRes public static final int umeng_socialize_titlebar=0x7f10049b;
		@IdRes public static final int umeng_title=0x7f10049c;
		@IdRes public static final int uniform=0x7f10003a;
	}
}
