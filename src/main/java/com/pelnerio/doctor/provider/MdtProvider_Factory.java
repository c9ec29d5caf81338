/*
 * Dagger factory for MdtProvider: get() first calls the constructor with the current Context, then
 * passes the new object through the members injector. That way the ApiService and
 * DoctorAccountManger fields are set before get() returns. Each call yields a fresh instance.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MdtProvider_Factory implements Factory<MdtProvider> {
  private final MembersInjector<MdtProvider> mdtProviderMembersInjector;
  private final Provider<Context> contextProvider;

  public MdtProvider_Factory(MembersInjector<MdtProvider> mdtProviderMembersInjector, Provider<Context> contextProvider) {  
    assert mdtProviderMembersInjector != null;
    this.mdtProviderMembersInjector = mdtProviderMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MdtProvider get() {  
    // MembersInjectors.injectMembers returns the same instance it was given, once injection is
    // done.
    return MembersInjectors.injectMembers(mdtProviderMembersInjector, new MdtProvider(contextProvider.get()));
  }

  public static Factory<MdtProvider> create(MembersInjector<MdtProvider> mdtProviderMembersInjector, Provider<Context> contextProvider) {  
      return new MdtProvider_Factory(mdtProviderMembersInjector, contextProvider);
  }
}
