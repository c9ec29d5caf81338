package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImSimpleMessageActivityPresenter_Factory implements Factory<ImSimpleMessageActivityPresenter> {
  private final MembersInjector<ImSimpleMessageActivityPresenter> imSimpleMessageActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public ImSimpleMessageActivityPresenter_Factory(
      MembersInjector<ImSimpleMessageActivityPresenter> imSimpleMessageActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    assert imSimpleMessageActivityPresenterMembersInjector != null;
    this.imSimpleMessageActivityPresenterMembersInjector = imSimpleMessageActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImSimpleMessageActivityPresenter get() {  
    return MembersInjectors.injectMembers(
        imSimpleMessageActivityPresenterMembersInjector, new ImSimpleMessageActivityPresenter(contextProvider.get()));
  }

  public static Factory<ImSimpleMessageActivityPresenter> create(
      MembersInjector<ImSimpleMessageActivityPresenter> imSimpleMessageActivityPresenterMembersInjector, Provider<Context> contextProvider) {
    return new ImSimpleMessageActivityPresenter_Factory(imSimpleMessageActivityPresenterMembersInjector, contextProvider);
  }
}
