package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImPatientMessageActivityPresenter_Factory implements Factory<ImPatientMessageActivityPresenter> {
  private final MembersInjector<ImPatientMessageActivityPresenter> imPatientMessageActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public ImPatientMessageActivityPresenter_Factory(
      MembersInjector<ImPatientMessageActivityPresenter> imPatientMessageActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    assert imPatientMessageActivityPresenterMembersInjector != null;
    this.imPatientMessageActivityPresenterMembersInjector = imPatientMessageActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImPatientMessageActivityPresenter get() {  
    return MembersInjectors.injectMembers(
        imPatientMessageActivityPresenterMembersInjector, new ImPatientMessageActivityPresenter(contextProvider.get()));
  }

  public static Factory<ImPatientMessageActivityPresenter> create(
      MembersInjector<ImPatientMessageActivityPresenter> imPatientMessageActivityPresenterMembersInjector, Provider<Context> contextProvider) {
    return new ImPatientMessageActivityPresenter_Factory(imPatientMessageActivityPresenterMembersInjector, contextProvider);
  }
}
