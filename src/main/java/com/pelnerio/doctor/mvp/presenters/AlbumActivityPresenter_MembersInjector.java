/*
 * Sets the LocalPictureProvider field of an AlbumActivityPresenter from a Provider, once per
 * injectMembers call; the factory invokes it right after construction, before getAlumData can use
 * the field.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.provider.LocalPictureProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumActivityPresenter_MembersInjector
    implements MembersInjector<AlbumActivityPresenter> {
  private final Provider<LocalPictureProvider> mLocalPictureProvider;

  public AlbumActivityPresenter_MembersInjector(
      Provider<LocalPictureProvider> mLocalPictureProvider) {
    assert mLocalPictureProvider != null;
    this.mLocalPictureProvider = mLocalPictureProvider;
  }

  public static MembersInjector<AlbumActivityPresenter> create(
      Provider<LocalPictureProvider> mLocalPictureProvider) {
    return new AlbumActivityPresenter_MembersInjector(mLocalPictureProvider);
  }

  @Override
  public void injectMembers(AlbumActivityPresenter instance) {
    // Null targets fail fast with an explicit message instead of a bare exception on the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLocalPictureProvider = mLocalPictureProvider.get();
  }

  /**
   * Static form that writes the same field from a caller-supplied provider and skips the null
   * check.
   */
  public static void injectMLocalPictureProvider(
      AlbumActivityPresenter instance, Provider<LocalPictureProvider> mLocalPictureProvider) {
    instance.mLocalPictureProvider = mLocalPictureProvider.get();
  }
}
