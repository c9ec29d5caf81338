/*
 * Creates a new HospitalSearchPresenter on each get() call. It passes the provided Context to the
 * constructor, then hands the instance to the members injector, which fills its injected fields
 * before the instance is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HospitalSearchPresenterFactory implements Factory<HospitalSearchPresenter> {
  private final MembersInjector<HospitalSearchPresenter> presenterMembersInjector;
  private final Provider<Context> contextProvider;

  public HospitalSearchPresenterFactory(
      MembersInjector<HospitalSearchPresenter> presenterMembersInjector,
      Provider<Context> contextProvider) {
    // The asserts are checked only when assertions are enabled, so otherwise a null provider fails
    // later, in get().
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HospitalSearchPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new HospitalSearchPresenter(contextProvider.get()));
  }

  public static Factory<HospitalSearchPresenter> create(
      MembersInjector<HospitalSearchPresenter> presenterMembersInjector,
      Provider<Context> contextProvider) {
    return new HospitalSearchPresenterFactory(presenterMembersInjector, contextProvider);
  }
}
