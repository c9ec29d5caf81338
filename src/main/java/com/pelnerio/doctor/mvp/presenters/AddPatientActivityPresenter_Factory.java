/*
 * Builds AddPatientActivityPresenter instances for dependency injection. get() takes a Context
 * from the provider and passes it to the constructor. It then hands the new object to the members
 * injector, so that field dependencies such as the API service are filled in before the presenter
 * is returned. Both the constructor and create only store the two collaborators.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddPatientActivityPresenter_Factory implements Factory<AddPatientActivityPresenter> {
  private final MembersInjector<AddPatientActivityPresenter>
      addPatientActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public AddPatientActivityPresenter_Factory(
      MembersInjector<AddPatientActivityPresenter> addPatientActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    assert addPatientActivityPresenterMembersInjector != null;
    this.addPatientActivityPresenterMembersInjector = addPatientActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddPatientActivityPresenter get() {
    // Construction happens before member injection, so the presenter's constructor cannot rely on
    // injected fields such as mApiService.
    return MembersInjectors.injectMembers(
        addPatientActivityPresenterMembersInjector,
        new AddPatientActivityPresenter(contextProvider.get()));
  }

  public static Factory<AddPatientActivityPresenter> create(
      MembersInjector<AddPatientActivityPresenter> addPatientActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new AddPatientActivityPresenter_Factory(
        addPatientActivityPresenterMembersInjector, contextProvider);
  }
}
