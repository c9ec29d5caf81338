/*
 * Touch listener for the chat box's voice button; it forwards each event to
 * ChattingBoxView.onVoiceButtonTouch and returns that result, so true consumes the event.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.MotionEvent;
import android.view.View;

final class ChattingBoxInterceptTouchListener implements View.OnTouchListener {
    private final ChattingBoxView chattingBox;

    private ChattingBoxInterceptTouchListener(ChattingBoxView chattingBox) {
        this.chattingBox = chattingBox;
    }

    public static View.OnTouchListener create(ChattingBoxView chattingBox) {
        return new ChattingBoxInterceptTouchListener(chattingBox);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return chattingBox.onVoiceButtonTouch(view, event);
    }
}
