/*
 * Dagger members injector for MdtReportDetailActivity with two providers. After rejecting a null
 * instance, injectMembers hands the detail presenter provider to MvpActivityInjector and then sets
 * the repository field from one call to its provider.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MdtReportDetailActivityMembersInjector implements MembersInjector<MdtReportDetailActivity> {
  /**
   * Presenter provider for MdtDetailInfo results; this class stores it and passes it on but never
   * calls get on it.
   */
  private final Provider<RestfulPresenter<MdtDetailInfo>> pageProvider;

  private final Provider<MdtApplyManager> productRepositoryProvider;

  public MdtReportDetailActivityMembersInjector(
      Provider<RestfulPresenter<MdtDetailInfo>> pageProvider,
      Provider<MdtApplyManager> productRepositoryProvider) {
    assert pageProvider != null;
    this.pageProvider = pageProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<MdtReportDetailActivity> create(
      Provider<RestfulPresenter<MdtDetailInfo>> pageProvider,
      Provider<MdtApplyManager> productRepositoryProvider) {
    return new MdtReportDetailActivityMembersInjector(pageProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(MdtReportDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter wiring runs before the repository field is set, the same order the V2 main
    // activity injector uses.
    MvpActivityInjector.injectPresenter(instance, pageProvider);
    instance.repository = productRepositoryProvider.get();
  }
}
