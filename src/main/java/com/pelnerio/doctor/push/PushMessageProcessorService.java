/*
 * Receives push events as Parcelable Intent extras and handles them one at a time on the
 * IntentService worker thread. startAction packs the event into an Intent with a private action.
 * onHandleIntent accepts only that action and a non-null event. handleEvent then looks up a
 * handler by the event type as a string, runs it, and always ends by passing the event to
 * PushNotifyReceiver.sendNotify.
 */
package com.pelnerio.doctor.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.pelnerio.common.log.Logger;
import com.pelnerio.doctor.push.handler.PushEventHandler;
import com.pelnerio.doctor.push.handler.PushEventHandlerFactory;

/**
 * 在后台线程处理推送事件：先交给该类型的处理器，再以广播通知界面或通知栏
 */
public class PushMessageProcessorService extends IntentService {

    private static final String ACTION_PROCESS = "com.pelnerio.doctor.push.action.PROCESS";
    private static final String EXTRA_PUSH_EVENT_INFO = "pushEventInfo";

    private Logger logger = Logger.forTag("push");

    public PushMessageProcessorService() {
        super("PushMessageProcessorService");
    }

    /**
     * Returns at once; the event is queued and processed later on the worker thread, after any
     * events already waiting.
     */
    public static void startAction(Context context, PushEventInfo eventInfo) {
        Intent intent = new Intent(context, PushMessageProcessorService.class);
        intent.setAction(ACTION_PROCESS);
        intent.putExtra(EXTRA_PUSH_EVENT_INFO, eventInfo);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, any other action or a missing event is dropped silently.
        if (intent != null && ACTION_PROCESS.equals(intent.getAction())) {
            PushEventInfo eventInfo = intent.getParcelableExtra(EXTRA_PUSH_EVENT_INFO);
            if (eventInfo != null) {
                handleEvent(eventInfo);
            }
        }
    }

    private void handleEvent(PushEventInfo eventInfo) {
        // Types without a handler (such as 6 and 17) only go on to the broadcast below.
        PushEventHandler handler = null;
        try {
            // The int type goes in as its decimal string; for example, type 5 becomes "5".
            handler = PushEventHandlerFactory.create(this, String.valueOf(eventInfo.getType()));
        } catch (IllegalArgumentException e) {
            logger.info("DoctorPush", "no handler for " + eventInfo);
        }
        if (handler != null) {
            try {
                handler.handlerEvent(eventInfo);
            } catch (RuntimeException e) {
                // A payload the handler cannot read must not stop the notification.
                logger.error("DoctorPush", "handler failed " + eventInfo, e);
            }
        }
        // Reached whether the handler was missing, succeeded or threw a RuntimeException.
        PushNotifyReceiver.sendNotify(this, eventInfo);
    }
}
