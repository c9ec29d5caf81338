/*
 * Shows a short toast from text or from a string resource; show is another name for the text form.
 */
package com.pelnerio.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from any context.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * An int argument picks this overload, so a number meant for display must be turned into text
     * first.
     */
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, CharSequence message) {
        showToast(context, message);
    }
}
