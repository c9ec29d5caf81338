/*
 * Pairs a Uri with an AudioPlayer.PlayState callback so that both travel as one object. Both are
 * fixed at construction and exposed only through getters.
 */
package com.pelnerio.doctor.event;

import android.net.Uri;

import com.pelnerio.doctor.repository.AudioPlayer;

public class UriCallbackHolder {

    private Uri uri;
    private AudioPlayer.PlayState callback;

    public UriCallbackHolder(Uri uri, AudioPlayer.PlayState callback) {
        this.uri = uri;
        this.callback = callback;
    }

    public Uri getUri() {
        return uri;
    }

    public AudioPlayer.PlayState getCallback() {
        return callback;
    }
}
