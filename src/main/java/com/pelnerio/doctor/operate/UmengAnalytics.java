/*
 * Thin static wrapper that reports events to the Umeng MobclickAgent and mirrors each event id to
 * a local "analytics" logger.
 */
package com.pelnerio.doctor.operate;

import android.content.Context;

import com.pelnerio.common.log.Logger;

import java.util.Map;

public class UmengAnalytics {

    public static Logger logger = new Logger("analytics");

    public static void onEvent(Context context, String eventId) {
        com.umeng.analytics.MobclickAgent.onEvent(context, eventId);
        // The log line follows the SDK call, so an exception thrown there skips it.
        logger.info("umeng", eventId);
    }

    public static void onEventWithValue(Context context, String eventId, Map<String, String> map, int value) {
        com.umeng.analytics.MobclickAgent.onEventValue(context, eventId, map, value);
        // Only the id and the numeric value are logged; the attribute map goes to the SDK alone.
        logger.info("umeng", eventId + " value - " + value);
    }

}
