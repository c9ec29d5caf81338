/*
 * Pairs a playback Uri with an AudioPlayManager state. Both are set only in the constructor, and
 * the class exposes getters but no setters.
 */
package com.pelnerio.doctor.event;

import android.net.Uri;

import com.pelnerio.doctor.provider.AudioPlayManager;

/**
 * 语音播放状态更改
 */
public class AudioPlayStatesEvent {
    private Uri uri;
    private AudioPlayManager.State state;

    public AudioPlayStatesEvent(Uri uri, AudioPlayManager.State state) {
        this.uri = uri;
        this.state = state;
    }

    public Uri getUri() {
        return uri;
    }

    public AudioPlayManager.State getState() {
        return state;
    }
}
