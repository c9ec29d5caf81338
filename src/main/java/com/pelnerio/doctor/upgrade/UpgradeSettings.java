/*
 * Process-wide singleton over the "version_check3.7.8" preferences it shares with UpgradeService.
 * It stores the hasNewVersion flag (default false), clears the isNeedCheck flag that gates
 * optional-upgrade prompts, and can start a version check.
 */
package com.pelnerio.doctor.upgrade;

import android.content.Context;
import android.content.SharedPreferences;

public class UpgradeSettings {
    private Context context;
    private SharedPreferences prefs;
    /**
     * Set with double-checked locking; only the first caller's application context is kept.
     */
    private static volatile UpgradeSettings instance;

    public static UpgradeSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (UpgradeSettings.class) {
                if (instance == null) {
                    instance = new UpgradeSettings(context);
                }
            }
        }
        return instance;
    }

    private UpgradeSettings(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("version_check3.7.8", Context.MODE_PRIVATE);
    }


    public void setHasNewVersion(boolean newVersion) {
        prefs.edit().putBoolean("hasNewVersion", newVersion).apply();
    }

    public boolean hasNewVersion() {
        return prefs.getBoolean("hasNewVersion", false);
    }

    public void startUpgradeService() {
        UpgradeService.startCheck(context);
    }

    /**
     * Once this flag is cleared, UpgradeService prompts for an optional upgrade only after
     * CHECK_FREQUENCY days, and prompting sets the flag back to true.
     */
    public void disableAutoCheck(){
        prefs.edit().putBoolean("isNeedCheck", false).apply();
    }
}
