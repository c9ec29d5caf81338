/*
 * Creates AlbumActivityPresenter instances. get() constructs the presenter with a Context taken
 * from the provider, then passes it through the members injector, which sets the
 * LocalPictureProvider field before the object is returned.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlbumActivityPresenter_Factory implements Factory<AlbumActivityPresenter> {
  private final MembersInjector<AlbumActivityPresenter> albumActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  /**
   * Both collaborators are stored as given; the asserts only check them for null when Java
   * assertions are enabled.
   */
  public AlbumActivityPresenter_Factory(
      MembersInjector<AlbumActivityPresenter> albumActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    assert albumActivityPresenterMembersInjector != null;
    this.albumActivityPresenterMembersInjector = albumActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlbumActivityPresenter get() {
    return MembersInjectors.injectMembers(
        albumActivityPresenterMembersInjector, new AlbumActivityPresenter(contextProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor, returned as the Factory interface
   * type.
   */
  public static Factory<AlbumActivityPresenter> create(
      MembersInjector<AlbumActivityPresenter> albumActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new AlbumActivityPresenter_Factory(
        albumActivityPresenterMembersInjector, contextProvider);
  }
}
