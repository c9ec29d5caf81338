/*
 * Lets an active component take push events before the default notification path does. A subclass
 * implements onReceivePushEvent, and its owner calls register while it wants events and unRegister
 * when done. Both calls must go through the same context. While registered, each broadcast is
 * consumed here and never reaches lower-priority receivers such as PushNotifyReceiver.
 */
package com.pelnerio.doctor.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * 以高优先级注册推送事件的有序广播接收器，收到事件后交给子类处理，
 * 并中止该广播，使其不再被系统通知处理
 *
 */
public abstract class PushNotifyDelegate {

    private BroadcastReceiver mBroadcastReceiver;

    public void register(Context context) {
        // The guard makes repeated register calls no-ops, so the receiver is never registered
        // twice.
        if (null == mBroadcastReceiver) {
            mBroadcastReceiver = new NotifyBroadcastReceiver();
            IntentFilter filter = new IntentFilter("com.pelnerio.doctor.push.notify");
            // Priority 999 puts this receiver ahead of default-priority receivers in the ordered
            // broadcast.
            filter.setPriority(999);
            // From Android 13 a receiver registered at run time must say whether other apps may
            // reach it; the push notify broadcast comes only from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(mBroadcastReceiver, filter);
            }
        }
    }

    public void unRegister(Context context) {
        if (null != mBroadcastReceiver) {
            // Clearing the field lets a later register install a fresh receiver. Unregistering
            // through a different context than the one used to register makes Android throw
            // IllegalArgumentException.
            context.unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }

    /**
     * 有消息推送到且未被未被注册的ApplicationReceiver中{@link PushNotifyReceiver} 处理时调用
     *
     * @param event
     */
    public abstract void onReceivePushEvent(PushEventInfo event);

    private class NotifyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.pelnerio.doctor.push.notify".equals(intent.getAction())) {
                PushEventInfo info = intent.getParcelableExtra("pushEventInfo");
                if (null != info) {
                    onReceivePushEvent(info);
                }
                // Aborts even when the extra is missing, so no notification is shown for that
                // broadcast either.
                abortBroadcast();
            }
        }
    }
}
