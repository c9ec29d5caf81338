/*
 * Forwards each call to ParcelUtils, so values written through either class read back through the
 * other.
 */
package com.pelnerio.common.utils;

import android.os.Parcel;

import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

/**
 * The name the older beans use for ParcelUtils; same Parcel format.
 */
public class ParcelableUtils {

    private ParcelableUtils() {
    }

    public static void writeDate(Parcel dest, Date date) {
        ParcelUtils.writeDate(dest, date);
    }

    public static Date readDate(Parcel in) {
        return ParcelUtils.readDate(in);
    }

    public static void writeObject(Parcel dest, Object value) {
        ParcelUtils.writeValue(dest, value);
    }

    /**
     * Class.cast throws ClassCastException when the next value in the parcel is not a valueClass.
     */
    public static <T> T readObject(Parcel in, Class<T> valueClass) {
        return ParcelUtils.readValue(in, valueClass);
    }
}
