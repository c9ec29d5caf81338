/*
 * Shows a chat message whose voice icon sits on the left when orientation is 0 and on the right
 * otherwise. The icon switches between a static drawable and a frame animation. Orientation can
 * come from the first styleable attribute or from setOrientation. The animation methods read the
 * current side from the horizontal flag, which indexes into the compound-drawable array (0 is
 * left, 2 is right).
 */
package com.pelnerio.doctor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelnerio.doctor.R;

/**
 * TextView for chat messages, showing the audio drawable on the left or right depending on orientation
 *
 */
public class ChatTextView extends TextView {
    /**
     * Kept only for callers; no method in this class reads it.
     */
    private String storePath;
    /**
     * True means left-side (incoming-style) icons. It defaults to false, so without the attribute
     * the icon goes on the right.
     */
    private boolean horizontal;

    public ChatTextView(Context context) {
        this(context, null);
    }

    public ChatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ChatTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChatTextView);
        if(a != null) {
            int orientation = a.getInt(0, -1); // 消息的方向
            // A missing attribute yields -1, which leaves the default right-side layout. Any value
            // other than 0 also selects the right side.
            if(orientation > -1) {
                setOrientation(orientation);
            }

            a.recycle();
        }
    }

    public String getStorePath() {
        return storePath;
    }

    public void resetAudioDrawables() {
        if(this.horizontal) {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.chatfrom_voice_playing, 0, 0, 0);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chatto_voice_playing, 0);
        }
    }

    public void resetTextDrawables() {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    public void setOrientation(int orientation) {
        this.horizontal = orientation == 0;
    }

    public void setStorePath(String storePath) {
        this.storePath = storePath;
    }

    /**
     * Swaps in the animation resource as a compound drawable and then starts it. The cast assumes
     * the R.anim resource inflates to an AnimationDrawable, and it throws ClassCastException if it
     * does not.
     */
    public void startAnimation() {
        int index;
        if(horizontal) {
            index = 0;
            setCompoundDrawablesWithIntrinsicBounds(R.anim.chatfrom_voice_playing, 0, 0, 0);
        } else {
            index = 2;
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.anim.chatto_voice_playing, 0);
        }
        ((AnimationDrawable) getCompoundDrawables()[index]).start();
    }

    /**
     * Checks the type before stopping, because the icon may already be the static drawable. It
     * then always restores the static icon for the current side.
     */
    public void stopAnimation() {
        int index = horizontal ? 0 : 2;
        Drawable drawable = getCompoundDrawables()[index];
        if(drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop(); // 停止动画
        }

        resetAudioDrawables();
    }

}
