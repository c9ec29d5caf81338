/*
 * Default end point of the app's push broadcast. sendNotify sends the event as an ordered
 * broadcast limited to this package. onReceive runs only if no higher-priority receiver aborted
 * the broadcast, and shows the event as a system notification titled with the app name.
 */
package com.pelnerio.doctor.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelnerio.doctor.R;

public class PushNotifyReceiver extends BroadcastReceiver {

    /**
     * 以广播的方式发送消息事件
     * @param context
     * @param eventInfo
     */
    public static void sendNotify(Context context, PushEventInfo eventInfo) {
        Intent intent = new Intent("com.pelnerio.doctor.push.notify");
        // Limiting the broadcast to this package means only this app's receivers get the event.
        intent.setPackage(context.getPackageName());
        intent.putExtra("pushEventInfo", eventInfo);
        // Ordered delivery with no permission: receivers run by priority, so PushNotifyDelegate
        // can stop the broadcast before it gets here.
        context.sendOrderedBroadcast(intent, null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.pelnerio.doctor.push.notify".equals(intent.getAction())) {
            PushEventInfo info = intent.getParcelableExtra("pushEventInfo");
            if (null != info) {
                PushNotification.notify(context, context.getString(R.string.app_name), info);
            }
            Log.i("rowan", "PushNotifyReceiver------onReceive");
        }
    }
}
