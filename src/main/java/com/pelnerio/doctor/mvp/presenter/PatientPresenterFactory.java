package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger provider for ReportPatientListPresenter. get constructs a presenter with the provided
 * Context, then runs PatientPresenterMembersInjector-style field injection on it and returns it.
 */
public final class PatientPresenterFactory implements Factory<ReportPatientListPresenter> {
  private final MembersInjector<ReportPatientListPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public PatientPresenterFactory(
      MembersInjector<ReportPatientListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null provider surfaces
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportPatientListPresenter get() {
    // The injector needs the constructed object, so construction must come first.
    return MembersInjectors.injectMembers(
        membersInjector, new ReportPatientListPresenter(contextProvider.get()));
  }

  public static Factory<ReportPatientListPresenter> create(
      MembersInjector<ReportPatientListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new PatientPresenterFactory(membersInjector, contextProvider);
  }
}
