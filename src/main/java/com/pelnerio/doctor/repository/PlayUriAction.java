/*
 * Adapts an AudioPlayer and a Uri into an RxJava OnSubscribe, so subscribing to an Observable
 * built from it passes the subscriber to player.play.
 */
package com.pelnerio.doctor.repository;

import android.net.Uri;

import rx.Observable;
import rx.Subscriber;

final class PlayUriAction implements Observable.OnSubscribe {
    private final AudioPlayer player;
    private final Uri uri;

    private PlayUriAction(AudioPlayer player, Uri uri) {
        this.player = player;
        this.uri = uri;
    }

    @Override
    public void call(Object subscriber) {
        // Raw type: the subscriber arrives as Object and is cast.
        player.play(uri, (Subscriber) subscriber);
    }

    public static Observable.OnSubscribe create(AudioPlayer player, Uri uri) {
        return new PlayUriAction(player, uri);
    }
}
