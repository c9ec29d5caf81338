/*
 * Injects an AlbumActivity whose sole injected member is its presenter. The presenter is stored as
 * one Provider and passed on to MvpBaseActivity_MembersInjector.injectPresenter whenever
 * injectMembers is called.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.AlbumActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<AlbumActivityPresenter> presenterProvider;

  public AlbumActivity_MembersInjector(Provider<AlbumActivityPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlbumActivity> create(Provider<AlbumActivityPresenter> presenterProvider) {  
      return new AlbumActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {  
    // A null activity fails here with this message, before the presenter provider is handed
    // anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.<AlbumActivityPresenter>injectPresenter(instance, presenterProvider);
  }
}
