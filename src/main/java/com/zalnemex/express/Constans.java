/*
 * Gathers the app's shared constants in one place: preference and intent-extra keys, request and
 * result codes for screens and network calls, status and type codes, date formatters and a few
 * values set at run time. Related groups sit in nested classes and interfaces that only act as
 * namespaces. Most members are static final, so callers read them without creating an instance.
 * The few public static fields that are not final start null, empty or with a default, and any
 * class may overwrite them, after which every reader sees the new value.
 */
package com.zalnemex.express;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Static final primitives and strings set from literals are compile-time constants, so their
 * values are copied into the classes that use them; after changing one, every dependent class must
 * be recompiled or it keeps the old value.
 */
public class Constans {

	/**
	 * Has no initialiser, so it reads as null until some code assigns it.
	 */
	public static String APP_BASE_INFO;

	public static final String LogTag = "jlb_log";
	public static final String KEY_REQUEST_CODE = "key_request_code";

	public static final String KEY_INIT = "key_init";
	public static final String KEY_INIT_JSON = "key_init_json";

	public static final String KEY_SENDER = "KEY_SENDER";
	public static final String KEY_SENDER_JSON = "key_sender_json";
	public static final String KEY_SHOW_ADDRESS_MANAGER_PROMPT = "KEY_SHOW_ADDRESS_MANAGER_PROMPT";
	public static final String KEY_SHOW_LOGIN_PROMPT = "KEY_SHOW_LOGIN_PROMPT";

	public static final int CITY_RESULT_CODE = 102;
	/**
	 * Storage codes run from 0 to 3 without gaps, one per constant.
	 */
	public static final int STRORAGE_TEMP = 0;
	public static final int STRORAGE_CAB = 1;
	public static final int STRORAGE_SHELF = 2;
	public static final int STRORAGE_DIDUI = 3;
	public static final int SID_INVALID = 20012;
	public static final int GOODS_INVALID = 55000;

	public static final int GOODS_STATUS_OFFLINE = 0;
	public static final int GOODS_STATUS_NORMAL = 1;
	public static final int GOODS_STATUS_NOINVENTORY = 2;
	public static final int GOODS_STATUS_INSUFFICIENT = 3;

	public static final int THEME_TYPE_COMMODIFY = 1;
	public static final int THEME_TYPE_PROJECT = 2;
	public static final int THEME_TYPE_ACTIVITY = 3;

	public static final int HTTP_TIME_OUT = 3000;

	public static final String SHARE_FILE_NAME = "jlb_mobile";
	/**
	 * A final boolean literal, so any if on it is decided at compile time and the unused branch
	 * can be dropped.
	 */
	public final static boolean AUTO_LOGIN = true;
	public static final String KEY_AUTO_LOGIN = "key_auto_login";
	public static final String KEY_CITY_CODE = "key_city_code";
	public static final String KEY_CITY_NAME = "key_city_name";
	public static final String KEY_GET_SCHOOL_TIME = "get_school_list_time";
	public static final String DEFAULT_AREA_RADIUS = "DEFAULT_AREA_RADIUS";
	public static final String KEY_SCHOOL_LIST = "school_list";
	public static final int DEFAULT_LONGITUDE = 0;
	public static final int DEFAULT_LATITUDE = 0;
	public static final String PHONE_SEPARATE_SYMBOL = " ";
	/********************** 性别 ************************/
	/**
	 * 0: 不区分 1:男 2：女
	 */
	public static final int GENDER_UNKNOWN        = 0;
	public static final int GENDER_MALE = 1;
	public static final int GENDER_FEMALE = 2;
	/********************** 区域 ************************/
	public static final int DISTRICT_INVALID = 58283;

	/********************** 平台 ************************/
	public static final String PLATFORM = "andriod";
	/**
	 * Unlike the keys above, these fields are not final, so they can be replaced at run time; each
	 * starts with the literal shown.
	 */
	public static String SIGN_MD5_KEY_STRING = "YOUR_SIGN_MD5_KEY";
	public static String APP_PKG = "";
	public static String VERSION_ID = "";
	public static String VERSION_NAME = "";
	/**
	 * The two channel fields start equal but are independent, so assigning one leaves the other
	 * unchanged.
	 */
	public static String CHANNEL_ID_TEST = "999999";
	public static String CHANNEL_ID = "999999";
	public static String DEVICE = "";
	/**
	 * An int that reads 0 until assigned.
	 */
	public static int CURR_LEVE_SDK_INIT = 0;
	public static String KEYWORDS_LOG = "";

	public static final String KEY_GARDEN_ID = "garden_id";
	public static final String KEY_UID = "key_uid";
	/**
	 * The stored key text differs from this constant's name, so every writer and reader of this
	 * entry must go through the constant to agree on the string.
	 */
	public static final String KEY_PHONE = "key_name";
	public static final String Key_INFOID = "KEY_INFOID";
	public static final String GARDEN_TYPE = "13402";
	public static final String KEY_SID = "key_sid";// sid
	public static final String KEY_SCHOOL_NAME = "school_name";
	public static final String KEY_CATEGROY_INDEX = "categroyIndex";

	/*************************** 更新昵称 **********************************/
	public static final String NICKNAME = "NICKNAME";

	public static final int PAGEPAGING = 10;

	public static final long PROMPT_DIALOG_SHOW_LENGTH = 600;

	/********** Async Manager 接口请求的code ****************/

	public final static int SETTING = 11;
	static public final int REQUEST_UPLOAD_AVATAR = 1;

	static public final int REQUEST_UPDATE_PASSWORD_SEND = 2;

	/*************** GPS *****************/
	public static final int REQUEST_LOCATION = 1;

	public static final int REQUEST_GPS = 2;
	static public final int REQUEST_SLOGIN_NORMAL = 4;
	// 跳入个人信息界面
	static public final int REQUEST_USERINFO = 5;
	// 重设密码
	static public final int REQUEST_SPASSWORD_RESET = 6;
	// 发送反馈意见
	static public final int SUGGESTION_SEND = 7;
	// 注冊
	static public final int REQUEST_SREGISTER_PHONE = 8;
	// 确认验证码
	static public final int REQUEST_SPCODE_SEND = 9;
	// 更新用户信息
	static public final int REQUEST_SUSER_UPDATE = 12;
	static public final int REQUEST_SERACHBUILDEATILS = 14;
	static public final int REQUEST_SGETALLBILLINFO = 15;
	static public final int REQUEST_SERACHCOURIERINFO = 16;
	static public final int REQUEST_SERACHCOMPANYINFO = 17;
	static public final int REQUEST_GETSYSTEMMSGINGO = 18;
	static public final int SEQUEST_SONKEYQUICK = 19;
	static public final int SEQUEST_SELECTCITYINFO = 20;
	public static final int SETTING_PASSWORD_UPDATE_REQUEST_CODE = 10015;
	public static final int SETTING_PHONE_UPDATE_REQUEST_CODE = 10016;
	public static final int SETTING_PHONE_UPDATE_RESULT_CODE = 10017;
	/*----------------------------- 快递送相关 -----------------------------------*/

	public static final int SENDING_SENDER_INFO = 23;
	public static final int SENDING_SENDER_SAVE = 24;
	public static final int SEND_SUBMIT = 25;
	public static final int LOGIS_LIST = 26;
	public static final int SENDING_SENDER_DELETE = 27;
	public static final int SENDING_SENDER_UPDATE = 28;
	public static final int SMETA_NOTICE_CODE = 29;
	public static final int REQUEST_SPUSH_REGISTER = 30;
	public static final int SLOGIN_BINDING = 31;
	public static final int SREGISTER_BINDING = 32;
	public static final String ALIPAY_PUBLIC_KEY = "";

	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	public static final String JLB_CUSTOMER_SERVICE_QQ = "10000000";
	public static final String JLB_CUSTOMER_SERVICE_PHONE = "4000000000";

	/**
	 * Fields declared in an interface are implicitly public static final, so this interface, like
	 * the others here, only groups constants.
	 */
	public interface VALUE_PAGE_LIST {
		/**
		 * Page numbering starts at 1 here, not 0.
		 */
		public static final int INIT_PAGE = 1;
		public static final int PAGE_SIZE = 20;
	}


	public static class Date {
		/**
		 * Each formatter takes the default locale once, when this nested class is first loaded; a
		 * later change of the default locale does not reach them. SimpleDateFormat keeps internal
		 * state while formatting and parsing, so one shared instance must not be used by several
		 * threads at once.
		 */
		public static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		public static final SimpleDateFormat SDF3 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
		/**
		 * Leaves out the year and seconds, giving a shorter form of the SDFBASE fields.
		 */
		public static final SimpleDateFormat SDFSHOW = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
		public static final SimpleDateFormat SDFBASE = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		/**
		 * Same fields as SDFBASE, but hyphens replace the space and colons, so the output contains
		 * no spaces or colons.
		 */
		public static final SimpleDateFormat SDFBASE2 = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());

	}



	public static class Page{
		/**
		 * Page codes run from 1 to 7 in this nested class, each distinct.
		 */
		public static final int PAGE_NAME_MAIN						= 1;
		public static final int PAGE_NAME_EXPRESS_RECEIVE 			= 2;
		public static final int PAGE_NAME_EXPRESS_RECEIVED 			= 3;
		public static final int PAGE_NAME_BRING 					= 4;
		public static final int PAGE_NAME_NEIGHBOR 					= 5;

		public static final int SAVE_AUDIT					   		= 6;
		public static final int REEDIT_PAGE					   		= 7;

	}



	public static class Express{
		/**
		 * Status values are strings, not ints, so compare them with equals.
		 */
		public static final String STATUS_RECEIVE = "10101";
		public static final String STATUS_RECEIVED = "10102";
	}

	public interface KEY_ALIPAY {
		public final static String KEY_ALIPAY_RESULT = "KEY_ALIPAY_RESULT";
		public final static String KEY_ALIPAY_JS_CALLBACK = "KEY_ALIPAY_JS_CALLBACK";
	}

	public interface HANDLER_CODE {
		/**
		 * 1 << 12 evaluates to 4096.
		 */
		public final static int ALIPAY_RESULT = 1 << 12;
	}

	public final static int USER_LOGIN_OK_RESULT_CODE = 10001;// 登录成功，mainAct

	public final static int USER_LOGIN_OK_REQUEST_CODE = 10002;// 登录成功，mainAct
	// 注册成功
	public final static int USER_REGISTER_OK_RESULT_CODE = 10003;
	// 查看个人信息详情
	public final static int USER_INFO_DETAIL_REQUEST_CODE = 10004;
	public final static int ACCOUNT_ENQUIRY_REQUEST_CODE = 10005;
	// 充值后--->>账户余额
	public final static int ACCOUNT_RECHARGE_REQUEST_CODE = 10006;
	// 设置---->>个人资料---昵称
	public final static int MY_SETTING_REQUEST_CODE = 10007;
	// 设置---->>个人资料---昵称<--返回
	public final static int MY_NICK_UPDATE_REQUEST_CODE = 10008;
	// 设置---->>个人资料---昵称<--返回--修改
	public final static int MY_NICK_UPDATE_RESULT_CODE = 10009;
	public final static int USER_EXIT_RESULT_CODE = 10010;
	// 跳转到快递运费和快递公司选择的界面
	public final static int EXPRESS_REQUEST_CODE = 10011;
	// 跳转到快递地址填写的地址
	public final static int FILL_SEND_INFO_REQUEST_CODE = 10012;

	public final static int ADD_SENDER_INFO_REQUESTCODE = 10013;

	public final static int EXPRESS_SCAN_PICKUP_REQUEST_CODE = 10013;

	public final static int SCAN_CODE_PICK_UP_RESQUESTCODE = 10021;
	// 跳转到快递取件地址填写的界面
	public final static int EXPRESS_PICKUP_ADDR_REQUEST_CODE = 10012;

	public final static int ADD_SENDERADDRESS_INFO_RESULTQEQUEST = 10014;

	public final static int CITY_CALL_EXPRESS_REQUEST_CODE = 10018;
	public final static int CITY_FIND_JLB_REQUEST_CODE = 10019;
	// 跳转到快递查询页面的地址
	public final static int EXPRESS_QUERY_REQUEST_CODE = 10020;

	public final static int EXPRESS_DETAIL_REQUEST_CODE = 10022;


	public interface KEY_COMMON {
		public final static String ORDER_ID = "ORDER_ID";
	}

	public interface NetRequestCode {
		int SERACH_COMPANYINFO = 70005;
		int GET_SHOPPING_COLLECT_ADD = 70017;
		int SCARRYING_ORDER_SNAG = 70023;
		/**
		 * Declared Integer rather than int, so it is a boxed object and not a compile-time
		 * constant; it cannot serve as a switch case label and is unboxed when compared with an
		 * int.
		 */
		Integer CREATE_WEIXIN_ORDER = 70163;
	}


}
