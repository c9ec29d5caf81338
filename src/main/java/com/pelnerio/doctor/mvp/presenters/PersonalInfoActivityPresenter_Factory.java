/*
 * Builds presenters for Dagger: get() calls the constructor with a Context from contextProvider,
 * then passes the new object to the members injector so apiService and accountManger are set
 * before it is returned. Each get() call creates a new presenter.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalInfoActivityPresenter_Factory implements Factory<PersonalInfoActivityPresenter> {
  private final MembersInjector<PersonalInfoActivityPresenter> personalInfoActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public PersonalInfoActivityPresenter_Factory(
      MembersInjector<PersonalInfoActivityPresenter> personalInfoActivityPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException in get().
    assert personalInfoActivityPresenterMembersInjector != null;
    this.personalInfoActivityPresenterMembersInjector = personalInfoActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonalInfoActivityPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, fully injected.
    return MembersInjectors.injectMembers(
        personalInfoActivityPresenterMembersInjector, 
        new PersonalInfoActivityPresenter(contextProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<PersonalInfoActivityPresenter> create(
      MembersInjector<PersonalInfoActivityPresenter> personalInfoActivityPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    return new PersonalInfoActivityPresenter_Factory(personalInfoActivityPresenterMembersInjector, contextProvider);
  }
}
