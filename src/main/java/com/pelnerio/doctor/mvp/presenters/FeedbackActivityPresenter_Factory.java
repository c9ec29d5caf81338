/*
 * Creates FeedbackActivityPresenter instances for Dagger: each get() constructs one with a Context
 * from its provider, then has the members injector fill its fields.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackActivityPresenter_Factory implements Factory<FeedbackActivityPresenter> {
  private final MembersInjector<FeedbackActivityPresenter> membersInjector;
  /**
   * The asserts reject null arguments only when Java assertions are enabled.
   */
  private final Provider<Context> contextProvider;  public FeedbackActivityPresenter_Factory(MembersInjector<FeedbackActivityPresenter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackActivityPresenter get() {
    // Fields are set after construction, so the constructor cannot use apiService or
    // accountManger.
    FeedbackActivityPresenter instance = new FeedbackActivityPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedbackActivityPresenter> create(MembersInjector<FeedbackActivityPresenter> membersInjector, Provider<Context> contextProvider) {    return new FeedbackActivityPresenter_Factory(membersInjector, contextProvider);
  }
  
}
