/*
 * Error handler that pairs a failure with the Uri it concerns, and forwards both to the owning
 * AudioPlayer's onError when an Rx stream signals an error.
 */
package com.pelnerio.doctor.repository;

import android.net.Uri;

import rx.functions.Action1;

final class UriErrorAction implements Action1 {

    private final AudioPlayer owner;
    private final Uri uri;

    private UriErrorAction(AudioPlayer owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    public static Action1 create(AudioPlayer owner, Uri uri) {
        return new UriErrorAction(owner, uri);
    }

    @Override
    public void call(Object throwable) {
        owner.onError(uri, (Throwable) throwable);
    }
}
