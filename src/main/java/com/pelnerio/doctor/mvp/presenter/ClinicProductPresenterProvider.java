/*
 * Dagger factory that creates a ClinicProductPresenter from the provided Context and then runs the
 * members injector on it, so each presenter it returns has apiService and accountManager set.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClinicProductPresenterProvider implements Factory<ClinicProductPresenter> {
  private final MembersInjector<ClinicProductPresenter> membersInjector;
  
  private final Provider<Context> contextProvider;
  
  public ClinicProductPresenterProvider(MembersInjector<ClinicProductPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  public static Factory<ClinicProductPresenter> create(MembersInjector<ClinicProductPresenter> membersInjector, Provider<Context> contextProvider) {  
      return new ClinicProductPresenterProvider(membersInjector, contextProvider);
  }
  
  @Override
  public ClinicProductPresenter get() {
    // Fields are injected only after the constructor returns, which is why the constructor must
    // not touch apiService or accountManager. Each get() builds a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new ClinicProductPresenter(contextProvider.get()));
  }
}
