/*
 * Per-feature first-visit flags kept in a private SharedPreferences file. Each public method
 * consumes its own key, so the flags are independent of each other.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstLaunchPrefs {

    private Context context;

    private static String prefsName = "first_guide_345";

    public FirstLaunchPrefs(Context context) {
        this.context = context.getApplicationContext();
    }

    // 首次调用返回 true，之后返回 false
    private boolean consumeFirstLaunch(String keyPrefix) {
        SharedPreferences preferences = getPreferences();
        // The key is the prefix plus a fixed suffix. A key that has never been written reads as
        // true through the default.
        boolean result = preferences.getBoolean(keyPrefix + "3.7.8", true);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(keyPrefix + "3.7.8", false);
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a second call made right away already sees false.
        editor.apply();
        return result;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public boolean isAppFirstLaunch() {
        return consumeFirstLaunch("IS_APP_FIRST_LAUNCH");
    }

    // 消息菜单Tab引导
    public boolean isMessageFirstLaunch() {
        return consumeFirstLaunch("IS_MESSAGE_FIRST_LAUNCH");
    }

    // 患者列表第一次进入数据提示
    public boolean isPatientGuideDisplay() {
        return consumeFirstLaunch("IS_PATIENT_GUIDE_DISPLAY");
    }

    // 随访列表第一次进入随访
    public boolean isFollowupFirstLaunch() {
        return consumeFirstLaunch("IS_FOLLOWUP_FIRST_LAUNCH");
    }

    public boolean isPatientFirstShow() {
        return consumeFirstLaunch("IS_PATIENT_FIRST_SHOW");
    }
}
