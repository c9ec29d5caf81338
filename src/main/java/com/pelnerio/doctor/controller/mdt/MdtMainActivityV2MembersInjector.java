/*
 * Dagger members injector for MdtMainActivityV2 that holds four providers. On each injectMembers
 * call a null activity is rejected with a NullPointerException before any provider is touched. The
 * presenter provider then goes to MvpActivityInjector, and the account manager, API service and
 * repository fields each get one value from their own provider, in that order.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.MdtApplyListPresenter;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;

import java.util.List;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MdtMainActivityV2MembersInjector implements MembersInjector<MdtMainActivityV2> {
  /**
   * Supplies the list presenter for the activity's ProductDetailInfo pages; it is passed whole to
   * MvpActivityInjector rather than resolved here.
   */
  private final Provider<MdtApplyListPresenter<List<ProductDetailInfo>>> pageProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MdtApplyManager> productRepositoryProvider;

  public MdtMainActivityV2MembersInjector(
      Provider<MdtApplyListPresenter<List<ProductDetailInfo>>> pageProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<MdtApplyManager> productRepositoryProvider) {
    assert pageProvider != null;
    this.pageProvider = pageProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<MdtMainActivityV2> create(
      Provider<MdtApplyListPresenter<List<ProductDetailInfo>>> pageProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<MdtApplyManager> productRepositoryProvider) {
    return new MdtMainActivityV2MembersInjector(pageProvider, accountManagerProvider, apiServiceProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(MdtMainActivityV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not an instance, is handed over, so this class never calls get on
    // pageProvider.
    MvpActivityInjector.injectPresenter(instance, pageProvider);
    instance.accountManager = accountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.repository = productRepositoryProvider.get();
  }
}
