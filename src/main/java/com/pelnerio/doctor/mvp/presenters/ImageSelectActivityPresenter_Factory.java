package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageSelectActivityPresenter_Factory implements Factory<ImageSelectActivityPresenter> {
  private final MembersInjector<ImageSelectActivityPresenter> imageSelectActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public ImageSelectActivityPresenter_Factory(
      MembersInjector<ImageSelectActivityPresenter> imageSelectActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    assert imageSelectActivityPresenterMembersInjector != null;
    this.imageSelectActivityPresenterMembersInjector = imageSelectActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageSelectActivityPresenter get() {  
    return MembersInjectors.injectMembers(
        imageSelectActivityPresenterMembersInjector, new ImageSelectActivityPresenter(contextProvider.get()));
  }

  public static Factory<ImageSelectActivityPresenter> create(
      MembersInjector<ImageSelectActivityPresenter> imageSelectActivityPresenterMembersInjector, Provider<Context> contextProvider) {
    return new ImageSelectActivityPresenter_Factory(imageSelectActivityPresenterMembersInjector, contextProvider);
  }
}
