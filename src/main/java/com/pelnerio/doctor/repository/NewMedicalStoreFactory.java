/*
 * Dagger Factory that creates a new NewMedicalStore from the Context provider on every get() call.
 * The store keeps that Context's application context. The constructor assert only checks when Java
 * assertions are enabled.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewMedicalStoreFactory implements Factory<NewMedicalStore> {
  private final Provider<Context> contextProvider;

  public NewMedicalStoreFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewMedicalStore get() {
    return new NewMedicalStore(contextProvider.get());
  }

  public static Factory<NewMedicalStore> create(Provider<Context> contextProvider) {
    return new NewMedicalStoreFactory(contextProvider);
  }
}
