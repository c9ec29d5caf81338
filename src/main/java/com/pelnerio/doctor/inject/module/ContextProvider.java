/*
 * A Factory that supplies the Application held by an AppModule as the Context, fetching it from
 * the module on every get() and checking it for null.
 */
package com.pelnerio.doctor.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final AppModule module;

  public ContextProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> createProvider(AppModule module) {
    return new ContextProvider(module);
  }

  @Override
  public Context get() {
    return provide();
  }

  /**
   * The module returns its final Application field, so repeated calls yield the same object.
   */
  public Context provide() {
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
