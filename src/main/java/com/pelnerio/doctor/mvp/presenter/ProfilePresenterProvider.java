package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class ProfilePresenterProvider implements b.a.a_2<GroupPatientPresenter2> {

  private final b.a_2<GroupPatientPresenter2> membersInjector;

  private final c.a.a_2<Context> contextProvider;

  public ProfilePresenterProvider(b.a_2<GroupPatientPresenter2> membersInjector,
      c.a.a_2<Context> contextProvider) {
    // These assertions run only when assertions are enabled; otherwise a null argument is stored
    // as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static b.a.a_2<GroupPatientPresenter2> create(
      b.a_2<GroupPatientPresenter2> membersInjector, c.a.a_2<Context> contextProvider) {
    return new ProfilePresenterProvider(membersInjector, contextProvider);
  }

  /**
   * Builds a new presenter from the current context on every call, passes it with membersInjector
   * to b.a.b_2.a and returns that result.
   */
  public GroupPatientPresenter2 provide() {
    return b.a.b_2.a(membersInjector, new GroupPatientPresenter2(contextProvider.get()));
  }

  @Override public GroupPatientPresenter2 get() {
    return provide();
  }
}
