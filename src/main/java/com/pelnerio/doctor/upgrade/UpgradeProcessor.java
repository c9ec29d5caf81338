/*
 * Decides when to start an automatic version check and keeps the related flags in private
 * SharedPreferences. A check runs when the need-check flag is set or when enough days have passed
 * since the last recorded check. Declining an upgrade clears the flag, so later automatic checks
 * wait for that delay.
 */
package com.pelnerio.doctor.upgrade;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnerio.common.util.DateUtils;

public class UpgradeProcessor {
    private static final int AUTO_CHECK_DAY_DELAY = 3;

    private static final String KEY_IS_NEED_CHECK = "isNeedCheck";
    private static final String KEY_LAST_CHECK_TIME = "lastCheckTime";
    private static final String KEY_HAS_NEW_VERSION = "hasNewVersion";
    private static final String PREFERENCES_NAME = "version_check3.4.6";


    private static volatile UpgradeProcessor instance;

    private Context mContext;
    private SharedPreferences mSharedPreferences;

    private UpgradeProcessor(Context context) {
        mContext = context.getApplicationContext();
        mSharedPreferences = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean isHasNewVersion() {
        return mSharedPreferences.getBoolean(KEY_HAS_NEW_VERSION, false);
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        mSharedPreferences.edit().putBoolean(KEY_HAS_NEW_VERSION, hasNewVersion).apply();
    }

    public static UpgradeProcessor getInstance(Context context) {
        if (instance == null) {
            synchronized (UpgradeProcessor.class) {
                if (instance == null) {
                    instance = new UpgradeProcessor(context);

                }
            }
        }

        return instance;
    }

    public void autoCheckVersion() {
        long nowTime = System.currentTimeMillis();
        long lastTime;
        boolean isNeedCheck = mSharedPreferences.getBoolean(KEY_IS_NEED_CHECK, true);
        // Defaulting lastTime to now makes the day difference 0 on the first run, so only the
        // need-check flag, which defaults to true, can trigger that check.
        lastTime = mSharedPreferences.getLong(KEY_LAST_CHECK_TIME, nowTime);
        if (isNeedCheck || DateUtils.differenceDay(nowTime, lastTime) >= AUTO_CHECK_DAY_DELAY) {
            // Each check sets the flag back to true and stores the time. For example, if the check
            // runs on day 0 and the user declines, later calls skip the check until the difference
            // reaches 3.
            mSharedPreferences.edit().putBoolean(KEY_IS_NEED_CHECK, true).putLong(KEY_LAST_CHECK_TIME, nowTime).apply();
            UpgradeService.startCheck(mContext);
        }
    }

    /**
     * Starts a check at once, ignoring the flag and the delay, and records nothing.
     */
    public void checkVersion() {
        UpgradeService.startCheck(mContext);
    }

    public void setCheckVersionDelay() {
        mSharedPreferences.edit().putBoolean(KEY_IS_NEED_CHECK, false).apply();
    }
}
