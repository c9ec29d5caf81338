/*
 * Builds DiseaseDataMangerImpl for Dagger: get() constructs one with the Context from
 * contextProvider, then passes it to the members injector so its @Inject fields are set before it
 * is returned.
 */
package com.pelnerio.doctor.provider.impl;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiseaseDataMangerImpl_Factory implements Factory<DiseaseDataMangerImpl> {
  private final MembersInjector<DiseaseDataMangerImpl> diseaseDataMangerImplMembersInjector;
  private final Provider<Context> contextProvider;

  public DiseaseDataMangerImpl_Factory(
      MembersInjector<DiseaseDataMangerImpl> diseaseDataMangerImplMembersInjector,
      Provider<Context> contextProvider) {
    // Java assertions run only when enabled, so otherwise a null argument is stored and fails
    // later in get().
    assert diseaseDataMangerImplMembersInjector != null;
    this.diseaseDataMangerImplMembersInjector = diseaseDataMangerImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiseaseDataMangerImpl get() {
    // Each call makes a new instance; this factory keeps none.
    return MembersInjectors.injectMembers(
        diseaseDataMangerImplMembersInjector, new DiseaseDataMangerImpl(contextProvider.get()));
  }

  public static Factory<DiseaseDataMangerImpl> create(
      MembersInjector<DiseaseDataMangerImpl> diseaseDataMangerImplMembersInjector,
      Provider<Context> contextProvider) {
    return new DiseaseDataMangerImpl_Factory(diseaseDataMangerImplMembersInjector, contextProvider);
  }
}
