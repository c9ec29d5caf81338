package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.provider.ImMessageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImSimpleMessageActivityPresenter_MembersInjector implements MembersInjector<ImSimpleMessageActivityPresenter> {
  private final Provider<ImMessageProvider> mImMessageProvider;

  public ImSimpleMessageActivityPresenter_MembersInjector(
      Provider<ImMessageProvider> mImMessageProvider) {  
    assert mImMessageProvider != null;
    this.mImMessageProvider = mImMessageProvider;
  }

  public static MembersInjector<ImSimpleMessageActivityPresenter> create(
      Provider<ImMessageProvider> mImMessageProvider) {
    return new ImSimpleMessageActivityPresenter_MembersInjector(mImMessageProvider);
  }

  @Override
  public void injectMembers(ImSimpleMessageActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImMessageProvider = mImMessageProvider.get();
  }

  public static void injectMImMessageProvider(
      ImSimpleMessageActivityPresenter instance, Provider<ImMessageProvider> mImMessageProvider) {
    instance.mImMessageProvider = mImMessageProvider.get();
  }
}
