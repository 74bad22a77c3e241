/*
 * Stand-in for the Getui push SDK (com.igexin.sdk): the app's receiver of push events.
 */
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * PushManager starts this service with one event per intent; each event goes to its callback on
 * the service's worker thread.
 */
public abstract class GTIntentService extends IntentService {

    static final String EXTRA_EVENT = "gt_event";
    static final String EXTRA_VALUE = "gt_value";

    static final int EVENT_SERVICE_PID = 1;
    static final int EVENT_CLIENT_ID = 2;
    static final int EVENT_ONLINE_STATE = 3;
    static final int EVENT_COMMAND_RESULT = 4;
    static final int EVENT_MESSAGE_DATA = 5;

    public GTIntentService() {
        super("GTIntentService");
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        switch (intent.getIntExtra(EXTRA_EVENT, 0)) {
            case EVENT_SERVICE_PID:
                onReceiveServicePid(this, intent.getIntExtra(EXTRA_VALUE, 0));
                break;
            case EVENT_CLIENT_ID:
                onReceiveClientId(this, intent.getStringExtra(EXTRA_VALUE));
                break;
            case EVENT_ONLINE_STATE:
                onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_VALUE, false));
                break;
            case EVENT_COMMAND_RESULT:
                onReceiveCommandResult(this, (GTCmdMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            case EVENT_MESSAGE_DATA:
                onReceiveMessageData(this, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            default:
                break;
        }
    }
}
