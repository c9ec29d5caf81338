/*
 * Builds a MedicalRecordListPresenter for Dagger. get() creates one with a Context from its
 * provider, then passes it to the members injector to fill the injected fields, so each call
 * returns a new, fully injected presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MedicalRecordListPresenterFactory implements Factory<MedicalRecordListPresenter> {
  private final MembersInjector<MedicalRecordListPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public MedicalRecordListPresenterFactory(
      MembersInjector<MedicalRecordListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument gets
    // through and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MedicalRecordListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MedicalRecordListPresenter(contextProvider.get()));
  }

  public static Factory<MedicalRecordListPresenter> create(
      MembersInjector<MedicalRecordListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new MedicalRecordListPresenterFactory(membersInjector, contextProvider);
  }
}
