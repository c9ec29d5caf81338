/*
 * Factory whose get builds a new MdtApplyListPresenter from the Context provider each time, then
 * runs the stored MembersInjector on it before returning it, so callers receive the presenter with
 * its injected fields already set. T is only carried through to the presenter type.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PcProvider<T> implements Factory<MdtApplyListPresenter<T>> {
  private final MembersInjector<MdtApplyListPresenter<T>> injector;
  private final Provider<Context> context;

  public PcProvider(MembersInjector<MdtApplyListPresenter<T>> injector, Provider<Context> context) {
    assert injector != null;
    this.injector = injector;
    assert context != null;
    this.context = context;
  }

  @Override public MdtApplyListPresenter<T> get() {
    return MembersInjectors.injectMembers(injector, new MdtApplyListPresenter<>(context.get()));
  }

  public static <T> Factory<MdtApplyListPresenter<T>> create(
      MembersInjector<MdtApplyListPresenter<T>> injector, Provider<Context> context) {
    return new PcProvider<T>(injector, context);
  }
}
