/*
 * Supplies a FollowupStatisticalFragment with its presenter by handing the stored provider to the
 * shared fragment injector, the same path FollowupFragment uses.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.mvp.MvpBaseFragment_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.FollowupStatisticalFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class FollowupStatisticalFragment_MembersInjector implements MembersInjector<FollowupStatisticalFragment> {
  private final Provider<FollowupStatisticalFragmentPresenter> presenterProvider;

  public FollowupStatisticalFragment_MembersInjector(
      Provider<FollowupStatisticalFragmentPresenter> presenterProvider) {  
    // The assert is enforced only when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that has the same effect as calling the constructor.
   */
  public static MembersInjector<FollowupStatisticalFragment> create(
      Provider<FollowupStatisticalFragmentPresenter> presenterProvider) {  
    return new FollowupStatisticalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupStatisticalFragment instance) {  
    // A null instance is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
