/*
 * Sends a VIEW intent for the store details page of a package, and shows a short toast when no
 * installed app can handle it.
 */
package com.pelnerio.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens the app-store page of a package ("market://details?id=...") in whatever store is
 * installed.
 */
public class AppStoreUtils {

    private AppStoreUtils() {
    }

    public static void gotoMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // The context may be the application context, which cannot start an activity unless the
        // intent asks for a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未安装应用市场", Toast.LENGTH_SHORT).show();
        }
    }
}
