/*
 * Dagger factory that returns a new PatientInfoPresenter on every get(). The presenter is
 * constructed with the Context from contextProvider and then passed to the members injector, which
 * sets its service, account and repository fields. Injection happens after construction, so the
 * constructor sees none of those fields.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PatientInfoPresenterProvider implements Factory<PatientInfoPresenter> {
  private final MembersInjector<PatientInfoPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public PatientInfoPresenterProvider(MembersInjector<PatientInfoPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public PatientInfoPresenter createPresenter() {
    // The injector receives the fresh instance, and that same instance is returned once it has
    // been filled.
    return MembersInjectors.injectMembers(membersInjector, new PatientInfoPresenter(contextProvider.get()));
  }

  @Override public PatientInfoPresenter get() {
    return createPresenter();
  }

  public static Factory<PatientInfoPresenter> create(MembersInjector<PatientInfoPresenter> membersInjector, Provider<Context> contextProvider) {
    return new PatientInfoPresenterProvider(membersInjector, contextProvider);
  }
}
