package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.repository.LocalAlbumLoader;

/**
 * Members injector for {@link AlbumActivity}
 */
public final class AlbumActivityInjector
        implements b.a_2 {

    private final c.a.a_2<LocalAlbumLoader> albumDataProvider;

    /**
     * The provider must be non-null; the assert checks this only when assertions are enabled.
     */
    public AlbumActivityInjector(
            c.a.a_2<LocalAlbumLoader> albumDataProvider) {
        assert albumDataProvider != null;
        this.albumDataProvider = albumDataProvider;
    }

    public static b.a_2<AlbumActivity>
    create(
            c.a.a_2<LocalAlbumLoader> albumDataProvider) {
        return new AlbumActivityInjector(albumDataProvider);
    }

    /**
     * Unlike the presenter injectors, there is no presenter step; only albumLoader is set, with
     * one get() per call.
     */
    public void injectActivity(AlbumActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.albumLoader = albumDataProvider.get();
    }

    @Override
    public void injectMembers(Object o) {
        injectActivity((AlbumActivity) o);
    }
}
