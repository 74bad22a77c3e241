/*
 * Stand-in for the Getui push SDK (com.igexin.sdk): no push server here, so this registers the
 * device locally under a client id kept in preferences and reports to the app's GTIntentService.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.text.TextUtils;

import com.igexin.sdk.message.FeedbackCmdMessage;

import java.util.UUID;

/**
 * initialize starts the push client; registerPushIntentService names the service that receives
 * its events. Once both happened (and on each later initialize) the service gets the process id,
 * the client id and the online state, in that order.
 */
public class PushManager {

    private static final String PREFS = "gt_push";
    private static final String KEY_CLIENT_ID = "client_id";

    private static final PushManager INSTANCE = new PushManager();

    private boolean mInitialized;
    private Class<? extends GTIntentService> mServiceClass;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        mInitialized = true;
        if (mServiceClass != null) {
            reportRegistration(context.getApplicationContext());
        }
    }

    public synchronized void registerPushIntentService(Context context,
                                                       Class<? extends GTIntentService> serviceClass) {
        boolean changed = serviceClass != null && serviceClass != mServiceClass;
        mServiceClass = serviceClass;
        if (changed && mInitialized) {
            reportRegistration(context.getApplicationContext());
        }
    }

    /**
     * This device's client id: a random id made on first use and kept in preferences.
     */
    public synchronized String getClientid(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (TextUtils.isEmpty(clientId)) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        return clientId;
    }

    /**
     * Acknowledges a received message; the result comes back to the service as a
     * FeedbackCmdMessage. False when push isn't initialized or an id is missing.
     */
    public synchronized boolean sendFeedbackMessage(Context context, String taskid, String messageid,
                                                    int actionid) {
        if (!mInitialized || TextUtils.isEmpty(taskid) || TextUtils.isEmpty(messageid)) {
            return false;
        }
        if (mServiceClass != null) {
            Context app = context.getApplicationContext();
            FeedbackCmdMessage result = new FeedbackCmdMessage(null, taskid, String.valueOf(actionid),
                    "ok", System.currentTimeMillis(), getClientid(app));
            app.startService(event(app, GTIntentService.EVENT_COMMAND_RESULT).putExtra(
                    GTIntentService.EXTRA_VALUE, result));
        }
        return true;
    }

    private void reportRegistration(Context app) {
        app.startService(event(app, GTIntentService.EVENT_SERVICE_PID)
                .putExtra(GTIntentService.EXTRA_VALUE, Process.myPid()));
        app.startService(event(app, GTIntentService.EVENT_CLIENT_ID)
                .putExtra(GTIntentService.EXTRA_VALUE, getClientid(app)));
        app.startService(event(app, GTIntentService.EVENT_ONLINE_STATE)
                .putExtra(GTIntentService.EXTRA_VALUE, true));
    }

    private Intent event(Context app, int event) {
        return new Intent(app, mServiceClass).putExtra(GTIntentService.EXTRA_EVENT, event);
    }
}
