/*
 * Touch listener for the chat box's edit text; each event goes to ChattingBoxView.onEditTextTouch,
 * whose return value decides whether the event counts as consumed.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.MotionEvent;
import android.view.View;

final class ChattingBoxTouchListener implements View.OnTouchListener {
    private final ChattingBoxView chattingBox;

    private ChattingBoxTouchListener(ChattingBoxView chattingBox) {
        this.chattingBox = chattingBox;
    }

    public static View.OnTouchListener create(ChattingBoxView chattingBox) {
        return new ChattingBoxTouchListener(chattingBox);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return chattingBox.onEditTextTouch(view, event);
    }
}
