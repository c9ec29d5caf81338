/*
 * Fills the albumLoader field of an AlbumActivity from a javax.inject Provider. The static create
 * factory wraps the provider. injectMembers, the entry point dagger calls, casts its argument and
 * passes it to injectActivity, which rejects null and then asks the provider for a
 * LocalAlbumLoader.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.repository.LocalAlbumLoader;

/**
 * Members injector for {@link AlbumActivity}
 */
public final class AlbumActivityInjector
        implements dagger.MembersInjector {

    private final javax.inject.Provider<LocalAlbumLoader> albumDataProvider;

    public AlbumActivityInjector(
            javax.inject.Provider<LocalAlbumLoader> albumDataProvider) {
        assert albumDataProvider != null;
        this.albumDataProvider = albumDataProvider;
    }

    public static dagger.MembersInjector<AlbumActivity>
    create(
            javax.inject.Provider<LocalAlbumLoader> albumDataProvider) {
        return new AlbumActivityInjector(albumDataProvider);
    }

    public void injectActivity(AlbumActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() once per injection, so whether activities share one loader depends on how
        // the provider is scoped.
        instance.albumLoader = albumDataProvider.get();
    }

    @Override
    public void injectMembers(Object o) {
        injectActivity((AlbumActivity) o);
    }
}
