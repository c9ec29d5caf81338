/*
 * Supplies an MdtApplyDetailFragment with its MdtDetailPresenter by handing the provider to the
 * shared MvpFragmentInjector helper; the fragment gets no other injected fields here.
 * injectMembers and injectFragment do the same work, and a null fragment is rejected with
 * NullPointerException before the helper sees it.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.MdtDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MdtApplyDetailFragmentInjector implements MembersInjector<MdtApplyDetailFragment> {
  private final Provider<MdtDetailPresenter> presenterProvider;

  public MdtApplyDetailFragmentInjector(Provider<MdtDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MdtApplyDetailFragment> create(
      Provider<MdtDetailPresenter> presenterProvider) {
    return new MdtApplyDetailFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MdtApplyDetailFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(MdtApplyDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed rather than a presenter instance, so this class never calls get()
    // itself.
    MvpFragmentInjector.injectFragment(
        instance, presenterProvider);
  }
}
