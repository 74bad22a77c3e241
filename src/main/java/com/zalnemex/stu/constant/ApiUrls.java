/*
 * Collects the app's HTTP endpoint addresses as static final String constants that callers read
 * directly; nothing here sends requests or holds state. Most values join a base constant with a
 * service segment and a route. Repair routes go through API_TEMP_REPAIR, discussion routes through
 * API_TEMP, and most others through API_HOST. A few values, such as CAMPUS_BIND, MSG_INDEX_INFO,
 * MSG_SYSTEM_MSG_LIST, DEL_REPAIR and REPAIR_QUICK, are bare relative paths with no host, so a
 * caller must prefix a base before use. Each value is a constant expression, so Java inlines it
 * into every class that reads it, and changing one requires recompiling those classes.
 */
package com.zalnemex.stu.constant;

/**
 * API地址类
 */

public class ApiUrls {

    //基础地址
    public static final String API_HOST = "http://api.campus.example/corbie";

    //基础地址
    public static final String API_TEMP = "http://api.campus.example/corbie";

    //临时地址
    public static final String API_TEMP_EXP = "http://api.campus.example/corbie"+ "/glede";

    //临时地址
    public static final String API_TEMP_REPAIR = "http://api.campus.example/corbie" + "/cuckoo";
    //网页接口的基础地址
    public static final String API_WEB_HOST = "http://web.campus.example";

    /**
     * Equals API_HOST itself with no route appended. API_HOST and API_TEMP hold the same string,
     * and API_TEMP_EXP and API_TEMP_REPAIR append one segment to that same literal rather than to
     * either constant, so editing API_HOST moves neither of them. Several routes also appear twice
     * under different names, for example ORDER_DETAIL and PELICAN_UAPP_ORDER_INFO_DETAIL,
     * ORDER_PREPAY and PELICAN_UAPP_ORDER_INFO_PREPAY, and REPAIR_PROJECT and
     * REPAIR_CREATE_PROJECT, so editing one leaves its twin unchanged.
     */
    public static final String INDEX_OREDER_INFO = API_HOST;
    /**
     * 检测版本更新API
     */
    public static final String APP_UPGRADE_CHECK = API_HOST + "/rosefinch/uapp/upgrade/check";

    /**
     * 余额充值
     */
    public static final String BALANCE_RECHARGE = API_HOST + "/canary/uapp/user/order/recharge";

    /**
     * 余额支付校验值
     */
    public static final String BALANCE_PAY_CHECK = API_HOST + "/canary/uapp/user/order/pay_check";

    /**
     * 余额流水明细
     */
    public static final String BALANCE_LIST = API_HOST + "/canary/uapp/user/order/balance/list";
    /**
     * 发送验证码
     */
    public static final String USER_SEND_SECRITY = API_HOST + "/rosefinch/uapp/user/pcode/send";
    /**
     * 注册
     */
    public static final String USER_REGIST = API_HOST + "/rosefinch/uapp/user/register";

    /**
     * 登录
     */
    public static final String USER_LOGIN_CODE = API_HOST + "/rosefinch/uapp/user/login";

    /**
     * 用户详情
     */
    public static final String USER_DETAIL_CODE = API_HOST + "/rosefinch/uapp/user/detail";

    /**
     * 更新用户信息
     */
    public static final String USER_UPDATE_CODE = API_HOST + "/rosefinch/uapp/user/update";

    /**
     * 修改密码
     */
    public static final String USER_MODIFY_PASSWORD_CODE = API_HOST + "/rosefinch/uapp/user/modify_pwd";

    /**
     * 忘记密码
     */
    public static final String USER_FORGET_PASSWORD_CODE = API_HOST + "/rosefinch/uapp/user/reset_pwd";

    /**
     * 启动页图片
     */
    public static final String USER_LAUNCHER_PIC = API_HOST + "/rosefinch/uapp/campus/info";

    /**
     * 用户头像上传
     */
    public static final String USER_UPLOAD_AVATAR_CODE = API_HOST + "/rosefinch/uapp/user/upload_avatar";

    /**
     * 用户意见反馈
     */
    public static final String FEEDBACK = API_HOST + "/rosefinch/uapp/user/feedback";

    /**
     * 绑定校园
     */
    public static final String CAMPUS_BIND = "/uapp/user/bind_campus";

    /**
     * 首页二级跳转链接定义
     */
    public static final String GUIDE_URL = API_WEB_HOST + "/guide/";

    /**
     * 兼职详情
     */
    public static final String EMPLOYMENT_DETAILS = API_WEB_HOST + "/peckerh5/BusinessDetail.html";

    /**
     * 我的消息首页数据获取
     */
    public static final String MSG_INDEX_INFO = "/uapp/index/msg_info";

    /**
     * 系统消息列表请求
     */
    public static final String MSG_SYSTEM_MSG_LIST = "/uapp/push/list";

    /**
     * 系统消息列表
     */
    public static final String SYSTEM_MSG_LIST = API_HOST + "/uapp/push/list";

    /**
     * Push注册推送ID
     */
    public static final String PUSH_REGIST_TOKEN = API_HOST + "/bulbul/uapp/token/regist";

    /**
     * Push取消token标志
     */
    public static final String PUSH_CANCEL_TOKEN = API_HOST + "/bulbul/uapp/token/cancel";

    /**
     * 取消报修
     */
    public static final String DEL_REPAIR = "/uapp/repair/order/cancel";

    /**
     * 报修催单
     */
    public static final String REPAIR_QUICK = "/uapp/repair/order/remind";

    /**
     * 首页公告列表获取
     */
    public static final String HOME_NOTICE_LIST = API_HOST + "/plover/app/notice/list";

    /**
     * 最新公告详情获取
     */
    public static final String HOME_NOTICE_DETAIL = API_HOST + "/plover/app/notice/detail";
    /**
     * 首页轮播图
     */
    public static final String HOME_BANNER = API_HOST + "/plover/app/notice/banner_list";
    /**
     * 首页快捷图标
     */
    public static final String HOME_INDEX_MODE_INFO = API_HOST + "/hummer/uapp/index/mode_info";

    /**
     * 首页快捷公告
     */
    public static final String HOME_INDEX_INFO = API_HOST + "/hummer/uapp/index/info2";

    /**
     * app连接的帮助
     */
    public static final String INTRO_QA = API_HOST + "/hummer/uapp/intro/problem_list";

    /**
     * app连接的协议
     */
    public static final String INTRO_PROTOCOL = API_HOST + "/hummer/uapp/intro/protocol";

    /**
     * 根据关键字搜索商铺
     */
    public static final String SEARCH_SHOPS_BY_KEY = API_HOST + "/pelican/uapp/seller/info/search";

    /**
     * 根据地址得到商铺列表
     */
    public static final String GET_SHOPS_BY_LOCATION = API_HOST + "/pelican/uapp/seller/info/list";

    /**
     * 获取商铺信息
     */
    public static final String GET_SELLER_DETAIL = API_HOST + "/pelican/uapp/seller/info/detail";

    /**
     * 获取商品信息列表
     */
    public static final String GET_GOODS_LIST = API_HOST + "/pelican/uapp/goods/info/list";

    /**
     * 获取商品详情
     */
    public static final String GET_GOODS_DETAIL = API_HOST + "/pelican/uapp/goods/info/detail";

    /**
     * 获取评价列表
     */
    public static final String GET_CUSTOMER_EVALUATE_LIST = API_HOST + "/pelican/uapp/comment/list";

    /**
     * 获取订单列表
     */
    public static final String PELICAN_UAPP_ORDER_INFO_QUERY = API_HOST + "/pelican/uapp/order/info/list";

    /**
     * 获取订单详情
     */
    public static final String PELICAN_UAPP_ORDER_INFO_DETAIL = API_HOST + "/pelican/uapp/order/info/detail";

    /**
     * 获取订单详情
     */
    public static final String ORDER_DETAIL = API_HOST + "/pelican/uapp/order/info/detail";

    /**
     * 提交订单（生成支付用的data）
     */
    public static final String SUBMIT_ORDER = API_HOST + "/pelican/uapp/order/info/submit";

    /**
     * 发起支付
     */
    public static final String ORDER_PREPAY = API_HOST + "/pelican/uapp/order/info/prepay";

    /**
     * 发起支付
     */
    public static final String PELICAN_UAPP_ORDER_INFO_PREPAY = API_HOST + "/pelican/uapp/order/info/prepay";

    /**
     * 支付结果校验
     */
    public static final String PAY_CHECK = API_HOST + "/pelican/uapp/order/info/pay_check";

    /**
     * 取消订单
     */
    public static final String PELICAN_UAPP_ORDER_INFO_CANCEL = API_HOST + "/pelican/uapp/order/info/cancel";

    /**
     * 删除订单
     */
    public static final String PELICAN_UAPP_ORDER_INFO_DELETE = API_HOST + "/pelican/uapp/order/info/delete";

    /**
     * 接单（确认收货）
     */
    public static final String PELICAN_UAPP_OEDER_INFO_ACCEPT = API_HOST + "/pelican/uapp/order/info/accept";

    /**
     * 订单提交投诉
     */
    public static final String SUBMIT_COMPLAINT = API_HOST + "/pelican/uapp/order/info/complain";

    /**
     * 获取投诉列表
     */
    public static final String GET_COMPLAINT_LIST = API_HOST + "/pelican/uapp/order/info/complaint_list";

    /**
     * 获取投诉类型
     */
    public static final String GET_COMPLAINT_TYPE = API_HOST +"/pelican/uapp/order/info/complaint_type";

    /**
     * 提交商家评论
     */
    public static final String PILICAN_UAPP_COMMENT_SUBMIT = API_HOST + "/pelican/uapp/comment/submit";

    /**
     * 商家评论历史纪录列表
     */
    public static final String PELICAN_UAPP_COMMENT_HISTORY = API_HOST + "/pelican/uapp/comment/history";

    /**
     * 上传图片
     */
    public static final String UPLOAD_IMG = API_HOST + "/pelican/uapp/config/upload_img";

    /**
     * 请求所有地址
     */
    public static final String QUERY_ADDRESS = API_HOST + "/pelican/uapp/addr/query";

    /**
     * 更新地址
     */
    public static final String UPDATE_ADDRESS = API_HOST + "/pelican/uapp/addr/update";

    /**
     * 增加地址
     */
    public static final String ADD_ADDRESS = API_HOST + "/pelican/uapp/addr/add";

    /**
     * 删除地址
     */
    public static final String DELETE_ADDRESS = API_HOST + "/pelican/uapp/addr/delete";

    /**
     * 快递柜公共数据(快递员列表等)
     */
    public static final String GET_EXPRESS_LIST = API_HOST + "/glede/uapp/cabzoo/express/list";

    /**
     * 快递轨迹列表
     */
    public static final String SEARCH_EXPRESS_TRACE_LIST = API_HOST + "/glede/uapp/cabzoo/express/trace_list";
    /**
     * 快递柜一键开柜
     */
    public static final String A_KEY_OPEN_BOX = API_HOST + "/glede/uapp/cabzoo/pickup/sendcmd";
    /**
     * 获取订单列表信息
     */
    public static final String GET_ORDER_LIST = API_HOST + "/glede/uapp/cabzoo/order/list";
    /**
     * 根据订单号查询订单详情
     */
    public static final String GET_ORDER_DETAIL = API_HOST + "/glede/uapp/cabzoo/order/detail";
    /**
     * 取件成功后的整个过程提交订单
     */
    public static final String PICK_UP_SUCCESS = API_HOST + "/glede/uapp/cabzoo/pickup/checking";

    /**
     * 请求报修地址列表接口
     */
    public static final String REPAIR_ADDRESS = API_TEMP_REPAIR + "/uapp/address/list";

    /**
     * 删除报修地址
     */
    public static final String ADDRESS_DELETE = API_TEMP_REPAIR + "/uapp/address/delete";

    /**
     * 报修列表
     */
    public static final String REPAIR_LIST = API_TEMP_REPAIR + "/uapp/order/list";

    /**
     * 报修的项目
     */
    public static final String REPAIR_PROJECT = API_TEMP_REPAIR + "/uapp/order/item/query";
    /**
     * 首页更多报修列表
     */
    public static final String HOEE_MORE_REPAIR_LIST = API_TEMP_REPAIR + "/uapp/repair/order/index_list";

    /**
     * 撤销工单
     */
    public static final String REPAIR_DELETE = API_TEMP_REPAIR + "/uapp/order/revoke";

    /**
     * 报修详情
     */
    public static final String REPAIR_DETAIL = API_TEMP_REPAIR + "/uapp/order/detail";

    /**
     * 增加订单
     */
    public static final String REPAIR_CREATE_COMIT = API_TEMP_REPAIR + "/uapp/repair/order/add";


    /**
     * 义务报修- > 新建工单  获取地址弹窗， 包括校区地址获取和新建地址字段列表获取
     */
    public static final String REPAIR_CREATE_ADDRESS_AREA = API_TEMP_REPAIR +"/uapp/address/get_area";

    /**
     * 义务报修 ->新建工单     更新地址
     */
    public static final String REPAIR_CREATE_ADDRESS_UPDATE = API_TEMP_REPAIR + "/uapp/address/update";

    /**
     * 义务报修- > 新建工单  新建地址提交到服务器保存
     */
    public static final String REPAIR_CREATE_ADDRESS_ADD = API_TEMP_REPAIR + "/uapp/address/add";

    /**
     * 义务报修- > 新建工单  获取新建工单的项目
     */
    public static final String REPAIR_CREATE_PROJECT = API_TEMP_REPAIR +"/uapp/order/item/query";

    /**
     * 提交评价
     */
    public static final String REPAIR_CMT_COMMIT = API_TEMP_REPAIR +"/uapp/order/cmnt/submit";

    /**
     * 获取评论标签
     */
    public static final String REPAIR_CMT_LABLE = API_TEMP_REPAIR +"/uapp/order/cmnt/get_terms";

    /**
     * 获取评论信息
     */
    public static final String REPAIR_CMT = API_TEMP_REPAIR +"/uapp/order/cmnt/detail";

    /**
     * 获取发布内容配置，用户发布话题是否开启
     */
    public static final String SUPERVISE_GET_CONFIT = API_TEMP + "/sparrow/uapp/voice/get_conf";

    /**
     * 列出公开的话题
     */
    public static final String SUPERVISE_LIST_PUBLIC_TOPIC = API_TEMP + "/sparrow/uapp/voice/pub_list";

    /**
     * 列出我创建的话题
     */
    public static final String SUPERVISE_MY_CREATED_TOPIC = API_TEMP + "/sparrow/uapp/voice/list";

    /**
     * 列出我回复过的话题
     */
    public static final String SUPERVISE_MY_REPLIED_TOPIC = API_TEMP + "/sparrow/uapp/voice/ireply_list";

    /**
     * 创建回复
     */
    public static final String SUPERVISE_CREATE_REPLY = API_TEMP + "/sparrow/uapp/reply/add";

    /**
     * 创建讨论话题
     */
    public static final String SUPERVISE_CREATE_TOPIC = API_TEMP + "/sparrow/uapp/voice/add";

    /**
     * 删除回复
     */
    public static final String SUPERVISE_DELETE_REPLY = API_TEMP + "/sparrow/uapp/reply/delete";

    /**
     * 删除话题
     */
    public static final String SUPERVISE_DELETE = API_TEMP + "/sparrow/uapp/voice/delete";

    /**
     * 话题详细信息
     */
    public static final String SUPERVISE_TOPIC_DETAIL = API_TEMP + "/sparrow/uapp/voice/detail";

    /**
     * 对话题的回复列表
     */
    public static final String SUPERVISE_LIST_REPLY = API_TEMP + "/sparrow/uapp/reply/list";
}
