/*
 * Dagger factory that returns a new PatientSearchPresenter2 on every get(). It constructs the
 * presenter with the Context from contextProvider and then runs the members injector on that
 * instance, so its service and account fields are set only after the constructor returns. The
 * factory keeps no built instances between calls.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceCheckPresenterProvider implements Factory<PatientSearchPresenter2> {
  private final MembersInjector<PatientSearchPresenter2> membersInjector;
  private final Provider<Context> contextProvider;

  public ServiceCheckPresenterProvider(MembersInjector<PatientSearchPresenter2> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public PatientSearchPresenter2 createPresenter() {
    // The injector fills the new presenter, and that same instance is returned.
    return MembersInjectors.injectMembers(membersInjector, new PatientSearchPresenter2(contextProvider.get()));
  }

  @Override public PatientSearchPresenter2 get() {
    return createPresenter();
  }

  public static Factory<PatientSearchPresenter2> create(MembersInjector<PatientSearchPresenter2> membersInjector, Provider<Context> contextProvider) {
    return new ServiceCheckPresenterProvider(membersInjector, contextProvider);
  }
}
