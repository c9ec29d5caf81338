package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class PatientChatPresenter2Factory implements b.a.a_2 {
  private final b.a_2<PatientChatPresenter2> membersInjector;
  private final c.a.a_2<Context> contextProvider;

  public PatientChatPresenter2Factory(b.a_2<PatientChatPresenter2> membersInjector, c.a.a_2<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public PatientChatPresenter2 newPatientChatPresenter2() {
    return b.a.b_2.a(
        membersInjector, new PatientChatPresenter2(contextProvider.get()));
  }

  public static b.a.a_2<PatientChatPresenter2> create(b.a_2<PatientChatPresenter2> membersInjector, c.a.a_2<Context> contextProvider) {
    return new PatientChatPresenter2Factory(membersInjector, contextProvider);
  }

  @Override
  public Object get() {
    return newPatientChatPresenter2();
  }
}
