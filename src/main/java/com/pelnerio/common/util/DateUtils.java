/*
 * Formats and parses dates with SimpleDateFormat instances cached per pattern, and compares dates
 * by calendar year or day in the default time zone. format and parse create a pattern's formatter
 * on first use and lock on it during each call, since one SimpleDateFormat must not be used by two
 * threads at once. The display helpers choose a pattern and return "" for a null date.
 */
package com.pelnerio.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DateUtils {

    /**
     * Keyed by pattern string; entries are never removed, so each distinct pattern keeps one
     * formatter for the life of the process.
     */
    private static Map<String, SimpleDateFormat> formatCache = new ConcurrentHashMap<>();

    /**
     * Counts whole 24-hour spans, truncated toward zero: 36 hours gives 1 and -36 hours gives -1;
     * calendar days and clock changes are ignored.
     */
    public static long daysBetween(long ms1, long ms2) {
        return (ms1 - ms2) / (24 * 60 * 60 * 1000);
    }

    public static boolean isSameYear(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        int year1 = cal1.get(Calendar.YEAR);

        // One Calendar is reused for both dates; clear resets it before the second date is set.
        cal1.clear();
        cal1.setTime(date2);
        int year2 = cal1.get(Calendar.YEAR);
        return year1 == year2;
    }

    /**
     * Both dates must be non-null; the callers in this class check for null first.
     */
    public static boolean isSameDay(Date date1, Date date2) {

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        int year1 = cal1.get(Calendar.YEAR);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);

        cal1.clear();
        cal1.setTime(date2);
        int year2 = cal1.get(Calendar.YEAR);
        int day2 = cal1.get(Calendar.DAY_OF_YEAR);
        return year1 == year2 && day1 == day2;
    }

    /**
     * Shortens by distance from now: today gives "HH:mm", other days this year "MM-dd", and
     * anything else "yyyy-MM-dd".
     */
    public static String formatSmart(Date date) {
        String dateStr = "";
        if (date != null) {
            Date current = new Date();
            if (isSameDay(current, date)) {
                dateStr = format(date, "HH:mm");
            } else if (isSameYear(current, date)) {
                dateStr = format(date, "MM-dd");
            } else {
                dateStr = format(date, "yyyy-MM-dd");
            }
        }
        return dateStr;
    }

    public static String format(Date date, String pattern) {
        String result;

        if (date == null) {
            result = "";
        } else {
            SimpleDateFormat dateFormat = formatCache.get(pattern);
            // Two threads may both create a formatter for a new pattern; the later put wins, and
            // both instances format the same way.
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
                formatCache.put(pattern, dateFormat);
            }

            synchronized (dateFormat) {
                result = dateFormat.format(date);
            }
        }
        return result;
    }

    /**
     * Returns null for a null or empty string and when the text does not match the pattern; the
     * parse error is only printed.
     */
    public static Date parse(String dateStr, String pattern) {
        Date date = null;
        if (dateStr != null && !"".equals(dateStr)) {
            SimpleDateFormat dateFormat = formatCache.get(pattern);
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
                formatCache.put(pattern, dateFormat);
            }

            try {
                synchronized (dateFormat) {
                    date = dateFormat.parse(dateStr);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public static String formatTimeOrDateTime(Date date) {
        // Dates from today show only "HH:mm"; all others show "yyyy-MM-dd HH:mm".
        return date != null ? (isSameDay(new Date(), date) ? DateUtils.format(date, "HH:mm") : DateUtils.format(date, "yyyy-MM-dd HH:mm")) : "";
    }


    public static String formatDateTime(Date date) {
        return date != null ? DateUtils.format(date, "yyyy-MM-dd HH:mm") : "";
    }

    public static String formatDate(Date date) {
        return date != null ? DateUtils.format(date, "yyyy-MM-dd ") : "";
    }

    /**
     * Same as format(date, pattern).
     */
    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * Same as parse(dateStr, pattern).
     */
    public static Date parseDate(String dateStr, String pattern) {
        return parse(dateStr, pattern);
    }

    /**
     * Whole 24-hour spans from ms2 to ms1, as daysBetween.
     */
    public static long differenceDay(long ms1, long ms2) {
        return daysBetween(ms1, ms2);
    }

    /**
     * "yyyy-MM-dd", the form the review-date field shows and is parsed back from; null gives "".
     */
    public static String transformToDisplayRole4(Date date) {
        return format(date, "yyyy-MM-dd");
    }
}
