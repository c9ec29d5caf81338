/*
 * Builds an ArticleSendPresenter on each get call: it takes a Context from the provider,
 * constructs the presenter with it, then runs the members injector over the new instance and
 * returns that same instance. No instance is cached, so every call yields a separate presenter
 * with its own injected fields.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class DoctorPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ArticleSendPresenter> membersInjector;
  private final javax.inject.Provider<Context> contextProvider;

  public DoctorPresenterFactory(dagger.MembersInjector<ArticleSendPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public static dagger.internal.Factory<ArticleSendPresenter> create(
      dagger.MembersInjector<ArticleSendPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    return new DoctorPresenterFactory(
        membersInjector, contextProvider);
  }

  public ArticleSendPresenter createPresenter(){

    // Construction comes first because the injector fills the fields of an object that must
    // already exist.
    return dagger.internal.MembersInjectors.injectMembers(
            membersInjector,
            new ArticleSendPresenter(
                contextProvider.get()));
  }
}
