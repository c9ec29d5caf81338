/*
 * OnSubscribe that passes its Uri and each new subscriber to AudioPlayer.play. Nothing plays until
 * the observable is subscribed, and each subscription makes its own play call.
 */
package com.pelnerio.doctor.repository;

import android.net.Uri;

final class UriSubscriber implements rx.Observable.OnSubscribe {
    private final AudioPlayer player;
    private final Uri uri;

    private UriSubscriber(AudioPlayer player, Uri uri) {
        this.player = player;
        this.uri = uri;
    }

    public static rx.Observable.OnSubscribe create(AudioPlayer player, Uri uri) {
        return new UriSubscriber(player, uri);
    }

    @Override
    public void call(Object subscriber) {
        player.play(uri, (rx.Subscriber) subscriber);
    }
}
