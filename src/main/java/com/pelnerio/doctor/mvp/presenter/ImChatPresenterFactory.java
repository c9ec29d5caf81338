package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class ImChatPresenterFactory implements b.a.a_2 {
  private final b.a_2<ImChatPresenter> membersInjector;
  private final c.a.a_2<Context> contextProvider;

  public ImChatPresenterFactory(b.a_2<ImChatPresenter> membersInjector, c.a.a_2<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public ImChatPresenter newImChatPresenter() {
    return b.a.b_2.a(membersInjector, new ImChatPresenter(contextProvider.get()));
  }

  public static b.a.a_2<ImChatPresenter> create(b.a_2<ImChatPresenter> membersInjector, c.a.a_2<Context> contextProvider) {
    return new ImChatPresenterFactory(membersInjector, contextProvider);
  }

  @Override
  public Object get() {
    return newImChatPresenter();
  }
}
