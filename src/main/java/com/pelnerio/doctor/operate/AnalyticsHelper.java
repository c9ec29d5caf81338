/*
 * Sends custom events to Umeng through MobclickAgent, either as a plain count or with an attribute
 * map and a number, and logs each event name to the "analytics" logger under the "umeng" tag.
 */
package com.pelnerio.doctor.operate;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.pelnerio.common.log.Logger;

import java.util.Map;

public class AnalyticsHelper {

    public static Logger logger = new Logger("analytics");

    /**
     * @param FlagID 其中第二个参数必须是ums自定义事件，否则无法统计，自定义的@UmengEvent 自定义事件先在友盟注册才能使用
     */
    public static void saveEvent(Context context, @UmengEvent String FlagID) {
        MobclickAgent.onEvent(context, FlagID);
        logger.i("umeng", FlagID);
    }

    /**
     * @param FlagID 其中第二个参数必须是ums自定义事件，否则无法统计，自定义的{@UmengEvent}
     * @param Map 第三个参数是可以让开发者自定义统计的参数，一般填用空MAP就可以了
     * @param value 当前数值不支持负数，否则会被丢弃
     */
    public static void saveEvent(Context context, @UmengEvent String FlagID, Map<String, String> Map, int value) {
        MobclickAgent.onEventValue(context, FlagID, Map, value);
        // Only the name and value are logged, not the map. For example, the ID "Savebl" with value
        // 3 logs "Savebl value - 3".
        logger.i("umeng", FlagID + " value - " + value);
    }

}
