/*
 * Forwards transformDip2Px to ScreenUtils.dpToPx, so results are rounded to the nearest pixel the
 * same way.
 */
package com.pelnerio.common.utils;

import android.content.Context;

import com.pelnerio.common.util.ScreenUtils;

/**
 * The older name of ScreenUtils.dpToPx.
 */
public class UiUtils {

    private UiUtils() {
    }

    public static int transformDip2Px(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }
}
