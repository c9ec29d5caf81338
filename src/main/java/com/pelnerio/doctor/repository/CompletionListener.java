package com.pelnerio.doctor.repository;

import android.media.MediaPlayer;

/**
 * Forwards MediaPlayer completion to AudioPlayer.onCompletion with the same player. The player
 * must be non-null.
 */
final class CompletionListener implements MediaPlayer.OnCompletionListener {

    private final AudioPlayer player;

    private CompletionListener(AudioPlayer player) {
        this.player = player;
    }

    public static MediaPlayer.OnCompletionListener of(AudioPlayer player) {
        return new CompletionListener(player);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.onCompletion(mediaPlayer);
    }
}
