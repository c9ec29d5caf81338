/*
 * Dagger factory for MedicalBookPresenter. Each get() builds a new presenter from the provided
 * Context and then fills its fields through the members injector. create is a static shorthand for
 * the constructor.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MedicalBookPresenterFactory implements Factory<MedicalBookPresenter> {
  private final MembersInjector<MedicalBookPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public MedicalBookPresenterFactory(
      MembersInjector<MedicalBookPresenter> membersInjector, Provider<Context> contextProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MedicalBookPresenter get() {
    // Construction comes before injection, so the presenter's constructor cannot use the injected
    // fields.
    return MembersInjectors.injectMembers(
        membersInjector, new MedicalBookPresenter(contextProvider.get()));
  }

  public static Factory<MedicalBookPresenter> create(
      MembersInjector<MedicalBookPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MedicalBookPresenterFactory(membersInjector, contextProvider);
  }
}
