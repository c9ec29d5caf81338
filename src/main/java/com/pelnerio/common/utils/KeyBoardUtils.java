/*
 * Forwards hideSoftInputMode to ViewUtils.hideKeyboard, so a null context or view is ignored here
 * as well.
 */
package com.pelnerio.common.utils;

import android.content.Context;
import android.view.View;

import com.pelnerio.common.util.ViewUtils;

/**
 * The older name of ViewUtils' keyboard hiding.
 */
public class KeyBoardUtils {

    private KeyBoardUtils() {
    }

    public static void hideSoftInputMode(Context context, View view) {
        ViewUtils.hideKeyboard(context, view);
    }
}
