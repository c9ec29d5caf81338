package com.pelnerio.doctor.repository;

import android.net.Uri;

/**
 * Holds the uri fixed at creation; each call asks the AudioPlayer to play it with the value passed
 * in.
 */
final class UriSubscriber implements rx.Observable.OnSubscribe {
    private final AudioPlayer subscriber;
    private final Uri uri;

    private UriSubscriber(AudioPlayer subscriber, Uri uri) {
        this.subscriber = subscriber;
        this.uri = uri;
    }

    public static rx.Observable.OnSubscribe create(AudioPlayer subscriber, Uri uri) {
        return new UriSubscriber(subscriber, uri);
    }

    @Override
    public void call(Object t) {
        subscriber.play(uri, (rx.Subscriber) t);
    }
}
