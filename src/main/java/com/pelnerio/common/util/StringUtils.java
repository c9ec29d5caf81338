package com.pelnerio.common.util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * String helpers: joining and splitting lists, masking phone numbers, badge counts, and the
 * pinyin initials the disease search matches against.
 */
public class StringUtils {

    /**
     * First GB2312 code of each pinyin initial (level-1 hanzi are ordered by pinyin in GB2312);
     * the last entry ends the level-1 block.
     */
    private static final int[] GB2312_INITIAL_STARTS = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC,
            0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9,
            0xD4D1, 0xD7FA};
    private static final char[] INITIALS = "abcdefghjklmnopqrstwxyz".toCharArray();

    private StringUtils() {
    }

    /**
     * The items joined with the separator; null for a null list.
     */
    public static String join(Collection<?> items, String separator) {
        if (items == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }

    /**
     * The parts of the string between separators; an empty list for null or "".
     */
    public static List<String> split(String text, String separator) {
        List<String> parts = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return parts;
        }
        int start = 0;
        int index;
        while ((index = text.indexOf(separator, start)) >= 0) {
            parts.add(text.substring(start, index));
            start = index + separator.length();
        }
        parts.add(text.substring(start));
        return parts;
    }

    public static String listTransformToStr(Collection<?> items, String separator) {
        return join(items, separator);
    }

    public static List<String> strTransformToList(String text, String separator) {
        return split(text, separator);
    }

    /**
     * "13812345678" gives "138****5678"; a string shorter than 7 characters is returned as is.
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * The badge text of a count: "99+" above 99.
     */
    public static String formatCount(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * The last path segment of a URL, without query or fragment.
     */
    public static String getFileName(String url) {
        if (url == null) {
            return null;
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * True when the text is not empty and holds only the letters a-z / A-Z.
     */
    public static boolean isAlphabetic(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEnglish(String text) {
        return isAlphabetic(text);
    }

    /**
     * The lower-case pinyin initial of each common (GB2312 level-1) hanzi; letters and digits are
     * kept in lower case; other characters are left out. "肺癌" gives "fa".
     */
    public static String toPinyinInitials(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                if (Character.isLetterOrDigit(c)) {
                    builder.append(Character.toLowerCase(c));
                }
                continue;
            }
            char initial = pinyinInitial(c);
            if (initial != 0) {
                builder.append(initial);
            }
        }
        return builder.toString().toLowerCase(Locale.ROOT);
    }

    public static String converterToFirstSpell(String text) {
        return toPinyinInitials(text);
    }

    private static char pinyinInitial(char c) {
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
        if (bytes.length != 2) {
            return 0;
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        if (code < GB2312_INITIAL_STARTS[0] || code >= GB2312_INITIAL_STARTS[GB2312_INITIAL_STARTS.length - 1]) {
            return 0;
        }
        for (int i = INITIALS.length - 1; i >= 0; i--) {
            if (code >= GB2312_INITIAL_STARTS[i]) {
                return INITIALS[i];
            }
        }
        return 0;
    }
}
