/*
 * Dagger factory for FollowupFragmentPresenter: each get() makes a new instance with the
 * no-argument constructor, then passes it through the stored members injector.
 */
package com.pelnerio.doctor.mvp.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FollowupFragmentPresenter_Factory implements Factory<FollowupFragmentPresenter> {
  private final MembersInjector<FollowupFragmentPresenter> followupFragmentPresenterMembersInjector;

  public FollowupFragmentPresenter_Factory(MembersInjector<FollowupFragmentPresenter> followupFragmentPresenterMembersInjector) {  
    assert followupFragmentPresenterMembersInjector != null;
    this.followupFragmentPresenterMembersInjector = followupFragmentPresenterMembersInjector;
  }

  @Override
  public FollowupFragmentPresenter get() {  
    // A fresh presenter is built on every call; nothing is cached here, so any sharing depends on
    // how the factory is used.
    return MembersInjectors.injectMembers(followupFragmentPresenterMembersInjector, new FollowupFragmentPresenter());
  }

  public static Factory<FollowupFragmentPresenter> create(MembersInjector<FollowupFragmentPresenter> followupFragmentPresenterMembersInjector) {  
      return new FollowupFragmentPresenter_Factory(followupFragmentPresenterMembersInjector);
  }
}
