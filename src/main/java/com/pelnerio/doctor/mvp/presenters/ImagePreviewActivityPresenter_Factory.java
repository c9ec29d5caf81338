package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImagePreviewActivityPresenter_Factory implements Factory<ImagePreviewActivityPresenter> {
  private final MembersInjector<ImagePreviewActivityPresenter> imagePreviewActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public ImagePreviewActivityPresenter_Factory(
      MembersInjector<ImagePreviewActivityPresenter> imagePreviewActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    assert imagePreviewActivityPresenterMembersInjector != null;
    this.imagePreviewActivityPresenterMembersInjector = imagePreviewActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImagePreviewActivityPresenter get() {  
    return MembersInjectors.injectMembers(
        imagePreviewActivityPresenterMembersInjector, new ImagePreviewActivityPresenter(contextProvider.get()));
  }

  public static Factory<ImagePreviewActivityPresenter> create(
      MembersInjector<ImagePreviewActivityPresenter> imagePreviewActivityPresenterMembersInjector, Provider<Context> contextProvider) {
    return new ImagePreviewActivityPresenter_Factory(imagePreviewActivityPresenterMembersInjector, contextProvider);
  }
}
