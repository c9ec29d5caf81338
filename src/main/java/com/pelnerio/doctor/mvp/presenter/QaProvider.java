/*
 * Factory whose get builds a new MdtDetailPresenter from the provided Context and passes it
 * through the stored MembersInjector before returning it, so each presenter comes back with its
 * injected fields set. Null constructor arguments are caught only when assertions are enabled.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class QaProvider implements Factory<MdtDetailPresenter> {
  private final MembersInjector<MdtDetailPresenter> injector;
  private final Provider<Context> context;

  public QaProvider(MembersInjector<MdtDetailPresenter> injector, Provider<Context> context) {
    assert injector != null;
    this.injector = injector;
    assert context != null;
    this.context = context;
  }

  @Override public MdtDetailPresenter get() {
    return MembersInjectors.injectMembers(injector, new MdtDetailPresenter(context.get()));
  }

  public static Factory<MdtDetailPresenter> create(
      MembersInjector<MdtDetailPresenter> injector, Provider<Context> context) {
    return new QaProvider(injector, context);
  }
}
