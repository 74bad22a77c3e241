package com.zalnemex.stu.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.zalnemex.express.ui.receive.ReceiveExpressDetailActivity;
import com.zalnemex.stu.R;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.e_mall.bannerdetail.MallBannerDetailActivity;
import com.zalnemex.stu.module.order.orderdetail.view.OrderDetailActivity;
import com.zalnemex.stu.module.order.orderlist.myrate.view.MyRateActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.activities.AnnounceDetailActivity;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.activities.MainActivity;
import com.zalnemex.stu.ui.activities.RepairFinishDetailActivity;
import com.zalnemex.stu.ui.activities.RepairLookCmtActivity;
import com.zalnemex.stu.ui.activities.RepairUnfinishDetailActivity;
import com.zalnemex.stu.ui.activities.SuperviseDetailActivity;
import com.zalnemex.stu.utils.SP;

/**
 * Builds and posts a notification the moment it is constructed; flag chooses the target screen,
 * code picks the sub-case.
 */
public class MyNotification {

    /**
     * Also used as the PendingIntent request code in showUpdate.
     */
    public static final int FLAG_UPDATE = 0x102;

    /**
     * Fixed id, so a newer update notification replaces the older one instead of stacking.
     */
    public static final int NOTIFICATION_ID_UPDATE = 0x19;

    /**
     * Flag values are only switch keys here; each must stay distinct, or two cases would collide.
     */
    public static final int FLAG_SYS_REPAIR = 0x247;

    public static final int FLAG_TAKEOUT = 0x32f;
    public static final int FLAG_ANNOUNCE = 0x0ac;

    public static final int FLAG_ENTREPRENEURSHIP = 0x34d;

    public static final int FLAG_EXPRESS = 0x2f4;

    public static final int FLAG_SYS_SSP = 0x225;

    public static final int FLAG_SYS_TOP_UP = 0x3ac;

    public static final int FLAG_MALL_BANNER = 0x192;



    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;

    /**
     * Flags that match no case leave the builder set up but post nothing.
     */
    public MyNotification(Context context, int code, int orderId, String title, String text, int flag) {
        initNotify(context, title, text);
        switch (flag) {
            case FLAG_SYS_REPAIR:
                showSystem(context, code, flag, orderId);
                break;
            case FLAG_TAKEOUT:
                showSystem(context, code, flag, orderId);
                break;
            case FLAG_EXPRESS:
                showSystem(context, code, flag, orderId);
                break;
            case FLAG_SYS_SSP:
                showSystem(context, code, flag, orderId);
                break;
            case FLAG_SYS_TOP_UP:
                showSystem(context, code, flag, orderId);
                break;
            case FLAG_ENTREPRENEURSHIP:
                showSystem(context, code, flag, orderId);
                break;
            case FLAG_ANNOUNCE:
                showSystem(context, code, flag, orderId);
                break;
            case FLAG_MALL_BANNER:
                showSystem(context, code, flag, orderId);
                break;
            case FLAG_UPDATE:
                showUpdate(context);
                break;
            default:
                break;
        }
    }

    private void showUpdate(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HomeActivity.class);
        intent.putExtra("is_push",true);
        intent.putExtra("flag",FLAG_UPDATE);
        // A fixed request code together with FLAG_UPDATE_CURRENT means each new update intent
        // overwrites the extras of the earlier one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, FLAG_UPDATE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        showNotify(contentIntent, NOTIFICATION_ID_UPDATE);
    }


    private void showSystem(Context context, int code, int flag, int orderId) {
        // Taken as the request code below, so each notification gets its own PendingIntent and
        // does not overwrite the extras of another one.
        long l = System.currentTimeMillis();
        Intent[] intents = new Intent[2];
        // Restarts the task with HomeActivity as root, so leaving the detail screen returns to
        // home.
        Intent intent1 = Intent.makeRestartActivityTask(new ComponentName(context, HomeActivity.class));
        Intent intent2 = null;
        switch (flag) {
            case MyNotification.FLAG_SYS_REPAIR:
                switch (code) {
                    case 20100:
                        // Each push type bumps its own stored count in the "Push" preference file
                        // before choosing the screen.
                        int repairUnfinishCount = SP.getInt(context, "Push", SP.PushXml.KEY_PUSH_REPAIR_UNFINISH_MSG_COUNT.key,
                                SP.PushXml.KEY_PUSH_REPAIR_UNFINISH_MSG_COUNT.defaultValue);
                        SP.setInt(context, "Push", SP.PushXml.KEY_PUSH_REPAIR_UNFINISH_MSG_COUNT.key, ++repairUnfinishCount);
                        intent2 = new Intent(context, RepairUnfinishDetailActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        break;
                    // 20101 and 20103 share the finish counter and the same detail screen.
                    case 20101:
                    case 20103:
                        int repairFinishCount = SP.getInt(context, "Push", SP.PushXml.KEY_PUSH_REPAIR_FINISH_MSG_COUNT.key,
                                SP.PushXml.KEY_PUSH_REPAIR_FINISH_MSG_COUNT.defaultValue);
                        SP.setInt(context, "Push", SP.PushXml.KEY_PUSH_REPAIR_FINISH_MSG_COUNT.key, ++repairFinishCount);
                        intent2 = new Intent(context, RepairFinishDetailActivity.class);
                        break;
                    case 20102:
                        int repairReplyCount = SP.getInt(context, "Push", SP.PushXml.KEY_PUSH_REPAIR_REPLY_MSG_COUNT.key,
                                SP.PushXml.KEY_PUSH_REPAIR_REPLY_MSG_COUNT.defaultValue);
                        SP.setInt(context, "Push", SP.PushXml.KEY_PUSH_REPAIR_REPLY_MSG_COUNT.key, ++repairReplyCount);
                        intent2 = new Intent(context, RepairLookCmtActivity.class);
                        break;
                }
                break;
            case MyNotification.FLAG_ANNOUNCE:
                int announceCount = SP.getInt(context, "Push", SP.PushXml.KEY_PUSH_ANNOUNCE_MSG_COUNT.key,
                        SP.PushXml.KEY_PUSH_ANNOUNCE_MSG_COUNT.defaultValue);
                SP.setInt(context, "Push", SP.PushXml.KEY_PUSH_ANNOUNCE_MSG_COUNT.key, ++announceCount);
                intent2 = new Intent(context, AnnounceDetailActivity.class);
                break;
            case MyNotification.FLAG_SYS_SSP:
                int sspCount = SP.getInt(context, "Push", SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.key,
                        SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.defaultValue);
                SP.setInt(context, "Push", SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.key, ++sspCount);
                intent2 = new Intent(context, SuperviseDetailActivity.class);
                break;
            // Top-up opens home with a marker extra and keeps no counter.
            case MyNotification.FLAG_SYS_TOP_UP:
                switch (code) {
                    case 21000:
                        intent2 = new Intent(context, HomeActivity.class);
                        intent2.putExtra("is_top_up",true);
                        break;
                }
                break;
            case MyNotification.FLAG_TAKEOUT:
                switch (code) {
                    case 20602:
                    case 20603:
                        int orderCount = SP.getInt(context, "Push", SP.PushXml.KEY_PUSH_NEW_ORDER.key,
                                SP.PushXml.KEY_PUSH_NEW_ORDER.defaultValue);
                        SP.setInt(context, "Push", SP.PushXml.KEY_PUSH_NEW_ORDER.key, ++orderCount);
                        intent2 = new Intent(context, OrderDetailActivity.class);
                        break;
                    case 20604:
                        int appraiseCount = SP.getInt(context, "Push", SP.PushXml.KEY_PUSH_NEW_APPRAISE.key,
                                SP.PushXml.KEY_PUSH_NEW_APPRAISE.defaultValue);
                        SP.setInt(context, "Push", SP.PushXml.KEY_PUSH_NEW_APPRAISE.key, ++appraiseCount);
                        intent2 = new Intent(context, MyRateActivity.class);
                        break;
                }

                break;
            // All three express codes bump the same counter and open the same detail screen.
            case MyNotification.FLAG_EXPRESS:
                switch (code) {
                    case 11000:
                        int expCount = SP.getInt(context, "Push", SP.PushXml.KEY_PUSH_EXP_MSG_COUNT.key,
                                SP.PushXml.KEY_PUSH_EXP_MSG_COUNT.defaultValue);
                        SP.setInt(context, "Push", SP.PushXml.KEY_PUSH_EXP_MSG_COUNT.key, ++expCount);
                        intent2 = new Intent(context, ReceiveExpressDetailActivity.class);
                        break;
                    case 11001:
                        int cashCount = SP.getInt(context, "Push", SP.PushXml.KEY_PUSH_EXP_MSG_COUNT.key,
                                SP.PushXml.KEY_PUSH_EXP_MSG_COUNT.defaultValue);
                        SP.setInt(context, "Push", SP.PushXml.KEY_PUSH_EXP_MSG_COUNT.key, ++cashCount);
                        intent2 = new Intent(context, ReceiveExpressDetailActivity.class);
                        break;
                    case 11002:
                        cashCount = SP.getInt(context, "Push", SP.PushXml.KEY_PUSH_EXP_MSG_COUNT.key,
                                SP.PushXml.KEY_PUSH_EXP_MSG_COUNT.defaultValue);
                        SP.setInt(context, "Push", SP.PushXml.KEY_PUSH_EXP_MSG_COUNT.key, ++cashCount);
                        intent2 = new Intent(context, ReceiveExpressDetailActivity.class);
                        break;
                }
                break;
            case MyNotification.FLAG_MALL_BANNER: {
                switch (code) {
                    case 20906:
                        intent2 = new Intent(context, MallBannerDetailActivity.class);
                        int mallBannerCount = SP.getInt(context, "Push", SP.PushXml.KEY_PUSH_MALL_BANNER_MSG_COUNT.key,
                                SP.PushXml.KEY_PUSH_MALL_BANNER_MSG_COUNT.defaultValue);
                        SP.setInt(context, "Push", SP.PushXml.KEY_PUSH_MALL_BANNER_MSG_COUNT.key, ++mallBannerCount);
                        break;
                }
                break;
            }
            case MyNotification.FLAG_ENTREPRENEURSHIP: {
                switch (code) {
                    case 20700:
                        // per-order counter key
                        SP.KEY<Integer> KEY_PUSH_ENTREPRENEURSHIP = new SP.KEY<>("push_entrepreneurship" + orderId, 0);
                        int shipCount = SP.getInt(context, "Push", KEY_PUSH_ENTREPRENEURSHIP.key,
                                KEY_PUSH_ENTREPRENEURSHIP.defaultValue);
                        SP.setInt(context, "Push", KEY_PUSH_ENTREPRENEURSHIP.key, ++shipCount);
                        intent2 = new Intent(context, HomeActivity.class);
                        break;
                }
                break;
            }
        }
        // A logged-out user logs in first; MainActivity then opens the screen this push names.
        if (!UserManager.getInstance().isLogin()) {
            intent2 = new Intent(context, MainActivity.class);
            intent2.putExtra("type", MainActivity.TYPE_PUSH);
            intent2.putExtra("id", orderId);
            intent2.putExtra("flag", flag);
        }
        // Common extras: every target screen gets is_push and the order id.
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.putExtra("is_push", true);
        intent2.putExtra("ORDER_ID", orderId);
        intents[0] = intent1;
        intents[1] = intent2;
        // The int cast of the millisecond time keeps only its low 32 bits; that is enough to vary
        // the code between notifications.
        PendingIntent contendIntent = PendingIntent.getActivities(context, (int) l, intents, PendingIntent.FLAG_UPDATE_CURRENT);
        // The order id is the notification id, so a later push for the same order replaces the
        // earlier one.
        showNotify(contendIntent, orderId);
        // Sent after posting so listeners learn which push code just arrived.
        Intent intent =new Intent();
        intent.putExtra("push_code",code);
        intent.setAction("push_msg");
        MyApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Must run before showNotify; both fields stay null until it does.
     */
    private void initNotify(Context context, String title, String text) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(context);
        // Auto-cancel removes the notification when tapped; default vibration is the only default
        // turned on.
        mBuilder.setContentTitle(title)
                .setContentText(text).setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.mipmap.icon_notification)// 设置状态栏的通知图标
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
    }

    /**
     * Posting with an id already shown replaces that notification rather than adding a new one.
     */
    private void showNotify(PendingIntent pendingIntent, int notify_id) {
        mBuilder.setContentIntent(pendingIntent);
        mNotificationManager.notify(notify_id, mBuilder.build());
    }

}
