/*
 * Builds the download notifications: ongoing progress, failure and success. All are posted under
 * one fixed tag and id, so each replaces the previous one. Tapping the failure notification sends
 * the service command 2 with the same UpgradeInfo, which starts the download again. Tapping the
 * success notification opens the downloaded file as an APK. Each notification shows the launcher
 * icon as its large image and the version in its title and ticker.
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

public class UpgradeNotifier {

    private static Bitmap loadIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }

    /**
     * On API 5 and later it posts with tag "UpgradeNotification" and id 0; otherwise the id is the
     * tag's hashCode. Either way the key is fixed, so every call replaces the last notification.
     */
    private static void postNotification(Context context, Notification notification) {
        String tag = "UpgradeNotification";
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 5) {
            manager.notify(tag, 0, notification);
        } else {
            manager.notify(tag.hashCode(), notification);
        }
    }

    public static void showFailedNotification(Context context, UpgradeInfo upgradeInfo) {
        String title = context.getString(R.string.upgrade_title, upgradeInfo.getVersion());
        String text = context.getString(R.string.upgrade_downloading_error_notify);
        Intent intent = new Intent(context, UpgradeService.class);
        // 2 and "upgradeInfo" must equal UpgradeService's private COMMAND_START_DOWNLOAD and
        // UPGRADE_INFO values, or tapping to retry does nothing useful.
        intent.putExtra("command", 2);
        intent.putExtra("upgradeInfo", upgradeInfo);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap retries the most recent failed UpgradeInfo.
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(title).setLargeIcon(loadIcon(context))
                .setContentText(text)
                .setPriority(0)
                .setTicker(title)
                .setContentIntent(PendingIntent
                        .getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(false).setAutoCancel(true).build();
        postNotification(context, notification);
    }

    public static void showProgressNotification(Context context, UpgradeInfo upgradeInfo, int progress) {
        String title = context.getString(R.string.upgrade_title, upgradeInfo.getVersion());
        // The percentage is a format argument of the string resource. setProgress(100, progress,
        // false) draws a determinate bar out of 100, and the notification stays ongoing, without
        // auto-cancel, while the download runs.
        String text = context.getString(R.string.upgrade_downloading, progress);
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title).setLargeIcon(loadIcon(context))
                .setPriority(0)
                .setTicker(title)
                .setContentText(text)
                .setProgress(100, progress, false).setAutoCancel(false).setOngoing(true).build();
        postNotification(context, notification);
    }

    public static void showSuccessNotification(Context context, UpgradeInfo upgradeInfo, File file) {
        String title = context.getString(R.string.upgrade_title, upgradeInfo.getVersion());
        String text = context.getString(R.string.upgrade_downloading_success_notify);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive");
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(title).setLargeIcon(loadIcon(context))
                .setContentText(text)
                .setPriority(0)
                .setTicker(title)
                .setContentIntent(
                        PendingIntent.getActivity(context, 0, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)).setOngoing(false).setAutoCancel(true).build();
        postNotification(context, notification);
    }
}
