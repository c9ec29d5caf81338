/*
 * Dagger members injector for SelectPathologyDiagnosisActivity that takes one Icd03Repository
 * provider through create or the constructor. injectActivity stores provider.get() into the
 * target, and injectMembers only delegates to it.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.repository.Icd03Repository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The only dependency: the Icd03Repository object goes into the activity's repository field, which
 * must stay non-private.
 */
public final class SelectPathologyDiagnosisActivityInjector implements
                                                            MembersInjector<SelectPathologyDiagnosisActivity> {
  private final Provider<Icd03Repository> provider;

  public SelectPathologyDiagnosisActivityInjector(Provider<Icd03Repository> provider) {
    // The assert runs only when assertions are enabled, so a null provider may be stored and fail
    // on the first injection instead.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SelectPathologyDiagnosisActivity> create(
      Provider<Icd03Repository> provider) {
    return new SelectPathologyDiagnosisActivityInjector(provider);
  }

  @Override
  public void injectMembers(SelectPathologyDiagnosisActivity instance) {
    injectActivity(instance);
  }
  public void injectActivity(SelectPathologyDiagnosisActivity instance) {
    // Rejects a null activity with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = this.provider.get();
  }
}
