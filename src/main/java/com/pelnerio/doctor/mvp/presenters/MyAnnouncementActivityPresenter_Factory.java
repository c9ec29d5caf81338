/*
 * Supplies MyAnnouncementActivityPresenter instances. get() constructs the presenter with the
 * context from contextProvider, then passes it to the members injector to fill apiService and
 * accountManger before returning it, so callers never receive a presenter with those fields unset.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyAnnouncementActivityPresenter_Factory implements Factory<MyAnnouncementActivityPresenter> {
  private final MembersInjector<MyAnnouncementActivityPresenter> myAnnouncementActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public MyAnnouncementActivityPresenter_Factory(MembersInjector<MyAnnouncementActivityPresenter> myAnnouncementActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null
    // collaborator surfaces later, in get().
    assert myAnnouncementActivityPresenterMembersInjector != null;
    this.myAnnouncementActivityPresenterMembersInjector = myAnnouncementActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAnnouncementActivityPresenter get() {  
    return MembersInjectors.injectMembers(
        myAnnouncementActivityPresenterMembersInjector, 
        new MyAnnouncementActivityPresenter(contextProvider.get()));
  }

  public static Factory<MyAnnouncementActivityPresenter> create(MembersInjector<MyAnnouncementActivityPresenter> myAnnouncementActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    // create only wraps its arguments; no presenter is built until get() is called.
    return new MyAnnouncementActivityPresenter_Factory(myAnnouncementActivityPresenterMembersInjector, contextProvider);
  }
}
