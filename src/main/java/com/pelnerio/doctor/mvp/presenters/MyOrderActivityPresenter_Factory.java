/*
 * Supplies MyOrderActivityPresenter instances. get() constructs the presenter with the context
 * from contextProvider, then runs the members injector to set apiService and accountManger before
 * returning it, so callers never receive a presenter with those fields unset.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyOrderActivityPresenter_Factory implements Factory<MyOrderActivityPresenter> {
  private final MembersInjector<MyOrderActivityPresenter> myOrderActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public MyOrderActivityPresenter_Factory(MembersInjector<MyOrderActivityPresenter> myOrderActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    // These null checks run only when assertions are enabled; otherwise a missing collaborator
    // fails later, in get().
    assert myOrderActivityPresenterMembersInjector != null;
    this.myOrderActivityPresenterMembersInjector = myOrderActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyOrderActivityPresenter get() {  
    return MembersInjectors.injectMembers(
        myOrderActivityPresenterMembersInjector, 
        new MyOrderActivityPresenter(contextProvider.get()));
  }

  public static Factory<MyOrderActivityPresenter> create(MembersInjector<MyOrderActivityPresenter> myOrderActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    // create only stores its arguments; each get() call then builds and injects a new presenter.
    return new MyOrderActivityPresenter_Factory(myOrderActivityPresenterMembersInjector, contextProvider);
  }
}
