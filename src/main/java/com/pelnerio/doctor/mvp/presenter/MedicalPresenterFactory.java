/*
 * Dagger factory for MedicalPresenter. Each get() constructs a new presenter from the provided
 * Context and then runs the supplied members injector on it. create is a static shorthand for the
 * constructor.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MedicalPresenterFactory implements Factory<MedicalPresenter> {
  private final MembersInjector<MedicalPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public MedicalPresenterFactory(
      MembersInjector<MedicalPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MedicalPresenter get() {
    // The members injector runs on the presenter only after its constructor has finished.
    return MembersInjectors.injectMembers(
        membersInjector, new MedicalPresenter(contextProvider.get()));
  }

  public static Factory<MedicalPresenter> create(
      MembersInjector<MedicalPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MedicalPresenterFactory(membersInjector, contextProvider);
  }
}
