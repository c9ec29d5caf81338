/*
 * Builds ImMessageFragmentPresenter for dependency injection: get constructs it with a Context
 * from contextProvider, then applies the members injector to fill its four @Inject fields, so
 * those fields are set only after the constructor returns.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImMessageFragmentPresenter_Factory implements Factory<ImMessageFragmentPresenter> {
  private final MembersInjector<ImMessageFragmentPresenter> imMessageFragmentPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public ImMessageFragmentPresenter_Factory(
      MembersInjector<ImMessageFragmentPresenter> imMessageFragmentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts reject null arguments only when Java assertions are enabled.
    assert imMessageFragmentPresenterMembersInjector != null;
    this.imMessageFragmentPresenterMembersInjector = imMessageFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImMessageFragmentPresenter get() {
    // Each call builds a new presenter; nothing is cached here.
    return MembersInjectors.injectMembers(
        imMessageFragmentPresenterMembersInjector, new ImMessageFragmentPresenter(contextProvider.get()));
  }

  public static Factory<ImMessageFragmentPresenter> create(
      MembersInjector<ImMessageFragmentPresenter> imMessageFragmentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Static entry point equivalent to calling the constructor.
    return new ImMessageFragmentPresenter_Factory(imMessageFragmentPresenterMembersInjector, contextProvider);
  }
}
