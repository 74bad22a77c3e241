/*
 * Receives push-service callbacks and turns data messages into local notifications.
 * onReceiveMessageData acknowledges each message with a feedback call, parses the payload as JSON
 * into a GetuiBean, and uses the numeric code in its b section to pick a notification title and ID
 * before building a MyNotification. onReceiveCommandResult sends command results by action to
 * setTagResult or feedbackResult, which only log them. The remaining callbacks only log what they
 * receive.
 */
package com.zalnemex.stu.push.service;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.zalnemex.stu.push.GetuiBean;
import com.zalnemex.stu.push.MyNotification;
import com.zalnemex.stu.utils.LogUtils;

/**
 * 个推推送服务, 处理收到的透传消息、cid等回调
 */
public class MyIntentService extends GTIntentService {

  public MyIntentService() {
    LogUtils.d("MyIntentService");
  }

  @Override
  public void onReceiveServicePid(Context context, int pid) {
    LogUtils.d("onReceiveServicePid -> " + pid);
  }

  @Override
  public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    // 获取参数
    String appid = msg.getAppid();
    String taskid = msg.getTaskId();
    String messageid = msg.getMessageId();
    byte[] payload = msg.getPayload();
    String pkg = msg.getPkgName();
    String cid = msg.getClientId();
    // The feedback is sent before the payload is inspected, so it goes out even when the payload
    // is null or the JSON produces no notification.
    boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
    LogUtils.d("call sendFeedbackMessage = " + (result ? "success" : "failed"));
    LogUtils.d("onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
        + "\ncid = " + cid);
    if (payload == null) {
      LogUtils.e("receiver payload = null");
    } else {
      // 返回的内容
      String data = new String(payload);
      LogUtils.d("receiver payload = " + data);
      final GetuiBean getuiBean = new Gson().fromJson(data, GetuiBean.class);
      // A null bean or a missing b section returns here, so neither a notification nor the closing
      // log line is produced.
      if (getuiBean == null || getuiBean.getB() == null) {
        return;
      }
      int code = getuiBean.getB().getC();
      int order_id = getuiBean.getB().getId();
      String message;
      // A null or empty t falls back to a generic new-message text.
      if (TextUtils.isEmpty(getuiBean.getB().getT())) {
        message = "您有一条新的消息";
      } else {
        message = getuiBean.getB().getT();
      }
      LogUtils.d("code==" + code);
      // Ranges are half-open and checked in order, and every matching branch returns except the
      // last. So only codes of 21000 and above, or codes in no range (for example 10500, 15000 or
      // 20500), reach the closing log line.
      if (code >= 10000 && code < 10100) {
        //应用升级
        new MyNotification(context, code, order_id, "应用升级", message, 258);
        return;
      } else if (code >= 11000 && code < 12000) {
        //快件提醒
        new MyNotification(context, code, order_id, "快件提醒", message, 756);
        return;
      } else if (code >= 20100 && code < 20200) {
        //网络报修
        new MyNotification(context, code, order_id, "网络报修", message, 583);
        return;
      } else if (code >= 20200 && code < 20300) {
        //服务监督
        new MyNotification(context, code, order_id, "服务监督", message, 549);
        return;
      } else if (code >= 20300 && code < 20400) {
        //公告管理
        new MyNotification(context, code, order_id, "公告管理", message, 172);
        return;
      } else if (code >= 20600 && code < 20700) {
        //外卖管理
        new MyNotification(context, code, order_id, "外卖管理", message, 815);
        return;
      } else if (code >= 20700 && code < 20906) {
        //创就业
        int aid = getuiBean.getB().getAid();
        new MyNotification(context, code, aid, "创就业", message, 845);
        return;
      } else if (code >= 20906 && code < 21000) {
        //订购中心
        int aid = getuiBean.getB().getId();
        new MyNotification(context, code, aid, "订购中心", message, 402);
        return;
      } else if (code >= 21000) {
        //系统充值
        int aid = getuiBean.getB().getAid();
        new MyNotification(context, code, aid, "系统充值", message, 940);
      }
    }

    LogUtils.d("-------------------结束------------------------");
  }

  @Override
  public void onReceiveClientId(Context context, String clientid) {
    LogUtils.e("onReceiveClientId -> " + "clientid = " + clientid);
    sendMessage(clientid, 1);
  }

  @Override
  public void onReceiveOnlineState(Context context, boolean online) {
    LogUtils.d("onReceiveOnlineState -> " + (online ? "online" : "offline"));
  }

  @Override
  public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    LogUtils.d("onReceiveCommandResult -> " + cmdMessage);
    int action = cmdMessage.getAction();
    // The action value decides which subtype the message is cast to; any other action is only
    // logged above.
    if (action == 10009) {
      setTagResult((SetTagCmdMessage) cmdMessage);
    } else if ((action == 10006)) {
      feedbackResult((FeedbackCmdMessage) cmdMessage);
    }
  }

  private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
    String sn = setTagCmdMsg.getSn();
    String code = setTagCmdMsg.getCode();
    // The default is the unknown-error text, so codes not listed in the switch, as well as 20005,
    // log that text.
    String text = "设置标签失败, 未知异常";
    switch (Integer.valueOf(code)) {
      case 0:
        text = "设置标签成功";
        break;
      case 20001:
        text = "设置标签失败, tag数量过大, 最大不能超过200个";
        break;
      case 20002:
        text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
        break;
      case 20003:
        text = "设置标签失败, 标签重复";
        break;
      case 20004:
        text = "设置标签失败, 服务未初始化成功";
        break;
      case 20005:
        text = "设置标签失败, 未知异常";
        break;
      case 20006:
        text = "设置标签失败, tag 为空";
        break;
      case 20008:
        text = "还未登陆成功";
        break;
      case 20009:
        text = "该应用已经在黑名单中,请联系售后支持!";
        break;
      case 20010:
        text = "已存 tag 超过限制";
        break;
      default:
        break;
    }
    LogUtils.d("settag result sn = " + sn + ", code = " + code + ", text = " + text);
  }

  /**
   * Only logs the fields of the feedback result; nothing is acted on.
   */
  private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
    String appid = feedbackCmdMsg.getAppid();
    String taskid = feedbackCmdMsg.getTaskId();
    String actionid = feedbackCmdMsg.getActionId();
    String result = feedbackCmdMsg.getResult();
    long timestamp = feedbackCmdMsg.getTimeStamp();
    String cid = feedbackCmdMsg.getClientId();
    LogUtils.d("onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = "
        + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
  }

  private void sendMessage(String data, int what) {
    Message msg = Message.obtain();
    msg.what = what;
    msg.obj = data;
  }
}
