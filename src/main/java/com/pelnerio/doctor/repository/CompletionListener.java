package com.pelnerio.doctor.repository;

import android.media.MediaPlayer;

/**
 * Forwards MediaPlayer completion to AudioPlayer.onCompletion with the same player. The listener
 * must be non-null.
 */
final class CompletionListener implements MediaPlayer.OnCompletionListener {

    private final AudioPlayer listener;

    private CompletionListener(AudioPlayer listener) {
        this.listener = listener;
    }

    public static MediaPlayer.OnCompletionListener of(AudioPlayer listener) {
        return new CompletionListener(listener);
    }

    @Override
    public void onCompletion(MediaPlayer throwable) {
        listener.onCompletion(throwable);
    }
}
