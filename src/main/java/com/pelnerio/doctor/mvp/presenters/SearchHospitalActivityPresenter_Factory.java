/*
 * Supplies SearchHospitalActivityPresenter instances for Dagger. Each get() builds a new presenter
 * from the context provider's current value, then fills its injected fields through the members
 * injector. Both constructor arguments must be non-null, but the asserts only check this when
 * assertions are enabled.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchHospitalActivityPresenter_Factory implements Factory<SearchHospitalActivityPresenter> {
  private final MembersInjector<SearchHospitalActivityPresenter> searchHospitalActivityPresenterMembersInjector;
  private final Provider<Context> mContextProvider;

  public SearchHospitalActivityPresenter_Factory(MembersInjector<SearchHospitalActivityPresenter> searchHospitalActivityPresenterMembersInjector, Provider<Context> mContextProvider) {  
    assert searchHospitalActivityPresenterMembersInjector != null;
    this.searchHospitalActivityPresenterMembersInjector = searchHospitalActivityPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SearchHospitalActivityPresenter get() {  
    // The constructor runs before field injection, so apiService is only set once injectMembers
    // returns.
    return MembersInjectors.injectMembers(searchHospitalActivityPresenterMembersInjector, new SearchHospitalActivityPresenter(mContextProvider.get()));
  }

  /**
   * Static entry point that does nothing beyond calling the constructor with the same two
   * arguments.
   */
  public static Factory<SearchHospitalActivityPresenter> create(MembersInjector<SearchHospitalActivityPresenter> searchHospitalActivityPresenterMembersInjector, Provider<Context> mContextProvider) {  
    return new SearchHospitalActivityPresenter_Factory(searchHospitalActivityPresenterMembersInjector, mContextProvider);
  }
}
