// Stand-in written for this project: Xiaomi push is served by no package registry. There is no
// Xiaomi push service on the device this build runs on, so registration always fails: the app's
// receivers get a "register" command result with an error code and the reason, and no registration
// id is ever kept (getRegId answers null).
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;

public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";

    /** Result code of a command the push service could not carry out. */
    public static final long ERROR_SERVICE_UNAVAILABLE = 70000001L;

    private static final String PREFS = "mipush_stand_in";
    private static final String KEY_REG_ID = "reg_id";

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        Context appContext = context.getApplicationContext();
        appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_REG_ID).apply();
        MiPushCommandMessage result = new MiPushCommandMessage(COMMAND_REGISTER, Collections.<String>emptyList(),
                ERROR_SERVICE_UNAVAILABLE, "Xiaomi push service is not installed");
        Intent intent = new Intent(PushMessageReceiver.ACTION_COMMAND_RESULT);
        intent.setPackage(appContext.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, result);
        appContext.sendBroadcast(intent);
    }

    /** The registration id kept after a successful registration, or null. */
    public static String getRegId(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REG_ID, null);
    }
}
