/*
 * Supplies a FollowupFragment with its presenter by handing the stored provider to the shared
 * fragment injector; the constructor and create only capture that provider.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.mvp.MvpBaseFragment_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.FollowupFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class FollowupFragment_MembersInjector implements MembersInjector<FollowupFragment> {
  private final Provider<FollowupFragmentPresenter> presenterProvider;

  public FollowupFragment_MembersInjector(
      Provider<FollowupFragmentPresenter> presenterProvider) {  
    // The assert runs only when the runtime has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupFragment> create(
      Provider<FollowupFragmentPresenter> presenterProvider) {  
    return new FollowupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupFragment instance) {  
    // A null instance fails at once with a NullPointerException and never reaches the shared
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
