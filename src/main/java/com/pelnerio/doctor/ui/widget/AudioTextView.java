/*
 * Shows an audio clip's length as text with an animated drawable on its right, plays the clip
 * through the AudioPlayer instance on click, and keeps the animation in step with playback.
 * setAudio stores the Uri that both the click handler and the event handler compare against. While
 * attached to a window, the view is registered on the default EventBus. Each UriCallbackHolder
 * event for its Uri starts or stops both the animation and MusicPalyService. On attach, the
 * animation is first synced with the player's current state, so a view attached after playback
 * began shows it running.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.common.util.ScreenUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.event.UriCallbackHolder;
import com.pelnerio.doctor.repository.AudioPlayer;
import com.pelnerio.doctor.service.MusicPalyService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioTextView extends TextView {
    private AudioPlayer audioPlayer;

    private AnimationDrawable playAnimation;
    private Uri audioUri;

    public AudioTextView(Context context) {
        this(context, null);
    }

    public AudioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        audioPlayer = AudioPlayer.getInstance(context);
        Resources resources = context.getResources();
        // setCompoundDrawables draws with the bounds the drawable already has, so bounds must be
        // set before it is called.
        playAnimation = (AnimationDrawable) resources.getDrawable(R.drawable.audio_play_animation);
        playAnimation.setBounds(0, 0, 29, 35);
        setCompoundDrawables(null, null, playAnimation, null);
        setCompoundDrawablePadding(ScreenUtils.dpToPx(context, 4.0F));

        setOnClickListener(this::playAudio);
    }

    final void playAudio(View view) {
        audioPlayer.playUri(audioUri);
    }

    /**
     * @param url
     * @param time 秒
     */
    public void setAudio(Uri url, long time) {
        // The text is the number followed by a double-quote mark; for example, time 12 shows 12".
        setText(time + "\"");
        audioUri = url;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        EventBus.getDefault().register(this);

        // Registration comes first, so a state change after this check still reaches
        // onAudioPlayStatesChanged.
        if (audioPlayer.isPlayingUri(audioUri)) {
            playAnimation.start();
        } else {
            playAnimation.stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayStatesChanged(UriCallbackHolder uriCallbackHolder) {
        if (uriCallbackHolder.getUri().equals(audioUri)) {
            // Only the Playing state counts as active; every other state stops the service and the
            // animation.
            if (uriCallbackHolder.getCallback() == AudioPlayer.PlayState.Playing) {
                getContext().startService(new Intent(getContext(), MusicPalyService.class));
                playAnimation.start();
            } else {
                getContext().stopService(new Intent(getContext(), MusicPalyService.class));
                playAnimation.stop();
            }
        } else {
            // Events for a different Uri stop this view's animation.
            playAnimation.stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering stops event delivery while detached; onAttachedToWindow resyncs the
        // animation on the next attach.
        EventBus.getDefault().unregister(this);
        playAnimation.stop();
    }
}
