/*
 * Dagger factory that exposes a DiseaseDataMangerImpl from its provider as the DiseaseDataManger
 * binding, passing it through AppModule.diseaseDataManger on each get.
 */
package com.pelnerio.doctor.inject.module;

import com.pelnerio.doctor.provider.DiseaseDataManger;
import com.pelnerio.doctor.provider.impl.DiseaseDataMangerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DiseaseDataMangerFactory implements Factory<DiseaseDataManger> {
  /**
   * Supplies the implementation object; whether it is new or shared on each call depends on how
   * this provider was built.
   */
  private final Provider<DiseaseDataMangerImpl> diseaseDataMangerProvider;

  public AppModule_DiseaseDataMangerFactory(
      Provider<DiseaseDataMangerImpl> diseaseDataMangerProvider) {
    assert diseaseDataMangerProvider != null;
    this.diseaseDataMangerProvider = diseaseDataMangerProvider;
  }

  @Override
  public DiseaseDataManger get() {
    // A null result from the module method throws NullPointerException here instead of reaching
    // the class that asked for it.
    return Preconditions.checkNotNull(
        AppModule.diseaseDataManger(diseaseDataMangerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiseaseDataManger> create(
      Provider<DiseaseDataMangerImpl> diseaseDataMangerProvider) {
    return new AppModule_DiseaseDataMangerFactory(diseaseDataMangerProvider);
  }
}
