/*
 * Turns a PushEventInfo into a single system notification. notify picks the target activity from
 * the event type, packs the event into the intent, wraps it in a PendingIntent and builds a
 * big-text notification. The private notify posts it under a fixed tag and id, and cancel removes
 * it under that same key. Because the key never changes, each new push replaces the one before.
 */
package com.pelnerio.doctor.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.message.PendingOrderActivity;

/**
 * 创建并显示推送通知
 */
public class PushNotification {

    /**
     * The tag used to identify notifications.
     */
    private static final String NOTIFICATION_TAG = "PushNotification";

    /**
     * Shows the notification, or updates a previously shown notification of
     */
    public static void notify(final Context context, final String title, final PushEventInfo eventInfo) {
        // An event with no tip text produces no notification at all.
        final String tips = eventInfo.getTips();
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        Intent intent = new Intent();
        // Type 17 opens PendingOrderActivity; every other type opens MainActivityV2.
        if(eventInfo.getType() == 17){
            intent = new Intent(context, PendingOrderActivity.class);
        }else {
            intent = new Intent(context, MainActivityV2.class);
        }

        // 设置通知的事件消息
        CharSequence contentText = tips;

        // If the target activity is already in the task, the activities above it are finished and
        // it receives this intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The receiving activity reads the parceled event under "pushEventInfo", the same key the
        // broadcasts use.
        intent.putExtra("pushEventInfo", eventInfo);
        // Request code 0 always maps to the same PendingIntent. FLAG_CANCEL_CURRENT replaces the
        // old one, so the newest event's extras are delivered. FLAG_IMMUTABLE keeps the intent
        // from being altered when it is sent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // BigTextStyle shows the full tip when the notification is expanded. Auto-cancel removes
        // the notification once it is tapped.
        final Notification notification = new NotificationCompat.Builder(context)
                .setColor(Color.WHITE)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setLargeIcon(getIcon(context))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setTicker(title)
                .setContentIntent(pendingIntent)
                .setContentText(contentText)
                .setAutoCancel(true)
                .setOngoing(false)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(contentText))
                .build();
        notify(context, notification);
    }

    private static void notify(final Context context, final Notification notification) {
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The tag-plus-id overload exists only from API 5. Older releases fall back to the tag's
        // hash code as the id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            nm.notify(NOTIFICATION_TAG, 0, notification);
        } else {
            nm.notify(NOTIFICATION_TAG.hashCode(), notification);
        }
    }

    /**
     * Cancels any notifications of this type previously shown using
     */
    public static void cancel(final Context context) {
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            // Must use the same tag and id pair as the posting code, or nothing is cancelled.
            nm.cancel(NOTIFICATION_TAG, 0);
        } else {
            nm.cancel(NOTIFICATION_TAG.hashCode());
        }
    }

    private static Bitmap getIcon(Context context) {
        // Decodes the launcher icon again for every notification, to use as the large icon.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        return bmp;
    }
}
