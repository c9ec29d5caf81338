package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Text input of the chatting box; containsEmoji tells whether a text holds emoji, which the chat
 * does not send.
 */
public class NoEmojiEditText extends AppCompatEditText {

    public NoEmojiEditText(Context context) {
        super(context);
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static boolean containsEmoji(String text) {
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        return codePoint >= 0x1F000                               // emoji and pictographs
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)   // miscellaneous symbols, dingbats
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)   // technical symbols (watch, hourglass)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)   // arrows, stars
                || codePoint == 0x200D || codePoint == 0xFE0F;    // emoji joiner, emoji presentation
    }
}
