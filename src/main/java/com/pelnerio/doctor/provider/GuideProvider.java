/*
 * Keeps one-time first-launch flags in a private SharedPreferences file. Each check returns true
 * only the first time a key is asked for, then stores false under that key plus a fixed suffix.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class GuideProvider {

    private Context mContext;
    private static String FILE_NAME = "first_guide_345";

    @Inject
    public GuideProvider(Context context) {
        mContext = context.getApplicationContext();
    }

    public boolean isAppFirstLaunch() {
        return checkBooleanValue("IS_APP_FIRST_LAUNCH");
    }

    public boolean isMessageFirstLaunch() {
        return checkBooleanValue("IS_MESSAGE_FIRST_LAUNCH");
    }


    private boolean checkBooleanValue(String key) {
        SharedPreferences sharedPreferences = getAppSharePreference();
        // Example: IS_APP_FIRST_LAUNCH is stored as IS_APP_FIRST_LAUNCH3.4.6. A missing entry
        // reads true and then false is written. Changing the suffix makes every flag read true
        // again.
        boolean result = sharedPreferences.getBoolean(key + "3.4.6", true);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key + "3.4.6", false);

        // apply() updates the in-memory value at once and writes to disk later, so a second check
        // in the same process already reads false.
        editor.apply();

        return result;
    }

    private SharedPreferences getAppSharePreference() {
        return mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
