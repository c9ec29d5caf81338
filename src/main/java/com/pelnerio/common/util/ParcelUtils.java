package com.pelnerio.common.util;

import android.os.Parcel;

import java.util.Date;

/**
 * Writes nullable values into a Parcel and reads them back. Every value, enums included, goes
 * through Parcel.writeValue, so a value written by writeEnum or writeValue is read back by either
 * readEnum or readValue; null survives the round trip.
 */
public class ParcelUtils {

    private ParcelUtils() {
    }

    public static void writeDate(Parcel dest, Date date) {
        dest.writeValue(date == null ? null : date.getTime());
    }

    public static Date readDate(Parcel in) {
        Long time = (Long) in.readValue(Long.class.getClassLoader());
        return time == null ? null : new Date(time);
    }

    public static void writeEnum(Parcel dest, Object value) {
        dest.writeValue(value);
    }

    public static <E extends Enum<E>> E readEnum(Parcel in, Class<E> enumClass) {
        return enumClass.cast(in.readValue(enumClass.getClassLoader()));
    }

    public static void writeValue(Parcel dest, Object value) {
        dest.writeValue(value);
    }

    public static <T> T readValue(Parcel in, Class<T> valueClass) {
        return valueClass.cast(in.readValue(valueClass.getClassLoader()));
    }
}
