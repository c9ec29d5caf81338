/*
 * Builds DoctorAccountManger for Dagger: each get() constructs a new instance from the provided
 * Context and passes it through the members injector, which fills its injected fields before it is
 * returned.
 */
package com.pelnerio.doctor.account;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DoctorAccountManger_Factory implements Factory<DoctorAccountManger> {
  private final MembersInjector<DoctorAccountManger> doctorAccountMangerMembersInjector;
  private final Provider<Context> contextProvider;

  public DoctorAccountManger_Factory(
      MembersInjector<DoctorAccountManger> doctorAccountMangerMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only with assertions enabled; otherwise null arguments are stored as
    // given.
    assert doctorAccountMangerMembersInjector != null;
    this.doctorAccountMangerMembersInjector = doctorAccountMangerMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DoctorAccountManger get() {
    // Injection happens after construction, so the constructor can rely only on the Context.
    return MembersInjectors.injectMembers(
        doctorAccountMangerMembersInjector, new DoctorAccountManger(contextProvider.get()));
  }

  public static Factory<DoctorAccountManger> create(
      MembersInjector<DoctorAccountManger> doctorAccountMangerMembersInjector,
      Provider<Context> contextProvider) {
    return new DoctorAccountManger_Factory(doctorAccountMangerMembersInjector, contextProvider);
  }
}
