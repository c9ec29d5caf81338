/*
 * Supplies SearchPatientActivityPresenter instances for Dagger. Each get() constructs a new
 * presenter from the context provider's current value, then injects its fields through the members
 * injector. The constructor stores both dependencies, and the asserts check them only when
 * assertions are enabled.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPatientActivityPresenter_Factory implements Factory<SearchPatientActivityPresenter> {
  private final MembersInjector<SearchPatientActivityPresenter> searchPatientActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public SearchPatientActivityPresenter_Factory(MembersInjector<SearchPatientActivityPresenter> searchPatientActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    assert searchPatientActivityPresenterMembersInjector != null;
    this.searchPatientActivityPresenterMembersInjector = searchPatientActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPatientActivityPresenter get() {  
    // Field injection happens after construction, so apiService is only usable once injectMembers
    // has returned the instance.
    return MembersInjectors.injectMembers(searchPatientActivityPresenterMembersInjector, new SearchPatientActivityPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that only forwards its two arguments to the constructor.
   */
  public static Factory<SearchPatientActivityPresenter> create(MembersInjector<SearchPatientActivityPresenter> searchPatientActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    return new SearchPatientActivityPresenter_Factory(searchPatientActivityPresenterMembersInjector, contextProvider);
  }
}
