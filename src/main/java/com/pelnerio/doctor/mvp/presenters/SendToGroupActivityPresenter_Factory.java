/*
 * Creates SendToGroupActivityPresenter instances: get() constructs one with the Context from
 * contextProvider, then runs the members injector on it so apiService is set before the presenter
 * is returned.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendToGroupActivityPresenter_Factory
    implements Factory<SendToGroupActivityPresenter> {
  private final MembersInjector<SendToGroupActivityPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public SendToGroupActivityPresenter_Factory(
      MembersInjector<SendToGroupActivityPresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SendToGroupActivityPresenter get() {
    SendToGroupActivityPresenter instance = new SendToGroupActivityPresenter(contextProvider.get());
    // Without this step apiService would stay null and getPatientList would fail on its first
    // request.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendToGroupActivityPresenter> create(
      MembersInjector<SendToGroupActivityPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // Each call builds a separate factory around the given injector and provider.
    return new SendToGroupActivityPresenter_Factory(membersInjector, contextProvider);
  }
}
