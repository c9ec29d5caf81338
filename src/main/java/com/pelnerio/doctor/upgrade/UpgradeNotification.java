/*
 * Posts upgrade download notifications that all share one tag and id, so each call replaces
 * whatever upgrade notification is showing and cancel removes it. notify shows an ongoing progress
 * bar; notifySuccess offers to open the downloaded package; notifyFailed offers to hand the
 * upgrade info back to UpgradeService. All three use the launcher icon and put the version in the
 * title.
 */
package com.pelnerio.doctor.upgrade;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.UpgradeInfo;

import java.io.File;

public class UpgradeNotification {

    private static final String NOTIFICATION_TAG = "UpgradeNotification";

    /**
     * progress is a percent drawn against a maximum of 100. The notification is ongoing and not
     * auto-cancelled, so the user cannot swipe it away while it updates.
     */
    public static void notify(Context context, UpgradeInfo upgradeInfo, int progress) {
        String title = context.getString(R.string.upgrade_title, upgradeInfo.getVersion());
        String text = context.getString(R.string.upgrade_downloading, progress);
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setLargeIcon(getIcon(context))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setTicker(title)
                .setContentText(text)
                .setProgress(100, progress, false)
                .setAutoCancel(false)
                .setOngoing(true)
                .build();

        notify(context, notification);
    }


    public static void notifySuccess(Context context, UpgradeInfo upgradeInfo, File file) {
        String title = context.getString(R.string.upgrade_title, upgradeInfo.getVersion());
        String text = context.getString(R.string.upgrade_downloading_success_notify);

        // Tapping opens the file through a file Uri with the package archive MIME type, which
        // hands it to whichever app handles package installs.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");

        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(title)
                .setLargeIcon(getIcon(context))
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setTicker(title)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setOngoing(false)
                .setAutoCancel(true)
                .build();


        notify(context, notification);
    }

    public static void notifyFailed(Context context, UpgradeInfo upgradeInfo) {
        String title = context.getString(R.string.upgrade_title, upgradeInfo.getVersion());
        String text = context.getString(R.string.upgrade_downloading_error_notify);

        // Tapping sends this intent to UpgradeService, with command 2 and the upgrade info as
        // extras, instead of opening an activity.
        Intent intent = new Intent(context, UpgradeService.class);
        intent.putExtra("command", 2);
        intent.putExtra(UpgradeActions.ARGS_UPGRADE_INFO, upgradeInfo);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and replaces
        // its extras with these, so the latest upgrade info is the one sent.
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(title)
                .setLargeIcon(getIcon(context))
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setTicker(title)
                .setContentIntent(PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setOngoing(false)
                .setAutoCancel(true)
                .build();
        notify(context, notification);
    }

    /**
     * Decodes the launcher bitmap again on every call; the result is not cached.
     */
    private static Bitmap getIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }

    /**
     * API level 5 and above uses the tag with id 0; below that there is no tag overload, so the
     * tag's hash becomes the id. cancel mirrors the same choice.
     */
    private static void notify(Context context, Notification notification) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 5) {
            nm.notify(NOTIFICATION_TAG, 0, notification);
        } else {
            nm.notify(NOTIFICATION_TAG.hashCode(), notification);
        }
    }

    public static void cancel(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 5) {
            nm.cancel(NOTIFICATION_TAG, 0);
        } else {
            nm.cancel(NOTIFICATION_TAG.hashCode());
        }
    }
}
