/*
 * Not a View itself: it builds a 150dp square panel in code and attaches it to whatever container
 * show is given. show moves the panel there, sets the state and redraws. setVolumeDisplay redraws
 * only while recording. dismiss detaches the panel and resets state and volume. Both Runnables are
 * posted on the panel itself, so removeCallbacks on the same panel cancels them.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;

/**
 * Overlay shown in the middle of a given container while a voice message is recorded: the
 * microphone with the input volume, the release-to-cancel notice, or the too-short notice, which
 * goes away by itself.
 */
public class RecordingStatusView {

    /**
     * Recoding is both the starting state and the one dismiss returns to.
     */
    public enum RecordingState {
        Recoding, Cancel, TooShortError
    }

    private static final long TOO_SHORT_SHOW_MILLIS = 1000;

    private final LinearLayout contentView;
    private final ImageView imageView;
    private final TextView textView;

    private RecordingState state = RecordingState.Recoding;
    /** Last amplitude, 0 to 100. */
    private int volume;

    private final Runnable updateTask = RecordingStatusRunnable.create(this);
    /**
     * A single fixed Runnable instance, so the one posted is the one removeCallbacks later finds.
     */
    private final Runnable dismissTask = this::dismiss;

    public RecordingStatusView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (150 * density);
        int padding = (int) (16 * density);

        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(8 * density);
        contentView.setBackground(background);
        // The panel is centred when the container is a FrameLayout; other containers place it by
        // their own rules.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
        contentView.setLayoutParams(params);

        imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.icon_record);
        contentView.addView(imageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(13);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = padding / 2;
        contentView.addView(textView, textParams);
    }

    /**
     * Adds the overlay to the container (moving it from another one) and shows the given state.
     */
    public void show(ViewGroup parent, RecordingState state) {
        if (parent == null) {
            return;
        }
        // Skipped when the panel is already in this container; a view may have only one parent, so
        // addView would throw if the panel were still in another.
        if (contentView.getParent() != parent) {
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            parent.addView(contentView);
        }
        this.state = state;
        // Cancels a pending auto-dismiss from an earlier too-short notice, so a new state shown
        // within that second is not torn down.
        contentView.removeCallbacks(dismissTask);
        contentView.post(updateTask);
        updateStatus();
        // Only the too-short notice removes itself, after one second; the other states stay until
        // dismiss.
        if (state == RecordingState.TooShortError) {
            contentView.postDelayed(dismissTask, TOO_SHORT_SHOW_MILLIS);
        }
    }

    public void setVolumeDisplay(int amplitude) {
        // Clamped to 0..100, so 140 becomes 100 and −5 becomes 0; the value is kept outside
        // Recoding and used when that state comes back.
        volume = Math.max(0, Math.min(100, amplitude));
        if (state == RecordingState.Recoding) {
            updateStatus();
        }
    }

    void updateStatus() {
        switch (state) {
            case Recoding:
                // Alpha runs from 0.4 to 1.0; volume 50 gives 0.4 + 0.6 × 0.5 = 0.7.
                imageView.setVisibility(View.VISIBLE);
                // Louder input shows a brighter microphone.
                imageView.setAlpha(0.4f + 0.6f * volume / 100f);
                textView.setText("手指上滑，取消发送");
                textView.setBackgroundColor(Color.TRANSPARENT);
                break;
            case Cancel:
                imageView.setVisibility(View.VISIBLE);
                // Full alpha undoes any dimming left from Recoding.
                imageView.setAlpha(1f);
                textView.setText("松开手指，取消发送");
                textView.setBackgroundColor(Color.parseColor("#99ff0000"));
                break;
            case TooShortError:
                imageView.setVisibility(View.GONE);
                textView.setText("说话时间太短");
                textView.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }

    public void dismiss() {
        // Both tasks are removed first, so neither runs after the panel is gone.
        contentView.removeCallbacks(dismissTask);
        contentView.removeCallbacks(updateTask);
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        // After this reset, the next Recoding starts dim, at alpha 0.4.
        state = RecordingState.Recoding;
        volume = 0;
    }
}
