/*
 * Builds an ImChatRepository for dependency injection: get constructs it with a Context from the
 * provider, then the members injector fills its injected fields before the instance is returned.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<ImChatRepository> {
  private final MembersInjector<ImChatRepository> membersInjector;
  private final Provider<Context> contextProvider;

  public ChatPresenterFactory(MembersInjector<ImChatRepository> membersInjector,
                              Provider<Context> contextProvider) {
    // Asserts run only with assertions enabled; otherwise a null argument is stored and fails at
    // get() instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<ImChatRepository> create(MembersInjector<ImChatRepository> membersInjector,
                                                 Provider<Context> contextProvider) {
    return new ChatPresenterFactory(membersInjector, contextProvider);
  }

  @Override
  public ImChatRepository get() {
    // Each call makes a new repository, and injection runs after the constructor, so injected
    // fields are still unset inside it.
    return MembersInjectors.injectMembers(
        membersInjector, new ImChatRepository(contextProvider.get()));
  }
}
